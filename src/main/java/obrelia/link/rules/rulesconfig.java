/*
 * Serves the rulesconfig admin command, which sets up the area used by the rules listener and
 * command. With no arguments it prints a help list; otherwise the first argument picks a
 * subcommand. setspawn stores a location under rules.spawn, and setarea toggles region selection
 * and then writes the selected corners to linkarea. lockcommand, unlockcommand and lockedcommands
 * edit or show the Rules.BlockCmd list in config that the listener checks. Each subcommand needs
 * its own link.rulesconfig.* permission or link.*, and a wrong argument count falls through to the
 * invalid-command reply.
 */
package obrelia.link.rules;

import java.util.ArrayList;
import java.util.List;

import obrelia.link.events.setLocation;
import obrelia.link.link.str;
import obrelia.link.methodos.Teleport;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class rulesconfig extends mtds implements CommandExecutor {
	public static ArrayList<String> dly = new ArrayList<>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(str.InGame);
			return true;
		}
		if (args.length < 1) {

			sender.sendMessage("§6======================= Link =======================");
			
			sender.sendMessage("§6/rulesconfig setspawn §f- §aSets the spawn for the player to accept the rules");
			
			sender.sendMessage("§6/rulesconfig setarea §f- §aDefines the area of the rules");
			sender.sendMessage("§6/rulesconfig lockcommand §f- §aLocks a command in the area of the rules");
			sender.sendMessage("§6/rulesconfig unlockcommand §f- §aUnlocks a command in the area of the rules");
			sender.sendMessage("§6/rulesconfig lockedcommands §f- §aSee the commands that are blocked");
			sender.sendMessage("§6=====================================================");
		} else
		// setSpawn
		if (args.length == 1 && args[0].equalsIgnoreCase("setspawn")) {

			// Any exception while saving the location is reported with Other.failsetarea, and the
			// success message is skipped.
			if (sender.hasPermission("link.rulesconfig.setspawn") || sender.hasPermission("link.*")) {
				try {
					Teleport.saveLocation(getPlayer(sender.getName()), linkarea, "rules.spawn");
				} catch (Exception e) {
					sender.sendMessage(str.Servername(messages.getString("Other.failsetarea")));
					return true;
				}
				sender.sendMessage(str.Servername(messages.getString("Other.setarea")));
			} else {
				sender.sendMessage(str.NoPermission);
				return true;
			}
		} else
		// setArea: first call starts region selection, second call saves it
		if (args.length == 1 && args[0].equalsIgnoreCase("setarea")) {

			if (sender.hasPermission("link.rulesconfig.setarea") || sender.hasPermission("link.*")) {
				// setLocation.regionModfy is one static flag shared by all senders. A second
				// setarea from any admin therefore ends selection and saves whatever corners
				// setLocation.loc1 and loc2 hold.
				if (setLocation.regionModfy) {
					// The flag is cleared before the save is tried, so a failure such as a missing
					// corner still ends modify mode and selection must be started again.
					setLocation.regionModfy = false;
					sender.sendMessage(messages.getString("Rules.modfymodestop"));
					try {
						linkarea.reloadConfig();
						// The world name is taken from loc1 only, and the raw coordinates of both
						// corners are stored per axis.
						linkarea.set("rules.area.world", setLocation.loc1.getWorld().getName());
						linkarea.set("rules.area.x1", setLocation.loc1.getX());
						linkarea.set("rules.area.y1", setLocation.loc1.getY());
						linkarea.set("rules.area.z1", setLocation.loc1.getZ());
						linkarea.set("rules.area.x2", setLocation.loc2.getX());
						linkarea.set("rules.area.y2", setLocation.loc2.getY());
						linkarea.set("rules.area.z2", setLocation.loc2.getZ());
						linkarea.saveConfig();
					} catch (Exception e) {
						sender.sendMessage(messages.getString("Rules.errorsetarea"));
						return true;
					}
				} else {
					sender.sendMessage(messages.getString("Rules.modfymodestart"));
					setLocation.regionModfy = true;
				}
			} else {
				sender.sendMessage(str.NoPermission);
				return true;
			}
		} else
		// lockedCommands
		if (args.length == 1 && args[0].equalsIgnoreCase("lockedcommands")) {
			if (sender.hasPermission("link.rulesconfig.lockedcommands") || sender.hasPermission("link.*")) {
				List<String> temp = config.getStringList("Rules.BlockCmd");
				// The list replaces {commands} in its List.toString form, for example [spawn,
				// home].
				sender.sendMessage(messages.getString("Rules.lockedCommands").replace("{commands}", temp.toString()));
			} else {
				sender.sendMessage(str.NoPermission);
				return true;
			}
		} else
		// sets a command that cannot be accepted in the rule area
		if (args.length == 2 && args[0].equalsIgnoreCase("lockcommand")) {
			if (sender.hasPermission("link.rulesconfig.lockcommand") || sender.hasPermission("link.*")) {
				// A command already in the list is refused so it is not stored twice. Otherwise
				// config is reloaded, the argument is added as typed and the list is saved.
				if (containsList(config, "Rules.BlockCmd", args[1])) {
					sender.sendMessage(messages.getString("Rules.commandBanned"));
				} else {
					config.reloadConfig();
					List<String> temp = config.getStringList("Rules.BlockCmd");
					temp.add(args[1]);
					config.set("Rules.BlockCmd", temp);
					config.saveConfig();
				}
			} else {
				sender.sendMessage(str.NoPermission);
				return true;
			}
		} else
		// removes a command that cannot be accepted in the rule area
		if (args.length == 2 && args[0].equalsIgnoreCase("unlockcommand")) {
			if (sender.hasPermission("link.rulesconfig.unlockcommand") || sender.hasPermission("link.*")) {
				if (containsList(config, "Rules.BlockCmd", args[1])) {
					removeList(config, "Rules.BlockCmd", args[1]);
				} else {
					sender.sendMessage(messages.getString("Rules.commandNotBanned"));
				}
			} else {
				sender.sendMessage(str.NoPermission);
				return true;
			}
		}  else {
			sender.sendMessage(str.Servername("Invalid command"));
		}
		return true;

	}

}
