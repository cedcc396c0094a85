/*
 * Cancels every player click in any inventory the strike inventory manager tracks, so items in
 * those GUIs stay put. Other listeners, such as DelStrikeFunc, decide what a click does.
 */
package obrelia.LinkStrike.GuiFunc;

import obrelia.link.LinkMain;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PStrikeFunc implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent event) {
		HumanEntity entity = event.getWhoClicked();
		if (entity instanceof Player) {
			if(LinkMain.getStrikeIventory().ContainsInventory(event.getInventory())){
				event.setCancelled(true);
			}
		}
	}

}
