/*
 * Deletes the calling player's own VIP shop. The sender must be an in-game player with the delete
 * permission or the wildcard. The shared linkarea config is reloaded first, so the existence check
 * sees the file's current contents. When an entry exists under the player's lower-cased name,
 * Teleport.DeleteLocation clears it and the whole entry is set to null. The file is then saved and
 * reloaded.
 */
package obrelia.link.linkdefine.vipshop;

import obrelia.link.link.str;
import obrelia.link.methodos.Teleport;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class deleteshopvip  extends mtds  implements CommandExecutor
{
	
  
  @Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (!(sender instanceof Player)) {
      sender.sendMessage(str.InGame);
      return true;
    }
    Player p = (Player)sender;
    
    if ((!p.hasPermission("link.shopv.delete")) && (!sender.hasPermission("link.*")))
    {
      p.sendMessage(str.NoPermission);
      return true;
    }
    
    linkarea.reloadConfig();
    // shops are stored under the lower-case player name
    if (!linkarea.contains("Shopv." + p.getName().toLowerCase())) {
      p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.Player_no_shop")
	    .replace("&", "§")
	    .replace(str.PSimbol, p.getName()));
      // A player with no shop gets the message, and nothing is deleted or saved.
      return false;
    }
    
    Teleport.DeleteLocation(p, linkarea, "Shopv." + p.getName().toLowerCase(), null, null);

    // Setting the parent key to null removes the whole entry, including its Enter_message child,
    // so the existence check fails on a later call.
    linkarea.set("Shopv." + p.getName().toLowerCase(), null);
    linkarea.saveConfig();
    linkarea.reloadConfig();
    p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.Shop_Deleted")
      .replace("&", "§"));
    return false;
    
  }
}
