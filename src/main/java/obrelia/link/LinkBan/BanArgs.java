/*
 * Decides whether a held item or a placed block is banned in a world, builds the key that
 * identifies it, and tells a player why it was blocked. Each lookup uses getIdData's "typeId_data"
 * string. That string is the entry stored in the per-world and ALL ban lists, the suffix of the
 * Messages keys and the tail of the bypass permission, so all of them must keep that one format.
 */
package obrelia.link.LinkBan;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;

public class BanArgs extends mtds
{
	public String getLabel(ItemStack item)
	{
		    // A label configured under Messages.labels.<id> wins; otherwise the material name with
		    // a trailing space is used.
		    String label = lban.getString("Messages.labels." + getIdData(item));
		    if(label != null) return label.replace('&', str.csimbol);
			return item.getType().name() + " ";
	}
	public boolean isBanned(ItemStack item, World w)
	{
		// The world's own list is checked before the ALL list, and a match in either one bans the
		// item.
		if(lban.getStringList("Bans.Worlds." + w.getName()).contains(getIdData(item))) return true;
		if(lban.getStringList("Bans.Worlds.ALL").contains(getIdData(item))) return true;
		return false;
	}
	
	public boolean isBanned(Block block, World w)
	{
		if(lban.getStringList("Bans.Worlds." + w.getName()).contains(getIdData(block))) return true;
		if(lban.getStringList("Bans.Worlds.ALL").contains(getIdData(block))) return true;
		return false;
	}
	
	public static String getIdData(ItemStack item)
	{
		MaterialData matData = item.getData();
		// If reading the data value throws, it falls back to 0. So type 35 with unreadable data
		// gives "35_0", and with data 14 it gives "35_14".
		int data = 0;
		try 
		{
			data = matData.getData();
		}
		catch (Exception e) {}
		return matData.getItemTypeId() + "_" + data;
	}
	
	public static String getIdData(Block block)
	{
		int data = 0;
		try 
		{
			data = block.getData();
		}
		catch (Exception e) {}
		return block.getTypeId() + "_" + data;
	}
	public void banMessage(Player player, ItemStack item)
	{
		 // A custom reason under Messages.<id> is appended to the BennedWarning text; without one
		 // the bannedUndefined text is sent. Both get the player name, material and id
		 // substituted.
		 if(!lban.isEmptyOrNull("Messages." + getIdData(item)))
		 {
			 player.sendMessage(str.Servername(messages.getString("ItenBan.BennedWarning") + " " + lban.getString("Messages." + getIdData(item))).replace(str.PSimbol, player.getName()).replace("{material}", "" + item.getType()).replace("{id}", getIdData(item)));
		 }
		 else {player.sendMessage(str.Servername(messages.getString("ItenBan.bannedUndefined")).replace(str.PSimbol, player.getName()).replace("{material}", "" + item.getType()).replace("{id}", getIdData(item)));}
	}
	
	public void banMessage(Player player, Block block)
	{
		 if(!lban.isEmptyOrNull("Messages." + getIdData(block)))
		 {
			 player.sendMessage(str.Servername(messages.getString("ItenBan.BennedWarning") + " " + lban.getString("Messages." + getIdData(block))).replace(str.PSimbol, player.getName()).replace("{material}", "" + block.getType()).replace("{id}", getIdData(block)));
		 }
		 else {player.sendMessage(str.Servername(messages.getString("ItenBan.bannedUndefined")).replace(str.PSimbol, player.getName()).replace("{material}", "" + block.getType()).replace("{id}", getIdData(block)));}
	}
	
	/*Permissions*/
	public boolean hasPermission(Player player, ItemStack item) 
	{
		// Operators bypass every ban; others need link.lban.bypass.<id>, e.g.
		// link.lban.bypass.35_14.
		if(player.isOp()) 
		{
			return true;
		} 
		else if(player.hasPermission("link.lban.bypass."+getIdData(item))) 
		{
			return true;
		}
		return false;
	}
	
	public boolean hasPermission(Player player, Block block) 
	{
		if(player.isOp()) 
		{
			return true;
		} 
	    else if(player.hasPermission("link.lban.bypass." + getIdData(block))) 
		{
			return true;
		}
	    return false;
	}
}
