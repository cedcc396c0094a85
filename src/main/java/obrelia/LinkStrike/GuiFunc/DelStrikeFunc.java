/*
 * Handles clicks in the tracked strike inventories when the clicking player's view type is
 * DeleteStrike. The click is cancelled so no item moves, and the clicked wool's data value picks
 * the outcome. Data 5 closes the inventory, and data 1 goes back to the PlayerInfo view of the
 * same victim. Data 14 gives the victim a new Strikes object, broadcasts the deleted message with
 * {sender} and {player} filled in, and closes the inventory.
 */
package obrelia.LinkStrike.GuiFunc;

import obrelia.LinkStrike.InventoryType;
import obrelia.LinkStrike.StrikeInventory;
import obrelia.LinkStrike.Strikes;
import obrelia.link.LinkMain;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class DelStrikeFunc extends mtds implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent event) {
		HumanEntity entity = event.getWhoClicked();
		if (entity instanceof Player) {
			Player player = (Player) entity;
			StrikeInventory SI = LinkMain.getStrikeIventory();
			if (SI.ContainsInventory(event.getInventory()) && SI.getType(player) == InventoryType.DeleteStrike) {
				event.setCancelled(true);
				ItemStack clicked = event.getCurrentItem();
				// A null item ends handling once the click has been cancelled.
				if (clicked != null) {
					if (clicked.getType() == Material.WOOL && clicked.getData().getData() == 5) {
						player.closeInventory();
					}else if (clicked.getType() == Material.WOOL && clicked.getData().getData() == 1) {
						LinkMain.getStrikeIventory().openIventory(player, SI.getVictim(player), InventoryType.PlayerInfo);
					}else if(clicked.getType() == Material.WOOL && clicked.getData().getData() == 14){
						LinkMain.getPlayerConfig(SI.getVictim(player)).setStrikes(new Strikes());
						Bukkit.broadcastMessage(messages.getString("strikes.strikedeleted").replace("{sender}", player.getName()).replace("{player}", SI.getVictim(player)));
						player.closeInventory();
					}
				}
			}
		}
	}
}
