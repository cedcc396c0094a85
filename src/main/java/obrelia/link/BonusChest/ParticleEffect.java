/*
 * Wraps two Bukkit Effects so callers can show particles. display hands offsets, speed and count
 * to the world's Spigot playEffect with id and data 0, and cuts range to a whole radius (15.9
 * gives 15).
 */
package obrelia.link.BonusChest;

import org.bukkit.Effect;
import org.bukkit.Location;

public enum ParticleEffect {
	FIREWORKS_SPARK(Effect.FIREWORKS_SPARK), VILLAGER_ANGRY(Effect.VILLAGER_THUNDERCLOUD);

	private final Effect effect;

	ParticleEffect(Effect effect) {
		this.effect = effect;
	}

	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		center.getWorld().spigot().playEffect(center, effect, 0, 0, offsetX, offsetY, offsetZ, speed, amount, (int) range);
	}
}
