package obrelia.LinkStrike;

import org.bukkit.inventory.Inventory;

/**
 * {@link Inventory} arguments.
 */
public class InventoryArgs {
	/**
	 * Pairs a menu with the name of the player it was built for; both are fixed at construction.
	 */
	private Inventory inv;
	private String vinc;
	
	public InventoryArgs(Inventory inventory, String victim) {
		this.inv=inventory;
		this.vinc=victim;
	}
	
	/**
	 * Get linked {@link Inventory}
	 * @return {@link Inventory} object
	 */
	public Inventory getInventory() {
		return this.inv;
	}
	
	/**
	 * Get {@link String} object.
	 * @return player name
	 */
	public String getOtherPName() {
		return this.vinc;
	}
}
