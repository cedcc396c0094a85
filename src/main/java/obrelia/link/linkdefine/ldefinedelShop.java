/*
 * Deletes the shared shop location stored under "Shop" in the linkarea config. Only an in-game
 * player with link.shop.del.shop or link.* can run it.
 */
package obrelia.link.linkdefine;

import obrelia.link.link.str;
import obrelia.link.methodos.Teleport;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ldefinedelShop extends mtds implements CommandExecutor {	
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(str.InGame);
			return true;
		}
		Player p = (Player) sender;
		if((!p.hasPermission("link.shop.del.shop")) && (!sender.hasPermission("link.*"))) { 
			  p.sendMessage(str.NoPermission);
			  return true; 
		}
		// Reloads first so the deletion acts on the file's current contents rather than stale data
		// in memory.
		linkarea.reloadConfig();
		// Hands over the player, the config, the key and two texts from messages.
		Teleport.DeleteLocation(p,linkarea , "Shop",messages.getString("LinkDefine.Shop_Messages.Shop_Deleted"), messages.getString("LinkDefine.Shop_Messages.Not_Available_Shop"));
		return true;
	}
}
