/*
 * Handles the help-request command. Ordinary players send a text to every online staff member and
 * then wait out a cooldown for each player. Staff answer requests by teleporting to the asker, by
 * banning or unbanning players from the command, or by replying with a message. Three static maps
 * keyed by Player carry state between calls. tsk holds the id of the running cooldown task and so
 * marks a player with an open request, cdPlayer holds the count left, and isOk marks a request a
 * staff member has already taken. The banned list and all message texts come from the config and
 * messages objects that the mtds superclass provides.
 */
package obrelia.link.commands;

import java.util.HashMap;
import java.util.List;

import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class linkhelpcommand extends mtds implements CommandExecutor
{
	/**
	 * Rewritten by the repeating task on each run of its 20-tick period; it is read only to fill
	 * {time} in the wait message.
	 */
	public static HashMap<Player,Integer>cdPlayer = new HashMap<Player, Integer>();
	/**
	 * The presence of a key means a request is open and its cooldown is running, which blocks new
	 * requests from that player and is what staff teleports check for.
	 */
	public static HashMap<Player,Integer>tsk = new HashMap<Player, Integer>();
	/**
	 * Set when a staff member teleports to the player, so a second staff member gets PlayerIsOk
	 * instead of teleporting too; removed together with the other entries when the cooldown ends.
	 */
	public static HashMap<Player,Boolean>isOk= new HashMap<Player,Boolean>();
	private static BukkitScheduler sh = Bukkit.getScheduler();
	@Override
	public boolean onCommand(final CommandSender sender, Command cmd, String cmdLabel, String[] args) 
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage(str.InGame);
			return true;
		}	
		int staffersOn =0;
		final Player pl = (Player) sender;
		// Senders with either staff permission take the else branch below; everyone else is
		// treated as asking for help.
		if (!(sender.hasPermission("link.linkhelp.staff") || sender.hasPermission("link.*")))
		{
			// The list is matched against the exact sender name, and a banned player's attempt is
			// broadcast to the whole server, not only to the sender.
			List<String>pbanned = config.getStringList("HelpCommand.bannedUsers");
			if (pbanned.contains(sender.getName()))
			{
				Bukkit.getServer().broadcastMessage(messages.getString("HelpCommand.broadcastPBanned").replace(str.PSimbol, sender.getName()));
				return true;
			}
			if (tsk.containsKey(pl))
			{
				pl.sendMessage(messages.getString("HelpCommand.TimeToUse").replace("{time}", cdPlayer.get(pl)+"").replace(str.PSimbol, sender.getName()));
				return true;
			}
			// Only a non-empty request starts a cooldown; with no arguments the player falls
			// through to the invalidargs message.
			if (args.length>0){
				
				// Counts down the cooldown once per second and clears the player's entries when it ends
				int tskid = sh.scheduleSyncRepeatingTask(LinkMain.getMain(), new Runnable()
				{
					// Read once when the task object is built. Example with delayForUse 3: runs at
					// ticks 0, 20 and 40 store 2, 1 and 0, and the run that stores 0 also cancels
					// the task and clears the entries; with 0 the first run clears at once.
					int delay = config.getInt("HelpCommand.delayForUse");
					@Override
					public void run() 
					{
						if (delay > 0)
						{
							delay--;
							cdPlayer.put(pl, delay);	
						}
						if (delay == 0){
							
							// The id was put into tsk right after scheduling, on the same server
							// tick, so it is present by the time any run gets here.
							sh.cancelTask(tsk.get(pl));
							cdPlayer.remove(pl);
							tsk.remove(pl);
							if (isOk.containsKey(pl))isOk.remove(pl);
						}
					}
				
					
						
				}
				
				, 0l, 20l);
				tsk.put(pl, tskid);
			// The cooldown is already running here, so it applies even when no staff member is
			// online.
			for (Player players : Bukkit.getOnlinePlayers())
			{
				if ((players.hasPermission("link.linkhelp.staff") || players.hasPermission("link.*")))
				{
					staffersOn++;
					// Each staff member gets the request with {helptext} filled from all
					// arguments, and the count decides which reply the asker gets.
					players.sendMessage(messages.getString("HelpCommand.StaffMessage").replace(str.PSimbol, sender.getName()).replace("{helptext}", arrayToString(args)));
				}
				
				
			}
			if ( staffersOn == 0 )
			{
				sender.sendMessage(messages.getString("HelpCommand.offlineStaff").replace(str.PSimbol, sender.getName() ));
				return true;
			}
			if (staffersOn>0)
			{
				sender.sendMessage(messages.getString("HelpCommand.sendHelp").replace(str.PSimbol, sender.getName()));
			}
				return true;
			}
			sender.sendMessage(messages.getString("HelpCommand.invalidargs").replace(str.PSimbol, sender.getName()));
		}
		else
		{
			// One argument from staff names the player whose request to take.
			if (args.length == 1)
			{
				try
				{
					Player otherPlayer = Bukkit.getServer().getPlayer(args[0]);
					if (otherPlayer == null)
					{
						sender.sendMessage(messages.getString("HelpCommand.offlinePlayer").replace(str.PSimbol, args[0]));
						return true;
					}
					// A request can be taken only once per cooldown: the first staff member
					// teleports and sets isOk, and later ones are told it is handled until the
					// cooldown task clears the entry.
					if (!isOk.containsKey(otherPlayer) )
					{
						if ( tsk.containsKey(otherPlayer))
						{
							sender.sendMessage(messages.getString("HelpCommand.GoToPlayer").replace(str.PSimbol, args[0]));
							// The staff sender moves to the asker's location, not the other way
							// round.
							pl.teleport(otherPlayer.getLocation());
							otherPlayer.sendMessage(messages.getString("HelpCommand.MessageToOtherP").replace(str.PSimbol, args[0]).replace("{pteleported}", pl.getName()));
							isOk.put(otherPlayer, true);
							return true;
						}
						// Without a running cooldown this player has no open request.
						sender.sendMessage(messages.getString("HelpCommand.NoList").replace(str.PSimbol, args[0]));
						return true;
					}
					sender.sendMessage(messages.getString("HelpCommand.PlayerIsOk").replace("{phelp}", args[0]).replace(str.PSimbol, sender.getName()));
					return true;
				}catch(Exception e){
				sender.sendMessage(messages.getString("HelpCommand.offlinePlayer").replace(str.PSimbol, args[0]));
					return true;
				}
			}
			// Two arguments mean ban or unban plus a name; any other first word falls through to
			// the menu at the end.
			if (args.length==2)
			{
				/**
				 * Comando de ban do linkhelp
				 */
				if (args[0].equalsIgnoreCase("ban"))
				{
					if (sender.hasPermission("link.linkhelp.ban") || sender.hasPermission("link.*"))
					{
						// The name is stored exactly as typed, with no check that such a player
						// exists, and the list is written back and saved even when nothing
						// changed.
						List<String>bnd = config.getStringList("HelpCommand.bannedUsers");
						if (bnd.contains(args[1]))
						{
							sender.sendMessage(messages.getString("HelpCommand.isBanned").replace(str.PSimbol, args[1]));
						}else{
							bnd.add(args[1]);
							sender.sendMessage(messages.getString("HelpCommand.banPlayer").replace(str.PSimbol,args[1]));
						}
						config.set("HelpCommand.bannedUsers",bnd);
						config.saveConfig();
					}else
					{
						sender.sendMessage(str.NoPermission);
						return true;
					}
					return true;
				}
				/**
				 * Comando de unban do linkhelp 
				 * 
				 */
				if (args[0].equalsIgnoreCase("unban"))
				{
					
					if (sender.hasPermission("link.linkhelp.unban") || sender.hasPermission("link.*"))
					{
						// Removal is an exact string match, so the name must be typed as it was
						// banned.
						List<String>bnd = config.getStringList("HelpCommand.bannedUsers");
						if (bnd.contains(args[1]))
						{
							bnd.remove(args[1]);
							sender.sendMessage(messages.getString("HelpCommand.unBanPlayer").replace(str.PSimbol, args[1]));
						}else
						{
							sender.sendMessage(messages.getString("HelpCommand.isNotBanned").replace(str.PSimbol,args[1]));
						}
						config.set("HelpCommand.bannedUsers",bnd);
						config.saveConfig();
					}else
					{
						sender.sendMessage(str.NoPermission);
						return true;
					}
					return true;
				}
				
					
				
			}
			// Three or more arguments mean respond plus a target plus text; any other first word
			// falls through to the menu.
			if (args.length>=3)
			{
				/**
				 * Resposta a um pedido de ajuda
				 */
				if (args[0].equalsIgnoreCase("respond"))
				{
					
					if (sender.hasPermission("link.linkhelp.respond") || sender.hasPermission("link.*"))
					{
						// args[0] is the subcommand and args[1] the target, so the reply text is
						// taken from index 2 on.
						String text  = arrayToString(args, 2);
						try
						{
							Player target = Bukkit.getPlayer(args[1]);
							if (target!=null)
							{
								// {sender} gets the staff member's display name, while {target}
								// gets the plain name of the player found.
								target.sendMessage(messages.getString("HelpCommand.respond").replace("{sender}", pl.getDisplayName()).replace("{target}", target.getName()).replace("{text}", text));
							}else
							{
								sender.sendMessage(messages.getString("HelpCommand.offlinePlayer"));
							}
						}catch(Exception e){
							sender.sendMessage(messages.getString("HelpCommand.offlinePlayer"));
						}
					}else
					{
						sender.sendMessage(str.NoPermission);
						return true;
					}
					
					return true;
				}
				
			}
			// Reached by staff with no arguments, or with two or more arguments whose first word
			// matches no subcommand.
			sender.sendMessage("&6================== Menu ajuda ==================".replace('&', str.csimbol));
			sender.sendMessage("&6/shelp <Player> &f- &aThe player asked for help".replace('&', str.csimbol));
			sender.sendMessage("&6/shelp ban <player>&f- &aForbids the player to use the /shelp".replace('&', str.csimbol));
			sender.sendMessage("&6/shelp unban <player>&f- &aLet the Player use the /shelp".replace('&', str.csimbol));
			sender.sendMessage("&6/shelp respond <player> <menssagem>&f- &aAnswer the call for help of a player".replace('&', str.csimbol));
		}
		return true;
	}

}
