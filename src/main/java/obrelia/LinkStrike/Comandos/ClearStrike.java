/*
 * Handles a console-only command that resets a named player's strikes. It refuses player senders
 * and checks that the player's data file exists under the plugin's userdat folder. It then gives
 * the player a new Strikes object and broadcasts the cleared message.
 */
package obrelia.LinkStrike.Comandos;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import obrelia.LinkStrike.Strikes;
import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearStrike extends mtds implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel,
			String[] args) {
		// Player senders are refused here, so only non-player senders such as the console go on.
		if(sender instanceof Player){
			sender.sendMessage(str.Servername("&cConsole Only"));
			return true;
		}
		if(args.length == 0){
			sender.sendMessage(str.Usage("delastrike <Player>"));
		}else if (args[0].equalsIgnoreCase(args[0])) {
			// The path comes straight from the argument, so the name Steve maps to
			// userdat/Steve.yml in the plugin's data folder.
			File file = new File(LinkMain.getMain().getDataFolder(), "userdat/"
					+ args[0] + ".yml");
			// Opening the player's data file checks that the player is known
			try {
				new BufferedReader(new FileReader(file)).close();
			} catch (IOException e) {
				// A missing file makes FileReader throw, which ends the command with the
				// invalid-player message.
				sender.sendMessage(str.Servername(messages.getString("Other.invalidPlayer")));
				return true;
			}
			LinkMain.getPlayerConfig(args[0]).setStrikes(new Strikes());
			// The broadcast puts the cleared name where str.PSimbol appears in the message.
			Bukkit.broadcastMessage(str.Servername(messages.getString("strikes.strikecleared")).replace(str.PSimbol, args[0]));
		}
		return true;
	}

}
