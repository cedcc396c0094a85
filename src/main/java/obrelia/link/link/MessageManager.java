package obrelia.link.link;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class MessageManager implements Listener {	
	
	/**
	 * Sends the /chbonus help menu line by line. Each line's '&' codes become str.csimbol so they
	 * show as chat colours.
	 */
	public static void ChestBonusMenu(CommandSender sender){		
		// The header line comes first, then one line per subcommand with its usage and effect.
		sender.sendMessage("&6================== ChestBonus ==================".replace('&',str.csimbol));
		sender.sendMessage("&6/chbonus create &f- &aCreate ChestBonus".replace('&',str.csimbol));
		sender.sendMessage("&6/chbonus setmoney <Dinheiro> &f- &aSets the amount needed to use a Chest Bonus".replace('&',str.csimbol));
		sender.sendMessage("&6/chbonus setvip <True/False> &f- &aSets ChestBonus for everyone or just VIP".replace('&',str.csimbol));
		sender.sendMessage("&6/chbonus setname  &f- &aDefine a name for the selected BonusChest".replace('&',str.csimbol));
		sender.sendMessage("&6/chbonus reload  &f- &aReload configuration".replace('&',str.csimbol));
	}
}
