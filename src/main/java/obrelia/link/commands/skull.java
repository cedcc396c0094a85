/*
 * Gives the sender a player-head item owned by their own name, or, with link.skull.other, by a
 * name given as the first argument. setOwner writes the owner name into the item's skull meta, and
 * the head then goes into the first empty inventory slot.
 */
package obrelia.link.commands;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class skull extends mtds implements CommandExecutor 
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(!(sender instanceof Player))
		{
			sender.sendMessage(str.InGame);
			return true;
		}
		Player p = (Player)sender;
		// link.* passes this check but not the one for other players below, which tests
		// link.skull.other alone.
		if(!(p.hasPermission("link.skull") || sender.hasPermission("link.*")))
		{
			p.sendMessage( str.NoPermission);
			return true;
		}
			if (args.length == 0)
			{
				try
				{
					// firstEmpty returns -1 when the inventory is full, and any exception from
					// this insert is reported as a full inventory.
					p.getInventory().setItem(p.getInventory().firstEmpty(), setOwner(new ItemStack(Material.SKULL_ITEM,1,(short)3),p.getName()));
					p.sendMessage(str.Servername(messages.getString("LinkSkull.skullplayer").replace("{player}", p.getName())));
					
				}catch(Exception E)
				{
					sender.sendMessage(str.Servername(messages.getString("Other.fullIventory")));
					return true;
				}
			}else
			{
				if (args.length > 0)
				{
					if(!( p.hasPermission("link.skull.other")))
					{
						p.sendMessage( str.NoPermission);
						return true;
					}
					try
					{
						// Only args[0] is used as the owner name, with no check that such a player
						// exists; further arguments are ignored.
						p.getInventory().setItem(p.getInventory().firstEmpty(),setOwner(new ItemStack (Material.SKULL_ITEM,1,(short)3),args[0] ));
						p.sendMessage(str.Servername(messages.getString("LinkSkull.skullotherplayer").replace("{otherplayer_skull}", args[0])));
						
					}catch(Exception E)
					{
						sender.sendMessage(str.Servername(messages.getString("Other.fullIventory")));
						return true;
					}
					
				}
				
			}
		return true;
	}
	public ItemStack setOwner(ItemStack item, String owner) 
	{
	    // getItemMeta returns a copy, so the changed meta has to be written back with setItemMeta
	    // for the owner to stay; the cast expects a skull item.
	    SkullMeta meta = (SkullMeta) item.getItemMeta();
	    meta.setOwner(owner);
	    item.setItemMeta(meta);
	    return item;
	  }

}
