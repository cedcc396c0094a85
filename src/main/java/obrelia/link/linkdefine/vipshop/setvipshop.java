/*
 * Creates, or redefines, the calling player's VIP shop at the player's current position.
 * Teleport.SaveLocation records the location under the lower-cased player name. The enter message
 * is then set to the configured default, and linkarea is saved.
 */
package obrelia.link.linkdefine.vipshop;

import obrelia.link.link.str;
import obrelia.link.methodos.Teleport;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setvipshop extends mtds  implements CommandExecutor 
{
  @Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (!(sender instanceof Player)) {
      sender.sendMessage(str.InGame);
      return true;
    }
    Player p = (Player)sender;
    
    if ((!p.hasPermission("link.shopv.define")) && (!sender.hasPermission("link.*")))
    {
      p.sendMessage(str.NoPermission);
      return true;
    }
    
    Teleport.SaveLocation(p, linkarea, "Shopv." + p.getName().toLowerCase());
    // The message is set on every call, so redefining an existing shop replaces a custom message
    // with the default.
    linkarea.set("Shopv." + p.getName().toLowerCase() + ".Enter_message", config.getString("default_message_teleport_vipshop"));
    

    linkarea.saveConfig();
    p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.Shop_Created")
      .replace("&", "§")
      .replace("{player}", sender.getName()));
    
    return false;
  }
}
