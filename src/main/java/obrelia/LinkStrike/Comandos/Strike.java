/*
 * Opens the strike GUI for a named player. The sender must hold link.strike.gui or link.*, must be
 * a player, and must name a player that UUID.existPlayer accepts. The inventory then opens in
 * PlayerInfo mode.
 */
package obrelia.LinkStrike.Comandos;

import obrelia.LinkStrike.InventoryType;
import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.UUID;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Strike extends mtds implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Permission is checked first, so a sender lacking both nodes gets the no-permission
		// message whether or not it is a player.
		if (!sender.hasPermission("link.strike.gui") && !sender.hasPermission("link.*")) {
			sender.sendMessage(str.NoPermission);
		}else if (!(sender instanceof Player)) {
			sender.sendMessage(str.InGame);
		}else {
			Player p = (Player) sender;
			if (args.length == 0) {
				sender.sendMessage(str.Usage("Strikes <Player>"));
			}else if (args[0].equalsIgnoreCase(args[0])) {
				if (UUID.existPlayer(args[0])) {
					// The sender views the inventory, and args[0] names the player it shows.
					LinkMain.getStrikeIventory().openIventory(p, args[0], InventoryType.PlayerInfo);	
				}else{
					p.sendMessage("The player '"+args[0]+"' Not exist");
				}
			}
		}
		return true;
	}
	
}
