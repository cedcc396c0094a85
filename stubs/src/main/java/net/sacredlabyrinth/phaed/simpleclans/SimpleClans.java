// Stand-in for the SimpleClans plug-in: in-memory clans (set by the server's clan line).
package net.sacredlabyrinth.phaed.simpleclans;

import net.sacredlabyrinth.phaed.simpleclans.managers.ClanManager;

import org.bukkit.plugin.java.JavaPlugin;

public class SimpleClans extends JavaPlugin {
    private static SimpleClans instance;
    private final ClanManager clanManager = new ClanManager();

    public SimpleClans() {
        instance = this;
    }

    public static SimpleClans getInstance() {
        return instance;
    }

    public ClanManager getClanManager() {
        return clanManager;
    }
}
