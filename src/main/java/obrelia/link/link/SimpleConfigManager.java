/*
 * Opens SimpleConfig files relative to the plug-in's data folder. A missing file is first created
 * empty along with its folders, and an IO error there is only printed.
 */
package obrelia.link.link;

import java.io.File;
import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class SimpleConfigManager {

	private JavaPlugin plugin;

	public SimpleConfigManager(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	public SimpleConfig getNewConfig(String filePath) {
		File file = new File(this.plugin.getDataFolder(), filePath);
		if (!file.exists()) {
			try {
				file.getParentFile().mkdirs();
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return new SimpleConfig(file);
	}
}
