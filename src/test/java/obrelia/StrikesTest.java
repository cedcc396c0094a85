/*
 * Tests the strike system. A strike kicks an online player and is broadcast. It is counted and
 * saved with its reason in the player's `userdat` file. A second strike dispatches a timed ban.
 * Two listeners act on the `PlayerReceiveStrike` event: one cancels it, the other rewrites its
 * message. The tests also cover the strikes menu and console-only `delstrike`. Each test starts
 * its own `LinkServer` and reads the saved file after every step.
 */
package obrelia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

public class StrikesTest {

	private static String file(String player) throws IOException {
		// Each player's strikes are saved in `userdat/<name>.yml` in the data folder.
		return Files.readString(LinkServer.data("userdat/" + player + ".yml"));
	}

	@Test
	void strikeKicksAnOnlineVictimStoresTheReasonAndOnlyBroadcastsForAnOffline() throws IOException {
		try (LinkServer server = new LinkServer()) {
			server.run("join Steve", "op Steve", "join Alex", "join Bob", "quit Bob");
			String out = server.run("as Steve strike Alex bad words");
			// Alex is online, so he is kicked, and the kick names the strike number and reason.
			assertTrue(out.contains("[kick Alex] You received strike 1: bad words"), out);
			assertTrue(out.contains("[broadcast] Alex received strike 1"), out);
			assertTrue(file("Alex").contains("Strikes: 1") && file("Alex").contains("message1: bad words"), file("Alex"));
			out = server.run("as Steve strike Bob spam");
			// Bob has quit, so the strike is only broadcast, not kicked.
			assertFalse(out.contains("[kick"), out);
			assertTrue(out.contains("[broadcast] Bob received strike 1"), out);
		}
	}

	@Test
	void secondStrikeBansWithTheSecondTimeAndAVipWithTheVipBan() throws IOException {
		try (LinkServer server = new LinkServer()) {
			// Both players are offline and get one strike each. Vera is then made a Gold VIP.
			server.run("join Alex", "join Vera", "quit Alex", "quit Vera", "strike Alex one", "strike Vera one", "rulesvip Vera Gold");
			String out = server.run("strike Alex two", "strike Vera two");
			// A normal second strike bans for 30 hours, and the reason joins both messages.
			assertTrue(out.contains("[dispatched] ban Alex 30 hour Strike 2: one  two"), out);
			assertTrue(out.contains("[broadcast] Alex received strike 2"), out);
			// The VIP ban lasts 5 days, and its reason holds only the second message.
			assertTrue(out.contains("[dispatched] ban Vera 5 day Strike 2: two"), out);
			assertTrue(file("Alex").contains("Strikes: 2") && file("Alex").contains("message2: two"), file("Alex"));
		}
	}

	public static class Canceller implements Listener {
		@EventHandler
		public void on(Event event) throws ReflectiveOperationException {
			if (event.getClass().getSimpleName().equals("PlayerReceiveStrike")) {
				event.getClass().getMethod("setCancelled", boolean.class).invoke(event, true);
			}
		}
	}

	@Test
	void aCancelledPlayerReceiveStrikeAppliesNothing() throws IOException {
		try (LinkServer server = new LinkServer()) {
			server.run("join Alex");
			// The listener is registered under the CriticalLink plug-in, after the server has
			// started.
			Bukkit.getServer().getPluginManager().registerEvents(new Canceller(),
					Bukkit.getServer().getPluginManager().getPlugin("CriticalLink"));
			String out = server.run("strike Alex bad");
			assertFalse(out.contains("[kick") || out.contains("[broadcast]"), out);
			// A cancelled strike adds nothing: the count stays 0 and the first message stays
			// empty.
			assertTrue(file("Alex").contains("Strikes: 0") && file("Alex").contains("message1: ''"), file("Alex"));
		}
	}

	public static class SizeReader implements Listener {
		@EventHandler
		public void on(Event event) throws ReflectiveOperationException {
			if (event.getClass().getSimpleName().equals("PlayerReceiveStrike")) {
				// The message becomes "size" plus the strike's size. The kick below shows "size
				// 1", so the rewritten message is the one used.
				event.getClass().getMethod("setMessage", String.class).invoke(event, "size " + event.getClass().getMethod("getStrikeSize").invoke(event));
			}
		}
	}

