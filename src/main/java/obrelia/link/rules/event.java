/*
 * Enforces the rules area. While Rules.enable is set in config, block breaking, block placing,
 * player damage, hunger loss and listed commands are cancelled inside the box read from the
 * rules.area keys of linkarea. Each handler passes the world name and the two corner values per
 * axis to Teleport.isInRegion. It reads those keys again on every event, so an area saved by
 * rulesconfig takes effect on the next event. Breaking, placing and command use are allowed for
 * holders of link.rulesconfig, but damage and hunger are cancelled for everyone in the area.
 */
package obrelia.link.rules;

import obrelia.link.link.str;
import obrelia.link.methodos.Teleport;
import obrelia.link.methodos.mtds;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class event extends mtds implements Listener {

	@EventHandler
	public void noBreake(BlockBreakEvent e) {
		// The config flag is tested first, so when rules are off the region lookup is skipped by
		// short-circuit evaluation.
		if (config.getBoolean("Rules.enable") && Teleport.isInRegion(e.getBlock().getLocation(),
		        linkarea.getString("rules.area.world"),
		        linkarea.getInt("rules.area.x1"),
		        linkarea.getInt("rules.area.x2"),
		        linkarea.getInt("rules.area.y1"),
		        linkarea.getInt("rules.area.y2"),
		        linkarea.getInt("rules.area.z1"),
		        linkarea.getInt("rules.area.z2"))) {
			// Only players without link.rulesconfig are warned and stopped, so staff can still
			// build inside the area.
			if (!e.getPlayer().hasPermission("link.rulesconfig")) {
				e.getPlayer().sendMessage(str.Servername(messages.getString("Rules.nobloaceblock")));
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void blockPlace(BlockPlaceEvent e) {
		if (config.getBoolean("Rules.enable") && Teleport.isInRegion(e.getBlock().getLocation(),
		        linkarea.getString("rules.area.world"),
		        linkarea.getInt("rules.area.x1"),
		        linkarea.getInt("rules.area.x2"),
		        linkarea.getInt("rules.area.y1"),
		        linkarea.getInt("rules.area.y2"),
		        linkarea.getInt("rules.area.z1"),
		        linkarea.getInt("rules.area.z2"))) {
			// Placing gets the same check as breaking and sends the same Rules.nobloaceblock
			// message.
			if (!e.getPlayer().hasPermission("link.rulesconfig")) {
				e.getPlayer().sendMessage(str.Servername(messages.getString("Rules.nobloaceblock")));
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void noDamage(EntityDamageEvent e) {
		try {
			// A non-player entity makes this cast throw ClassCastException, which the empty catch
			// swallows, so only players are shielded from damage.
			Player player = (Player) e.getEntity();
			if (config.getBoolean("Rules.enable") && Teleport.isInRegion(player.getLocation(),
			        linkarea.getString("rules.area.world"),
			        linkarea.getInt("rules.area.x1"),
			        linkarea.getInt("rules.area.x2"),
			        linkarea.getInt("rules.area.y1"),
			        linkarea.getInt("rules.area.y2"),
			        linkarea.getInt("rules.area.z1"),
			        linkarea.getInt("rules.area.z2"))) {
				e.setCancelled(true);
			}
		} catch (Exception ex) {}
	}

	@EventHandler
	public void noHunguer(FoodLevelChangeEvent e) {
		Player player = (Player) e.getEntity();
		if (config.getBoolean("Rules.enable") && Teleport.isInRegion(player.getLocation(),
		        linkarea.getString("rules.area.world"),
		        linkarea.getInt("rules.area.x1"),
		        linkarea.getInt("rules.area.x2"),
		        linkarea.getInt("rules.area.y1"),
		        linkarea.getInt("rules.area.y2"),
		        linkarea.getInt("rules.area.z1"),
		        linkarea.getInt("rules.area.z2"))) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void blockCommand(PlayerCommandPreprocessEvent e) {
		if (config.getBoolean("Rules.enable") && Teleport.isInRegion(e.getPlayer().getLocation(),
		        linkarea.getString("rules.area.world"),
		        linkarea.getInt("rules.area.x1"),
		        linkarea.getInt("rules.area.x2"),
		        linkarea.getInt("rules.area.y1"),
		        linkarea.getInt("rules.area.y2"),
		        linkarea.getInt("rules.area.z1"),
		        linkarea.getInt("rules.area.z2"))) {
			Player p = e.getPlayer();
			// The command name is found by deleting every slash and keeping the text before the
			// first space. For example, "/spawn home" becomes "spawn", which is then looked up in
			// the Rules.BlockCmd list.
			if (containsList(config, "Rules.BlockCmd",
			        e.getMessage().replace("/", "").split(" ")[0])) {
				if (!e.getPlayer().hasPermission("link.rulesconfig")) {
					p.sendMessage(str.Servername(messages.getString("Rules.nocommand")));
					e.setCancelled(true);
				}
			}
		}
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void respawn(PlayerRespawnEvent e) {}
}
