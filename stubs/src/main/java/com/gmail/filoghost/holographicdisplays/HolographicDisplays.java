// Stand-in for the HolographicDisplays plug-in: present so that the API below is found.
package com.gmail.filoghost.holographicdisplays;

import org.bukkit.plugin.java.JavaPlugin;

public class HolographicDisplays extends JavaPlugin {
}
