/*
 * Tests the chat and server-event options of `config.yml`: chat capitalisation and colour codes,
 * blocked commands, the clan tag on `LegendChat` lines, void protection, the MOTD and explosions.
 * Each option is first checked at its default. The `set` helper then edits the file and reloads
 * the plug-in, and the same action is checked again.
 */
package obrelia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class ChatEventsTest {

	/** Replaces text in the data folder's config.yml and reloads the plug-in. */
	private static String set(LinkServer server, String from, String to) throws IOException {
		// `LinkServer.edit` throws if the text is not found, so each call also proves the option's
		// default value.
		LinkServer.edit("config.yml", from, to);
		return server.run("link reload");
	}

	@Test
	void chatCapitalisesAfterLeadingSignsWithColours() throws IOException {
		try (LinkServer server = new LinkServer()) {
			server.run("join Steve");
			// The leading digits and signs are kept and the first letter is raised. The rest
			// becomes lower case, and `&a` turns into the section-sign colour code, so `&aGreen`
			// prints as `§agreen`.
			String out = server.run("chat Steve 12!! hELLO World &aGreen");
			assertTrue(out.contains("[chat] <Steve> 12!! Hello world \u00a7agreen"), out);
			set(server, "FirstCharUpper: true", "FirstCharUpper: false");
			out = server.run("chat Steve hELLO &aGreen");
			// With capitalisation off the case is kept, but colour codes are still converted.
			assertTrue(out.contains("[chat] <Steve> hELLO \u00a7aGreen"), out);
		}
	}

	@Test
	void opsAndBypassKeepTheirText() {
		try (LinkServer server = new LinkServer()) {
			server.run("join Steve", "join Alex", "op Steve", "perm Alex link.chat.bypass");
			// Steve as an op and Alex through `link.chat.bypass` both keep their upper-case text;
			// only the colour codes change.
			String out = server.run("chat Steve HELLO &aX", "chat Alex HEY &bY");
			assertTrue(out.contains("[chat] <Steve> HELLO \u00a7aX"), out);
			assertTrue(out.contains("[chat] <Alex> HEY \u00a7bY"), out);
		}
	}

	@Test
	void blockedCommandRefusedButAllowedToOpAndAdmin() {
		try (LinkServer server = new LinkServer()) {
			server.run("join Steve", "join Alex");
			// `pl`, `plugin` with an argument, and upper-case `PL` are all refused, so the block
			// ignores case and arguments.
			String out = server.run("as Steve pl", "as Steve plugin x", "as Steve PL");
			assertTrue(out.contains("[to Steve] \u00a7r[CriticalLink\u00a7r] \u00a7cYou can not use this command\n"
					+ "[to Steve] \u00a7r[CriticalLink\u00a7r] \u00a7cYou can not use this command\n"
					+ "[to Steve] \u00a7r[CriticalLink\u00a7r] \u00a7cYou can not use this command"), out);
			server.run("op Steve", "perm Alex link.admin");
			// An op and a holder of `link.admin` pass through to the server, which answers
			// "Unknown command".
			out = server.run("as Steve pl", "as Alex plugin");
			assertFalse(out.contains("You can not use this command"), out);
			assertTrue(out.contains("[to Steve] Unknown command"), out);
			assertTrue(out.contains("[to Alex] Unknown command"), out);
		}
	}

	@Test
	void clanTagOnLegendchatLine() throws IOException {
		try (LinkServer server = new LinkServer()) {
			// Steve joins clan `ab` (named Abcs). Alex has no clan and keeps the plain chat line.
			server.run("join Steve", "join Alex", "clan Steve ab Abcs");
			String out = server.run("chat Steve hi", "chat Alex hey");
			assertTrue(out.contains("[AB &f]<Steve> Hi"), out);
			assertTrue(out.contains("[chat] <Alex> Hey"), out);
			set(server, "ClanTagToUpper: true", "ClanTagToUpper: false");
			out = server.run("chat Steve hi");
			assertTrue(out.contains("[ab &f]<Steve> Hi"), out);
		}
	}

	@Test
	void voidDamageWithTheOptionOnAndOff() throws IOException {
		try (LinkServer server = new LinkServer()) {
			// y -10 is below the world, where void damage applies.
			server.run("join Steve", "tp Steve 5 -10 5");
			String out = server.run("damage Steve void");
			// With the option off, void damage is taken normally: 20 health minus 1 leaves 19.0.
			assertTrue(out.contains("[Steve VOID damage taken, health 19.0]"), out);
			set(server, "AntVoid:\n  enable: false", "AntVoid:\n  enable: true");
			out = server.run("damage Steve void", "damage Steve fall");
			// With the option on, Steve is moved to the spawn point 0.5 64.0 0.5 before the void
			// damage is cancelled. Fall damage is not affected.
			assertTrue(out.contains("[Steve teleported to world 0.5 64.0 0.5]\n[Steve VOID damage cancelled]"), out);
			assertTrue(out.contains("[Steve FALL damage taken"), out);
			set(server, "particle: false", "particle: true");
			out = server.run("tp Steve 5 -10 5", "damage Steve void");
			// The particle option adds sparks at the spot the player is sent to.
			assertTrue(out.contains("[particle FIREWORKS_SPARK x50 at world 0.5 64.0 0.5]"), out);
			assertTrue(out.contains("[Steve VOID damage cancelled]"), out);
		}
	}

	@Test
	void motdAndExplosionsFollowTheirOptions() throws IOException {
		try (LinkServer server = new LinkServer()) {
			String out = server.run("ping", "explode 0 63 0");
			assertTrue(out.contains("[ping] A Minecraft Server (0/20)"), out);
			assertTrue(out.contains("[explosion at world 0.0 63.0 0.0 destroyed"), out);
			set(server, "link_motd: false", "link_motd: true");
			set(server, "DisableExplosion: false", "DisableExplosion: true");
			out = server.run("ping", "explode 5 63 5");
			// The expected text holds a literal backslash and `n`, not a line break.
			assertTrue(out.contains("[ping] Critical\\nLink (0/20)"), out);
			assertTrue(out.contains("[explosion at world 5.0 63.0 5.0 cancelled]"), out);
		}
	}
}
