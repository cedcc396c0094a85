/*
 * Encodes block locations as strings in the form "x;<x>;y;<y>;z;<z>;w;<world>" and parses them
 * back. Each field is found by searching for its marker.
 */
package obrelia.link.methodos;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public enum SettingsLocation 
{
	X,Y,Z,World;

	/**
	 * The World field comes back as a String and the coordinates as Doubles, for example
	 * "x;10;y;64;z;-5;w;world" gives X 10.0 and World "world".
	 */
	public static Object getLocationItem(String location, SettingsLocation type)
	{
		Object ToReturn = null;
		if(type==SettingsLocation.World)
			ToReturn = location.substring(location.indexOf(";w;")+3,location.length());
		else if(type==SettingsLocation.X)
			ToReturn = Double.parseDouble(location.substring(location.indexOf("x;")+2,location.indexOf(";y;")));
		else if(type==SettingsLocation.Y)
			ToReturn = Double.parseDouble(location.substring(location.indexOf(";y;")+3,location.indexOf(";z;")));
		else if(type==SettingsLocation.Z)
			ToReturn = Double.parseDouble(location.substring(location.indexOf(";z;")+3,location.indexOf(";w;")));
		return ToReturn;
	}
	public static String locationToString(Location bloc)
	{
		// Block coordinates are whole numbers, so fractional positions are dropped.
		return "x;"+bloc.getBlockX()+";y;"+bloc.getBlockY()+";z;"+bloc.getBlockZ()+";w;"+bloc.getWorld().getName();
	}
	public static Location BlockLocation(String loc)
	{
		double x = Double.parseDouble(loc.substring(loc.indexOf("x;")+2,loc.indexOf(";y;")));
		double y = Double.parseDouble(loc.substring(loc.indexOf(";y;")+3,loc.indexOf(";z;")));
		double z = Double.parseDouble(loc.substring(loc.indexOf(";z;")+3,loc.indexOf(";w;")));
		// Bukkit.getWorld returns null when no world with that name is loaded.
		World world = Bukkit.getWorld(loc.substring(loc.indexOf(";w;")+3, loc.length()));	
		return new Location(world,x,y,z);
	}
}
