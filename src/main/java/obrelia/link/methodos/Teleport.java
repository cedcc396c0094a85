/*
 * Stores, removes and reads named locations in a SimpleConfig, teleports players to them, and
 * tests whether a location falls inside a box or on one block. Each location is six keys under one
 * path: world, x, y, z, yaw and pitch. The save methods reload the config, set the keys and save
 * it. The AndExist variants first check whether the path exists and send a message instead of
 * writing. The readers rebuild a Location from the same keys, looking the world up by name through
 * Bukkit, and most GoToArea variants teleport only when that world is found.
 */
package obrelia.link.methodos;

import obrelia.link.link.SimpleConfig;
import obrelia.link.link.str;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class Teleport
{
	/**
	 * Saves explicit coordinates under LocationName, overwriting any values already stored at
	 * those keys.
	 */
	public static void SaveLocation(SimpleConfig Configl, String LocationName, String World, double X, double Y, double Z, float Yaw, float Pitch)
	{
		Configl.reloadConfig();
		Configl.set(LocationName + ".world", World);
		Configl.set(LocationName + ".x", X);
		Configl.set(LocationName + ".y", Y);
		Configl.set(LocationName + ".z", Z);
		Configl.set(LocationName + ".yaw", Yaw);
		Configl.set(LocationName + ".pitch", Pitch);
		Configl.saveConfig();
	}

	/**
	 * Writes the same six keys as the explicit overload, with every value taken from the player's
	 * current world name and position.
	 */
	public static void SaveLocation(Player p, SimpleConfig Configl, String LocationName)
	{
		Configl.reloadConfig();
		Configl.set(LocationName + ".world", p.getWorld().getName());
		Configl.set(LocationName + ".x", p.getLocation().getX());
		Configl.set(LocationName + ".y", p.getLocation().getY());
		Configl.set(LocationName + ".z", p.getLocation().getZ());
		Configl.set(LocationName + ".yaw", p.getLocation().getYaw());
		Configl.set(LocationName + ".pitch", p.getLocation().getPitch());
		Configl.saveConfig();
	}

	/**
	 * Writes only when LocationName is absent, so an existing entry is never overwritten; on a
	 * duplicate name the player gets ExistMSG and nothing is saved.
	 */
	public static void SaveLocationAndExist(Player player, SimpleConfig Configl, String LocationName, String World, double X, double Y, double Z, float Yaw, float Pitch, String ExistMSG)
	{
		Configl.reloadConfig();
		if(!Configl.contains(LocationName)){
			Configl.set(LocationName + ".world", World);
			Configl.set(LocationName + ".x", X);
			Configl.set(LocationName + ".y", Y);
			Configl.set(LocationName + ".z", Z);
			Configl.set(LocationName + ".yaw", Yaw);
			Configl.set(LocationName + ".pitch", Pitch);
			Configl.saveConfig();
		}
		else{player.sendMessage(ExistMSG);}
	}


	public static void saveLocation(Player player, SimpleConfig Configl,String path)
	{
		Configl.reloadConfig();
		Configl.set(path + ".world", player.getWorld().getName());
		Configl.set(path + ".x", player.getLocation().getX());
		Configl.set(path + ".y", player.getLocation().getY());
		Configl.set(path + ".z", player.getLocation().getZ());
		Configl.set(path + ".yaw", player.getLocation().getYaw());
		Configl.set(path + ".pitch", player.getLocation().getPitch());
		Configl.saveConfig();
	}

	public static void SaveLocationAndExist(Player p, SimpleConfig Configl, String LocationName, String ExistMSG)
	{
		Configl.reloadConfig();
		if(!Configl.contains(LocationName)){
			Configl.set(LocationName + ".world", p.getWorld().getName());
			Configl.set(LocationName + ".x", p.getLocation().getX());
			Configl.set(LocationName + ".y", p.getLocation().getY());
			Configl.set(LocationName + ".z", p.getLocation().getZ());
			Configl.set(LocationName + ".yaw", p.getLocation().getYaw());
			Configl.set(LocationName + ".pitch", p.getLocation().getPitch());
			Configl.saveConfig();
		}
		else{p.sendMessage(ExistMSG);}
	}

	/**
	 * Clears the six child keys and then the parent path before saving; either message may be
	 * null, in which case that message is not sent.
	 */
	public static void DeleteLocation(Player player, SimpleConfig config, String ConfigPath, String DeletedMSG,String NoAreaMSG)
	{
		config.reloadConfig();
		if(config.contains(ConfigPath)){
			config.set(ConfigPath + ".world", null);
			config.set(ConfigPath + ".x", null);
			config.set(ConfigPath + ".y", null);
			config.set(ConfigPath + ".z", null);
			config.set(ConfigPath + ".yaw", null);
			config.set(ConfigPath + ".pitch", null);
			config.set(ConfigPath, null);
			config.saveConfig();
			if(DeletedMSG != null)
			{
				player.sendMessage(DeletedMSG);
			}
		}
		else{if(NoAreaMSG != null){player.sendMessage(NoAreaMSG);}}
	}

	public static void GoToArea(Player player, String world, double x, double y, double z, float yaw, float pitch, String errorMsg)
	{
		// Bukkit.getWorld returns null when no world by that name is loaded, so the teleport
		// happens only when the lookup succeeds.
		if(Bukkit.getWorld(world) != null){
			player.teleport(new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch));
		}
		else{
			player.sendMessage(errorMsg);
		}
	}
	/**
	 * Int coordinates widen to double, so x = 10 places the player at 10.0, the block's corner
	 * rather than its centre.
	 */
	public static void GoToArea(Player player, String world, int x, int y, int z, float yaw, float pitch, String errorMsg, String teleportMsg)
	{
		if(Bukkit.getWorld(world) != null){
			player.teleport(new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch));
			player.sendMessage(teleportMsg);
		}
		else{
			player.sendMessage(errorMsg);
		}
	}

	public static Location getLocation(String world, int x, int y, int z, float yaw, float pitch)
	{
		// The world may be null if no world with this name is loaded; GoToArea(Player, Location)
		// checks for that before teleporting.
		return new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
	}
	public static Location getLocation(Player player)
	{
		return new Location(Bukkit.getWorld(player.getWorld().getName()), player.getLocation().getX(), player.getLocation().getY(), player.getLocation().getZ(), player.getLocation().getYaw(), player.getLocation().getPitch());
	}

	public static Location getLocation(SimpleConfig config, String path)
	{
		// Reads back the keys written by the save methods; yaw and pitch are read as doubles and
		// narrowed to float.
		return new Location(Bukkit.getWorld(config.getString(path+".world")), config.getDouble(path+".x"), config.getDouble(path+".y"), config.getDouble(path+".z"), (float)config.getDouble(path+".yaw"), (float)config.getDouble(path+".pitch"));
	}

	public static void GoToArea(Player player, String world, int x, int y, int z, String errorMsg, String teleportMsg)
	{
		if(Bukkit.getWorld(world) != null){
			player.teleport(new Location(Bukkit.getWorld(world), x, y, z));
			player.sendMessage(teleportMsg);
		}
		else{
			player.sendMessage(errorMsg);
		}
	}

	public static void GoToArea(Player player, Location location)
	{
		if(location.getWorld() != null){
			player.teleport(location);
		}
	}

	public static void GoToArea(Player player, SimpleConfig Configl, String LocationName, String AreaInexist, String Teleported)
	{
		// Existence is judged by a string value at LocationName itself; both messages have
		// str.PSimbol replaced by the player's name, and a null Teleported skips the success
		// message.
		if(Configl.getString(LocationName) != null)
		{
			double x = Configl.getDouble(LocationName + ".x");
			double y = Configl.getDouble(LocationName + ".y");
			double z = Configl.getDouble(LocationName + ".z");
			float yaw = (float)Configl.getDouble(LocationName + ".yaw");
			float pitch = (float)Configl.getDouble(LocationName + ".pitch");
			World world = Bukkit.getWorld(Configl.getString(LocationName + ".world"));
			Location l = new Location(world, x, y, z, yaw, pitch);
			player.teleport(l);
			if(Teleported != null)
			{
				player.sendMessage(Teleported.replace(str.PSimbol, player.getName()));
			}
		}
		else{
			player.sendMessage(AreaInexist.replace(str.PSimbol, player.getName()));
		}
	}

	/**
	 * Each axis passes when the block coordinate lies between its two bounds in either order, so
	 * X1 = 10, X2 = 2 accepts x = 5 just as X1 = 2, X2 = 10 does; bounds are inclusive and the
	 * world name must match exactly.
	 */
	public static Boolean isInRegion(Location locationItem, String worldName, int X1, int X2, int Y1, int Y2, int Z1, int Z2) 
	{
		// getBlockX floors, so a location at x = -0.5 counts as block -1.
		int x = locationItem.getBlockX(); int y = locationItem.getBlockY(); int z = locationItem.getBlockZ();
		if(locationItem.getWorld().getName().equals(worldName) && ((x >= X1 && x <= X2)||(X1 >= x && X2 <= x)) && ((y >= Y1 && y <= Y2)||(Y1 >= y && Y2 <= y))  && ((z >= Z1 && z <= Z2)||(Z1 >= z && Z2 <= z)))
		{
			return true;
		}
		return false;
	}

	/**
	 * True only when the player stands in exactly that block of the named world.
	 */
	public static Boolean isInRegion(Player player, String worldName, int X1, int Y1, int Z1) 
	{
		int x = player.getLocation().getBlockX(); int y = player.getLocation().getBlockY(); int z = player.getLocation().getBlockZ();
		if(player.getWorld().getName().equals(worldName) && x == X1 && y == Y1 && z == Z1)
		{
			return true;
		}
		return false;
	}

	/**
	 * Exact block match like the Player overload, using the block's own world and coordinates.
	 */
	public static Boolean isInRegion(Block block, String worldName, int X1, int Y1, int Z1) 
	{
		int x = block.getLocation().getBlockX(); int y = block.getLocation().getBlockY(); int z = block.getLocation().getBlockZ();
		if(block.getWorld().getName().equals(worldName) && x == X1 && y == Y1 && z == Z1)
		{
			return true;
		}
		return false;
	}
}
