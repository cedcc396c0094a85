// Stand-in for Bukkit's Entity: something at a location that can be teleported; teleports are printed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

import standin.Out;

public class Entity {
    private Location location;

    public Entity(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        this.location = to.clone();
        Out.line("[" + this + " teleported to " + to + "]");
        return true;
    }
}
