/*
 * Builds a nine-slot view of up to three stored strike reasons for one player. The static factory
 * reads the player's userdat file, then fills slots 0, 4 and 8 in three independent steps, one per
 * key Strike.message1 to Strike.message3. Each step shows either a filled label carrying the
 * stored reason or an empty-strike label, and each is wrapped in its own try so that a failure in
 * one slot still leaves the other two filled.
 */
package obrelia.LinkStrike.Gui;

import java.util.HashMap;

import obrelia.LinkStrike.InventoryArgs;
import obrelia.link.LinkMain;
import obrelia.link.link.SimpleConfig;
import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PStrike extends mtds implements Listener {
	
	/**
	 * Static map shared by all callers, keying each Player to an InventoryArgs that pairs an
	 * inventory with a second player's name.
	 */
	public static HashMap<Player, InventoryArgs> Players = new HashMap<Player, InventoryArgs>();
	
	/**
	 * Creates a new {@link Inventory} showing the three strike messages of a player.
	 * @param Namep name of the player whose strikes are shown.
	 * @return {@link Inventory}.
	 */
	public static Inventory Gui(String Namep) {
		// The player name is appended after rpc processes the fixed prefix, so the name itself is
		// not passed through rpc.
		String GuiName = rpc("&eStrkOf &c") + Namep;
		SimpleConfig Pdata = LinkMain.getSconfigManager().getNewConfig("userdat/" + Namep + ".yml");
		
		Inventory PWaringsinv;
		
		PWaringsinv = Bukkit.createInventory(null, 9, GuiName);
		
		// Slot 0: a stored Strike.message1 selects the strikes.strike1 template with str.PSimbol
		// replaced by the name and {strike} by the reason; no stored value, or any exception while
		// building that label, gives strikes.strikeempty1 instead.
		try {
			if(Pdata.getString("Strike.message1") !=null) {
				ItemStack Motivo1item = new ItemStack(Material.WOOL,1, (short)14);
		      	ItemMeta Motivo1 = Motivo1item.getItemMeta();
		      	Motivo1.setDisplayName(messages.getString("strikes.strike1").replace(str.PSimbol, Namep).replace("{strike}", Pdata.getString("Strike.message1")));
		      	
		      	Motivo1item.setItemMeta(Motivo1);
		      	PWaringsinv.setItem(0, Motivo1item);
			}else {
				ItemStack Motivo1item = new ItemStack(Material.WOOL,1, (short)14);
		      	ItemMeta Motivo1 = Motivo1item.getItemMeta();
		      	Motivo1.setDisplayName(messages.getString("strikes.strikeempty1").replace(str.PSimbol, Namep));
		      	
		      	Motivo1item.setItemMeta(Motivo1);
		      	PWaringsinv.setItem(0, Motivo1item);
			}
		} catch (Exception e) {
			// The catch rebuilds the same empty label as the else branch, so an exception still
			// leaves slot 0 showing the empty label.
			ItemStack Motivo1item = new ItemStack(Material.WOOL,1, (short)14);
	      	ItemMeta Motivo1 = Motivo1item.getItemMeta();
	      	Motivo1.setDisplayName(messages.getString("strikes.strikeempty1").replace(str.PSimbol, Namep));
	      	
	      	Motivo1item.setItemMeta(Motivo1);
	      	PWaringsinv.setItem(0, Motivo1item);
		}
		
		try {
			if(Pdata.getString("Strike.message2")== null) {
				// The stack amount matches the strike number (1, 2 and 3 across the three slots),
				// so the item count also shows which strike each slot holds.
				ItemStack Motivo2 = new ItemStack(Material.WOOL,2, (short)14);
		      	ItemMeta Motivo2meta = Motivo2.getItemMeta();
		      	Motivo2meta.setDisplayName(messages.getString("strikes.strikeempty2").replace(str.PSimbol, Namep));
		      	
		      	Motivo2.setItemMeta(Motivo2meta);
		      	PWaringsinv.setItem(4, Motivo2);
			}else {
				ItemStack Motivo2 = new ItemStack(Material.WOOL,2, (short)14);
		      	ItemMeta Motivo2meta = Motivo2.getItemMeta();
		      	Motivo2meta.setDisplayName(messages.getString("strikes.strike2").replace(str.PSimbol, Namep).replace("{strike}", Pdata.getString("Strike.message2")));
		      	
		      	Motivo2.setItemMeta(Motivo2meta);
		      	PWaringsinv.setItem(4, Motivo2);
			}
		} catch (Exception e) {
			ItemStack Motivo2 = new ItemStack(Material.WOOL,2, (short)14);
	      	ItemMeta Motivo2meta = Motivo2.getItemMeta();
	      	Motivo2meta.setDisplayName(messages.getString("strikes.strikeempty2").replace(str.PSimbol, Namep));
	      	
	      	Motivo2.setItemMeta(Motivo2meta);
	      	PWaringsinv.setItem(4, Motivo2);
		}
		
		try {
			// The third filled template is completed through {warning}, not {strike}, so the
			// strikes.strike3 message must use that placeholder for the reason to appear.
			if(Pdata.getString("Strike.message3") == null) {
				ItemStack Motivo3= new ItemStack(Material.WOOL,3, (short)14);
		      	ItemMeta Motivo3Meta = Motivo3.getItemMeta();
		      	Motivo3Meta.setDisplayName(messages.getString("strikes.strikeempty3").replace(str.PSimbol, Namep));
		      	
		      	Motivo3.setItemMeta(Motivo3Meta);
		      	PWaringsinv.setItem(8,Motivo3);
			}else {
				ItemStack Motivo3= new ItemStack(Material.WOOL,3, (short)14);
		      	ItemMeta Motivo3Meta = Motivo3.getItemMeta();
		      	Motivo3Meta.setDisplayName(messages.getString("strikes.strike3").replace(str.PSimbol, Namep).replace("{warning}", Pdata.getString("Strike.message3")));
		      	
		      	Motivo3.setItemMeta(Motivo3Meta);
		      	PWaringsinv.setItem(8,Motivo3);
			}
		} catch (Exception e) {
			ItemStack Motivo3= new ItemStack(Material.WOOL,3, (short)14);
	      	ItemMeta Motivo3Meta = Motivo3.getItemMeta();
	      	Motivo3Meta.setDisplayName(messages.getString("strikes.strikeempty3").replace(str.PSimbol, Namep));
	      	
	      	Motivo3.setItemMeta(Motivo3Meta);
	      	PWaringsinv.setItem(8,Motivo3);

		}
		return PWaringsinv;

	}
}
