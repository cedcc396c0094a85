// Stand-in for Bukkit's HandlerList: the plug-in's own events declare one; the stand-in plug-in manager keeps the handlers.
package org.bukkit.event;

public class HandlerList {
}
