// Stand-in for HolographicDisplays' Hologram: its lines and its removal are printed.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

import standin.Out;

public class Hologram {
    private final Location location;
    private final List<String> lines = new ArrayList<String>();
    private boolean deleted;

    Hologram(Location location) {
        this.location = location;
    }

    /**
     * Only records and prints the line; HolographicDisplays shows it in the world.
     */
    public void appendTextLine(String text) {
        lines.add(text);
        Out.line("[hologram at " + location + " line " + lines.size() + "] " + text);
    }

    public void delete() {
        deleted = true;
        Out.line("[hologram at " + location + " removed]");
    }
}
