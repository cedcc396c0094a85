/*
 * Dispatches the /link subcommands by argument count and first word: help, sworlds, chat, life or
 * vida, checkvote, votearea and reload. Every subcommand branch checks its own permission node
 * after the general one. votearea is a two-call toggle built on the static fields of setLocation.
 * The first call only switches the modify mode on. The second call writes the stored corners and
 * the caller's facing into the linkarea file and then clears them. Vote checks rely on the
 * inherited ExistPConfig and hasInTime together with the per-player config from LinkMain.
 */
package obrelia.link.commands;

import java.util.Iterator;

import obrelia.link.LinkMain;
import obrelia.link.events.setLocation;
import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class linkMenu extends mtds implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, final String cmdLabel, String[] args) {


		// This node or link.* gates the whole command before any subcommand is looked at.
		if(!sender.hasPermission("link.menu") && !sender.hasPermission("link.*")){
			sender.sendMessage(str.NoPermission);
			return true;

		}

		// With no arguments a help list is sent and the method returns here. The console gets a
		// shorter list without the player-only entries.
		if(args.length < 1 ){

			if(!(sender instanceof Player)){
				sender.sendMessage("&6======================= Link =======================".replace('&', str.csimbol));
				sender.sendMessage("&6/link chat &f- &aClear global chat".replace('&', str.csimbol));
				sender.sendMessage("&6/colors &f- &aView the list of colors and formatting".replace('&', str.csimbol));
				sender.sendMessage("&6/link reload &f- &aReload the link".replace('&', str.csimbol));
				sender.sendMessage("&6/link checkvote <player> &f- &aChecks if the player has voted in server".replace('&', str.csimbol));
				return true;
			}else{
				sender.sendMessage("&6======================= Link =======================".replace('&', str.csimbol));
				sender.sendMessage("&6/link chat &f- &aClear global chat".replace('&', str.csimbol));
				sender.sendMessage("&6/link life &f- &aRestores life and a hungry player".replace('&', str.csimbol));
				sender.sendMessage("&6/link sworlds &f- &aSee the worlds of server".replace('&', str.csimbol));
				sender.sendMessage("&6/link reload &f- &aReload the link".replace('&', str.csimbol));
				sender.sendMessage("&6/ldefine &f- &aTo see the commands linkdefine".replace('&', str.csimbol));
				sender.sendMessage("&6/skype 'Skype' &f- &aPromote your Skype".replace('&', str.csimbol));
				sender.sendMessage("&6/skull 'player' &f- &atake the head of a player".replace('&', str.csimbol));
				sender.sendMessage("&6/colors &f- &aview the list of colors and formatting".replace('&', str.csimbol));
				sender.sendMessage("&6/link checkvote <player> &f- &aChecks if the player has voted in serverr".replace('&', str.csimbol));
				sender.sendMessage("&6/link votearea &f- &aDefine an area of pressure plate to get somewhere".replace('&', str.csimbol));
				sender.sendMessage("&6====================================================".replace('&', str.csimbol));


				return true;
			}

		}else if(args.length == 1 && args[0].equalsIgnoreCase("sworlds")){

			if(!sender.hasPermission("link.menu.sworlds") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;

			}
			// Every loaded world is listed by name, lowercased, one line each.
			Iterator<World> worlds = LinkMain.getMain().getServer().getWorlds().iterator();
			sender.sendMessage(ChatColor.GREEN + "Avaliable Worlds:");
			while (worlds.hasNext()){
				World w = worlds.next();
				String wName = w.getName().toLowerCase();
				sender.sendMessage(wName);
			}
		}else if(args.length == 1 && args[0].equalsIgnoreCase("chat")){

			if(!sender.hasPermission("link.menu.chat") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;

			}

			// The LinkChat.base-global text, with {player} set to the sender's name, is handed to
			// the inherited globalChat, and a note is printed to standard output.
			globalChat(sender, str.Servername(messages.getString("LinkChat.base-global").replace("{player}", sender.getName())));
			System.out.println(str.Servername("Chat clean"));

		}else if(args.length == 1 && (args[0].equalsIgnoreCase("vida") || args[0].equalsIgnoreCase("life"))){

			if(!sender.hasPermission("link.menu.life") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;
			}

			if(!(sender instanceof Player)){
				sender.sendMessage(str.InGame);

				return true;
			}

			Player p = (Player) sender;  


			//Restaurar a vida dele
			p.setHealth(20.0);
			p.setFoodLevel(20);
			//Restaurar tudo com sucesso!
			p.sendMessage(str.Servername("Life and food Restored"));


		}else if(args.length == 1 && args[0].equalsIgnoreCase("checkvote")){

			if(!sender.hasPermission("link.menu.vote.verify") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;
			}
			if(!(sender instanceof Player)){
				sender.sendMessage(str.InGame);
				return true;
			}

			// The one-argument form only shows usage; the check itself needs the player name as a
			// second argument.
			sender.sendMessage(str.Usage("link checkvote <player>"));

		}else if(args.length == 2 && args[0].equalsIgnoreCase("checkvote")){

			if(!sender.hasPermission("link.vote.verify") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;
			}
			if(!(sender instanceof Player)){
				sender.sendMessage(str.InGame);
				return true;
			}

			// Both the caller and the named player need a record for ExistPConfig to accept them,
			// and failing either gives Other.invalidPlayer. Only after that is the named player's
			// stored vote time tested with hasInTime.
			if(ExistPConfig(sender.getName())){
				//Esta a verificar se outro player no server esta em registo
				if(ExistPConfig(args[1])){

					if(hasInTime(LinkMain.getPlayerConfig(args[1]).getVoteTime())){

						sender.sendMessage(messages.getString("Votfier.VoteTrue"));

					}else{
						sender.sendMessage(messages.getString("Votfier.VoteFalse"));

					}

				}else{
					sender.sendMessage(messages.getString("Other.invalidPlayer"));

				}
			}else{
				sender.sendMessage(messages.getString("Other.invalidPlayer"));

			}

		}else if(args.length == 1 && args[0].equalsIgnoreCase("votearea")){

			if(!sender.hasPermission("link.votfier.setlocal") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;
			}
			if(!(sender instanceof Player)){
				sender.sendMessage(str.InGame);
				return true;
			}

			// On the first call regionModfy is false, so the mode is switched on and nothing is
			// written. The next call expects setLocation.loc1 and loc2 to have been filled while
			// the mode was on.
			if(setLocation.regionModfy){

				try{
					// Reloading first drops any unsaved in-memory edits to linkarea. A null loc1
					// throws inside this try and is reported as failsetpressureplate, but the
					// teleport block below still runs.
					linkarea.reloadConfig();
					linkarea.set("vote.verify_region.x1", setLocation.loc1.getBlockX());
					linkarea.set("vote.verify_region.y1", setLocation.loc1.getBlockY());
					linkarea.set("vote.verify_region.z1", setLocation.loc1.getBlockZ());
					linkarea.set("vote.verify_region.world1", setLocation.loc1.getWorld().getName());
					sender.sendMessage(str.Servername(messages.getString("Votfier.setpressureplate")));

				}catch(Exception e){
					sender.sendMessage(str.Servername(messages.getString("Votfier.failsetpressureplate")));

				}

				Player p = (Player) sender;

				try{
					// loc2 values go through center(), while loc1 was stored as whole block
					// coordinates. Yaw and pitch come from the caller's current facing, not from
					// loc2.
					linkarea.set("vote.verify_region.x2", center(setLocation.loc2.getX()));
					linkarea.set("vote.verify_region.y2", center(setLocation.loc2.getY()));
					linkarea.set("vote.verify_region.z2", center(setLocation.loc2.getZ()));
					linkarea.set("vote.verify_region.world2", setLocation.loc2.getWorld().getName());
					linkarea.set("vote.verify_region.yaw", p.getLocation().getYaw());
					linkarea.set("vote.verify_region.pitch", p.getLocation().getPitch());
					// This is the only save, so a failure anywhere in this block also leaves the
					// loc1 values from the block above unsaved.
					linkarea.saveConfig();
					sender.sendMessage(str.Servername(messages.getString("Votfier.setteleport")));

				}catch(Exception e){
					sender.sendMessage(str.Servername(messages.getString("Votfier.failsetteleport")));

				}

				// The corners and the mode are cleared whether or not the writes worked, so after
				// a failure the command has to be run twice more.
				setLocation.loc2 = null;
				setLocation.loc1 = null;
				setLocation.regionModfy = false;

				sender.sendMessage(str.Servername(messages.getString("Votfier.modfymodestop")));
			}else{
				sender.sendMessage(str.Servername(messages.getString("Votfier.modfymodestart")));
				setLocation.regionModfy = true;
			}

		}else if(args.length == 1 && args[0].equalsIgnoreCase("reload")){

			if(!sender.hasPermission("link.menu.reload") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;
			}

			// From the console, reload() runs before the confirmation. For a player, both the
			// console and player messages are sent first and reload() runs last.
			if(!(sender instanceof Player)){

				reload();
				sender.sendMessage(str.Servername("&bReloaded."));

			}else{

				Bukkit.getConsoleSender().sendMessage(str.Servername("&bReloaded."));

				sender.sendMessage(str.Servername("&aReloaded."));
				reload();
			}

		}else{

			// Any other shape ends here, such as an unknown word or a known word with extra
			// arguments like "life now".
			sender.sendMessage(str.Servername("Invalid command"));
		}
		return true;
	}

}
