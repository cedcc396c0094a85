// Stand-in for the Legendchat plug-in: present so that its chat event is fired by the server.
package br.com.devpaulo.legendchat;

import org.bukkit.plugin.java.JavaPlugin;

public class Legendchat extends JavaPlugin {
}
