/*
 * Builds a one-row, nine-slot confirmation menu for deleting a player's strikes. A static factory
 * creates an unowned inventory titled with the target's name and places three labelled wool
 * buttons at the left end, centre and right end, with labels taken from the strikes.cancel,
 * strikes.back and strikes.delete message keys.
 */
package obrelia.LinkStrike.Gui;

import java.util.HashMap;

import obrelia.LinkStrike.InventoryArgs;
import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DelStrike extends mtds implements Listener {
	/**
	 * Static, so one map is shared by every caller; each Player key maps to an InventoryArgs that
	 * pairs an inventory with a second player's name.
	 */
	public static HashMap<Player, InventoryArgs> Players = new HashMap<Player, InventoryArgs>();

	
	/**
	 * Creates a new {@link Inventory} for Administrator.
	 * @param PlayerName ({@link String}) representing the player name.
	 * @return {@link Inventory} object.
	 */
	public static Inventory Gui(String PlayerName) {
		String GuiName = str.csimbol + "eDelStrike: "+ str.csimbol+ "c"+PlayerName;
		// Passing a null holder leaves the inventory bound to no block or entity; size 9 is a
		// single row, so the slots used below run from 0 to 8.
		Inventory inv = Bukkit.createInventory(null, 9,GuiName );
		
		ItemStack item = new ItemStack(Material.WOOL,1,(short)5);
	    ItemMeta meta = item.getItemMeta();
	    meta.setDisplayName(messages.getString("strikes.cancel"));

	    item.setItemMeta(meta);
	    
	    inv.setItem(0, item);
	    
	    ItemStack BanPlayer = new ItemStack(Material.WOOL,1,(short)1);
	    ItemMeta BanPlayermeta = BanPlayer.getItemMeta();
	    BanPlayermeta.setDisplayName(messages.getString("strikes.back"));

	    BanPlayer.setItemMeta(BanPlayermeta);
	    
	    inv.setItem(4, BanPlayer);
	    
	    ItemStack RemovPWaring = new ItemStack(Material.WOOL,1,(short)14);
	    ItemMeta RemovPWaringMeta = RemovPWaring.getItemMeta();
	    RemovPWaringMeta.setDisplayName(messages.getString("strikes.delete"));

	    RemovPWaring.setItemMeta(RemovPWaringMeta);
	    
	    inv.setItem(8, RemovPWaring);
	    
		return inv;
	}
}
