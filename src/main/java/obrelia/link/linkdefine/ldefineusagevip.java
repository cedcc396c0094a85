/*
 * Teleports an in-game player holding link.shop.vip or link.* to the VIP area stored under "vip".
 * Both messages get {player} replaced by the player's name.
 */
package obrelia.link.linkdefine;

import obrelia.link.link.str;
import obrelia.link.methodos.Teleport;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ldefineusagevip extends mtds implements CommandExecutor 
{	
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[] args) 
	{
			if(!(sender instanceof Player)){
            sender.sendMessage(str.InGame);
            return true;}
			Player p = (Player) sender;
			if((!p.hasPermission("link.shop.vip")) && (!sender.hasPermission("link.*"))) {
                p.sendMessage(str.NoPermission);
                return true; } 
            // Unlike the shop command, linkarea is not reloaded here, so the location is read from
            // the config as last loaded.
            Teleport.GoToArea(p,linkarea , "vip",messages.getString("LinkDefine.Shop_Messages.Not_Available_Shop_vip").replace(str.PSimbol, p.getName()), messages.getString("LinkDefine.Shop_Messages.Join_shop_vip").replace(str.PSimbol, p.getName()));
	            return false;
	}
}
