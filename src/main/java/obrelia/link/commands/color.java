/*
 * Prints a paged reference of chat formatting codes. No argument or "1" shows codes 0 to 8, "2"
 * shows 9 to f, and "3" shows the style codes, which are refused to the console. Any other first
 * argument gets the Page_limit message. Each entry is the prefix str.csimbol plus the code letter,
 * so what follows renders in that style. After it come the literal "&x" form and the colour's name
 * from the messages configuration.
 */
package obrelia.link.commands;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class color extends mtds implements CommandExecutor{


	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Either this node or the link.* wildcard grants access; everyone else only gets the
		// no-permission text.
		if(sender.hasPermission("link.color") || sender.hasPermission("link.*")){

			// A bare command falls back to page one. These lines are identical to the "1" branch,
			// so a change to one list has to be copied to the other.
			if(args.length == 0){
				sender.sendMessage(messages.getString("LinkColor.Message_text_color"));
				sender.sendMessage(str.csimbol + "0 " + "&0 " + messages.getString("LinkColor.Black"));
				sender.sendMessage(str.csimbol + "1 " + "&1 " + messages.getString("LinkColor.Dark_Blue"));
				sender.sendMessage(str.csimbol + "2 " + "&2 " + messages.getString("LinkColor.Dark_Green"));
				sender.sendMessage(str.csimbol + "3 " + "&3 " + messages.getString("LinkColor.Dark_Aqua" ));
				sender.sendMessage(str.csimbol + "4 " + "&4 " + messages.getString("LinkColor.Dark_Red"));
				sender.sendMessage(str.csimbol + "5 " + "&5 " + messages.getString("LinkColor.Dark_Purple"));
				sender.sendMessage(str.csimbol + "6 " + "&6 " + messages.getString("LinkColor.Gold"));
				sender.sendMessage(str.csimbol + "7 " + "&7 " + messages.getString("LinkColor.Gray"));
				sender.sendMessage(str.csimbol + "8 " + "&8 " + messages.getString("LinkColor.Dark_Gray"));

			}else if(args[0].equalsIgnoreCase("1")){

					sender.sendMessage(messages.getString("LinkColor.Message_text_color"));
					sender.sendMessage(str.csimbol + "0 " + "&0 " + messages.getString("LinkColor.Black"));
					sender.sendMessage(str.csimbol + "1 " + "&1 " + messages.getString("LinkColor.Dark_Blue"));
					sender.sendMessage(str.csimbol + "2 " + "&2 " + messages.getString("LinkColor.Dark_Green"));
					sender.sendMessage(str.csimbol + "3 " + "&3 " + messages.getString("LinkColor.Dark_Aqua" ));
					sender.sendMessage(str.csimbol + "4 " + "&4 " + messages.getString("LinkColor.Dark_Red"));
					sender.sendMessage(str.csimbol + "5 " + "&5 " + messages.getString("LinkColor.Dark_Purple"));
					sender.sendMessage(str.csimbol + "6 " + "&6 " + messages.getString("LinkColor.Gold"));
					sender.sendMessage(str.csimbol + "7 " + "&7 " + messages.getString("LinkColor.Gray"));
					sender.sendMessage(str.csimbol + "8 " + "&8 " + messages.getString("LinkColor.Dark_Gray"));

			}else if(args[0].equalsIgnoreCase("2")){

				sender.sendMessage(messages.getString("LinkColor.Message_text_color"));
				sender.sendMessage(str.csimbol + "9 " + "&9 " + messages.getString("LinkColor.Blue"));
				sender.sendMessage(str.csimbol + "a " + "&a " + messages.getString("LinkColor.Green"));
				sender.sendMessage(str.csimbol + "b " + "&b " + messages.getString("LinkColor.Aqua"));
				sender.sendMessage(str.csimbol + "c " + "&c " + messages.getString("LinkColor.Red"));
				sender.sendMessage(str.csimbol + "d " + "&d " + messages.getString("LinkColor.Light_Purple"));
				sender.sendMessage(str.csimbol + "e " + "&e " + messages.getString("LinkColor.Yellow"));
				sender.sendMessage(str.csimbol + "f " + "&f " + messages.getString("LinkColor.White"));

			}else if(args[0].equalsIgnoreCase("3")){

				// The formatting page goes only to players; a console sender gets the WarningCMD
				// text wrapped by str.Servername instead.
				if(!(sender instanceof Player)){
					sender.sendMessage(str.Servername(messages.getString("LinkColor.WarningCMD")));
				}else{
					sender.sendMessage(messages.getString("LinkColor.Message_text_formatting"));
					sender.sendMessage("&k" + str.csimbol + "kObfuscated" + str.csimbol + "r " + messages.getString("LinkColor.Obfuscated"));
					sender.sendMessage(str.csimbol + "l " + "&l " + messages.getString("LinkColor.Bold"));
					sender.sendMessage(str.csimbol + "m " + "&m " + messages.getString("LinkColor.Strikethrough"));
					sender.sendMessage(str.csimbol + "n " + "&n " + messages.getString("LinkColor.Underline"));
					sender.sendMessage(str.csimbol + "o " + "&o " + messages.getString("LinkColor.Italic"));
					// Only this Reset text and the Page_limit text below have "&" turned into "§"
					// before sending; the other message lines go out as read from the file.
					sender.sendMessage(str.csimbol + "r " + "&r " + messages.getString("LinkColor.Reset").replace("&", "§" ));
				}

			}else{
				// Any first argument other than 1, 2 or 3, such as "4" or "x", ends here;
				// arguments after the first are ignored on every page.
				sender.sendMessage(str.Servername(messages.getString("LinkColor.Page_limit").replace("&", "§")));
			}
		}else{
			sender.sendMessage(str.NoPermission);

		}
		return true;
	}
}
