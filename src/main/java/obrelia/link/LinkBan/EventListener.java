/*
 * Stops players from using or placing banned items. If the inherited BanArgs checks find the item
 * or block banned in that world and the player lacks permission for it, the event is cancelled and
 * a ban message is sent.
 */
package obrelia.link.LinkBan;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class EventListener extends BanArgs implements Listener
{
	@EventHandler
	public void onUse(PlayerInteractEvent e)
	{
		ItemStack item = e.getItem();
		if(item != null && isBanned(item, e.getPlayer().getWorld()) && !hasPermission(e.getPlayer(), item))
		{
			e.setCancelled(true);
			banMessage(e.getPlayer(), item);
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e)
	{
		Block block = e.getBlock();
		if(isBanned(block, block.getWorld()) && !hasPermission(e.getPlayer(), block))
		{
			e.setCancelled(true);
			banMessage(e.getPlayer(), block);
		}
	}
}
