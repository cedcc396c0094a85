/*
 * Replaces the enter message of the calling player's own VIP shop with the text of the command
 * arguments. It needs the player's shop entry to exist in linkarea. After storing and saving the
 * raw text, it echoes the text back with colour codes and the player placeholder applied, as a
 * preview.
 */
package obrelia.link.linkdefine.vipshop;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class modifyshopvipmessage extends mtds implements CommandExecutor
{
	
  
  @Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (!(sender instanceof Player)) {
      sender.sendMessage(str.InGame);
      return true;
    }
    Player p = (Player)sender;
    
    if ((!p.hasPermission("link.shopv.modifymessage")) && (!sender.hasPermission("link.*")))
    {
      p.sendMessage(str.NoPermission);
      return true;
    }
    
    // With no arguments there is nothing to store, so only the usage error is sent.
    if (args.length == 0) {
      p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.Modify_Messages_error")
	    .replace("&", "§"));
      return true;
    }
    
    // The arguments are joined with single spaces, for example ["Welcome","to","{player}"] becomes
    // "Welcome to {player}". The first pass adds no leading space because the message is still
    // empty.
    String vipmessage = "";
     
    for (String part : args) {
      if (vipmessage != "")
      {
        vipmessage = vipmessage + " ";
      }
      vipmessage = vipmessage + part;
    }
    
    linkarea.reloadConfig();
    // shops are stored under the lower-case player name
    if (linkarea.contains("Shopv." + p.getName().toLowerCase()))
    {
      // The raw text keeps its & codes and {player} placeholder, so they are replaced each time
      // the message is shown rather than now.
      linkarea.set("Shopv." + p.getName().toLowerCase() + ".Enter_message", vipmessage);
      linkarea.saveConfig();
      p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.New_message")
        .replace("&", "§")
        .replace("{player}", p.getName()));
      p.sendMessage(vipmessage.replace("&", "§")
        .replace("{player}", p.getName()));
      return false;
    }
    // The shop entry is missing, so nothing is stored.
    p.sendMessage(messages.getString("LinkDefine.Shop_vip_Messages.Player_no_shop")
      .replace("&", "§")
      .replace("{Player}", p.getName()));
    
    return false;
  }
}
