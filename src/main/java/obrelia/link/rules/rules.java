/*
 * Handles the command players use to read and accept the server rules. Called bare, it shows
 * rules.yml and, for a player who has not yet accepted, records the name in the static dly list.
 * Called with the configured accept word, it goes through only if that name is in dly, so a player
 * must open the rules before accepting. Acceptance saves the flag in the player's PlayerConfig,
 * broadcasts the join message, runs the group-move and item commands for the player's type and
 * removes invisibility.
 */
package obrelia.link.rules;

import java.util.ArrayList;

import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.PlayerConfig;
import obrelia.link.methodos.PlayerType;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class rules extends mtds implements CommandExecutor {
	/**
	 * Holds the names of players who have viewed the rules but not yet accepted. The list exists
	 * only in memory, and an entry is removed on acceptance.
	 */
	public static ArrayList<String> dly = new ArrayList<>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(str.InGame);
			return true;
		}

		if (config.getBoolean("Rules.enable")) {
			if (args.length < 1) {
				ReadFile(sender, "rules.yml", "ERROR: fail on try read rules");
				if (config.getBoolean("Rules.enable")) {
					if (LinkMain.getPlayerConfig((Player) sender).AcceptedRules()) {
						return true;
					}
				} else {
					return true;
				}
				// The contains check stops a player who reads the rules several times from being
				// listed twice.
				if (!dly.contains(sender.getName())) {
					dly.add(sender.getName());
				}
			} else if (args.length == 1) {
				// The accept word comes from Rules.commandAccept and is matched ignoring case; any
				// other single argument gets the unknown-command message.
				if (args[0].equalsIgnoreCase(config.getString("Rules.commandAccept"))) {
					PlayerConfig pcon = LinkMain.getPlayerConfig((Player) sender);
					if (config.getBoolean("Rules.enable")) {
						if (pcon.AcceptedRules()) {
							sender.sendMessage(messages.getString("Rules.already-accepted")
									.replace("&", "§"));
						} else {
							Player p = (Player) sender;
							if (dly.contains(p.getName())) {
								dly.remove(p.getName());
								pcon.setAcceptedRules(true);
								pcon.savePlayerConfig();
								// A hundred blank lines push the rules text and earlier chat out
								// of the player's visible chat.
								for (int i = 100; i > 0; i--) {
									sender.sendMessage("");
								}
								if (config.getBoolean("Playerjoin.enable-message")) {
									Bukkit.broadcastMessage(config.getString("Playerjoin.message")
											.replace("&", "§")
											.replace("{player}", sender.getName()));
								}
								Educationmsg(p);

								if (pcon.getType() == PlayerType.Default) {
									// Default players get Rules.command_move_group and VIPs get
									// Rules.command_move_vip, run as the console. {player} is
									// filled in, and for VIPs {vipname} comes from the saved VIP
									// type that setvipclass sets.
									LinkMain.getMain().getServer().dispatchCommand(LinkMain.getMain().getServer().getConsoleSender(), config.getString("Rules.command_move_group").replace("{player}", sender.getName())); // setgroup
									localChat(p, "");
									getItensOnAccept(p, false);
								} else if (pcon.getType() == PlayerType.Vip) {
									LinkMain.getMain().getServer().dispatchCommand(LinkMain.getMain().getServer().getConsoleSender(), config.getString("Rules.command_move_vip").replace("{player}", sender.getName()).replace("{vipname}", pcon.getVipType())); // setVipgroup
									localChat(p, "");
									getItensOnAccept(p, true);
								} else {
									sender.sendMessage("§cAn error was detected in the Player's settings file or in the code of the plugin");
								}
								p.removePotionEffect(PotionEffectType.INVISIBILITY);
								p.sendMessage(messages.getString("Rules.accepted").replace("&", "§"));
								return true;
							} else {
								p.sendMessage(messages.getString("Rules.ignored")
										.replace("&", "§"));
							}
						}
					}
				} else {
					sender.sendMessage(messages.getString("Rules.unknown_command"));
				}
			} else {
				sender.sendMessage(messages.getString("Rules.unknown_command"));
			}
		} else {
			sender.sendMessage(messages.getString("Rules.disabled")
					.replace("&", "§"));
		}
		return true;
	}

	/**
	 * Runs every entry of Rules.command.vip or Rules.command.member, chosen by isVip, through
	 * consoleCMD with the player's name.
	 */
	private void getItensOnAccept(Player p, boolean isVip) {
		if (isVip) {
			for (String command : config.getStringList("Rules.command.vip")) {
				consoleCMD(command, p.getName());
			}
        } else {
			for (String command : config.getStringList("Rules.command.member")) {
				consoleCMD(command, p.getName());
			}
        }
    }
}
