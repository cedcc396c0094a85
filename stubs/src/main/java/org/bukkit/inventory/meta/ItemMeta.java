// Stand-in for Bukkit's ItemMeta: an item's display name.
package org.bukkit.inventory.meta;

import java.util.Objects;

/**
 * A class, unlike Bukkit's ItemMeta interface; holds only a display name, compared through
 * toString.
 */
public class ItemMeta implements Cloneable {
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public ItemMeta clone() {
        try {
            return (ItemMeta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(toString(), other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return displayName == null ? "" : "\"" + displayName + "\"";
    }
}
