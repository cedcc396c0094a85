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
		    String label = lban.getString("Messages.labels." + getCItemMDada(item));
		    if(label != null) return label.replace('&', str.csimbol);
			return "" + item.getType().name() + " ";
	}
	public boolean isBanned(ItemStack item, World w)
	{
		if(lban.getStringList("Bans.Worlds." + w.getName()).contains(getCItemMDada(item))) return true;
		if(lban.getStringList("Bans.Worlds." + "ALL").contains(getCItemMDada(item))) return true;
		return false;
	}
	
	public boolean isBanned(Block block, World w)
	{
		if(lban.getStringList("Bans.Worlds." + w.getName()).contains(getCItemMDada(block))) return true;
		if(lban.getStringList("Bans.Worlds." + "ALL").contains(getCItemMDada(block))) return true;
		return false;
	}
	
	public static String getCItemMDada(ItemStack item)
	{
		MaterialData matData = item.getData();
		int data = 0;
		try 
		{
			data = matData.getData();
		}
		catch (Exception e) {}
		return "" + matData.getItemTypeId() + "_" + data + "";
	}
	
	public static String getCItemMDada(Block block)
	{
		int data = 0;
		try 
		{
			data = block.getData();
		}
		catch (Exception e) {}
		return "" + block.getTypeId() + "_" + data + "";
	}
	public void banMessage(Player player, ItemStack item)
	{
		 if(!lban.isEmptyOrNull("Messages." + getCItemMDada(item)))
		 {
			 player.sendMessage(str.Servername(messages.getString("ItenBan.BennedWarning") + " " + lban.getString("Messages." + getCItemMDada(item))).replace(str.PSimbol, player.getName()).replace("{material}", "" + item.getType() + "").replace("{id}", "" + getCItemMDada(item) + ""));
		 }
		 else {player.sendMessage(str.Servername(messages.getString("ItenBan.bannedUndefined")).replace(str.PSimbol, player.getName()).replace("{material}", "" + item.getType() + "").replace("{id}", "" + getCItemMDada(item) + ""));}
	}
	
	public void banMessage(Player player, Block block)
	{
		 if(!lban.isEmptyOrNull("Messages." + getCItemMDada(block)))
		 {
			 player.sendMessage(str.Servername(messages.getString("ItenBan.BennedWarning") + " " + lban.getString("Messages." + getCItemMDada(block))).replace(str.PSimbol, player.getName()).replace("{material}", "" + block.getType() + "").replace("{id}", "" + getCItemMDada(block) + ""));
		 }
		 else {player.sendMessage(str.Servername(messages.getString("ItenBan.bannedUndefined")).replace(str.PSimbol, player.getName()).replace("{material}", "" + block.getType() + "").replace("{id}", "" + getCItemMDada(block) + ""));}
	}
	
	/*Permissions*/
	public boolean hasPermission(Player player, ItemStack item) 
	{
		if(player.isOp()) 
		{
			return true;
		} 
		else if(player.hasPermission("link.lban.bypass."+getCItemMDada(item)+"")) 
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
	    else if(player.hasPermission("link.lban.bypass." + getCItemMDada(block) + "")) 
		{
			return true;
		}
	    return false;
	}
}
