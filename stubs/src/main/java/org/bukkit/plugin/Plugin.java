// Stand-in for Bukkit's Plugin interface.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

/**
 * Far fewer methods than Bukkit's Plugin.
 */
public interface Plugin {
    PluginDescriptionFile getDescription();

    File getDataFolder();

    Server getServer();

    String getName();

    boolean isEnabled();

    void onEnable();

    void onDisable();
}
