/*
 * Keeps a mapping from each player's UUID to the last name seen, under "UUID.<uuid>" in the
 * inherited UUIDconf. It also renames the player's userdat/<name>.yml file when they return under
 * a new name. Checker runs the steps in order: existUUID records a first-seen player with their
 * current name. moveOlderPDataToNew then compares the stored name with the current one, renames
 * the file and only then updates the mapping.
 */
package obrelia.link.methodos;

import java.io.File;

import obrelia.link.LinkMain;

import org.bukkit.entity.Player;

public class UUID extends mtds
{
	// Renames the player's data file when the stored name for their UUID differs from the current one
	private static void moveOlderPDataToNew(Player player)
	{
		try{
			UUIDconf.reloadConfig();
			if(!UUIDconf.getString("UUID." + player.getUniqueId()).equals(player.getName()))
			{
				// getStoredName still returns the old name here, because the mapping is updated
				// only after the rename.
				final File uData = new File(getAbsoluteDataFolder(), "userdat" + File.separator + getStoredName(player) + ".yml");
				// A failed rename counts as an error only while the old file still exists; if
				// there was no old file, the mapping is still updated.
				try{if(!uData.renameTo(new File(getAbsoluteDataFolder(), "userdat/" + player.getName() + ".yml")) && uData.exists()) throw new Exception();}catch(Exception e)
				{
					LinkMain.GetLogger().warning("Error on Rename '" + player.getName() + "' Files");
					return;
				}
				UUIDconf.set("UUID." + player.getUniqueId().toString(), player.getName());
				UUIDconf.saveConfig();
			}
		}catch (Exception ex){ex.printStackTrace();}
	}

	private static File getAbsoluteDataFolder()
	{
		// Joins the working directory path with the plugin's data folder path.
		final String fileToPath = new File("").getAbsolutePath();
		final String DataFolder = LinkMain.getMain().getDataFolder().toString();
		return new File(fileToPath + File.separator + DataFolder);
	}

	public static boolean existPlayer(String name)
	{
		File file = new File(LinkMain.getMain().getDataFolder(), "/userdat/" + name + ".yml");
		return file.exists();
	}

	
	public static String getStoredName(Player player)
	{
		String uuid = null;
		UUIDconf.reloadConfig();
		if(UUIDconf.contains("UUID." + player.getUniqueId()))
		{
			uuid = UUIDconf.getString("UUID." + player.getUniqueId());
		}
		else
		{
			uuid = player.getName();
		}
		return uuid;
	}

	private static void existUUID(Player player)
	{
		UUIDconf.reloadConfig();
		if(!UUIDconf.contains("UUID." + player.getUniqueId()))
		{
			UUIDconf.set("UUID." + player.getUniqueId(), player.getName());
			UUIDconf.saveConfig();
		}
	}

	public static void Checker(Player player)
	{
		existUUID(player);
		moveOlderPDataToNew(player);
	}
}
