package obrelia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class RulesTest {

	/** Turns Rules.enable on in config.yml and reloads, as an admin would. */
	private static String enableRules(LinkServer server) throws IOException {
		// "acceptcommands" is included so only the Rules section's enable line matches.
		LinkServer.edit("config.yml", "  enable: false\n  acceptcommands", "  enable: true\n  acceptcommands");
		return server.run("link reload");
	}

	@Test
	void joinBeforeAndAfterAccepting() throws IOException {
		try (LinkServer server = new LinkServer()) {
			enableRules(server);
			// Before accepting, join and quit messages are hidden and a spawn command is
			// dispatched in place of a teleport.
			String before = server.run("join Alex", "quit Alex");
			assertFalse(before.contains("[join]"), before);
			assertFalse(before.contains("[quit]"), before);
			assertTrue(before.contains("[dispatched] spawn Alex"), before);
			assertFalse(before.contains("teleported"), before);
			assertTrue(before.contains("[to Alex] &cRegister/login then enter/rules to view the rules"), before);
			// Rules must be read before they can be accepted.
			server.run("join Alex", "as Alex rules", "as Alex rules accept", "quit Alex");
			String after = server.run("join Alex");
			assertTrue(after.contains("[join] §a[+] Alex!"), after);
			assertFalse(after.contains("Register/login"), after);
		}
	}

	@Test
	void rulesThenAcceptAndAcceptWithoutReading() throws IOException {
		try (LinkServer server = new LinkServer()) {
			// With Rules off, the command is refused.
			String off = server.run("join Alex", "as Alex rules");
			assertTrue(off.contains("[to Alex] §cThis command this disabled"), off);
			enableRules(server);
			String unread = server.run("as Alex rules accept");
			assertTrue(unread.contains("[to Alex] §cSee the rules first to accept"), unread);
			assertTrue(server.run("as Alex rules").contains("[to Alex] 1. Be respectful to other players."));
			String accepted = server.run("as Alex rules accept");
			assertTrue(accepted.contains("[broadcast] §a[+] Alex!"), accepted);
			// The greeting depends on the time of day, hence the pattern.
			assertTrue(accepted.matches("(?s).*\\[to Alex\\] Good (morning|afternoon|night), Alex!.*"), accepted);
			assertTrue(accepted.contains("[dispatched] YouCmd Alex"), accepted);
			assertTrue(accepted.contains("[to Alex] §cYou agreed to the rules"), accepted);
			// Acceptance is kept in userdat/<name>.yml.
			assertTrue(Files.readString(LinkServer.data("userdat/Alex.yml")).contains("RulesAcptd: true"));
			String again = server.run("as Alex rules accept");
			assertTrue(again.contains("[to Alex] §cYou've accepted the rules"), again);
		}
	}

	@Test
	void theAreaRefusesLockedCommandsAndBlockBreaks() throws IOException {
		try (LinkServer server = new LinkServer()) {
			enableRules(server);
			// The held item and the two clicks mark the corners 0 63 0 and 10 70 10; the second
			// setarea saves them.
			server.run("join Steve", "op Steve", "tp Steve 5 64 5 world", "as Steve rulesconfig setspawn",
					"as Steve rulesconfig setarea", "hold Steve 369",
					"left Steve 0 63 0", "right Steve 10 70 10", "as Steve rulesconfig setarea",
					"as Steve rulesconfig lockcommand rules");
			assertTrue(server.run("as Steve rulesconfig lockedcommands").contains("[to Steve] &cLocked commands: [rules]"));
			// Joining sends the player to the rules spawn at 5 64 5.
			assertTrue(server.run("join Alex").contains("[Alex teleported to world 5.0 64.0 5.0]"));
			// Inside the area a locked command, breaking, placing, fall damage and hunger are all
			// refused.
			String in = server.run("as Alex rules", "break Alex 3 63 3", "place Alex 3 64 3 1", "damage Alex FALL", "hunger Alex");
			assertTrue(in.contains("[to Alex] §r[CriticalLink§r] §cThis command is not active in this area"), in);
			assertFalse(in.contains("1. Be respectful"), in);
			assertTrue(in.contains("[Alex could not break GRASS at world 3.0 63.0 3.0]"), in);
			assertTrue(in.contains("[Alex could not place STONE at world 3.0 64.0 3.0]"), in);
			assertTrue(in.contains("[Alex FALL damage cancelled]"), in);
			assertTrue(in.contains("[Alex hunger cancelled]"), in);
			// The same coordinates in another world are outside the area.
			assertTrue(server.run("tp Alex 3 64 3 world_nether", "break Alex 3 63 3").contains("[Alex broke GRASS at world_nether 3.0 63.0 3.0]"));
			// 50 64 50 lies beyond the corners, so nothing is locked there.
			String out = server.run("tp Alex 50 64 50 world", "as Alex rules", "break Alex 50 63 50");
			assertTrue(out.contains("[to Alex] 1. Be respectful to other players."), out);
			assertTrue(out.contains("[Alex broke GRASS at world 50.0 63.0 50.0]"), out);
			server.run("as Steve rulesconfig unlockcommand rules", "tp Alex 5 64 5 world");
			assertTrue(server.run("as Alex rules").contains("[to Alex] 1. Be respectful to other players."));
			// setspawn keeps the fractional coordinates 5.5 and 6.5.
			server.run("tp Steve 5.5 64 6.5 world", "as Steve rulesconfig setspawn");
			assertTrue(server.run("join Bob").contains("[Bob teleported to world 5.5 64.0 6.5]"));
		}
	}

	@Test
	void rulesvipIsConsoleOnlyAndNamesTheVipGroup() throws IOException {
		try (LinkServer server = new LinkServer()) {
			enableRules(server);
			server.run("join Alex");
			// Only the console may run rulesvip.
			assertTrue(server.run("as Alex rulesvip Alex Gold").contains("[to Alex] §cConsole Only"));
			server.run("rulesvip Alex Gold");
			// A player who never joined is refused.
			assertTrue(server.run("rulesvip Nobody Gold").contains("Oops, it looks like this player never logged in"));
			assertTrue(Files.readString(LinkServer.data("userdat/Alex.yml")).contains("PType: Vip"));
			String accepted = server.run("as Alex rules", "as Alex rules accept");
			// The VIP group name is added to the command run on acceptance.
			assertTrue(accepted.contains("[dispatched] YouCmd Alex Gold"), accepted);
		}
	}
}
