// Stand-in for SimpleClans' ClanPlayer: a member and the tag label shown in chat (tag, then a grey separator dot).
package net.sacredlabyrinth.phaed.simpleclans;

public class ClanPlayer {
    private final String name;
    private final Clan clan;

    public ClanPlayer(String name, Clan clan) {
        this.name = name;
        this.clan = clan;
    }

    public String getName() {
        return name;
    }

    public Clan getClan() {
        return clan;
    }

    public String getTagLabel() {
        return clan.getTag() + "\u00a78.";
    }
}
