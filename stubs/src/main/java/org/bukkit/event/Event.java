// Stand-in for Bukkit's Event.
package org.bukkit.event;

public abstract class Event {
    public String getEventName() {
        return getClass().getSimpleName();
    }

    /**
     * Returns null; Bukkit's is abstract, with each event giving its own list.
     */
    public HandlerList getHandlers() {
        return null;
    }
}
