/*
 * Deletes the VIP area stored under "vip" in linkarea. It uses the same player and permission
 * checks as the shop variant, with link.shop.del.vip.
 */
package obrelia.link.linkdefine;

import obrelia.link.link.str;
import obrelia.link.methodos.Teleport;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ldefinedelvip extends mtds implements CommandExecutor 
{	
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[] args) 
	{
			if(!(sender instanceof Player)){
        		sender.sendMessage(str.InGame);
        		return true;
        	}
			Player p = (Player) sender;
		    if((!p.hasPermission("link.shop.del.vip")) && (!sender.hasPermission("link.*"))) { 
		    	p.sendMessage(str.NoPermission);
	            return true; 
		    }
	        linkarea.reloadConfig();
	        // Only the second message gets {player} replaced with the sender's name. The first is
	        // passed exactly as stored in messages.
	        Teleport.DeleteLocation(p,linkarea , "vip",messages.getString("LinkDefine.Shop_Messages.Shop_vip_Deleted"), messages.getString("LinkDefine.Shop_Messages.Not_Available_Shop_vip").replace(str.PSimbol, p.getName()));
	        return true;
	}
}
