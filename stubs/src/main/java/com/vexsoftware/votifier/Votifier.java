// Stand-in for the Votifier plug-in: present so that the server's vote line fires its event.
package com.vexsoftware.votifier;

import org.bukkit.plugin.java.JavaPlugin;

public class Votifier extends JavaPlugin {
}
