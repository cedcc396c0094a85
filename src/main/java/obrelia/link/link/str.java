/*
 * Shared chat-text helpers. Servername prefixes any text with the configured server_name in
 * brackets and turns '&' into the colour symbol.
 */
package obrelia.link.link;

import obrelia.link.methodos.mtds;

import org.bukkit.ChatColor;

public class str 
{		
	public static String ErrorCode(int code){ return str.Servername("&cError"); }
	public static Character csimbol='§';
	public static String PSimbol="{player}";
	
	public static String Unenablecmd(){  return str.Servername("&cThis command has been disabled"); }
	/**
	 * For example, "&cError" becomes RESET + "[" + name + RESET + "] §cError". Only args is
	 * translated; server_name is inserted as read.
	 */
	public static String Servername(String args){	return ChatColor.RESET + "[" + mtds.config.getString("server_name") + ChatColor.RESET + "] " + args.replace('&',str.csimbol); }
	public static String Usage(String Command){
		return str.Servername(str.csimbol + "6Use: /" + Command);
	}
	public static String InGame = str.csimbol + "cUse this InGame command";
	public static String reloaded = str.csimbol + "cConfig reloaded";
	/**
	 * Built once when the class first loads, so mtds.messages must be loaded before str is first
	 * used.
	 */
	public static String NoPermission = str.Servername(mtds.messages.getString("Other.no_permission"));
	public static String InvalidPlayer = str.csimbol+"cPlayer not exist.";
}
