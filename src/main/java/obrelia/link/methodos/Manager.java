package obrelia.link.methodos;

import org.bukkit.entity.Player;

/**
 * Player config manager.
 */
public interface Manager {
	/**
	 * Get user files easily.
	 * @param p {@link Player} data to be obtained.
	 * @return User config ({@link PlayerConfig}).
	 */
	PlayerConfig getPlayerConfig(Player p);
	
	/**
	 * Get user files easily.
	 * @param playerName name of player.
	 * @return User config ({@link PlayerConfig}).
	 */
	PlayerConfig getPlayerConfig(String playerName);
}
