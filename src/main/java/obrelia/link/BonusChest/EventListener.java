/*
 * Handles the admin setup of bonus chests and their removal. A right-click on a block first checks
 * whether the player has a pending action waiting in the `command` collections (VIP flag, create,
 * cost, name). If so, that action is applied to the `BonusChest` config entry keyed by the block's
 * location string, and the event is cancelled. With nothing pending, the click goes to
 * `FunctionChest.startChest`. Breaking a block that has a bonus-chest entry either deletes the
 * entry and its hologram or cancels the break for unauthorized players. Each config change reloads
 * the file first and saves right after.
 */
package obrelia.link.BonusChest;

import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.SettingsLocation;
import obrelia.link.methodos.mtds;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class EventListener extends mtds implements Listener {
    @EventHandler
 public void bonusChest(PlayerInteractEvent e){
     // Only right-clicks on a block are handled. Any other interaction leaves the event untouched.
     if(e.hasBlock() && e.getAction() == Action.RIGHT_CLICK_BLOCK){
        // Pending actions are checked in this fixed order. A player queued in several collections
        // has only the first matching one applied on this click.
        if (command.setvip.containsKey(e.getPlayer())) {
            if (BonusChest.contains(SettingsLocation.locationToString(e.getClickedBlock().getLocation()))) {
                BonusChest.reloadConfig();
                String toReplace = messages.getString("ChestBonus.vip");
                Boolean chestToSet = command.setvip.get(e.getPlayer());
                // The stored flag is read before it is overwritten, so it can be compared with the
                // requested value below.
                Boolean chestType = BonusChest.getBoolean(SettingsLocation.locationToString(e.getClickedBlock().getLocation()) + ".isVip");
                BonusChest.set(SettingsLocation.locationToString(e.getClickedBlock().getLocation()) + ".isVip", command.setvip.get(e.getPlayer()));
                BonusChest.saveConfig();
                // If the chest is already set the way requested, the player is told so instead of
                // getting the change message. For example, requesting true on a chest already
                // stored as true sends Alreadydefined with the vip text.
                if(chestToSet == chestType){
                    if(chestToSet){
                        e.getPlayer().sendMessage(messages.getString("ChestBonus.Alreadydefined").replace("{avaliablefor}", messages.getString("ChestBonus.vip")));
                    }else{
                        e.getPlayer().sendMessage(messages.getString("ChestBonus.Alreadydefined").replace("{avaliablefor}", messages.getString("ChestBonus.members")));
                    }
                    // Clearing the pending entry here means the next click on a chest behaves
                    // normally again.
                    command.setvip.remove(e.getPlayer());
                    e.setCancelled(true);
                    return;
                }
                // `toReplace` starts as the vip text and is swapped for the members text only when
                // the chest is being set to false.
                if (!chestToSet)
                    toReplace = messages.getString("ChestBonus.members");
                e.getPlayer().sendMessage(messages.getString("ChestBonus.vipSetted").replace("{avaliablefor}", toReplace));
                // The chest is refreshed from the saved config, so the write above must come
                // first.
                LinkMain.getFunctionChest().updateChest(SettingsLocation.locationToString(e.getClickedBlock().getLocation()));
                command.setvip.remove(e.getPlayer());
            } else {
                // An unregistered block leaves the setvip request pending, so the player can click
                // the right chest next.
                e.getPlayer().sendMessage(messages.getString("ChestBonus.InvalidChestBonus"));
            }
            // Every handled click is cancelled so the block's normal interaction does not also
            // run.
            e.setCancelled(true);
            return;
        } else if (command.createChest.contains(e.getPlayer())) {
            // A chest is created only where no entry exists yet. New entries get the name
            // "BonusChest", a cost of 0 and an empty itens section.
            if (!BonusChest.contains(SettingsLocation.locationToString(e.getClickedBlock().getLocation()))) {
                BonusChest.reloadConfig();
                BonusChest.createSection(SettingsLocation.locationToString(e.getClickedBlock().getLocation()));
                BonusChest.set(SettingsLocation.locationToString(e.getClickedBlock().getLocation()) + ".name", "BonusChest");
                BonusChest.set(SettingsLocation.locationToString(e.getClickedBlock().getLocation()) + ".cost", 0);
                BonusChest.createSection(SettingsLocation.locationToString(e.getClickedBlock().getLocation()) + ".itens");
                BonusChest.saveConfig();
                e.getPlayer().sendMessage(messages.getString("ChestBonus.created"));
                command.createChest.remove(e.getPlayer());
                // The hologram is built after saving, so it reads the new entry.
                FunctionChest.createHologram(e.getClickedBlock().getLocation(), SettingsLocation.locationToString(e.getClickedBlock().getLocation()));
            } else {
                e.getPlayer().sendMessage(messages.getString("ChestBonus.InvalidChestBonus"));
            }
            e.setCancelled(true);
            return;
        } else if (command.setMoney.containsKey(e.getPlayer())) {
            if (BonusChest.contains(SettingsLocation.locationToString(e.getClickedBlock().getLocation()))) {
                BonusChest.reloadConfig();
                // The cost comes from the amount queued for this player in `setMoney`.
                BonusChest.set(SettingsLocation.locationToString(e.getClickedBlock().getLocation()) + ".cost", command.setMoney.get(e.getPlayer()));
                BonusChest.saveConfig();
                command.setMoney.remove(e.getPlayer());
                e.getPlayer().sendMessage(messages.getString("Other.ChangedValue"));
                FunctionChest.createHologram(e.getClickedBlock().getLocation(), SettingsLocation.locationToString(e.getClickedBlock().getLocation()));
                command.createChest.remove(e.getPlayer());
            } else {
                e.getPlayer().sendMessage(messages.getString("ChestBonus.InvalidChestBonus"));
            }
            e.setCancelled(true);
            return;
        } else if (command.setname.containsKey(e.getPlayer())) {
            if (BonusChest.contains(SettingsLocation.locationToString(e.getClickedBlock().getLocation()))) {
                BonusChest.reloadConfig();
                BonusChest.set(SettingsLocation.locationToString(e.getClickedBlock().getLocation()) + ".name", command.setname.get(e.getPlayer()));
                BonusChest.saveConfig();
                LinkMain.getFunctionChest().updateChest(SettingsLocation.locationToString(e.getClickedBlock().getLocation()));
                e.getPlayer().sendMessage(messages.getString("ChestBonus.changed"));
            } else {
                e.getPlayer().sendMessage(messages.getString("ChestBonus.InvalidChestBonus"));
            }
            // Unlike the other branches, the name request is dropped whether or not the clicked
            // block was a bonus chest.
            command.setname.remove(e.getPlayer());
            e.setCancelled(true);
            return;
        }

        // With no pending action, the click is treated as normal use of the chest.
        LinkMain.getFunctionChest().startChest(e);
        }
 }
    @EventHandler
    public void removeChest(BlockBreakEvent e){
        try {
            // Only blocks whose location string has a `BonusChest` entry are handled; other breaks
            // pass through.
            if (!BonusChest.contains(SettingsLocation.locationToString(e.getBlock().getLocation()))) {
                return;
            }
            if (!e.getPlayer().isOp() || !e.getPlayer().hasPermission("link.bchest.remove")) {
                // The break is cancelled, so the block and its config entry both stay.
                e.setCancelled(true);
                e.getPlayer().sendMessage(str.NoPermission);
                return;
            }
            BonusChest.reloadConfig();
            // Setting the location key to null removes the whole section, including name, cost,
            // isVip and itens.
            BonusChest.set(SettingsLocation.locationToString(e.getBlock().getLocation()), null);
            BonusChest.saveConfig();
            System.out.println(SettingsLocation.locationToString(e.getBlock().getLocation()));
            e.getPlayer().sendMessage(messages.getString("ChestBonus.RemovedChestBonus"));
            LinkMain.getFunctionChest().removeHologram(e.getBlock().getLocation());
        }catch (Exception ex){
            // Exceptions are printed and swallowed, so the break event keeps whatever cancelled
            // state it had at that point.
            ex.printStackTrace();
        }
    }
}
