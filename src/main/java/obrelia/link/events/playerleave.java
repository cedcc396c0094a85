/*
 * Removes the quitting player from the strike inventory, then picks the quit message. With rules
 * enabled, players who accepted them get Playerleave.message and the others leave silently.
 * Otherwise the message is set only when Playerleave.enable-message is on.
 */
package obrelia.link.events;

import obrelia.link.LinkMain;
import obrelia.link.methodos.PlayerConfig;
import obrelia.link.methodos.mtds;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class playerleave extends mtds implements Listener {
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		  // This runs outside the try, so the removal happens even if the config work below
		  // throws.
		  LinkMain.getStrikeIventory().removePlayer(e);
			try {
				PlayerConfig pc = LinkMain.getPlayerConfig(e.getPlayer().getName());
				config.reloadConfig();
				if(config.getBoolean("Rules.enable")) {
				if(pc.AcceptedRules()) {
					e.setQuitMessage(config.getString("Playerleave.message").replace("&", "§").replace("{player}", e.getPlayer().getName()));
				}else {
					e.setQuitMessage(null);
				}
			} else {
			if(config.getBoolean("Playerleave.enable-message")) {
				e.setQuitMessage(config.getString("Playerleave.message").replace("&", "§").replace("{player}", e.getPlayer().getName()));
			}
			}
			localChat(e.getPlayer(), "");
			
			} catch (Exception ex) {
				ex.printStackTrace();
			}
						
	}
	
		
}
