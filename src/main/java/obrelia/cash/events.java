/*
 * Listens for [Cash] signs in two stages. When a sign is written with [Cash] on its first line,
 * Signit checks permission, parses price, item and amount, and builds a trial ItemStack. It then
 * fires CreateCashSignEvent so other listeners can cancel the shop or change its item or price,
 * and any change is written back to the sign. Every rejection goes through CancelEvent, and a
 * later right-click on a [Cash] sign hands the purchase to cashDef.getItem.
 */
package obrelia.cash;

import obrelia.link.events.LinkEvents.CreateCashSignEvent;
import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class events extends mtds implements Listener {

    @EventHandler
    public void Signit(SignChangeEvent sign) {
        Player player = sign.getPlayer();
        String[] slines = sign.getLines();

        //Check if is a valid cash shop creation
        if (slines[0].equals("[Cash]")) {
            //Check Permission
            if (!player.hasPermission("link.cash.createshop") && !player.hasPermission("link.*")) {
                CancelEvent(sign);
                player.sendMessage(str.NoPermission);
                return;
            }
            //Check valid input
            if (slines[1].isEmpty() || slines[2].isEmpty() || slines[3].isEmpty()) {
                CancelEvent(sign);
                player.sendMessage(messages.getString("CashEco.invalidShop"));
                return;
            }
            //Get price
            try {
                int price = Integer.valueOf(slines[1]);
                // The amount on index 3 is only range-checked here; the trial stack below uses
                // amount 1.
                if (price < 0 || Integer.valueOf(slines[3]) < 0) {
                    throw new NumberFormatException();
                }
                int itemId = Integer.valueOf(slines[2].split(":")[0]);
                String itemError = "";
                //Build the item
                try {
                    ItemStack stack = null;
                    if (slines[2].contains(":")) {
                        // A bad data part lands in the inner catch with itemError still empty,
                        // because itemError is set only after this parse succeeds.
                        int itemMeta = Integer.valueOf(slines[2].split(":")[1]);//Get Meta
                        itemError = itemId + ":" + itemMeta;
                        stack = new ItemStack(itemId, 1, (short) itemMeta);//Set the item
                    } else {
                        itemError = itemId + "";
                        stack = new ItemStack(itemId);//Set the item
                    }

                    //Prevents Item "AIR" break of event.
                    if (stack.getType() == Material.AIR) {
                        throw new RuntimeException("Invalid item");
                    }

                    //call Event
                    CreateCashSignEvent event = new CreateCashSignEvent(player, stack);
                    event.setPrice(price);
                    Bukkit.getServer().getPluginManager().callEvent(event);

                    if (event.isCancelled()) {
                        CancelEvent(sign);
                    } else {
                        player.sendMessage(messages.getString("CashEco.cShopCreated"));

                        // Identity, not equality, is compared: a listener must supply a different
                        // ItemStack object for the sign to be rewritten, and that stack's amount
                        // then replaces the amount line.
                        if (event.getItemStack() != stack) {//The item was changed..
                            ItemStack toPut = event.getItemStack();
                            sign.setLine(2, itemToString(toPut));//Set the new item
                            sign.setLine(3, toPut.getAmount() + "");//And this is the amount of items..
                        }
                        // Price is written back only when a listener changed it, e.g. 100 set to
                        // 80 rewrites index 1 as 80.
                        if (event.getPrice() != price) {//The price was changed
                            sign.setLine(1, event.getPrice() + "");
                        }

                    }
                } catch (Exception e) {
                    CancelEvent(sign);
                    player.sendMessage(messages.getString("CashEco.invalidItem").replace("{item}", itemError));
                }
            } catch (Exception e) {
                // Failures in the price, amount or item id parse land here, before any item text
                // exists to name in a message.
                CancelEvent(sign);
                player.sendMessage(messages.getString("CashEco.invalidShop"));
            }
        }
    }

    //Formats an item as "id" or "id:data"
    private String itemToString(ItemStack stack) {
        int id = stack.getTypeId();
        // A data value of 0 gives the bare id, so 35 with data 14 formats as 35:14 and 35 with
        // data 0 as 35.
        int data = stack.getData().getData();

        String ToReturn = "";

        if (data == 0) {
            ToReturn = id + "";
        } else {
            ToReturn = id + ":" + data;
        }
        return ToReturn;
    }

    //Cancels the sign creation and drops the sign as an item
    private void CancelEvent(SignChangeEvent sign) {
        sign.setCancelled(true);
        sign.getBlock().setType(Material.AIR);
        sign.getBlock().getWorld().dropItemNaturally(sign.getBlock().getLocation(), new ItemStack(Material.SIGN));
    }

    @EventHandler
    public void signEvent(PlayerInteractEvent e) {
        // RIGHT_CLICK_AIR has no clicked block, so getClickedBlock returns null and the resulting
        // exception is swallowed below.
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
            Player pl = e.getPlayer();
            try {
                // Clicking a block that is not a sign fails this cast with ClassCastException,
                // which the catch ignores.
                Sign sign = (Sign) e.getClickedBlock().getState();
                String[] slines = sign.getLines();
                if (slines[0].equals("[Cash]")) {
                    cashDef.getItem(pl, sign);
                }
            } catch (Exception ex) {
                // Only number errors are reported; every other exception from the cast or the
                // purchase is dropped without a message.
                if (ex instanceof NumberFormatException) {//A [Cash] sign with a malformed price, item or amount
                    pl.sendMessage(messages.getString("CashEco.invalidShop"));
                }
            }
        }
    }
}
