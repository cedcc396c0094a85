/*
 * Completes a purchase from a [Cash] sign, reading the price from sign line index 1, the item as
 * id or id:data from index 2, and the amount from index 3. It checks the balance, hands over the
 * items, and only then takes the cash.
 */
package obrelia.cash;

import obrelia.link.LinkMain;
import obrelia.link.methodos.mtds;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class cashDef extends mtds {

    public cashDef() {
    }

    @SuppressWarnings("deprecation")
    public static void getItem(Player player, Sign sign) {
        String[] item = sign.getLines();
        // Non-numeric text throws NumberFormatException here, which signEvent turns into the
        // invalid-shop message.
        int cash = Integer.valueOf(item[1]);
        int quantyi = Integer.valueOf(item[3]);
        if (cash < 0 || quantyi < 0) {
            player.sendMessage(messages.getString("CashEco.invalidShop"));
            return;
        }
        ItemStack stack = null;
        if (LinkMain.getCash().hasCash(player.getName(), cash)) {
            // For 35:14 the id is 35 and 14 becomes the stack's damage value below; with no colon
            // the whole text is the id.
            int itemId = Integer.valueOf(item[2].split(":")[0]);
            if (item[2].contains(":")) {
                int itemMeta = Integer.valueOf(item[2].split(":")[1]);
                stack = new ItemStack(itemId, quantyi, (short) itemMeta);
            } else {
                stack = new ItemStack(itemId, quantyi);
            }
            // firstEmpty gives -1 when no slot is free, so a full inventory ends the sale before
            // any cash is removed.
            if (player.getInventory().firstEmpty() == -1) {
                player.sendMessage(messages.getString("Other.fullIventory"));
            } else {
                // what does not fit is dropped at the player's feet, as it is paid for
                for (ItemStack rest : player.getInventory().addItem(stack).values()) {
                    player.getWorld().dropItemNaturally(player.getLocation(), rest);
                }
                player.updateInventory();
                LinkMain.getCash().removeCash(player.getName(), cash);
                player.sendMessage(messages.getString("CashEco.buy").replace("{cashleave}", cash + ""));
            }
        } else {
            player.sendMessage(messages.getString("CashEco.noCash"));
        }
    }
}
