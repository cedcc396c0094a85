/*
 * Shows 30 firework-spark particles with no spread at the given location.
 */
package obrelia.link.BonusChest;

import org.bukkit.Location;

public class Fireworks {
	public static void fireworkExplosion(Location location) {
		ParticleEffect.FIREWORKS_SPARK.display(0, 0, 0, 1, 30, location, 15);
	}
}
