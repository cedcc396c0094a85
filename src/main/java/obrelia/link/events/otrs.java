/*
 * Handles several server events according to the inherited config. It cancels explosions and
 * rescues players from void damage by sending them to the world spawn, with optional particles. It
 * builds a two-line server-list MOTD and rewrites chat so & becomes the color symbol and the first
 * letter after leading symbols is capitalized. It also blocks configured commands for
 * non-operators.
 */
package obrelia.link.events;

import java.util.ArrayList;
import java.util.List;

import obrelia.link.BonusChest.ParticleEffect;
import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.PlayerConfig;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class otrs extends mtds implements Listener {

	
	@EventHandler
	public void onEntityExplode(EntityExplodeEvent e) {
		if (config.getBoolean("DisableExplosion")) {
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void voidDamage(EntityDamageEvent e) {
		if(!(e.getEntity() instanceof Player)) {
			return;
		}
		// Cancelling keeps the void damage from applying; the teleport then moves the player to
		// the spawn of the world they are in.
		if(config.getBoolean("AntVoid.enable") && e.getCause().equals(EntityDamageEvent.DamageCause.VOID)) {
			e.setCancelled(true);
			e.getEntity().teleport(e.getEntity().getWorld().getSpawnLocation());
			if(config.getBoolean("AntVoid.particle")) {
				// The location is read after the teleport, so the particles appear at the spawn
				// point, not where the player fell.
				sendparticle(e.getEntity().getLocation(), ParticleEffect.FIREWORKS_SPARK);
			}
		}
	}
	@EventHandler
	public void setMotd(ServerListPingEvent e) {
		if (config.getBoolean("server_motd.link_motd")) {
			// Newlines inside each configured line are stripped, so the joined text has exactly
			// one line break, between line1 and line2.
			String motd = config.getString("server_motd.line1").replaceAll("\n", "") + "\n" + config.getString("server_motd.line2").replaceAll("\n", "");

			e.setMotd(motd);
		}
	}
	
	@EventHandler
	public void ChEvent(PlayerChatEvent e) {
	  List<Character> banned = new ArrayList<Character>();
		 bannedChars(banned);
		 // The whole message is lowercased here, so players without bypass lose any capitals they
		 // typed.
		 String lower = e.getMessage().toLowerCase().replace('&', str.csimbol);
		 int skipped = 0;
		 // Operators, link.chat.bypass holders and servers with Chat.FirstCharUpper off only get &
		 // converted, and their casing is kept.
		 if(config.getBoolean("Chat.FirstCharUpper")) {
		 if(!e.getPlayer().isOp() && !e.getPlayer().hasPermission("link.chat.bypass")) {
		 // capitalize the first character that is not in the banned list
		 for(int i = 0; i < lower.length(); i++)
		 {
             // Leading banned characters are counted, and the first other character ends the loop,
             // so i equals skipped there. For "!! hi", skipped reaches 3 and the result is "!!
             // Hi". If every character is banned, no setMessage runs and the message goes out
             // unchanged.
             if(banned.contains(lower.charAt(i))) {
               skipped++;
            }     
         else {if(e.getPlayer().hasPermission("link.chat.colors")) {e.setMessage(rpcm(lower.substring(0, skipped) + lower.substring(skipped, skipped + 1).toUpperCase() + removeChar(lower, skipped + 1)));return;}
    	e.setMessage(lower.substring(0, skipped) + lower.substring(skipped, skipped + 1).toUpperCase() + removeChar(lower, skipped + 1));return;
    	 }
		 }
		 }else {e.setMessage(e.getMessage().replace('&', str.csimbol));return;}
		 }else {e.setMessage(e.getMessage().replace('&', str.csimbol));}
		 }
		 
		 private String rpcm(String text)
		 {
		 return text.replace('&', str.csimbol);
		 }
	@EventHandler(ignoreCancelled = false, priority = EventPriority.MONITOR)
     public void blockCommand(PlayerCommandPreprocessEvent event) {
	  Player p = event.getPlayer();
	  if(!p.isOp()) {
	  List<String> cmdlist = config.getStringList("BlockCmd");
	  // All slashes are removed and the first space-separated word is compared case-insensitively,
	  // so "/Spawn home" matches an entry "spawn". Because ignoreCancelled is false, this also
	  // runs on events that are already cancelled.
	  if(cmdlist.stream().anyMatch(event.getMessage().replace("/", "").split(" ")[0]::equalsIgnoreCase) && !event.getPlayer().hasPermission("link.admin")) {
	    p.sendMessage(str.Servername(messages.getString("Other.noCommand")));
	    event.setCancelled(true);
	  }
	   }
	 }
	@EventHandler
	 public void onRespawn(PlayerRespawnEvent e) {
		PlayerConfig pconfig = LinkMain.getPlayerConfig(e.getPlayer());
		pconfig.getVoteTime();
		config.getBoolean("Rules.enable");
	 }	
	/**
	 * Duplicate entries such as '*', '-' and '+' do not change the contains checks in ChEvent.
	 */
	private void bannedChars(List<Character> chars) {
 chars.add('0');
 chars.add('1');
 chars.add('2');
 chars.add('3');
 chars.add('4');
 chars.add('5');
 chars.add('6');
 chars.add('7');
 chars.add('8');
 chars.add('9');

 chars.add('/');
 chars.add('*');
 chars.add('-');
 chars.add('+');

 chars.add('.');
 chars.add(',');
 chars.add('\'');
 chars.add('!');
 chars.add('@');
 chars.add('#');
 chars.add('$');
 chars.add('%');
 chars.add('*');
 chars.add('&');
 chars.add('*');
 chars.add('(');
 chars.add(')');
 chars.add('-');
 chars.add('_');
 chars.add('=');
 chars.add('+');
 chars.add('\\');
 chars.add('|');
 chars.add('`');
 chars.add('{');
 chars.add('}');
 chars.add('[');
 chars.add(']');
 chars.add('^');
 chars.add('~');
 chars.add('?');
 chars.add('<');
 chars.add('>');
 chars.add(' ');
 chars.add(str.csimbol);
	}
	
	 public String removeChar(String args, int index)
	 {
	 // Returns the suffix starting at index; an index equal to the length gives an empty string.
	 return args.substring(index, args.length());
	 }
	 
	 private static void sendparticle(Location loc, ParticleEffect effect) {
		final int size = config.getInt("AntVoid.particleNumbers");
		final int range = config.getInt("AntVoid.range");
		// The outer loop runs once per online player, but each pass sends the same 30 displays at
		// loc, so 3 online players mean 90 display calls. A failing pass is logged and the next
		// pass still runs.
		final int j = Bukkit.getOnlinePlayers().length;
		for(int i = 0; i < j; i++) {
			try {
				for(int k = 0; k < 15; k++) {
					effect.display(0, 0, 0, 1, size, loc, range);
					effect.display(0, 0, 0, 1, size, loc, range);
				}
			} catch (Exception e) {			
				System.err.println("Error on send particle, Reason: " + e.getMessage());
			}
		}
	
	}
}
