/*
 * Console-only command that marks a player as VIP. Given a name and a VIP type, it loads that
 * player's PlayerConfig, stores the type, sets PlayerType.Vip and saves, so accepting the rules
 * runs the VIP group command with that type. Fewer arguments print usage, and more than two do
 * nothing.
 */
package obrelia.link.rules;

import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.PlayerConfig;
import obrelia.link.methodos.PlayerType;
import obrelia.link.methodos.mtds;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setvipclass implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if (sender instanceof Player) {
			sender.sendMessage(ChatColor.RED + "Console Only");
			return true;
		}
		if (args.length == 0) {
			sender.sendMessage(str.Usage("rulesvip <Player> <VipType>"));
		} else if (args.length == 1) {
			sender.sendMessage(str.Usage("rulesvip <" + args[0] + "> <VipType>"));
        } else if (args.length == 2) {
			PlayerConfig conf = LinkMain.getPlayerConfig(args[0]);
			// A null PlayerConfig is reported with Other.invalidPlayer, and nothing is saved.
			if (conf == null) {
				sender.sendMessage(str.Servername(mtds.messages.getString("Other.invalidPlayer")));
				return true;
			}
			conf.setVipType(args[1]);
			conf.setType(PlayerType.Vip);
			conf.savePlayerConfig();
		}
		return true;
	}
}
