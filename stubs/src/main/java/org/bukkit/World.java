// Stand-in for Bukkit's World: a flat world (bedrock at y 0, stone to 59, dirt to 62, grass at 63, air above)
// whose blocks and sign texts can be changed; sounds, drops and Spigot particles are printed.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

import standin.Out;

public class World {
    private final String name;
    private final Map<String, int[]> changed = new HashMap<String, int[]>();
    private final Map<String, String[]> signs = new HashMap<String, String[]>();
    private final Spigot spigot = new Spigot();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getMaxHeight() {
        return 256;
    }

    public Location getSpawnLocation() {
        return new Location(this, 0.5, 64, 0.5);
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public int getHighestBlockYAt(int x, int z) {
        for (int y = getMaxHeight() - 1; y >= 0; y--) {
            if (typeAt(x, y, z) != 0) {
                return y + 1;
            }
        }
        return 0;
    }

    public int getHighestBlockYAt(Location location) {
        return getHighestBlockYAt(location.getBlockX(), location.getBlockZ());
    }

    /**
     * Only prints. Bukkit spawns the item and returns it as an Item, which this void version
     * cannot.
     */
    public void dropItemNaturally(Location location, ItemStack item) {
        Out.line("[drop " + item + " at " + location + "]");
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Out.line("[sound " + sound + " at " + location + "]");
    }

    public Spigot spigot() {
        return spigot;
    }

    /**
     * Not a Bukkit World member; typeAt, dataAt, setBlock and signLines exist only here.
     */
    public int typeAt(int x, int y, int z) {
        int[] block = changed.get(key(x, y, z));
        if (block != null) {
            return block[0];
        }
        if (y < 0 || y > 63) {
            return Material.AIR.getId();
        }
        if (y == 0) {
            return Material.BEDROCK.getId();
        }
        if (y < 60) {
            return Material.STONE.getId();
        }
        return y < 63 ? Material.DIRT.getId() : Material.GRASS.getId();
    }

    public byte dataAt(int x, int y, int z) {
        int[] block = changed.get(key(x, y, z));
        return block == null ? 0 : (byte) block[1];
    }

    public void setBlock(int x, int y, int z, int type, int data) {
        changed.put(key(x, y, z), new int[] {type, data});
        if (type != Material.SIGN_POST.getId() && type != Material.WALL_SIGN.getId()) {
            signs.remove(key(x, y, z));
        }
    }

    public String[] signLines(int x, int y, int z) {
        String[] lines = signs.get(key(x, y, z));
        if (lines == null) {
            lines = new String[] {"", "", "", ""};
            signs.put(key(x, y, z), lines);
        }
        return lines;
    }

    private static String key(int x, int y, int z) {
        return x + "," + y + "," + z;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Spigot's extra World members: particles. */
    public class Spigot {
        public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
                float offsetZ, float speed, int particleCount, int radius) {
            // Only prints; no particles reach any player.
            Out.line("[particle " + effect + " x" + particleCount + " at " + location + "]");
        }
    }
}
