/*
 * Tracks, for each viewing player, the open strike menu, its InventoryType and the player the menu
 * concerns, using three maps keyed by the viewer. openIventory builds the menu through Guis,
 * records all three entries and then opens it. closeIventory, removePlayer and CloseAll remove
 * entries from all three maps together, which keeps them in step. ContainsInventory lets click
 * handling recognise one of these menus, and getVictim and getType recover the context for that
 * viewer.
 */
package obrelia.LinkStrike;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;

public class StrikeInventory {

	/**
	 * The three maps always share the same keys; every method writes or removes all three
	 * together.
	 */
	private HashMap<Player, Inventory> ivents = new HashMap<Player, Inventory>();
	private HashMap<Player, InventoryType> type = new HashMap<Player, InventoryType>();
	private HashMap<Player, String> victims = new HashMap<Player, String>();

	public void openIventory(Player player, String victim, InventoryType invType) {
		// If invType matches none of the branches, inv stays null.
		Inventory inv = null;
		if (invType == InventoryType.PlayerInfo)
			inv = Guis.PlayerInfo(victim);
		if (invType == InventoryType.DeleteStrike)
			inv = Guis.delStrikes(victim);
		if (invType == InventoryType.PlayerStrikes)
			inv = Guis.PStrike(victim);

		// The entries are recorded before the current view is closed and the new menu opened.
		this.ivents.put(player, inv);
		this.type.put(player, invType);
		this.victims.put(player, victim);
		if (player.getOpenInventory() != null)
			player.closeInventory();
		player.openInventory(inv);
	}

	public void closeIventory(Player player) {
		if (player.getOpenInventory() != null)
			player.closeInventory();
		this.ivents.remove(player);
		this.type.remove(player);
		this.victims.remove(player);
	}

	/**
	 * Each tracked viewer's view is closed first, while the keys still exist, and only then are
	 * the maps cleared.
	 */
	public final void CloseAll() {
		for (Player pl : this.ivents.keySet())
			pl.closeInventory();
		this.ivents.clear();
		this.type.clear();
		this.victims.clear();
	}

	/**
	 * Takes the quit event directly and untracks the quitting player without closing anything,
	 * since that player is leaving.
	 */
	public void removePlayer(PlayerQuitEvent e) {
		this.ivents.remove(e.getPlayer());
		this.type.remove(e.getPlayer());
		this.victims.remove(e.getPlayer());
	}

	/**
	 * containsValue checks every tracked menu with equals, so only an inventory built by
	 * openIventory matches.
	 */
	public boolean ContainsInventory(Inventory inv) {
		return this.ivents.containsValue(inv);
	}

	public String getVictim(Player player) {
		return this.victims.get(player);
	}

	public InventoryType getType(Player player) {
		return this.type.get(player);
	}
}
