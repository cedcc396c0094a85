/*
 * Builds the nine-slot per-player strike menu: a static factory reads the player's data file, then
 * fills slots 0, 4 and 8 with a redstone, a nether star and a redstone torch. Their names come
 * from message templates with the player's name substituted, and the torch label also shows the
 * count stored under Strike.Strikes in that file.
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

/**
 * Supplies methods for the creation of main menu.
 */
public class PInfo extends mtds implements Listener {
	public static HashMap<Player, InventoryArgs> Players = new HashMap<Player, InventoryArgs>();
	
	/**
	 * Creates a new {@link Inventory} for Administrator.
	 * @param PlayerName ({@link String}) representing the player name.
	 * @return {@link Inventory} object.
	 */
	public static Inventory Pinfo(String PlayerName) {
		String GuiName = str.csimbol + "eStrike:" +str.csimbol + "c " + PlayerName;
		// Reads userdat/<name>.yml, so for the name Steve the file is userdat/Steve.yml; the name
		// is used exactly as given, with no case change.
		SimpleConfig Pdata = LinkMain.getSconfigManager().getNewConfig("userdat/" + PlayerName + ".yml");
		
		Inventory inv = Bukkit.createInventory(null, 9, GuiName);
		
		
		ItemStack RemovPWaring = new ItemStack(Material.REDSTONE);
        ItemMeta RemovPWaringMeta = RemovPWaring.getItemMeta();
        RemovPWaringMeta.setDisplayName(messages.getString("strikes.initialremov").replace("{player}", PlayerName));

        RemovPWaring.setItemMeta(RemovPWaringMeta);

        inv.setItem(0, RemovPWaring);
     
        ItemStack WaringsView = new ItemStack(Material.NETHER_STAR);
        ItemMeta WaringsViewMeta = WaringsView.getItemMeta();
        WaringsViewMeta.setDisplayName(messages.getString("strikes.initialtrikes").replace("{player}", PlayerName));
        
        WaringsView.setItemMeta(WaringsViewMeta);
        WaringsView.setItemMeta(WaringsViewMeta);
        inv.setItem(4, WaringsView);
       
        ItemStack Warings = new ItemStack(Material.REDSTONE_TORCH_ON);
        ItemMeta Waringsmeta = Warings.getItemMeta();
        // Both {player} and {number} are replaced in one chain, and the count is inserted as the
        // stored string, e.g. a Strike.Strikes of 2 makes {number} read 2.
        Waringsmeta.setDisplayName(messages.getString("strikes.strikeofplayer").replace("{player}", PlayerName).replace("{number}", Pdata.getString("Strike.Strikes")));
        
        Warings.setItemMeta(Waringsmeta);
        inv.setItem(8, Warings);
		return inv;
	}
	
}
