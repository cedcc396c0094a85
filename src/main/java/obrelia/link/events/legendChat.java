/*
 * Fills LegendChat's clantag placeholder when SimpleClans is installed, substituting the sender's
 * clan tag and clan name into the Other.SChatClans message template.
 */
package obrelia.link.events;

import br.com.devpaulo.legendchat.api.events.ChatMessageEvent;

import obrelia.link.LinkMain;
import obrelia.link.methodos.mtds;

import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class legendChat extends mtds implements Listener {
	
	@EventHandler
	public void messageEvent(ChatMessageEvent e) {
		try {
			Plugin sclans = LinkMain.getMain().getServer().getPluginManager().getPlugin("SimpleClans");
			if (sclans != null) {
				
				String clantag = SimpleClans.getInstance().getClanManager().getClanPlayer(e.getSender()).getTagLabel();
				String clanname = SimpleClans.getInstance().getClanManager().getClanPlayer(e.getSender()).getClan().getName();
				if(clantag.endsWith(".")) {
					// A tag ending in a dot loses that dot and the two characters before it: for
					// "ABCDE." the last dot is at 5, so substring(0, 3) yields "ABC".
					clantag = clantag.substring(0, clantag.lastIndexOf(".") - 2);
				}
				if(config.getBoolean("Chat.ClanTagToUpper")) {
					clantag = clantag.toUpperCase();
				}
				if(SimpleClans.getInstance().getClanManager().getClanPlayer(e.getSender()) != null && e.getTags().contains("clantag")) {
					e.setTagValue("clantag", messages.getString("Other.SChatClans")
							.replace("{clanTagLabel}", clantag)
							.replace("{clanName}", clanname));
				}
			}
		} catch (@SuppressWarnings("unused") Exception ex) {	
			// Any exception from the clan lookups or the trimming ends the handler quietly,
			// leaving the clantag value unset.
			return;
		}
	}
}
