/*
 * Tests the cash currency: the admin commands that set, add, remove and reset a player's cash, the
 * `cash` lookup, and sign shops. In a sign shop a line such as `[Cash]|10|35:14|5` gives the
 * price, the item and the amount. Every test starts its own `LinkServer` and checks the printed
 * chat lines, inventories and drops.
 */
package obrelia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CashTest {

	@Test
	void adminCommandsRound() {
		try (LinkServer server = new LinkServer()) {
			server.run("join Steve", "join Alex", "op Steve");
			// Worked order: set 100, add 50 gives 150, remove 30 gives 120, and `cash Alex` then
			// reads 120.
			String out = server.run("as Steve casheco set Alex 100", "as Steve casheco add Alex 50",
					"as Steve casheco remove Alex 30", "as Steve cash Alex");
			assertTrue(out.contains("[to Steve] &aCash of Alex set for 100"), out);
			assertTrue(out.contains("[to Steve] &aCash added to Alex: 50 New cash from Alex: 150"), out);
			assertTrue(out.contains("[to Steve] &aRemoved 30 of Alex, Current cash 120"), out);
			assertTrue(out.contains("[to Steve] &aCash of Alex: 120"), out);
			// A negative amount and a non-number both give "valid number", which is why the
			// message appears twice in a row. A name that never joined gets its own message.
			out = server.run("as Steve casheco set Alex -5", "as Steve casheco add Alex x", "as Steve casheco set Nobody 5");
			assertTrue(out.contains("[to Steve] &cPlease enter a valid number\n[to Steve] &cPlease enter a valid number"), out);
			assertTrue(out.contains("[to Steve] &cOops, it looks like this player never logged in"), out);
			assertTrue(server.run("as Steve casheco reset Alex").contains("[to Steve] &aCash of Alex reseted"));
			assertTrue(server.run("as Alex cash").contains("[to Alex] &aYou cash: 0"));
			// A player without rights can read anyone's cash but cannot use `casheco`.
			assertTrue(server.run("as Alex casheco set Alex 9").contains("You are not allowed to use this command"));
			assertTrue(server.run("as Alex cash Steve").contains("[to Alex] &aCash of Steve: 0"));
		}
	}

	@Test
	void signShopIsMadeAndSells() {
		try (LinkServer server = new LinkServer()) {
			// Alex starts with 15 cash and the permission to make cash stores.
			server.run("join Steve", "join Alex", "op Steve", "as Steve casheco set Alex 15", "perm Alex link.cash.createshop");
			String out = server.run("sign Alex 1 64 1 [Cash]|10|35:14|5");
			assertTrue(out.contains("[to Alex] &aCreated cash store"), out);
			assertTrue(out.contains("reads [Cash]|10|35:14|5"), out);
			// Buying at 10 leaves 15 - 10 = 5, so a second purchase at 10 is refused and the cash
			// stays at 5.
			out = server.run("right Alex 1 64 1", "show Alex", "as Alex cash");
			assertTrue(out.contains("[to Alex] &aYou spent 10"), out);
			assertTrue(out.contains("inventory: 0: WOOL:14 x5"), out);
			assertTrue(out.contains("[to Alex] &aYou cash: 5"), out);
			out = server.run("right Alex 1 64 1", "as Alex cash");
			assertTrue(out.contains("[to Alex] &cYou do not have the cash to buy this item"), out);
			assertTrue(out.contains("[to Alex] &aYou cash: 5"), out);
			// Alex has exactly 5 cash for this price. The player inventory has 36 slots of 64
			// wool, with 5 already in slot 0, so 2304 - 5 = 2299 fit and 2400 - 2299 = 101 are
			// dropped.
			out = server.run("sign Alex 2 64 2 [Cash]|5|35:14|2400", "right Alex 2 64 2");
			assertTrue(out.contains("[to Alex] &aYou spent 5"), out);
			assertTrue(out.contains("[drop WOOL:14 x101 at world 0.5 64.0 0.5]"), "what does not fit is dropped: " + out);
		}
	}

	@Test
	void badSignIsRefusedAndDropped() {
		try (LinkServer server = new LinkServer()) {
			server.run("join Alex");
			// Without `link.cash.createshop` the sign is refused and its text is never written.
			String out = server.run("sign Alex 1 64 1 [Cash]|10|1|1");
			assertTrue(out.contains("You are not allowed to use this command"), out);
			assertTrue(out.contains("not written"), out);
			server.run("perm Alex link.cash.createshop");
			// A price that is not a number makes the plug-in drop the sign as an item and leave
			// its text unwritten.
			out = server.run("sign Alex 2 64 2 [Cash]|abc|1|1");
			assertTrue(out.contains("[drop SIGN x1 at world 2.0 64.0 2.0]"), out);
			assertTrue(out.contains("[to Alex] &cStore cash invalid"), out);
			assertTrue(out.contains("[sign at world 2.0 64.0 2.0 not written]"), out);
			// Item 0 is rejected as invalid even with a valid price and amount.
			out = server.run("sign Alex 3 64 3 [Cash]|5|0|1");
			assertTrue(out.contains("[to Alex] &cInvalid item 0"), out);
			assertTrue(out.contains("[sign at world 3.0 64.0 3.0 not written]"), out);
		}
	}
}
