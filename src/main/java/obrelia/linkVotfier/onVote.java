/*
 * Listens for Votifier vote events and acts only when votfier.enable is set. It broadcasts the
 * vote, runs each configured reward command from the console for the voter, then refreshes and
 * saves the voter's stored vote time. That stored time is what the vote command and the
 * pressure-plate check later pass to hasInTime.
 */
package obrelia.linkVotfier;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.PlayerConfig;
import obrelia.link.methodos.mtds;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class onVote extends mtds implements Listener {
	@EventHandler(priority = EventPriority.NORMAL)
	public void onVotifierEvent(VotifierEvent event) {
		if(config.getBoolean("votfier.enable")) {
			Vote vote = event.getVote();
			broadcast(str.Servername(messages.getString("Votfier.broadcast").replace("{player}", vote.getUsername())));
			getItensOnVote(vote.getUsername());
			// The broadcast and rewards above still run when no player config exists for the name;
			// only the vote-time update needs it.
			PlayerConfig conf = LinkMain.getPlayerConfig(vote.getUsername());
			if(conf != null) {
				conf.updateVoteTime();
				conf.savePlayerConfig();
			}
		}
	}
	private void getItensOnVote(String playerName) {
		// A name with spaces or control characters could split or extend the console command, so
		// such votes get no rewards at all.
		if(!isSingleArgument(playerName)) {
			return;
		}
		for(String command : config.getStringList("votfier.command")) {
			consoleCMD(command,playerName);
		}
	}
	private static boolean isSingleArgument(String name) {
		if(name == null || name.isEmpty()) {
			return false;
		}
		for(int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if(Character.isWhitespace(c) || Character.isISOControl(c)) {
				return false;
			}
		}
		return true;
	}
}
