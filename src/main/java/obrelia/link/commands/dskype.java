/*
 * Lets a player advertise a Skype name. With no argument the player gets the Skype.error prompt.
 * With a name, Skype.end goes to the caller and Skype.base goes to every online player, each
 * prefixed with the bracketed server_name. Only players may use it, and only the first argument
 * becomes {skype}.
 */
package obrelia.link.commands;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class dskype extends mtds implements CommandExecutor{


	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if (!(sender instanceof Player)) {


			sender.sendMessage(str.InGame);
			return true;
		}

		Player p = (Player) sender;
		// The body runs only when the command is named skype; any other command routed here
		// returns true with no output.
		if(cmd.getName().equalsIgnoreCase("skype")){

			if(!sender.hasPermission("link.skype") && !sender.hasPermission("link.*")){

				p.sendMessage(str.NoPermission);
				return true;
			}
			//Se nao houver argumentos
			if(args.length == 0){

				//Enviar ao player que deve digitar o nick do skype
				p.sendMessage(messages.getString("Skype.error").replace('&', str.csimbol));
				return true;

			}
			if(args[0].equalsIgnoreCase(args[0])){
				//quando o player colocar o nick do skype .. envia
				p.sendMessage(str.csimbol +"r" + "[" +config.getString("server_name").replace('&', str.csimbol) + str.csimbol + "r" + "] "+ messages.getString("Skype.end").replace('&', str.csimbol).replace("{player}", 
						p.getName()).replace("{skype}", args[0]));	
				for(Player Players : Bukkit.getOnlinePlayers()){
					// The caller is online too, so they get this broadcast as well as the
					// Skype.end line. The last replace also turns any "&" in the typed name into a
					// formatting code here.
					Players.sendMessage(str.csimbol +"r" + "[" +config.getString("server_name").replace('&', str.csimbol) + str.csimbol + "r" + "] "+ messages.getString("Skype.base").replace('&', str.csimbol).replace("{player}", 
							p.getName()).replace("{skype}", args[0]).replace('&', str.csimbol));	

				}
			}
		}
		return true;
	}
}