	@Test
	void aPlayerReceiveStrikeListenerReadsTheSizeOfTheStrike() throws IOException {
		try (LinkServer server = new LinkServer()) {
			server.run("join Alex");
			Bukkit.getServer().getPluginManager().registerEvents(new SizeReader(),
					Bukkit.getServer().getPluginManager().getPlugin("CriticalLink"));
			String out = server.run("strike Alex bad");
			assertTrue(out.contains("[kick Alex] You received strike 1: size 1"), out);
		}
	}

	@Test
	void strikesMenuShowsTheStrikesMovesBetweenItsInventoriesAndRemoves() throws IOException {
		try (LinkServer server = new LinkServer()) {
			// Alex gets three strikes while offline, so the menu counts 3.
			server.run("join Steve", "op Steve", "join Alex", "quit Alex", "strike Alex bad", "strike Alex b", "strike Alex c");
			String out = server.run("as Steve strikes Alex", "show Steve");
			assertTrue(out.contains("REDSTONE_TORCH_ON x1 \"&r&eStrikes of Player &c Alex: &e 3\""), out);
			// Slot 4 opens the player's strike list, which shows each strike numbered with its
			// reason.
			out = server.run("click Steve 4", "show Steve");
			assertTrue(out.contains("[Steve opens \"§eStrkOf §cAlex\"]"), out);
			assertTrue(out.contains("\"&r&c 1o Strike: bad\"") && out.contains("\"&r&c 3o Strike: c\""), out);
			// Starting again from the menu, the last of these clicks leaves the delete view open,
			// and nothing is printed after it.
			out = server.run("as Steve strikes Alex", "click Steve 0", "click Steve 4", "click Steve 0");
			assertTrue(out.contains("[Steve opens \"§eDelStrike: §cAlex\"]"), out);
			assertTrue(out.endsWith("[Steve opens \"§eDelStrike: §cAlex\"]\n"), out);
			// Slot 8 of the delete view clears every strike, resets the saved file and names the
			// staff member in a broadcast.
			out = server.run("click Steve 8");
			assertTrue(out.contains("[broadcast] &cSteve Removed the strikes of Alex And takes responsibility for the player"), out);
			assertTrue(file("Alex").contains("Strikes: 0") && file("Alex").contains("message1: ''"), file("Alex"));
		}
	}

	@Test
	void aClickOnAStrikeInThePlayerStrikesViewDeletesNothing() throws IOException {
		try (LinkServer server = new LinkServer()) {
			server.run("join Steve", "op Steve", "join Alex", "quit Alex", "strike Alex bad", "as Steve strikes Alex", "click Steve 4");
			// A click on a strike in the list view must leave the count and the reason unchanged.
			String out = server.run("click Steve 0");
			assertFalse(out.contains("Removed the strikes"), out);
			assertTrue(file("Alex").contains("Strikes: 1") && file("Alex").contains("message1: bad"), file("Alex"));
		}
	}

	@Test
	void delstrikeClearsFromTheConsoleOnlyAndForAKnownPlayer() throws IOException {
		try (LinkServer server = new LinkServer()) {
			server.run("join Steve", "op Steve", "join Alex", "quit Alex", "strike Alex bad");
			// A player running `delstrike` is refused, and an unknown name gets the "never logged
			// in" message.
			String out = server.run("as Steve delstrike Alex", "delstrike Nobody");
			assertTrue(out.contains("[to Steve] §r[CriticalLink§r] §cConsole Only"), out);
			assertTrue(out.contains("§cOops, it looks like this player never logged in"), out);
			assertTrue(file("Alex").contains("Strikes: 1"), file("Alex"));
			// From the console the strikes are reset, both in the file and in a broadcast.
			out = server.run("delstrike Alex");
			assertTrue(out.contains("[broadcast] §r[CriticalLink§r] §cThe strikes of Alex have been reset"), out);
			assertTrue(file("Alex").contains("Strikes: 0") && file("Alex").contains("message1: ''"), file("Alex"));
		}
	}
}
