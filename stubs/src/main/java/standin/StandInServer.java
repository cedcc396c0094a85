// Stand-in server: plays the Minecraft server's part for the plug-in. It loads plug-ins as a server does
// (plugin.yml, registered by name, onEnable; onDisable on stop), keeps two flat worlds and the players, runs
// console lines on the main thread, fires the events of Bukkit and the outside plug-ins, and prints the results.
package standin;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import br.com.devpaulo.legendchat.Legendchat;
import br.com.devpaulo.legendchat.api.events.ChatMessageEvent;
import com.gmail.filoghost.holographicdisplays.HolographicDisplays;
import com.vexsoftware.votifier.Votifier;
import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;
import net.milkbowl.vault.Vault;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server {
    private static final Logger MINECRAFT = Logger.getLogger("Minecraft");

    private final Scheduler scheduler = new Scheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final List<World> worlds = Arrays.asList(new World("world"), new World("world_nether"));
    private final Map<String, Player> known = new LinkedHashMap<String, Player>();
    private final Map<String, Player> online = new LinkedHashMap<String, Player>();
    private final List<JavaPlugin> loaded = new ArrayList<JavaPlugin>();
    private boolean stopped;

    public StandInServer(PrintStream out) {
        Out.to(out);
        MINECRAFT.setUseParentHandlers(false);
        for (Handler handler : MINECRAFT.getHandlers()) {
            MINECRAFT.removeHandler(handler);
        }
        MINECRAFT.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                Out.line("[" + record.getLevel() + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Bukkit.setServer(this);
    }

    /** Starts the main thread, loads the outside plug-ins' stand-ins when asked and the given plug-ins, and enables them. */
    public void start(boolean outsidePlugins, List<File> pluginLocations) {
        scheduler.start();
        scheduler.runOnMain(() -> {
            if (outsidePlugins) {
                add(new Vault(), "Vault", "1.4.1", getClass().getClassLoader());
                add(new HolographicDisplays(), "HolographicDisplays", "2.1.7", getClass().getClassLoader());
                add(new Legendchat(), "Legendchat", "1.1.5", getClass().getClassLoader());
                add(new SimpleClans(), "SimpleClans", "2.8.1", getClass().getClassLoader());
                add(new Votifier(), "Votifier", "1.9", getClass().getClassLoader());
            }
            // Plug-ins are loaded and enabled in list order; a real server reads depend and
            // softdepend from plugin.yml and orders loading by them.
            for (File location : pluginLocations) {
                load(location);
            }
            for (JavaPlugin plugin : loaded) {
                Out.line("[INFO] Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
                try {
                    // Only onEnable runs; a real server also fires PluginEnableEvent.
                    plugin.setEnabled(true);
                } catch (Throwable e) {
                    Out.line("[SEVERE] Error occurred while enabling " + plugin.getName() + ": " + e);
                    e.printStackTrace();
                }
            }
        });
    }

    private void load(File location) {
        try {
            URLClassLoader loader = new PluginClassLoader(location.toURI().toURL(), getClass().getClassLoader());
            PluginDescriptionFile description;
            try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
                description = new PluginDescriptionFile(in);
            }
            JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
            plugin.init(this, description, loader);
            // A second plug-in of the same name replaces the first in the manager's lookup, yet
            // both stay in the loaded list and are enabled; a real server loads only one.
            pluginManager.addPlugin(plugin);
            loaded.add(plugin);
        } catch (Exception e) {
            Out.line("[SEVERE] Could not load " + location + ": " + e);
        }
    }

    private void add(JavaPlugin plugin, String name, String version, ClassLoader loader) {
        plugin.init(this, new PluginDescriptionFile(name, version, plugin.getClass().getName()), loader);
        pluginManager.addPlugin(plugin);
        loaded.add(plugin);
    }

    /** Runs one console line on the main thread and returns when it is done. */
    public void line(String line) {
        scheduler.runOnMain(() -> {
            try {
                execute(line);
            } catch (RuntimeException e) {
                Out.line("[error] " + e);
                e.printStackTrace();
            }
        });
    }

    /** Returns after the main thread has run the given number of ticks (20 a second). */
    public void waitTicks(long ticks) {
        scheduler.waitTicks(ticks);
    }

    /** Disables the plug-ins, last loaded first, and ends the main thread. */
    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        scheduler.runOnMain(() -> {
            for (int i = loaded.size() - 1; i >= 0; i--) {
                Out.line("[INFO] Disabling " + loaded.get(i).getName());
                try {
                    // Only onDisable runs here; a real server also fires PluginDisableEvent,
                    // cancels the plug-in's tasks and unregisters its listeners and services.
                    loaded.get(i).setEnabled(false);
                } catch (Throwable e) {
                    Out.line("[SEVERE] Error occurred while disabling " + loaded.get(i).getName() + ": " + e);
                }
            }
        });
        scheduler.stop();
    }

    private void execute(String line) {
        String[] w = line.split(" ");
        String verb = w[0].toLowerCase();
        switch (verb) {
            case "as": {
                Player p = online(w, 1);
                PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(p, "/" + rest(w, 2));
                pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    dispatchCommand(p, event.getMessage().substring(1));
                }
                break;
            }
            case "join":
                join(w[1]);
                break;
            case "quit":
                quit(online(w, 1), true);
                break;
            case "op":
                player(w[1]).setOp(true);
                Out.line("[" + player(w[1]) + " is now op]");
                break;
            case "perm":
                player(w[1]).addPermission(w[2]);
                Out.line("[" + player(w[1]) + " now has " + w[2] + "]");
                break;
            case "hold": {
                Player p = online(w, 1);
                String[] id = w[2].split(":");
                p.setItemInHand(new ItemStack(Integer.parseInt(id[0]), w.length > 3 ? Integer.parseInt(w[3]) : 1,
                        id.length > 1 ? Short.parseShort(id[1]) : 0));
                Out.line("[" + p + " holds " + p.getItemInHand() + "]");
                break;
            }
            case "chat":
                chat(online(w, 1), rest(w, 2));
                break;
            case "click": {
                Player p = online(w, 1);
                InventoryClickEvent event = new InventoryClickEvent(p.getOpenInventory(), Integer.parseInt(w[2]));
                Out.line("[" + p + " clicks slot " + w[2] + " of \"" + p.getOpenInventory().getTitle() + "\": " + event.getCurrentItem() + "]");
                pluginManager.callEvent(event);
                break;
            }
            case "right":
            case "left":
            case "step": {
                Player p = online(w, 1);
                Action action = verb.equals("right") ? Action.RIGHT_CLICK_BLOCK : verb.equals("left") ? Action.LEFT_CLICK_BLOCK : Action.PHYSICAL;
                ItemStack hand = p.getItemInHand().getType() == Material.AIR ? null : p.getItemInHand();
                pluginManager.callEvent(new PlayerInteractEvent(p, action, hand, block(p, w, 2)));
                break;
            }
            case "place":
                place(online(w, 1), block(online(w, 1), w, 2), w[5]);
                break;
            case "break": {
                Player p = online(w, 1);
                Block block = block(p, w, 2);
                Material type = block.getType();
                BlockBreakEvent event = new BlockBreakEvent(block, p);
                pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    // The block just turns to air, with no drops or tool wear as on a real server.
                    block.setType(Material.AIR);
                }
                Out.line("[" + p + (event.isCancelled() ? " could not break " : " broke ") + type + " at " + block.getLocation() + "]");
                break;
            }
            case "sign":
                sign(online(w, 1), block(online(w, 1), w, 2), rest(w, 5));
                break;
            case "vote":
                if (pluginManager.getPlugin("Votifier") == null) {
                    Out.line("[Votifier is not loaded]");
                } else {
                    pluginManager.callEvent(new VotifierEvent(new Vote(w[1])));
                }
                break;
            case "damage": {
                Player p = online(w, 1);
                EntityDamageEvent event = new EntityDamageEvent(p, EntityDamageEvent.DamageCause.valueOf(w[2].toUpperCase()),
                        w.length > 3 ? Double.parseDouble(w[3]) : 1);
                pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    // Health stops at 0 and no PlayerDeathEvent follows, unlike a real server.
                    p.setHealth(Math.max(0, p.getHealth() - event.getDamage()));
                }
                Out.line("[" + p + " " + event.getCause() + " damage " + (event.isCancelled() ? "cancelled" : "taken, health " + p.getHealth()) + "]");
                break;
            }
            case "hunger": {
                Player p = online(w, 1);
                FoodLevelChangeEvent event = new FoodLevelChangeEvent(p, p.getFoodLevel() - 1);
                pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    p.setFoodLevel(event.getFoodLevel());
                }
                Out.line("[" + p + " hunger " + (event.isCancelled() ? "cancelled" : "taken, food " + p.getFoodLevel()) + "]");
                break;
            }
            case "respawn": {
                Player p = online(w, 1);
                // Only the first world's spawn is offered; a real server offers the bed spawn when
                // the player has one.
                PlayerRespawnEvent event = new PlayerRespawnEvent(p, worlds.get(0).getSpawnLocation());
                pluginManager.callEvent(event);
                p.setHealth(20);
                p.teleport(event.getRespawnLocation());
                break;
            }
            case "explode":
                explode(new Location(world(w.length > 4 ? w[4] : "world"), Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3])));
                break;
            case "ping": {
                ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", online.size(), getMaxPlayers());
                pluginManager.callEvent(event);
                Out.line("[ping] " + event.getMotd().replace("\n", "\\n") + " (" + event.getNumPlayers() + "/" + event.getMaxPlayers() + ")");
                break;
            }
            case "tp":
                online(w, 1).teleport(new Location(world(w.length > 5 ? w[5] : online(w, 1).getWorld().getName()),
                        Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
                break;
            case "money": {
                Vault vault = (Vault) pluginManager.getPlugin("Vault");
                if (vault == null) {
                    Out.line("[Vault is not loaded]");
                } else {
                    vault.setBalance(w[1], Double.parseDouble(w[2]));
                    Out.line("[" + w[1] + " has " + vault.getBalance(w[1]) + " money]");
                }
                break;
            }
            case "clan":
                if (pluginManager.getPlugin("SimpleClans") == null) {
                    Out.line("[SimpleClans is not loaded]");
                } else {
                    SimpleClans.getInstance().getClanManager().join(w[1], w[2], rest(w, 3));
                    Out.line("[" + w[1] + " is in clan " + w[2] + " (" + rest(w, 3) + ")]");
                }
                break;
            case "show":
                show(player(w[1]));
                break;
            default:
                dispatchCommand(console, line);
        }
    }

    private void join(String name) {
        if (online.containsKey(name.toLowerCase())) {
            Out.line("[" + name + " is already online]");
            return;
        }
        Player p = player(name);
        online.put(name.toLowerCase(), p);
        PlayerJoinEvent event = new PlayerJoinEvent(p, "\u00a7e" + p.getName() + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            Out.line("[join] " + event.getJoinMessage());
        }
    }

    /** A player leaves: by the quit line or kicked. */
    public void quit(Player p, boolean byLine) {
        PlayerQuitEvent event = new PlayerQuitEvent(p, "\u00a7e" + p.getName() + " left the game");
        pluginManager.callEvent(event);
        online.remove(p.getName().toLowerCase());
        p.closeInventory();
        if (event.getQuitMessage() != null) {
            Out.line("[quit] " + event.getQuitMessage());
        }
    }

    private void chat(Player p, String message) {
        // Only the synchronous PlayerChatEvent is fired; a real server fires AsyncPlayerChatEvent
        // first and builds the line from the event's format, while here it is always the name in
        // angle brackets and the message.
        PlayerChatEvent event = new PlayerChatEvent(p, message);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        String prefix = "";
        if (pluginManager.getPlugin("Legendchat") != null) {
            ChatMessageEvent legend = new ChatMessageEvent(p, event.getMessage(), Arrays.asList("clantag"));
            pluginManager.callEvent(legend);
            if (legend.isCancelled()) {
                return;
            }
            prefix = legend.getTagValue("clantag");
        }
        Out.line("[chat] " + prefix + "<" + p.getDisplayName() + "> " + event.getMessage());
    }

    private void place(Player p, Block block, String item) {
        String[] id = item.split(":");
        Material old = block.getType();
        byte oldData = block.getData();
        // The placed block comes from the line, and the held stack is not reduced as a survival
        // placement would do.
        block.setTypeIdAndData(Integer.parseInt(id[0]), id.length > 1 ? Byte.parseByte(id[1]) : 0);
        BlockPlaceEvent event = new BlockPlaceEvent(block, p.getItemInHand(), p);
        pluginManager.callEvent(event);
        Material placed = block.getType();
        if (event.isCancelled()) {
            block.setTypeIdAndData(old.getId(), oldData);
        }
        Out.line("[" + p + (event.isCancelled() ? " could not place " : " placed ") + placed + " at " + block.getLocation() + "]");
    }

    private void sign(Player p, Block block, String text) {
        if (block.getType() != Material.SIGN_POST && block.getType() != Material.WALL_SIGN) {
            block.setType(Material.SIGN_POST);
        }
        String[] lines = Arrays.copyOf((text + " ").split("\\|"), 4);
        for (int i = 0; i < 4; i++) {
            lines[i] = lines[i] == null ? "" : lines[i].trim();
        }
        SignChangeEvent event = new SignChangeEvent(block, p, lines);
        pluginManager.callEvent(event);
        if (event.isCancelled() || !(block.getState() instanceof org.bukkit.block.Sign)) {
            Out.line("[sign at " + block.getLocation() + " not written]");
            return;
        }
        org.bukkit.block.Sign sign = (org.bukkit.block.Sign) block.getState();
        for (int i = 0; i < 4; i++) {
            sign.setLine(i, event.getLine(i));
        }
        Out.line("[sign at " + block.getLocation() + " reads " + String.join("|", sign.getLines()) + "]");
    }

    private void explode(Location at) {
        List<Block> blocks = new ArrayList<Block>();
        // A fixed 3 by 3 by 3 cube stands in for the blast; a real explosion picks blocks by power
        // and blast resistance.
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    Block block = at.getWorld().getBlockAt(at.getBlockX() + x, at.getBlockY() + y, at.getBlockZ() + z);
                    if (block.getType() != Material.AIR && block.getType() != Material.BEDROCK) {
                        blocks.add(block);
                    }
                }
            }
        }
        EntityExplodeEvent event = new EntityExplodeEvent(null, at, blocks, 1f);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            for (Block block : event.blockList()) {
                block.setType(Material.AIR);
            }
        }
        Out.line("[explosion at " + at + (event.isCancelled() ? " cancelled" : " destroyed " + event.blockList().size() + " blocks") + "]");
    }

    private void show(Player p) {
        Location at = p.getLocation();
        Out.line("[show " + p + "] " + (online.containsValue(p) ? "online" : "offline") + " at " + at + " yaw " + at.getYaw()
                + ", health " + p.getHealth() + ", food " + p.getFoodLevel() + (p.isOp() ? ", op" : ""));
        Out.line("[show " + p + "] hand: " + p.getItemInHand());
        Out.line("[show " + p + "] inventory: " + contents(p.getInventory()));
        Inventory top = p.getOpenInventory().getTopInventory();
        if (top.getHolder() != p) {
            Out.line("[show " + p + "] open \"" + top.getTitle() + "\": " + contents(top));
        }
    }

    private static String contents(Inventory inventory) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < inventory.getSize(); i++) {
            if (inventory.getItem(i) != null) {
                text.append(text.length() == 0 ? "" : ", ").append(i).append(": ").append(inventory.getItem(i));
            }
        }
        return text.length() == 0 ? "empty" : text.toString();
    }

    private Player player(String name) {
        Player p = known.get(name.toLowerCase());
        if (p == null) {
            p = new Player(name, worlds.get(0).getSpawnLocation());
            known.put(name.toLowerCase(), p);
        }
        return p;
    }

    private Player online(String[] w, int index) {
        Player p = online.get(w[index].toLowerCase());
        if (p == null) {
            throw new IllegalArgumentException(w[index] + " is not online");
        }
        return p;
    }

    private Block block(Player p, String[] w, int index) {
        return p.getWorld().getBlockAt(Integer.parseInt(w[index]), Integer.parseInt(w[index + 1]), Integer.parseInt(w[index + 2]));
    }

    private World world(String name) {
        World world = getWorld(name);
        if (world == null) {
            throw new IllegalArgumentException("no world " + name);
        }
        return world;
    }

    private static String rest(String[] w, int from) {
        return String.join(" ", Arrays.copyOfRange(w, Math.min(from, w.length), w.length));
    }

    @Override
    public String getVersion() {
        return "git-Spigot-1.7.10 (MC: 1.7.10)";
    }

    @Override
    public Player[] getOnlinePlayers() {
        return online.values().toArray(new Player[0]);
    }

    @Override
    public Player getPlayer(String name) {
        Player exact = online.get(name.toLowerCase());
        if (exact != null) {
            return exact;
        }
        Player found = null;
        for (Player p : online.values()) {
            if (p.getName().toLowerCase().startsWith(name.toLowerCase())
                    && (found == null || p.getName().length() < found.getName().length())) {
                found = p;
            }
        }
        return found;
    }

    @Override
    public int getMaxPlayers() {
        // Fixed at 20; a real server reads max-players from server.properties.
        return 20;
    }

    @Override
    public List<World> getWorlds() {
        return worlds;
    }

    @Override
    public World getWorld(String name) {
        for (World world : worlds) {
            if (world.getName().equalsIgnoreCase(name)) {
                return world;
            }
        }
        return null;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        String label = words[0].toLowerCase();
        PluginCommand command = null;
        for (Plugin plugin : pluginManager.getPlugins()) {
            for (PluginCommand candidate : ((JavaPlugin) plugin).getCommands().values()) {
                // The last matching command across plug-ins wins; a real server keeps the first
                // plug-in registered for a label and reaches the others through plugin:label.
                if (candidate.getName().equalsIgnoreCase(label) || candidate.getAliases().contains(label)) {
                    command = candidate;
                }
            }
        }
        // A command with no executor set counts as unknown; in Bukkit it falls back to its
        // plug-in's onCommand.
        if (command == null || command.getExecutor() == null) {
            // A real server sends the unknown-command message to the console as well instead of
            // printing the line.
            if (sender == console) {
                Out.line("[dispatched] " + commandLine);
            } else {
                sender.sendMessage("Unknown command. Type \"/help\" for help.");
            }
            return false;
        }
        boolean handled;
        // No command permission is read from plugin.yml or tested, where Bukkit refuses a sender
        // lacking it before calling the executor.
        try {
            handled = command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
        } catch (Throwable e) {
            sender.sendMessage("\u00a7cAn internal error occurred while attempting to perform this command");
            Out.line("[SEVERE] Unhandled exception executing command '" + label + "': " + e);
            e.printStackTrace();
            return false;
        }
        if (!handled && !command.getUsage().isEmpty()) {
            for (String usage : command.getUsage().replace("<command>", label).split("\n")) {
                sender.sendMessage(usage);
            }
        }
        return true;
    }

    @Override
    public int broadcastMessage(String message) {
        // A real server sends the message to holders of bukkit.broadcast.user and counts who
        // received it; here the online count is returned.
        Out.line("[broadcast] " + message);
        return online.size();
    }
}
