// Stand-in for Bukkit's Player: an online player of the stand-in server. Messages, sounds and kicks are printed.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

import standin.Out;

public class Player extends HumanEntity implements CommandSender {
    private final Set<String> permissions = new HashSet<String>();
    private boolean op;
    private int foodLevel = 20;

    public Player(String name, Location location) {
        super(name, location);
    }

    public UUID getUniqueId() {
        // Always the offline-mode UUID from the name; an online-mode server gives the account's
        // UUID.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes());
    }

    public String getDisplayName() {
        return getName();
    }

    public Player getPlayer() {
        return this;
    }

    @Override
    public void sendMessage(String message) {
        Out.line("[to " + getName() + "] " + message);
    }

    @Override
    public boolean hasPermission(String name) {
        return op || permissions.contains(name);
    }

    public void addPermission(String name) {
        permissions.add(name);
    }

    @Override
    public boolean isOp() {
        return op;
    }

    public void setOp(boolean value) {
        this.op = value;
    }

    @Override
    public Server getServer() {
        return Bukkit.getServer();
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int value) {
        this.foodLevel = value;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Out.line("[sound " + sound + " to " + getName() + "]");
    }

    /**
     * Does nothing here; Bukkit resends the inventory to the client.
     */
    public void updateInventory() {
    }

    public void kickPlayer(String message) {
        Out.line("[kick " + getName() + "] " + message);
        ((standin.StandInServer) Bukkit.getServer()).quit(this, false);
    }
}
