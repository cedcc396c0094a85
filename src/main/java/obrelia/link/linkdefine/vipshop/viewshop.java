/*
 * Lists the names of all VIP shops in linkarea, one message per shop. The header is sent only when
 * the command has no arguments, but the list is sent either way. Each name is the lower-cased
 * owner name under which the shop was saved.
 */
package obrelia.link.linkdefine.vipshop;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class viewshop extends mtds implements CommandExecutor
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
    
    if (args.length == 0) {
      p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.AvaliableShop")
        .replace("&", "§")
        .replace("{player}", p.getName()));      
    }

    
    linkarea.reloadConfig();
    // The section is absent when no shop has ever been created, and then nothing is listed.
    ConfigurationSection shopv = linkarea.getConfigurationSection("Shopv");
    if (shopv == null) {
      return false;
    }
    for (String key : shopv.getKeys(false)) {
      // Only the first colour value has & translated; the vipcolor value is appended directly
      // after a "§".
      sender.sendMessage(messages.getString("Color.Shop_vip.antvip")
        .replace("&", "§") + "§" + 
        messages.getString("Color.Shop_vip.vipcolor") + 
        key);
    }
    
    return false;
  }
}
