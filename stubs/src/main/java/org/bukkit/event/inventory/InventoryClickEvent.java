// Stand-in for Bukkit's InventoryClickEvent: a click on a slot of the view a player has open.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.CancellableEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends CancellableEvent {
    private final InventoryView view;
    private final int rawSlot;

    public InventoryClickEvent(InventoryView view, int rawSlot) {
        this.view = view;
        this.rawSlot = rawSlot;
    }

    public Inventory getInventory() {
        return view.getTopInventory();
    }

    public HumanEntity getWhoClicked() {
        return view.getPlayer();
    }

    public int getSlot() {
        int top = view.getTopInventory().getSize();
        // Bottom slots keep their raw order here; Bukkit remaps player-inventory slots so the
        // hotbar counts from 0.
        return rawSlot < top ? rawSlot : rawSlot - top;
    }

    public ItemStack getCurrentItem() {
        int top = view.getTopInventory().getSize();
        Inventory clicked = rawSlot < top ? view.getTopInventory() : view.getBottomInventory();
        return getSlot() < clicked.getSize() ? clicked.getItem(getSlot()) : null;
    }
}
