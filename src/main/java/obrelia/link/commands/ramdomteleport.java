/*
 * Teleports the sender to a random column in their current world, with x and z picked from -999 to
 * 999, and keeps their yaw and pitch. randomize picks the column and a starting height of 500.
 * safeY then walks down to the first spot with a solid block beneath it, and shifts or moves the
 * column while the feet or head block is solid. It retries at a fresh random column when the
 * result is below zero or in liquid.
 */
package obrelia.link.commands;

import java.util.Random;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ramdomteleport extends mtds implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Permission is checked before the sender type, so a console without permission gets the
		// no-permission message rather than the in-game-only one.
		if (!( sender.hasPermission("link.ramdom") || sender.hasPermission("link.*"))){
			sender.sendMessage(str.NoPermission);
			return true;
		}
		if (!(sender instanceof Player)) {
			sender.sendMessage(str.InGame);
			return true;
		}
		Player p = (Player)sender;
		randomize(p.getLocation(),p);
		return true;
	}
	
	/**
	 * Truncates d to int and negates it with even chance, for example 437 becomes 437 or -437.
	 */
	private int randomSign(double d) {
        int r = new Random().nextInt(2);
        if (r == 1)
            return (int) -d;
        return (int) d;
    }
    
    /**
     * A spot counts as unsafe when the block at the feet or the one above it is solid, since a
     * player there would be inside a block.
     */
    private boolean isUnsafe(World world, int x, int y, int z) {
        Block block = world.getBlockAt(x, y, z);
        Block above = world.getBlockAt(x, y+1, z);
        if (block.getType().isSolid())
            return true;
        if (above.getType().isSolid())
            return true;
        return false;
    }

    
    private void randomize(Location loc, Player player) {
           Location location = new Location(loc.getWorld(), randomSign(new Random().nextInt(1000)), 500, randomSign(new Random().nextInt(1000)), loc.getYaw(), loc.getPitch());
        player.teleport(safeY(location));
    }
    
    /**
     * Searches the given column for a spot whose floor is solid and whose two blocks are not,
     * recursing with a new random column when that fails.
     */
    public Location safeY(Location location) {
        World world = location.getWorld();
        int x = location.getBlockX();
        int y = (int) location.getY();
        int z = location.getBlockZ();  
        int oX = x;
        int oY = y;
        int oZ = z;
        // Only the Y of location changes here; the search below still starts from the original y
        // kept in the local variable.
        location.setY(location.getWorld().getHighestBlockYAt(location));
        // Descends until the block beneath y is solid; from 500 this also passes heights above the
        // world maximum, and it stops at y -1 if the column has no solid floor.
        while (isAir(world, x, y, z)) {
            if (--y < 0) {
                break;
            }
        }
        if (isUnsafe(world, x, y, z)) {
            // For the whole-number coordinates that randomize and the retry pass, Math.round gives
            // back oX and oZ, so the column moves one block toward -x and -z.
            x = Math.round(location.getX()) == oX ? x - 1 : x + 1;
            z = Math.round(location.getZ()) == oZ ? z - 1 : z + 1;
        }
        // Keeps lowering y in this column; once y reaches 1 or below, it moves one block toward +x
        // and restarts from that column's highest block.
        while (isUnsafe(world, x, y, z)) {
            if (--y <= 1) {
                x = x + 1;
                y = world.getHighestBlockYAt(x, z);
            }
        }
        Location safeLocation = new Location(world, x, y, z, location.getYaw(), location.getPitch());
        // A result below zero or in liquid retries with a new random column at the original
        // starting height oY.
        if (y < 0 || isInvalidBlock(safeLocation.getBlock())) {
            return safeY(new Location(world, randomSign(new Random().nextInt(1000)), oY, randomSign(new Random().nextInt(1000)), location.getYaw(), location.getPitch()));
        }
        return safeLocation;
    }
    
    /**
     * Fire at the spot is replaced with air as a side effect; only liquid makes the block invalid.
     */
    private boolean isInvalidBlock(Block block) {
        if (block.isLiquid())
            return true;
        if (block.getType() == Material.FIRE)
            block.setType(Material.AIR);
        return false;
    }
    
    /**
     * True means the descent should go on: the block below is not solid, or y is above the world
     * height.
     */
    private boolean isAir(World world, int x, int y, int z) {
        if (!world.getBlockAt(x, y - 1, z).getType().isSolid())
            return true;
        if (y > world.getMaxHeight())
            return true;
        return false;
    }
}
