/*
 * Handles the ldefine command, which shows in-game players the commands for setting, deleting and
 * visiting the shop, the private VIP shops and the VIP area. The console only gets the in-game
 * notice. A player needs link.ldefine or link.* to see the list.
 */
package obrelia.link.linkdefine;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ldefine extends mtds implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label,  String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(str.InGame);
			return true;
		}
		Player p = (Player) sender;
		// Either permission is enough. Without both, the no-permission text is sent and nothing
		// else.
		if((!p.hasPermission("link.ldefine")) && (!sender.hasPermission("link.*"))) { 
			  p.sendMessage(str.NoPermission);
			  return true; 
		}
		// The lines are fixed text with the colour symbol already written in, so no '&'
		// translation is done.
		p.sendMessage("§6===================== Link ldefine =====================");
		p.sendMessage("§6/setshop §f- §aSets the store");
		p.sendMessage("§6/delshop §f- §aDeletes the store");
		p.sendMessage("§6/setshopv §f- §aDefines a private vip player shop");
		p.sendMessage("§6/delshopv §f- §aDeletes a private vip player shop");
		p.sendMessage("§6/setvip §f- §aDefine area vip");
		p.sendMessage("§6/shopv 'Player' §f- §aGo to the private vip player shop");
		p.sendMessage("§6/shop §f- §aGo to the store ");
		p.sendMessage("§6/vip §f- §aGo to the vip area");
		p.sendMessage("§6/delvip §f- §aTo delete the vip area");
		return true;
	}
}
