/*
 * Turns a pressure plate inside a configured region into a vote gate. Stepping on the plate
 * schedules one delayed check per player. The check then uses hasInTime on the stored vote time to
 * either teleport the player to the second configured location or refuse them. VIPs can pass
 * without voting unless votfier.forcevipvote is set. The checking set is shared between the event
 * handler and the scheduled task. A player is added when the check is scheduled and removed when
 * it runs.
 */
package obrelia.linkVotfier;

import java.util.HashSet;
import java.util.Set;

import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.Teleport;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class plateEvent extends mtds implements Listener {
	 // players whose vote check is scheduled; the plate fires again while they stand on it
	 private Set<Player> checking = new HashSet<Player>();
	 @EventHandler
	 public void Claymore(PlayerInteractEvent e) {
		// checking.add comes last so a player is only marked after every other test passes. It
		// returns false while a check is already pending, which keeps repeated plate triggers from
		// stacking tasks.
		if(e.getAction().equals(Action.PHYSICAL) && (e.getClickedBlock().getType() == Material.STONE_PLATE || e.getClickedBlock().getType() == Material.WOOD_PLATE) && Teleport.isInRegion(e.getClickedBlock(), linkarea.getString("vote.verify_region.world1"),linkarea.getInt("vote.verify_region.x1"),linkarea.getInt("vote.verify_region.y1"), linkarea.getInt("vote.verify_region.z1")) && checking.add(e.getPlayer())) {
			e.getPlayer().sendMessage(messages.getString("Votfier.checking").replace(str.PSimbol, e.getPlayer().getName()));
			Bukkit.getScheduler().scheduleSyncDelayedTask(LinkMain.getMain(), new Runnable() {
				@Override
				public void run() {
					// Removing the player first means a later step on the plate can start a new
					// check, whatever the outcome of this one.
					checking.remove(e.getPlayer());
					if(hasInTime(LinkMain.getPlayerConfig(e.getPlayer()).getVoteTime())) {
						e.getPlayer().sendMessage(messages.getString("Votfier.acceptedVote").replace(str.PSimbol, e.getPlayer().getName()));
						// The target is raised by 2 on y and uses the configured yaw and pitch.
						// The VIP branch below keeps the player's current facing instead.
						Teleport.GoToArea(e.getPlayer(),linkarea.getString("vote.verify_region.world2"),linkarea.getDouble("vote.verify_region.x2"),linkarea.getDouble("vote.verify_region.y2") + 2, linkarea.getDouble("vote.verify_region.z2"), linkarea.getInt("vote.verify_region.yaw"), linkarea.getInt("vote.verify_region.pitch"), str.Servername("&cFail on teleport"));
						sendSound(e.getPlayer(),e.getPlayer().getLocation(),Sound.NOTE_PLING,1,1);
					} else {
						if(e.getPlayer().hasPermission("link.vip")) {
							if(!config.getBoolean("votfier.forcevipvote")) {
								e.getPlayer().sendMessage(messages.getString("Votfier.vipnovote").replace(str.PSimbol, e.getPlayer().getName()));
								Teleport.GoToArea(e.getPlayer(),linkarea.getString("vote.verify_region.world2"),linkarea.getDouble("vote.verify_region.x2"),linkarea.getDouble("vote.verify_region.y2") + 2, linkarea.getDouble("vote.verify_region.z2"), e.getPlayer().getLocation().getYaw(), e.getPlayer().getLocation().getPitch(), str.Servername("&cFail on teleport"));
								sendSound(e.getPlayer(),e.getPlayer().getLocation(),Sound.NOTE_PLING,1,1);
							} else {
								sendSound(e.getPlayer(),e.getPlayer().getLocation(),Sound.ANVIL_LAND,1,1);
								e.getPlayer().sendMessage(messages.getString("Votfier.noVote").replace(str.PSimbol, e.getPlayer().getName()));
							}
						} else {
						sendSound(e.getPlayer(),e.getPlayer().getLocation(),Sound.ANVIL_LAND,1,1);
						e.getPlayer().sendMessage(messages.getString("Votfier.invalidVote").replace(str.PSimbol, e.getPlayer().getName()));
						}
					}
				}
			// delay is configured in seconds, scheduler expects ticks
			}, config.getInt("votfier.verifvotedelay")*20);
		}
	}
	 /**
	  * Plays the sound only when votfier.sound is enabled, so every result sound can be switched
	  * off together.
	  */
	 private void sendSound(Player player, Location location, Sound sound, float volume, float pitch) {
		 if(config.getBoolean("votfier.sound")) {
			 player.playSound(location, sound, volume, pitch);
		 }
	 }
}
