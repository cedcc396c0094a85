// Stand-in for Bukkit's HumanEntity: a name, an inventory and the inventory view open.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import standin.Out;

public class HumanEntity extends LivingEntity implements InventoryHolder {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory(this);
    private final Inventory crafting = new Inventory(this, 5, "container.crafting");
    private InventoryView open = new InventoryView(crafting, this);

    public HumanEntity(String name, Location location) {
        super(location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    public InventoryView getOpenInventory() {
        return open;
    }

    public InventoryView openInventory(Inventory top) {
        // Just swaps the view and prints; Bukkit also fires inventory open and close events.
        open = new InventoryView(top, this);
        Out.line("[" + name + " opens \"" + top.getTitle() + "\"]");
        return open;
    }

    public void closeInventory() {
        if (open.getTopInventory() != crafting) {
            Out.line("[" + name + " closes \"" + open.getTitle() + "\"]");
            open = new InventoryView(crafting, this);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
