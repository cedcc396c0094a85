/*
 * Builds three 9-slot chest menus for viewing and managing one player's strikes, each titled with
 * colour codes plus that player's name. PStrike reads the player's Strikes record from LinkMain's
 * per-player config and shows one wool item for each strike slot, at positions 0, 4 and 8,
 * labelled from the message file as either empty or filled with the stored strike text. delStrikes
 * and PlayerInfo place three fixed, labelled items at those same slots. None of these methods
 * opens a menu; StrikeInventory picks a builder by InventoryType and opens its result.
 */
package obrelia.LinkStrike;

import obrelia.LinkStrike.Strikes.StrikeType;
import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * 
 * inventarios y creador de inventorys
 *
 */
public class Guis extends mtds {	
/**
 * 
 * @param Namep the player name
 * @return the playerwaring gui
 */
public static Inventory PStrike(String Namep) {
	// Only the colour-coded prefix goes through the inherited rpc; the player name is appended
	// afterwards, so the name itself is never passed to rpc.
	String GuiName = new StringBuilder().append(rpc("&eStrkOf &c")).append(Namep).toString();
	// The record is fetched once and shared by all three slots below; if it is null, each Contains
	// call throws and its catch block shows the empty label instead.
	Strikes strike = LinkMain.getPlayerConfig(Namep).getStrikes();
	final Inventory PWaringsinv = Bukkit.createInventory(null, 9, GuiName);
	// Any exception raised while reading the strike or building the filled label falls back to the
	// empty label. The fallback reads the message file again, so an exception there is not caught
	// and leaves the method.
	try{
		if (!strike.Contains(StrikeType.STRIKE1)){
		// All three slots use the same wool data value; the stack size (1, 2 or 3) is what marks
		// the strike number.
		ItemStack Motivo1item = new ItemStack(Material.WOOL, 1,(short) 14);
		ItemMeta Motivo1 = Motivo1item.getItemMeta();
		Motivo1.setDisplayName(messages.getString("strikes.strikeempty1").replace(str.PSimbol, Namep));
		Motivo1item.setItemMeta(Motivo1);
		PWaringsinv.setItem(0, Motivo1item);
		}else{
			ItemStack Motivo1item = new ItemStack(Material.WOOL, 1,(short) 14);
			ItemMeta Motivo1 = Motivo1item.getItemMeta();
			// The filled label replaces both the player placeholder and {strike}; the text comes
			// from the record's first message slot.
			Motivo1.setDisplayName(messages.getString("strikes.strike1").replace(str.PSimbol, Namep).replace("{strike}", strike.getStrikeMessage(StrikeType.STRIKE1)));
			Motivo1item.setItemMeta(Motivo1);
			PWaringsinv.setItem(0, Motivo1item);
		}
	}catch(Exception e){
		ItemStack Motivo1item = new ItemStack(Material.WOOL, 1,(short) 14);
		ItemMeta Motivo1 = Motivo1item.getItemMeta();
		Motivo1.setDisplayName(messages.getString("strikes.strikeempty1").replace(str.PSimbol, Namep));
		Motivo1item.setItemMeta(Motivo1);
		PWaringsinv.setItem(0, Motivo1item);
	}
	try{
		if (!strike.Contains(StrikeType.STRIKE2)){
		// Stack size 2 in the middle slot marks the second strike.
		ItemStack Motivo2 = new ItemStack(Material.WOOL, 2,(short) 14);
		ItemMeta Motivo2meta = Motivo2.getItemMeta();
		Motivo2meta.setDisplayName(messages.getString("strikes.strikeempty2").replace(str.PSimbol, Namep));
		Motivo2.setItemMeta(Motivo2meta);
		PWaringsinv.setItem(4, Motivo2);
		}else{
			ItemStack Motivo2 = new ItemStack(Material.WOOL, 2,(short) 14);
			ItemMeta Motivo2meta = Motivo2.getItemMeta();	
			// Same pattern as slot 0, using message key strike2 and the record's second message
			// slot.
			Motivo2meta.setDisplayName(messages.getString("strikes.strike2").replace(str.PSimbol, Namep).replace("{strike}", strike.getStrikeMessage(StrikeType.STRIKE2)));
			Motivo2.setItemMeta(Motivo2meta);
			PWaringsinv.setItem(4, Motivo2);
		}
	}catch(Exception e){
		ItemStack Motivo2 = new ItemStack(Material.WOOL, 2,(short) 14);
		ItemMeta Motivo2meta = Motivo2.getItemMeta();
		Motivo2meta.setDisplayName(messages.getString("strikes.strikeempty2").replace(str.PSimbol, Namep));
		Motivo2.setItemMeta(Motivo2meta);
		PWaringsinv.setItem(4, Motivo2);
	}	
	try{
		if (!strike.Contains(StrikeType.STRIKE3)){
		// The last slot, index 8, shows a stack of 3 for the third strike.
		ItemStack Motivo3 = new ItemStack(Material.WOOL, 3,(short) 14);
		ItemMeta Motivo3Meta = Motivo3.getItemMeta();
		Motivo3Meta.setDisplayName(messages.getString("strikes.strikeempty3").replace(str.PSimbol, Namep));
		Motivo3.setItemMeta(Motivo3Meta);
		PWaringsinv.setItem(8,Motivo3);
		}else{
			ItemStack Motivo3 = new ItemStack(Material.WOOL, 3,(short) 14);
			ItemMeta Motivo3Meta = Motivo3.getItemMeta();
			Motivo3Meta.setDisplayName(messages.getString("strikes.strike3").replace(str.PSimbol, Namep).replace("{strike}", strike.getStrikeMessage(StrikeType.STRIKE3)));
			Motivo3.setItemMeta(Motivo3Meta);
			PWaringsinv.setItem(8,Motivo3);
		}
	}catch(Exception e){
		ItemStack Motivo3 = new ItemStack(Material.WOOL, 3,(short) 14);
		ItemMeta Motivo3Meta = Motivo3.getItemMeta();
		Motivo3Meta.setDisplayName(messages.getString("strikes.strikeempty3").replace(str.PSimbol, Namep));
		Motivo3.setItemMeta(Motivo3Meta);
		PWaringsinv.setItem(8,Motivo3);
	}
	return PWaringsinv;
}
	/**
	 * 
	 * @param PlayerName player name
	 * @return the delete strike gui
	 */
	public static Inventory delStrikes(String PlayerName) {
	// This title is built from str.csimbol plus a colour letter, not through rpc, so the colour
	// codes are written directly into the string.
	String GuiName = new StringBuilder().append(str.csimbol).append("eDelStrike: ").append(str.csimbol).append("c").append(PlayerName).toString();
	final Inventory inv = Bukkit.createInventory(null, 9, GuiName);
	// The layout is cancel at slot 0, back at slot 4 and delete at slot 8; the wool data values 5,
	// 1 and 14 give each button its own colour.
	ItemStack item = new ItemStack(Material.WOOL, 1,(short) 5);
	ItemMeta meta = item.getItemMeta();
	meta.setDisplayName(messages.getString("strikes.cancel"));
	item.setItemMeta(meta);		
	inv.setItem(0, item);
	ItemStack BanPlayer = new ItemStack(Material.WOOL, 1,(short) 1);
	ItemMeta BanPlayermeta = BanPlayer.getItemMeta();
	BanPlayermeta.setDisplayName(messages.getString("strikes.back"));
	BanPlayer.setItemMeta(BanPlayermeta);
	inv.setItem(4, BanPlayer);				
	ItemStack RemovPWaring = new ItemStack(Material.WOOL, 1,(short) 14);
	ItemMeta RemovPWaringMeta = RemovPWaring.getItemMeta();
	RemovPWaringMeta.setDisplayName(messages.getString("strikes.delete"));
	RemovPWaring.setItemMeta(RemovPWaringMeta);
	inv.setItem(8, RemovPWaring);	
	return inv;
	}
	/**
	 * 
	 * @param PlayerName player name
	 * @return the gui of menu strikes
	 */
	public static Inventory PlayerInfo(String PlayerName){
	// The title differs from the other two menus only in its prefix text, so the prefix is what
	// tells the three menus apart.
	String GuiName = new StringBuilder().append(str.csimbol).append("eStrike:").append(str.csimbol).append("c ").append(PlayerName).toString(); 
	final Inventory inv = Bukkit.createInventory(null, 9, GuiName);
	// A redstone item in slot 0 starts removal, and the nether star in slot 4 leads to the strike
	// list.
	ItemStack RemovPWaring = new ItemStack(Material.REDSTONE);
	ItemMeta RemovPWaringMeta = RemovPWaring.getItemMeta();
	RemovPWaringMeta.setDisplayName(messages.getString("strikes.initialremov").replace("{player}", PlayerName));
	RemovPWaring.setItemMeta(RemovPWaringMeta);	
	inv.setItem(0,RemovPWaring);
	ItemStack WaringsView = new ItemStack(Material.NETHER_STAR);
	ItemMeta WaringsViewMeta = WaringsView.getItemMeta();
	WaringsViewMeta.setDisplayName(messages.getString("strikes.initialtrikes").replace("{player}", PlayerName));
	WaringsView.setItemMeta(WaringsViewMeta);	
	inv.setItem(4,WaringsView);
	ItemStack Warings = new ItemStack(Material.REDSTONE_TORCH_ON);
	ItemMeta Waringsmeta = Warings.getItemMeta();
	// {number} shows the stored counter, not the number of filled slots. Because addStrike keeps
	// counting past three, four strikes display 4 here while PStrike still shows three slots.
	Waringsmeta.setDisplayName(messages.getString("strikes.strikeofplayer").replace("{player}", PlayerName).replace("{number}",new StringBuilder().append(LinkMain.getPlayerConfig(PlayerName).getStrikes().getStrikes()).toString() ));
	Warings.setItemMeta(Waringsmeta);
	inv.setItem(8,Warings);
	return inv;
	}
	
	 
}
