/*
 * Decides on join whether a player gets the normal welcome or is held back by the rules. When
 * rules are enabled and the player has not accepted them, the join message is hidden and the
 * player may be made invisible and moved to the rules spawn. The rules console command then runs
 * with the player's name. Everyone else gets the join message and the Playerjoin.Command console
 * commands, and the player config's defaults are created last on every path.
 */
package obrelia.link.events;

import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.PlayerConfig;
import obrelia.link.methodos.Teleport;
import obrelia.link.methodos.UUID;
import obrelia.link.methodos.mtds;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class playerjoin extends mtds implements Listener {
	
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		UUID.Checker(e.getPlayer());
		PlayerConfig pcnf = LinkMain.getPlayerConfig(p);
		messages.reloadConfig();
		  if(config.getBoolean("Rules.enable")) {
		  if(pcnf.AcceptedRules()) {
		  joinMessage(e);
		  playerCommandOnJoin(e.getPlayer());
		 }else {
			 e.setJoinMessage(null);
			 if(config.getBoolean("Rules.invisibleNoaccept")) {
				 // 99999 ticks is about 83 minutes, and the true force flag replaces any
				 // invisibility the player already has.
				 e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 99999, 1, true), true);
				 Teleport.GoToArea(e.getPlayer(), Teleport.getLocation(linkarea, "rules.spawn"));
			 }
			 consoleCMD(config.getString("Rules.RulesAreaCommand").replace(str.PSimbol, e.getPlayer().getName()));
			 p.sendMessage(messages.getString("Rules.JoinMessage").replace(str.PSimbol, p.getName()));
		 }
	  }else {
	  joinMessage(e);
	  playerCommandOnJoin(e.getPlayer());
	 }
	 pcnf.createDefaultConfig();
	}
	
	private void playerCommandOnJoin(Player pl) {
	   for(String command : config.getStringList("Playerjoin.Command")) {
     	consoleCMD(command, pl.getName());
    }
	}
}
