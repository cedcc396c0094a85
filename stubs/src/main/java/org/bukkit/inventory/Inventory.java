// Stand-in for Bukkit's Inventory: numbered slots of item stacks with a title.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.Material;

public class Inventory implements Iterable<ItemStack> {
    private final InventoryHolder holder;
    private final ItemStack[] slots;
    private final String title;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public int getSize() {
        return slots.length;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public ItemStack getItem(int index) {
        return slots[index];
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item == null || item.getType() == Material.AIR ? null : item;
    }

    public int firstEmpty() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                return i;
            }
        }
        return -1;
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int n = 0; n < items.length; n++) {
            // A null item fails here with a NullPointerException, whereas Bukkit's inventory
            // rejects null items up front with an IllegalArgumentException.
            int amount = items[n].getAmount();
            for (int i = 0; i < slots.length && amount > 0; i++) {
                if (slots[i] != null && slots[i].isSimilar(items[n])) {
                    int moved = Math.min(amount, items[n].getMaxStackSize() - slots[i].getAmount());
                    if (moved > 0) {
                        slots[i].setAmount(slots[i].getAmount() + moved);
                        amount -= moved;
                    }
                }
            }
            while (amount > 0 && firstEmpty() != -1) {
                ItemStack stack = items[n].clone();
                stack.setAmount(Math.min(amount, stack.getMaxStackSize()));
                amount -= stack.getAmount();
                slots[firstEmpty()] = stack;
            }
            if (amount > 0) {
                ItemStack rest = items[n].clone();
                rest.setAmount(amount);
                left.put(n, rest);
            }
        }
        return left;
    }

    public void clear() {
        Arrays.fill(slots, null);
    }

    @Override
    public Iterator<ItemStack> iterator() {
        return Arrays.asList(slots).iterator();
    }
}
