/*
 * Teleports the player to the VIP shop named by the single argument. When votfier.enable is set, a
 * player whose last vote passes hasInTime may go to the shop. Any other player needs link.vip, and
 * only while votfier.forcevipvote is off. Without the vote feature, the permission check alone
 * decides. Every branch performs the same lookup: it reloads linkarea, resolves the lower-cased
 * shop key and hands the owner's enter message to Teleport.GoToArea.
 */
package obrelia.link.linkdefine.vipshop;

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

public class usageshopvip extends mtds implements CommandExecutor
{

  @Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (!(sender instanceof Player)) {
      sender.sendMessage(str.InGame);
      return true;
    }
    Player p = (Player)sender;
    
    if ((!p.hasPermission("link.shopv")) && (!sender.hasPermission("link.*")))
    {
      p.sendMessage(str.NoPermission);
      return true;
    }

    if (config.getBoolean("votfier.enable")) {
      // The vote time comes from the player's own config file, through LinkMain.getPlayerConfig.
      if (hasInTime(LinkMain.getPlayerConfig(p).getVoteTime())) {
        if (args.length == 1) {
          // Keys are stored lower-cased, so the lookup is case-insensitive, while {shop} shows the
          // name as typed.
          String shopname = args[0].toLowerCase();
          
          linkarea.reloadConfig();
          try
          {
            Teleport.GoToArea(p, linkarea, "Shopv." + shopname, messages.getString("LinkDefine.Shop_vip_Messages.Not_Available").replace(str.PSimbol, p.getName()), linkarea.getString("Shopv." + shopname + ".Enter_message").replace("{shop}", args[0]).replace("{player}", p.getName()));
          }
          catch(Exception e) {
        	  p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.Not_Available").replace(str.PSimbol, p.getName()));
          }
          
        } else {
          p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.error").replace("&", "§")
                  .replace("{player}", p.getName()));		
       
        }
      } else {
        // Without a valid vote, access is refused unless the player has link.vip and forcevipvote
        // is off. So with forcevipvote on, even VIP players must vote.
        if ((!p.hasPermission("link.vip")) || config.getBoolean("votfier.forcevipvote")) {
          sendSound(p, p.getLocation(), Sound.ANVIL_LAND, 1.0F, 1.0F);
          p.sendMessage(messages.getString("Votfier.noVote"));
          return false;
        }
        
        if (args.length == 1) {
          String shopname = args[0].toLowerCase();
          linkarea.reloadConfig();
          try
          {
            Teleport.GoToArea(p, linkarea, "Shopv." + shopname, messages
                    .getString("LinkDefine.Shop_vip_Messages.Not_Available")
                    .replace(str.PSimbol, p.getName()), linkarea
                    .getString("Shopv." + shopname + ".Enter_message").replace("{shop}", args[0])
                    .replace("{player}", p.getName()));
          }
          catch (Exception e)
          {
            p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.Not_Available").replace(str.PSimbol, p.getName()));
          }
        } else {
          p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.error").replace("&", "§")
                  .replace("{player}", p.getName()));
        }
      }
    } else if (args.length == 1) {
      String shopname = args[0].toLowerCase();
 
 
      linkarea.reloadConfig();
      try {
        Teleport.GoToArea(p, linkarea, "Shopv." + shopname, messages
                .getString("LinkDefine.Shop_vip_Messages.Not_Available")
                .replace(str.PSimbol, p.getName()), linkarea
                .getString("Shopv." + shopname + ".Enter_message").replace("{shop}", args[0])
                .replace("{player}", p.getName()));
      }
      catch (Exception e)
      {
        p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.Not_Available").replace(str.PSimbol, p.getName()));
      }
    } else {
      p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.error").replace("&", "§")
              .replace("{player}", p.getName()));
    }
    
    // Every path past the sender and permission checks returns false.
    return false;
  }
  
  /**
   * Plays the sound only when votfier.sound is enabled in the config.
   */
  private void sendSound(Player player, Location location, Sound sound, float volume, float pitch) {
	if(config.getBoolean("votfier.sound")){  
    	player.playSound(location, sound, volume, pitch);
    	}
  }

}
