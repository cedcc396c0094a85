/*
 * Handles the local chat command for players with link.linkchat or link.*; the console is refused.
 * The LinkChat.base-local text gets {player} set to the caller's name and is wrapped by
 * str.Servername. It is then passed to the inherited localChat.
 */
package obrelia.link.commands;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class linkchat extends mtds implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(str.InGame);
			return true;
		}
		if(sender.hasPermission("link.linkchat") || sender.hasPermission("link.*")){

			localChat(sender, str.Servername(messages.getString("LinkChat.base-local").replace("{player}", sender.getName())));

		}else{
			sender.sendMessage(str.NoPermission);
		}

		return true;

	}
}
