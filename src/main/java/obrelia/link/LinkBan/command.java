/*
 * Handles the /lban command that players use to add, remove, inspect and annotate item bans on the
 * item in their hand. onCommand checks the base permission and that the sender is a player, then
 * routes on the first argument to a helper that checks its own sub-permission. The helpers edit
 * the inherited lban data, keyed by getIdData, under Bans.Worlds.<world> or Bans.Worlds.ALL, plus
 * Messages.<id> for a ban reason. Feedback text comes from messages, except the help menu and the
 * setmessage confirmation.
 */
package obrelia.link.LinkBan;

import obrelia.link.LinkMain;
import obrelia.link.link.str;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class command extends BanArgs implements CommandExecutor
{

	/**
	 * Always returns true, so Bukkit never prints the command's usage line; the helpers' return
	 * values are ignored.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
	{
		if (!sender.hasPermission("link.lban") && !sender.hasPermission("link.*"))
		{
			sender.sendMessage(str.NoPermission);
			return true;
		}
		
		if (!(sender instanceof Player))
		{
			sender.sendMessage(str.InGame);
			return true;
		}
			
		// Any subcommand that does not match, or has the wrong argument count, shows the help
		// menu.
		if (args.length == 0)
		{
			lbanMenu(sender);
		} 
		else if ((args.length <= 2) && (args[0].equalsIgnoreCase("add")))
		{
			additem((Player) sender, args);
		} 
		else if ((args.length <= 2) && (args[0].equalsIgnoreCase("remove")))
		{
			removeitem((Player) sender, args);
		} 
		else if ((args.length >= 1) && (args[0].equalsIgnoreCase("setmessage")))
		{
			setmessage((Player) sender, args);
		} 
		else if ((args.length >= 1) && (args[0].equalsIgnoreCase("check")))
		{
			checkitem((Player) sender, args);
		} 
		else if ((args.length == 1) && (args[0].equalsIgnoreCase("banlist")))
		{
			banneditemlist((Player) sender);
		} 
		else
		{
			lbanMenu(sender);
		}
			return true;
	}
		
	private boolean lbanMenu(CommandSender sender)
	{
		// The '&' characters in each line are swapped for str.csimbol before sending.
		sender.sendMessage("&6======================= Link =======================".replace('&', str.csimbol));
		sender.sendMessage("&6/lban add <World(Optional)>&f- &aAdds the selected item the banlist".replace('&', str.csimbol));
		sender.sendMessage("&6/lban remove <World(Optional)> &f- &aRemoves the selected item from the list of ban".replace('&', str.csimbol));
		sender.sendMessage("&6/lban setmessage &f- &aDefines the reason of ban of the item".replace('&', str.csimbol));
		sender.sendMessage("&6/lban check &f- &aChecks if the selected item this banned".replace('&', str.csimbol));
		sender.sendMessage("&6/lban banlist &f- &aChecks which worlds this item banned".replace('&', str.csimbol));
		sender.sendMessage("&6====================================================".replace('&', str.csimbol));
		return true;
	}
		
	//add item.
	private boolean additem(Player sender, String[] args)
	{
		if(!sender.hasPermission("link.lban.add") && !sender.hasPermission("link.*"))
		{sender.sendMessage(str.NoPermission); return true;}
			   
		// With a world name, the ban goes only into that world's list. This happens only after
		// checking that the world exists, that the item is not already in that list and that the
		// hand is not empty.
		if (args.length == 2)
		{
			if(!existWorld(sender.getServer(), args[1]))
			{
				sender.sendMessage(str.Servername(messages.getString("Other.invalidWorld")));
			}
			else
			{
				if(isBannedInWorld(sender.getItemInHand(), args[1]))
				{
				 sender.sendMessage(str.Servername(messages.getString("ItenBan.isBanned")));
				}
				else if(sender.getItemInHand().getType() == Material.AIR)
				{
				 sender.sendMessage(str.Servername(messages.getString("ItenBan.noSelectedItem")));
				}
				else
				{
				 addList(lban, "Bans.Worlds." + args[1],getIdData(sender.getItemInHand()));
				 sender.sendMessage(str.Servername(messages.getString("ItenBan.banadd")));
				}
			}
		    return true;
		}
		else
		{
			// Without a world, the item goes into the ALL list. If it is already banned in the
			// current world, it is still added to ALL unless ALL already holds it; e.g. an item
			// listed only under the current world ends up in both lists.
			if(isBanned(sender.getItemInHand(), sender.getWorld()))
			{
				if(!isBannedInAllWorlds(sender.getItemInHand()))
				{
					if(sender.getItemInHand().getType() == Material.AIR)
					{
					 sender.sendMessage(str.Servername(messages.getString("ItenBan.noSelectedItem")));
					}
					else
					{
					 addList(lban, "Bans.Worlds.ALL", getIdData(sender.getItemInHand()));
					 sender.sendMessage(str.Servername(messages.getString("ItenBan.banadd")));
					}
					return true;
				}
				sender.sendMessage(str.Servername(messages.getString("ItenBan.isBanned")));
			}
			else if(sender.getItemInHand().getType() == Material.AIR)
			{
			 sender.sendMessage(str.Servername(messages.getString("ItenBan.noSelectedItem")));
			}
			else
			{
			 addList(lban, "Bans.Worlds.ALL",getIdData(sender.getItemInHand()));
			 sender.sendMessage(str.Servername(messages.getString("ItenBan.banadd")));
			}
		}
			return false;
	}
		
	/**
	 * Unlike isBanned, this ignores the per-world lists.
	 */
	private boolean isBannedInAllWorlds(ItemStack item)
	{
		if(lban.getStringList("Bans.Worlds.ALL").contains(getIdData(item))) return true;
		return false;
	}
		
	private boolean removeitem(Player sender, String[] args)
	{
		    if (!sender.hasPermission("link.lban.remove") && !sender.hasPermission("link.*"))
		    {
		      sender.sendMessage(str.NoPermission);
		      return true;
		    }
		    
		    lban.reloadConfig();
		    
		    if (args.length == 2)
		    {
		    	if(!existWorld(sender.getServer(), args[1]))
				{
					sender.sendMessage(str.Servername(messages.getString("Other.invalidWorld")));
				}
		    	else
				{
					if(sender.getItemInHand().getType() == Material.AIR)
					{
					 sender.sendMessage(str.Servername(messages.getString("ItenBan.noSelectedItem")));
					}
					else if(!isBannedInWorld(sender.getItemInHand(), args[1]))
					{
					 sender.sendMessage(str.Servername(messages.getString("ItenBan.noBanned")));
					}
					else
					{
					 removeList(lban, "Bans.Worlds." + args[1],getIdData(sender.getItemInHand()));
					 // The stored reason is dropped only once no loaded world's list and not the
					 // ALL list still hold the item, so removing one of several bans keeps the
					 // reason.
					 if(!lban.isEmptyOrNull("Messages." + getIdData(sender.getItemInHand())) && !checkAllWorlds(sender.getItemInHand(), sender.getServer()))
					 {
						lban.set("Messages." + getIdData(sender.getItemInHand()), null);
						lban.saveConfig();
					 }
					 sender.sendMessage(str.Servername(messages.getString("ItenBan.banremove")));
					}
				}
		      return true;
		    }
		    else
		    {
		      if(sender.getItemInHand().getType() == Material.AIR)
			  {
			   sender.sendMessage(str.Servername(messages.getString("ItenBan.noSelectedItem")));
			  }
		      else if(!isBanned(sender.getItemInHand(), sender.getWorld()))
			  {
		       sender.sendMessage(str.Servername(messages.getString("ItenBan.noBanned")));
			  }
		      else if(!containsList(lban, "Bans.Worlds.ALL",getIdData(sender.getItemInHand()))) 
		      {
		    	  sender.sendMessage(str.Servername(messages.getString("ItenBan.invalidWorldSelection")));
			  } 
			  else
			  {
				  removeList(lban, "Bans.Worlds.ALL",getIdData(sender.getItemInHand()));
				  if(!lban.isEmptyOrNull("Messages." + getIdData(sender.getItemInHand())) && !checkAllWorlds(sender.getItemInHand(), sender.getServer()))
				  {
					lban.set("Messages." + getIdData(sender.getItemInHand()), null);
					lban.saveConfig();
				  }
			    sender.sendMessage(str.Servername(messages.getString("ItenBan.banremove")));
			  }
		    }
		    return false;
	}
		
	private boolean checkitem(Player sender, String[] args)
	{
		    if (!sender.hasPermission("link.lban.check") && !sender.hasPermission("link.*"))
		    {
		      sender.sendMessage(str.NoPermission);
		      return true;
		    }

		    // Reports banned when any loaded world's list or the ALL list holds the item, not just
		    // the sender's world.
		    if (checkAllWorlds(sender.getItemInHand(), sender.getServer()))
		    {
		    	sender.sendMessage(str.Servername(messages.getString("ItenBan.isBanned")));
		    }
		    else
		    {
		    	sender.sendMessage(str.Servername(messages.getString("ItenBan.noBanned")));
		    }
		return false;
	}
		
	private boolean setmessage(Player sender, String[] args)
	{
		      // Only link.lban.message is checked here; link.* does not grant it.
		      if (!sender.hasPermission("link.lban.message"))
		      {
		        sender.sendMessage(str.NoPermission);
		        return true;
		      }
		      if (args.length == 1) 
		      {
		        sender.sendMessage(str.Usage("lban message <message>"));
		        return true;
		      }
		      else 
		      {

		        // A reason can be set only for an item banned in the sender's current world or in
		        // ALL. The subcommand word is removed by deleting every "setmessage " substring
		        // from arrayToString's output.
		        if(isBanned(sender.getItemInHand(), sender.getWorld()))
		        {
		        	lban.reloadConfig();
		        	lban.set("Messages." + getIdData(sender.getItemInHand()), arrayToString(args).replace("setmessage ", ""));
		        	lban.saveConfig();
		        	sender.sendMessage(str.Servername("Menssagem de ban mudada para: " + arrayToString(args).replace("setmessage ", "")));
		        }
		        else if(sender.getItemInHand().getType() == Material.AIR)
		        {
		        	sender.sendMessage(str.Servername(messages.getString("ItenBan.noSelectedItem")));
		        }
				else
				{
					sender.sendMessage(str.Servername(messages.getString("ItenBan.noBanned")));
				}	
		     }
		    return false;
	}
		
	private boolean banneditemlist(Player sender)
	{
		 if (!sender.hasPermission("link.lban.banlist") && !sender.hasPermission("link.*"))
		 {
		  sender.sendMessage(str.NoPermission);
		  return true;
		 }
		 bannedItemChecker(sender);
		 return false;
	}
		
	private boolean bannedItemChecker(Player p)
	{
	    // Walks the loaded worlds in order. The header is sent at the first world where the item
	    // is banned; if the ALL list holds it, "All" follows and the walk stops. Otherwise each
	    // world whose own list holds the item is named. E.g. with worlds world, nether and end and
	    // the item listed only under nether, the header and then "nether" are printed.
	    boolean isTrue = false;
	    boolean okMessage = false;

	    // The for loop is this if's whole body, so the else below pairs with this AIR check.
	    if(p.getItemInHand().getType() != Material.AIR)
	    for(World w : LinkMain.getMain().getServer().getWorlds())
	    {
	        String wName = w.getName();
	      
	        if(!isTrue)
	        {
	          if(isBannedInWorld(p.getItemInHand(), wName)) 
	        	  isTrue = true;
	 
	          if(lban.getStringList("Bans.Worlds.ALL").contains(getIdData(p.getItemInHand()))) 
	        	  isTrue = true;
	        }
	        if (isTrue)
	        {
	          // header is sent only once
	          if (!okMessage)
	          {
	            p.sendMessage(messages.getString("ItenBan.bannedWorlds"));
	          }

	          okMessage = true;

	          if(lban.getStringList("Bans.Worlds.ALL").contains(getIdData(p.getItemInHand()))) 
	        	  {p.sendMessage(messages.getString("Other.All")); return true;}
	        }
	     
	      if(isBannedInWorld(p.getItemInHand(), wName)) 
	    	  p.sendMessage(wName);
	    }
	    else 
	    { 
	    	p.sendMessage(str.Servername(messages.getString("ItenBan.noSelectedItem"))); 
	    	return false; 
	    }
	    
	    // isTrue stays false only when no visited world's list and not the ALL list held the item.
	    if(!isTrue) 
	    	p.sendMessage(str.Servername(messages.getString("ItenBan.noBanned")));

	    return false;
	}
	
	private boolean isBannedInWorld(ItemStack item, String world)
	{
		if(lban.getStringList("Bans.Worlds." + world).contains(getIdData(item))) return true;
		return false;
	}
		
	private boolean checkAllWorlds(ItemStack item, Server server)
	{
		  // Every world is visited even after a match. The result is true if any world's list
		  // holds the item, or if ALL does while at least one world is loaded.
		  boolean isTrue = false;
		  for(World w : LinkMain.getMain().getServer().getWorlds())
		    {
		      String wName = w.getName();

		      if (isBannedInWorld(item, wName))
		      {
		        isTrue = true;
		      }
		      else if(lban.getStringList("Bans.Worlds.ALL").contains(getIdData(item)))
		      {
		    	  isTrue = true;	    	  		
		      }
		    }    
		  return isTrue;
	}
}
