/*
 * Tests item bans with the `lban` command. The first test checks adding, checking, listing and
 * removing the held item, for all worlds or for one. The second checks that a ban blocks placing
 * and right-clicking, only in its world and not for ops or holders of the item's bypass
 * permission. Each test starts its own `LinkServer`.
 */
package obrelia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ItemBanTest {

	@Test
	void addCheckRemoveRound() throws Exception {
		try (LinkServer server = new LinkServer()) {
			server.run("join Steve", "op Steve");
			// `add` needs a held item, and a world name that does not exist is refused.
			String out = server.run("as Steve lban add", "as Steve lban add nosuchworld");
			assertTrue(out.contains("To use this command you have to be holding some item"), out);
			assertTrue(out.contains("Invalid world"), out);
			// A ban with no world applies everywhere and is listed as "All". The item is stored as
			// its id and data value, `46_0`.
			out = server.run("hold Steve 46", "as Steve lban add", "as Steve lban check", "as Steve lban banlist");
			assertTrue(out.contains("Item added to list of banned items"), out);
			assertTrue(out.contains("This item is banned"), out);
			assertTrue(out.contains("[to Steve] &cAll"), out);
			assertTrue(Files.readString(LinkServer.data("itensban.yml")).contains("46_0"));
			out = server.run("as Steve lban remove", "as Steve lban check");
			assertTrue(out.contains("Item removed from banned items list"), out);
			assertTrue(out.contains("This item is not banned"), out);
			// A ban for one world is removed by naming that world. Adding for `world` and then
			// `world_nether` must print no check message.
			out = server.run("as Steve lban add world_nether", "as Steve lban remove world_nether", "as Steve lban add world", "as Steve lban add world_nether");
			assertTrue(out.contains("Item removed from banned items list") && !out.contains("This item is"), out);
		}
	}

	@Test
	void banIsEnforcedUnlessBypassedAndOnlyInItsWorld() {
		try (LinkServer server = new LinkServer()) {
			server.run("join Steve", "join Alex", "op Steve", "hold Steve 46", "hold Alex 46",
					"as Steve lban add", "as Steve lban setmessage Too loud");
			// Alex is neither an op nor a bypass holder, so the place is refused with the reason
			// set through `setmessage`.
			String out = server.run("place Alex 1 64 1 46");
			assertTrue(out.contains("[to Alex] §r[CriticalLink§r] §cItem banned, Reason: Too loud"), out);
			assertTrue(out.contains("Alex could not place TNT"), out);
			assertTrue(server.run("right Alex 1 63 1").contains("[to Alex] §r[CriticalLink§r] §cItem banned, Reason: Too loud"));
			// Steve is an op, so the ban does not stop him.
			out = server.run("place Steve 2 64 2 46");
			assertTrue(out.contains("Steve placed TNT"), out);
			assertFalse(out.contains("Item banned"), out);

			server.run("as Steve lban remove");
			assertTrue(server.run("place Alex 3 64 3 46").contains("Alex placed TNT"));

			// The ban is now only for `world`: it blocks Alex there, but not in `world_nether`.
			out = server.run("as Steve lban add world", "place Alex 4 64 4 46");
			assertTrue(out.contains("Alex could not place TNT"), out);
			out = server.run("tp Alex 0 64 0 world_nether", "place Alex 4 64 4 46");
			assertTrue(out.contains("Alex placed TNT at world_nether"), out);
			// The bypass permission is named after the stored `46_0` key, and it lets Alex place
			// in the banned world.
			out = server.run("tp Alex 0 64 0 world", "perm Alex link.lban.bypass.46_0", "place Alex 5 64 5 46");
			assertTrue(out.contains("Alex placed TNT at world 5"), out);
		}
	}
}
