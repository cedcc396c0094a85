/*
 * Command handler that answers the sender with one message from the messages config and always
 * returns true, so Bukkit never prints the command's usage text. Non-players and players whose
 * stored vote time fails hasInTime get the vote instructions. Everyone else is told they already
 * voted.
 */
package obrelia.linkVotfier;

import obrelia.link.LinkMain;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class command extends mtds implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(!(sender instanceof Player) ) {
			sender.sendMessage(messages.getString("Votfier.voteCommand"));
			return true;
		}
		if(!hasInTime(LinkMain.getPlayerConfig((Player)sender).getVoteTime())) {
			sender.sendMessage(messages.getString("Votfier.voteCommand"));
		} else {
			sender.sendMessage(messages.getString("Votfier.alreadyVoted"));
		}
		return true;
	}
}
