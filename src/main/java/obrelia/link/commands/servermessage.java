/*
 * Broadcasts the command arguments to the server as one announcement, formatted by str.Servername.
 * When the first argument is true in any letter case, every online player first hears a
 * wither-spawn sound and that word is left out of the text.
 */
package obrelia.link.commands;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class servermessage extends mtds implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) 
	{
		if(!(sender.hasPermission("link.serverm") || sender.hasPermission("link.*")))
		{
			sender.sendMessage(str.NoPermission);
			return  true;
		}
			
		if(args.length == 0)
		{
			sender.sendMessage(str.Usage("serverm <True(para tocar um som)> <msg> "));
			return true;
		}
		// Joins the arguments with single spaces; the first part gets none because anuncio still
		// holds the empty literal.
		String anuncio = "";
		for(String part : args)
		{
			if(anuncio != "")anuncio += " ";
			anuncio += part;
		}
		if(args[0].equalsIgnoreCase("True"))
		{
			
			for(Player Players: Bukkit.getOnlinePlayers())
			{
				Players.playSound(Players.getLocation(), Sound.WITHER_SPAWN,5,5);
		
			}
			// Drops the four letters of the flag and, if text follows, the space after them; 'true
			// Hello all' broadcasts 'Hello all', while a lone 'True' plays the sound but
			// broadcasts nothing.
			String ptxt = anuncio.substring(4, anuncio.length());
			if(!ptxt.isEmpty() && ptxt.charAt(0) == ' ' )Bukkit.broadcastMessage(str.Servername(ptxt.substring(1, ptxt.length())));
			return true;
		}
		Bukkit.broadcastMessage(str.Servername(anuncio));
		return true;
	}

}
