// Stand-in for SimpleClans' Clan: a tag and a name.
package net.sacredlabyrinth.phaed.simpleclans;

public class Clan {
    private final String tag;
    private final String name;

    public Clan(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }
}
