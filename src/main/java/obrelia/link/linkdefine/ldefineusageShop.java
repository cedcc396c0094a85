/*
 * Teleports a player to the stored shop, gated by voting when votfier.enable is true. With voting
 * off, anyone with link.shop.shop or link.* goes straight there. With it on, a player whose stored
 * vote time passes hasInTime goes. Otherwise a link.vip holder goes only if votfier.forcevipvote
 * is false, and everyone else gets the anvil sound and the noVote message.
 */
package obrelia.link.linkdefine;

import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.Teleport;
import obrelia.link.methodos.mtds;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ldefineusageShop extends mtds implements CommandExecutor {	
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[] args) {
			if(!(sender instanceof Player)){
            sender.sendMessage(str.InGame);
            return true;
        }
			Player p = (Player) sender;
			if((!p.hasPermission("link.shop.shop")) && (!sender.hasPermission("link.*"))){
                p.sendMessage(str.NoPermission);
                return true; 
            }
			if(config.getBoolean("votfier.enable")) {
				// The vote time comes from the player's own config through
				// LinkMain.getPlayerConfig.
				if(hasInTime(LinkMain.getPlayerConfig(p).getVoteTime())) {
		            linkarea.reloadConfig();
		            Teleport.GoToArea(p,linkarea , "Shop",messages.getString("LinkDefine.Shop_Messages.Not_Available_Shop").replace(str.PSimbol, p.getName()), messages.getString("LinkDefine.Shop_Messages.Join_shop").replace(str.PSimbol, p.getName()));
				}else{
					if(p.hasPermission("link.vip")){
						// With forcevipvote true, VIPs who have not voted are refused like
						// everyone else.
						if(!config.getBoolean("votfier.forcevipvote")){
							linkarea.reloadConfig();
				            Teleport.GoToArea(p,linkarea , "Shop",messages.getString("LinkDefine.Shop_Messages.Not_Available_Shop").replace(str.PSimbol, p.getName()), messages.getString("LinkDefine.Shop_Messages.Join_shop").replace(str.PSimbol, p.getName()));
						}else{
							sendSound(p,p.getLocation(), Sound.ANVIL_LAND, 1.0F, 1.0F);
							p.sendMessage(messages.getString("Votfier.noVote"));
						}
					}else{
						sendSound(p,p.getLocation(), Sound.ANVIL_LAND, 1.0F, 1.0F);
						p.sendMessage(messages.getString("Votfier.noVote"));
					}
				}
			}else{
				// Each teleport path reloads linkarea first, so a shop location set or deleted
				// since the last load is seen.
				linkarea.reloadConfig();
	            Teleport.GoToArea(p,linkarea , "Shop",messages.getString("LinkDefine.Shop_Messages.Not_Available_Shop").replace(str.PSimbol, p.getName()), messages.getString("LinkDefine.Shop_Messages.Join_shop").replace(str.PSimbol, p.getName()));
			}
	            return false;
	}
	/**
	 * Plays the sound only when votfier.sound is true. The noVote message is sent either way.
	 */
	private void sendSound(Player player,Location location,Sound sound,float volume,float pitch){
		if(config.getBoolean("votfier.sound")){
			player.playSound(location, sound, volume, pitch);
		}
	}
}
