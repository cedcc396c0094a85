/*
 * Lets a permitted player mark two region corners with a blaze rod while the static regionModfy
 * flag is on. Left-clicking a block stores loc1, right-clicking stores loc2, and each pick is
 * echoed back with its coordinates.
 */
package obrelia.link.events;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class setLocation extends mtds implements Listener {
	
	/**
	 * The flag and both corners are static and shared by all players, so the latest click by
	 * anyone overwrites a corner.
	 */
	public static boolean regionModfy = false;
	public static Location loc1 = null, loc2 = null;
	
	@EventHandler
public static void 	selectLocation(PlayerInteractEvent e) {
 if(regionModfy) {
  if(e.getPlayer().hasPermission("link.votfier.setlocal") || (e.getPlayer().hasPermission("link.*"))) {
   if(e.getMaterial() == Material.BLAZE_ROD) {
    if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
     loc2 = e.getClickedBlock().getLocation();
     e.getPlayer().sendMessage(str.Servername(messages.getString("SetLocation.position2").replace("{position}", loc2.getX()+ ", " + loc2.getY()+ ", " + loc2.getZ())));     
   }
    if(e.getAction() == Action.LEFT_CLICK_BLOCK) {
     loc1 = e.getClickedBlock().getLocation();
     e.getPlayer().sendMessage(str.Servername(messages.getString("SetLocation.position1").replace("{position}", loc1.getX()+ ", " + loc1.getY()+ ", " + loc1.getZ())));
        }
     }
   }else if(e.getMaterial() == Material.BLAZE_ROD) {e.getPlayer().sendMessage(str.NoPermission);}
  }
 }
	@EventHandler
public static void cancelBlockBreack(BlockBreakEvent e) {
 if(regionModfy) {
  if(e.getPlayer().hasPermission("link.votfier.setlocal")) {
   ItemStack item = new ItemStack(Material.BLAZE_ROD);
   // ItemStack equals also compares the amount, so only a held stack of exactly one blaze rod
   // cancels the break. This check accepts link.votfier.setlocal alone, not link.*.
   if(e.getPlayer().getItemInHand().equals(item)) {
    e.setCancelled(true);
   }
  }
 }
}

}
