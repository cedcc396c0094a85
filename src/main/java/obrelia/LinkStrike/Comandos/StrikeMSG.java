/*
 * Gives a player a strike from a command. Strikes must be enabled in config, and the sender needs
 * link.strike.add or link.*. The command fires a cancellable PlayerReceiveStrike event that
 * carries the reason, the next strike and the action config sets for it. Unless the event is
 * cancelled, playerStrike stores the reason, raises and saves the count, then bans, kicks or only
 * broadcasts. Ban and kick texts come from StrikeC templates, with placeholders filled from the
 * strike messages, the count and the configured ban times.
 */
package obrelia.LinkStrike.Comandos;

import obrelia.LinkStrike.ActionStrike;
import obrelia.LinkStrike.Strikes;
import obrelia.LinkStrike.Strikes.StrikeType;
import obrelia.link.LinkMain;
import obrelia.link.events.LinkEvents.PlayerReceiveStrike;
import obrelia.link.link.str;
import obrelia.link.methodos.PlayerConfig;
import obrelia.link.methodos.PlayerType;
import obrelia.link.methodos.UUID;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StrikeMSG  extends mtds implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

		if(!config.getBoolean("Strikes.enable")){
			sender.sendMessage(ChatColor.DARK_RED+"This function is disabled");
			return true;
		}else if(sender.hasPermission("link.strike.add") || sender.hasPermission("link.*")){
			// At least two arguments are needed: the player name and a reason of one or more
			// words.
			if(args.length > 1){
				if(UUID.existPlayer(args[0])){
					try {
						Strikes strike = LinkMain.getPlayerConfig(args[0]).getStrikes();
						// The reason is arrayToString(args) with its first args[0].length()+1
						// characters dropped, so a 5-letter name cuts 6 characters. The action is
						// looked up for the next strike before the count changes.
						PlayerReceiveStrike event = new PlayerReceiveStrike(args[0],sender,arrayToString(args).substring(args[0].length()+1), strike.getNextStrike(), getActionFromConfig(strike.getNextStrike()));
						Bukkit.getServer().getPluginManager().callEvent(event);
						if(!event.isCancelled()){
							strike.setCachedMessage(event.getMessage());
							playerStrike(sender, strike, event);
						}
					} catch (Exception e) {
						e.printStackTrace();
						sender.sendMessage(str.ErrorCode(0));
					}
				}else{
					sender.sendMessage("Invalid player");
				}
			}else{
				sender.sendMessage(str.Usage("Strike <Player> <msg>"));
			}
		}else{
			sender.sendMessage(str.NoPermission);
		}
		
		return true;
	}
	
	private void playerStrike(CommandSender sender,Strikes strike, PlayerReceiveStrike event){
		ActionStrike action = event.getAction();
		StrikeType type = event.getStrikeType();
		PlayerConfig pconfig = LinkMain.getPlayerConfig(strike.getPlayerName());
		Strikes pstrikes = pconfig.getStrikes();
		// The reason is saved under the event's strike type before the count goes up and is saved.
		// The new count is then copied back into strike so that {number} in later texts shows it.
		pstrikes.setStrikeMessage(type, strike.getCachedMessage());
		pstrikes.setStrikes(pstrikes.getStrikes()+1);
		pstrikes.saveStrikes();
		strike.setStrikes(pstrikes.getStrikes());
		if(action == ActionStrike.BAN){
			onBan(sender,strike,!event.BroadcastIsCancelled());
		}else if(action == ActionStrike.KICK){
			// An offline victim is not kicked, but the broadcast still goes out unless the event
			// cancelled it.
			if(event.victimIsOnline()){
				onKick(sender, strike, !event.BroadcastIsCancelled());
			}else if(!event.BroadcastIsCancelled()){
				sendBroadcast(strike);
			}
		}else if(action == ActionStrike.FREEZE){
			
		}else if(action == ActionStrike.MUTE){
			
		}	
	}
	
	private void onBan(CommandSender sender,Strikes strike,boolean Broadcast){
		// Staff and Vip players get the Ban.VipBan template and everyone else gets Ban.BanCommand.
		// On the VipBan path, replacebantext fills {time} with the vip-ban setting first. On the
		// other path, {time} is first replaced by the Ban.KickBan template as filled by argsBan.
		if(isSuperriorClass(LinkMain.getPlayerConfig(strike.getPlayerName()).getType())){
			consoleCMD(replacebantext(StrikeC.getString("Ban.VipBan").replace(str.PSimbol, strike.getPlayerName()),strike,strike.getCachedMessage()).replace("{time}", timeBan(strike)));
		}else{
			consoleCMD(replacebantext(StrikeC.getString("Ban.BanCommand").replace(str.PSimbol, strike.getPlayerName()).replace("{time}", timeBan(strike)),strike,strike.getCachedMessage()));	
		}
		if(Broadcast){
			sendBroadcast(strike);
		}
	}
	
	private String replacebantext(String args,Strikes strike,String BanM){
		// {mtv3} takes the passed reason instead of a stored third message, and {number} takes the
		// current count.
		return args.replace("{time}", config.getString("Strikes.Time-ban.vip-ban")).replace("{mtv1}", strike.getStrikeMessage(StrikeType.STRIKE1)).replace("{mtv2}", strike.getStrikeMessage(StrikeType.STRIKE2)).replace("{mtv3}", BanM).replace("{number}", strike.getStrikes()+"");
	}
	
	private void onKick(CommandSender sender,Strikes strike,boolean Broadcast){
		// Reached only when the event reports the victim online, since Bukkit.getPlayer gives null
		// for a player who is not online.
		Player Pkick = Bukkit.getPlayer(strike.getPlayerName());
		Pkick.kickPlayer(StrikeC.getString("Strikes.Strike").replace("{mtv}", strike.getCachedMessage()).replace("{number}", strike.getStrikes()+""));
		if(Broadcast){
			sendBroadcast(strike);
		}
	}
	
	private String timeBan(Strikes strike){
		return argsBan(StrikeC.getString("Ban.KickBan"), strike);
	}
	
	private void sendBroadcast(Strikes strike){
		Bukkit.getServer().broadcastMessage(StrikeC.getString("Strikes.Notfy").replace("{number}", strike.getStrikes()+"").replace(str.PSimbol, strike.getPlayerName()));
	}

	private String argsBan(String command,Strikes strike){
		String banTime = "";
		// The ban time follows the next strike type, reading the first, second or third ban
		// setting. Any other type leaves it empty.
		if(strike.getNextStrike() == StrikeType.STRIKE1){
			banTime = config.getString("Strikes.Time-ban.first-ban");
		}else if(strike.getNextStrike() == StrikeType.STRIKE2){
			banTime = config.getString("Strikes.Time-ban.second-ban");
		}else if(strike.getNextStrike() == StrikeType.STRIKE3){
			banTime = config.getString("Strikes.Time-ban.third-ban");
		}
		return command.replace("{mtv}", strike.getCachedMessage()).replace("{number}", strike.getStrikes()+"").replace(str.PSimbol, strike.getPlayerName()).replace("{time}", banTime);
	}
	
	private boolean isSuperriorClass(PlayerType type){
		if(type == PlayerType.Staff || type == PlayerType.Vip){
			return true;
		}
		return false;
	}

	private ActionStrike getActionFromConfig(StrikeType type){
		// The key is Strikes. plus the command name, so STRIKE2 reads Strikes.second-command. The
		// value, upper-cased, must name an ActionStrike constant such as KICK.
		return ActionStrike.valueOf(config.getString("Strikes."+getStrikeType(type)).toUpperCase());
	}
	
	private String getStrikeType(StrikeType type){
		if(type == StrikeType.STRIKE1){
			return "first-command";
		}else if(type == StrikeType.STRIKE2){
			return "second-command";
		}else if(type == StrikeType.STRIKE3){
			return "third-command";
		}
		// Any other type gives an empty name, so the key read is just "Strikes.".
		return "";
	}
	

}
