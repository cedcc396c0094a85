// Stand-in for SimpleClans' ClanManager: clans by tag, members by name.
package net.sacredlabyrinth.phaed.simpleclans.managers;

import java.util.HashMap;
import java.util.Map;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.ClanPlayer;

import org.bukkit.entity.Player;

public class ClanManager {
    private final Map<String, Clan> clans = new HashMap<String, Clan>();
    private final Map<String, ClanPlayer> members = new HashMap<String, ClanPlayer>();

    public synchronized void join(String playerName, String tag, String clanName) {
        Clan clan = clans.get(tag.toLowerCase());
        if (clan == null) {
            clan = new Clan(tag, clanName);
            clans.put(tag.toLowerCase(), clan);
        }
        members.put(playerName.toLowerCase(), new ClanPlayer(playerName, clan));
    }

    public synchronized ClanPlayer getClanPlayer(Player player) {
        return members.get(player.getName().toLowerCase());
    }
}
