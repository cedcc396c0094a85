// Stand-in for Bukkit's Effect enum: the particle effects played through Spigot's World.spigot().playEffect.
package org.bukkit;

public enum Effect {
    FIREWORKS_SPARK, VILLAGER_THUNDERCLOUD
}
