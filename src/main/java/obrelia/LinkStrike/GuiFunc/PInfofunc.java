/*
 * Handles clicks in the strike plug-in's player-info menu. A click is handled only when the top
 * inventory is one the StrikeInventory tracks and the type stored for the clicking player is
 * PlayerInfo. The click is then cancelled so nothing can be moved. Clicking redstone opens the
 * DeleteStrike view and clicking a nether star opens the PlayerStrikes view, both for the victim
 * stored for that player.
 */
package obrelia.LinkStrike.GuiFunc;

import obrelia.LinkStrike.InventoryType;
import obrelia.LinkStrike.StrikeInventory;
import obrelia.link.LinkMain;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class PInfofunc implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent event) {
		HumanEntity entity = event.getWhoClicked();
		if (entity instanceof Player) {
			Player player = (Player) entity;
			StrikeInventory SI = LinkMain.getStrikeIventory();
			if (SI.ContainsInventory(event.getInventory()) && SI.getType(player) == InventoryType.PlayerInfo) {
				event.setCancelled(true);
				ItemStack clicked = event.getCurrentItem();
				if (clicked != null) {
					if (clicked.getType() == Material.REDSTONE) {
						SI.openIventory(player, SI.getVictim(player), InventoryType.DeleteStrike);
					} else if (clicked.getType() == Material.NETHER_STAR) {
						SI.openIventory(player, SI.getVictim(player), InventoryType.PlayerStrikes);
					}
				}
			}
		}
	}
}
