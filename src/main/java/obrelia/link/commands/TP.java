/*
 * Teleports the calling player to typed coordinates. Three arguments keep the player's current
 * world, and a fourth names the target world. Each coordinate is resolved by coordinate() against
 * the player's block position. Teleport.GoToArea also receives the player's current yaw and pitch,
 * so the view direction is kept, along with the Other.teleporterror message.
 */
package obrelia.link.commands;

import obrelia.link.link.str;
import obrelia.link.methodos.Teleport;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TP extends mtds implements CommandExecutor{


	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// The console is turned away before the permission check, because the cast to Player
		// further down needs a player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(str.InGame);
			return true;
		}
		if(sender.hasPermission("link.tpc") || sender.hasPermission("link.*")){
			Player p = (Player) sender;
			if(args.length < 3){
				sender.sendMessage(str.Usage("tpc (x) (y) (z) (world)"));
			} else if(args.length == 3){
				// An exception from parsing a coordinate or from the teleport is shown to the
				// sender as the usage line instead of escaping the command.
				try{
					Teleport.GoToArea(p, p.getWorld().getName(),
							coordinate(args[0], p.getLocation().getBlockX()),
							coordinate(args[1], p.getLocation().getBlockY()),
							coordinate(args[2], p.getLocation().getBlockZ()),
							p.getLocation().getYaw(), p.getLocation().getPitch(), messages.getString("Other.teleporterror"));


				}catch(Exception e){
					sender.sendMessage(str.Usage("/tpc (x) (y) (z) (world)"));
				}

			}else if(args.length == 4){
				try{
					Teleport.GoToArea(p, args[3],
							coordinate(args[0], p.getLocation().getBlockX()),
							coordinate(args[1], p.getLocation().getBlockY()),
							coordinate(args[2], p.getLocation().getBlockZ()),
							p.getLocation().getYaw(), p.getLocation().getPitch(), messages.getString("Other.teleporterror"));



				}catch(Exception e){
					sender.sendMessage(str.Usage("/tpc (x) (y) (z) (world)"));
				}
			} else if(args.length > 4){
				sender.sendMessage(str.Usage("/tp (x) (y) (z) (world)"));
			}
		} else{
			sender.sendMessage(str.NoPermission);
		}
		return true;
	}

	// "~" stands for the current coordinate, "~5" or "~-5" for it plus an offset
	private int coordinate(String arg, int current) {
		// Worked example with the player at block X 100: "~" gives 100, "~5" gives 105, "~-5"
		// gives 95, and "42" is handed whole to getInteger.
		return arg.startsWith("~") ? current + (arg.length() > 1 ? getInteger(arg.substring(1)) : 0) : getInteger(arg);
	}
}
