// Stand-in for Bukkit 1.7's Sound enum: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
    ANVIL_LAND, GHAST_FIREBALL, LEVEL_UP, NOTE_PLING, WITHER_SPAWN
}
