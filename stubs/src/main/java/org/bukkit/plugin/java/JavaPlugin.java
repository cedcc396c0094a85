// Stand-in for Bukkit's JavaPlugin: description, data folder (plugins/<name>, relative to the server's folder),
// commands of plugin.yml and the resources of its jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private ClassLoader loader;
    private boolean enabled;
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

    @SuppressWarnings("unchecked")
    public final void init(Server server, PluginDescriptionFile description, ClassLoader loader) {
        this.server = server;
        this.description = description;
        this.loader = loader;
        // Bukkit puts the data folder beside the plug-in's jar; here it is always plugins/<name>
        // under the working directory.
        this.dataFolder = new File("plugins", description.getName());
        for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
            Object aliases = command.getValue().get("aliases");
            List<String> names = new ArrayList<String>();
            if (aliases instanceof List) {
                names.addAll((List<String>) aliases);
            } else if (aliases != null) {
                names.add(String.valueOf(aliases));
            }
            Object usage = command.getValue().get("usage");
            commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), names,
                    usage == null ? "/" + command.getKey() : String.valueOf(usage)));
        }
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public String getName() {
        return description.getName();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        if (value != enabled) {
            enabled = value;
            if (value) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    /**
     * Looks up primary names only; Bukkit's getCommand also finds a command by alias.
     */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public Map<String, PluginCommand> getCommands() {
        return commands;
    }

    public InputStream getResource(String name) {
        return loader.getResourceAsStream(name);
    }

    public void saveResource(String name, boolean replace) {
        File out = new File(dataFolder, name);
        try (InputStream in = getResource(name)) {
            if (in == null) {
                throw new IllegalArgumentException("The embedded resource '" + name + "' cannot be found");
            }
            // An existing file is kept silently; Bukkit logs a warning that it already exists.
            if (out.exists() && !replace) {
                return;
            }
            out.getParentFile().mkdirs();
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Could not save " + name, e);
        }
    }

    public void saveDefaultConfig() {
        if (!new File(dataFolder, "config.yml").exists()) {
            saveResource("config.yml", false);
        }
    }
}
