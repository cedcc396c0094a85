/*
 * Wraps one YAML file for reading and writing plug-in settings. The file is read when the object
 * is built. set only changes the copy in memory until saveConfig writes it, and reloadConfig
 * rereads the file, dropping unsaved changes. Getters pass straight to the Bukkit configuration,
 * while getLocation builds a Location from several keys under one path.
 */
package obrelia.link.link;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class SimpleConfig {

	private File file;
	private YamlConfiguration config;

	public SimpleConfig(File file) {
		this.file = file;
		this.config = YamlConfiguration.loadConfiguration(file);
	}

	public Object get(String path) {
		return this.config.get(path);
	}

	public String getString(String path) {
		return this.config.getString(path);
	}

	public int getInt(String path) {
		return this.config.getInt(path);
	}

	public double getDouble(String path) {
		return this.config.getDouble(path);
	}

	public boolean getBoolean(String path) {
		return this.config.getBoolean(path);
	}

	public List<?> getList(String path) {
		return this.config.getList(path);
	}

	public List<String> getStringList(String path) {
		return this.config.getStringList(path);
	}

	public List<Integer> getIntegerList(String path) {
		return this.config.getIntegerList(path);
	}

	public ItemStack getItemStack(String path) {
		return this.config.getItemStack(path);
	}

	/**
	 * Reads path.world, path.x, path.y and path.z, plus path.yaw and path.pitch when asked, so for
	 * path "spawn" the key spawn.x supplies x. Missing numbers read as 0 through getDouble, and
	 * yaw and pitch are narrowed to float.
	 */
	public Location getLocation(String path, boolean withYawPitch) {
		if (withYawPitch)
			return new Location(Bukkit.getWorld(getString(path + ".world")), getDouble(path + ".x"), getDouble(path + ".y"), getDouble(path + ".z"), (float) getDouble(path + ".yaw"), (float) getDouble(path + ".pitch"));
		return new Location(Bukkit.getWorld(getString(path + ".world")), getDouble(path + ".x"), getDouble(path + ".y"), getDouble(path + ".z"));
	}

	/**
	 * Only top-level keys; nested keys are not listed.
	 */
	public Set<String> getKeys() {
		return this.config.getKeys(false);
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return this.config.getConfigurationSection(path);
	}

	public ConfigurationSection createSection(String path) {
		return this.config.createSection(path);
	}

	public boolean contains(String path) {
		return this.config.contains(path);
	}

	public void set(String path, Object value) {
		this.config.set(path, value);
	}

	public boolean isEmptyOrNull(String path) {
		String value = getString(path);
		return value == null || value.isEmpty();
	}

	public boolean isEmpty() {
		return getKeys().isEmpty();
	}

	public void reloadConfig() {
		this.config = YamlConfiguration.loadConfiguration(this.file);
	}

	public void saveConfig() {
		try {
			this.config.save(this.file);
		} catch (IOException e) {
			// A failed write is printed and not rethrown, so the caller carries on with the data
			// left unsaved on disk.
			e.printStackTrace();
		}
	}

	public String getFileName() {
		String name = this.file.getName();
		// Strips only a lower-case .yml ending: "warps.yml" gives "warps", while "warps.YML" is
		// returned whole.
		return name.endsWith(".yml") ? name.substring(0, name.length() - 4) : name;
	}
}
