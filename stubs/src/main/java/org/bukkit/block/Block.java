// Stand-in for Bukkit's Block: one position of a stand-in World.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Material getType() {
        return Material.getMaterial(getTypeId());
    }

    public int getTypeId() {
        return world.typeAt(x, y, z);
    }

    public byte getData() {
        return world.dataAt(x, y, z);
    }

    public void setType(Material type) {
        world.setBlock(x, y, z, type.getId(), 0);
    }

    public void setTypeIdAndData(int type, byte data) {
        world.setBlock(x, y, z, type, data);
    }

    public boolean isLiquid() {
        int id = getTypeId();
        return id >= 8 && id <= 11;
    }

    /**
     * Only signs get a typed state here, whereas Bukkit also returns typed states such as Chest.
     */
    public BlockState getState() {
        if (getType() == Material.SIGN_POST || getType() == Material.WALL_SIGN) {
            return new Sign(this, world.signLines(x, y, z));
        }
        return new BlockState(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Block && getLocation().equals(((Block) other).getLocation());
    }

    @Override
    public int hashCode() {
        return getLocation().hashCode();
    }
}
