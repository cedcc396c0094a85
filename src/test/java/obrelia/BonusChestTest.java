/*
 * Covers the bonus chest feature. A test creates chests, sets their item lists and cost, opens
 * them and checks the results. The `chests` helper has Steve (an op) create chests by
 * right-clicking them. It then fills every chest's item list by editing `blocks.yml` and reloads
 * the plug-in, so most tests call it before anything else. Each test starts its own `LinkServer`
 * and matches the console text the server prints: chat messages to players, hologram lines,
 * particles, sounds and inventories.
 */
package obrelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

import net.milkbowl.vault.Vault;

class BonusChestTest {
	/**
	 * Prefix of every hologram line for the chest at block 10 64 10. The hologram sits at the
	 * block's centre (10.5) and 2.5 above it (66.5).
	 */
	private static final String HOLOGRAM = "[hologram at world 10.5 66.5 10.5 ";

	/** Steve (op) makes chests at the given x (y 64, z 10); their item lists are written by hand, then reloaded. */
	private static String chests(LinkServer server, int... xs) throws IOException {
		// Joining and opping again is harmless when Steve is already online, so callers may use
		// this helper after their own setup.
		server.run("join Steve", "op Steve");
		for (int x : xs) {
			// The `create` command only arms Steve; the next right-click on a block makes that
			// block a bonus chest.
			server.run("as Steve chbonus create", "right Steve " + x + " 64 10");
		}
		// New chests are saved with an empty item list. `String.replace` changes every occurrence,
		// so all chests made so far get `List1` before the reload reads the file again.
		LinkServer.edit("BonusChest/blocks.yml", "itens: {}", "itens: [List1]");
		return server.run("as Steve chbonus reload");
	}

	@Test
	void createAndOpenGivesAListAndTakesTheCost() throws IOException {
		try (LinkServer server = new LinkServer()) {
			// `HolographicDisplays` must be reported as found, or the hologram assertions below
			// could not pass.
			assertTrue(server.output().contains("= HolographicDisplays: Ok. Version 2.1.7"));
			String out = server.run("join Steve", "op Steve", "as Steve chbonus create", "right Steve 10 64 10");
			assertTrue(out.contains("[to Steve] &aBonus chest Created"), out);
			assertTrue(out.contains(HOLOGRAM + "line 1] &aTest your luck at"), out);
			assertTrue(out.contains(HOLOGRAM + "line 2] BonusChest&a, &4Cost (0 coins)"), out);
			assertTrue(out.contains(HOLOGRAM + "line 3] &eAvailable to: &eMembers"), out);
			// Like `create`, `setmoney` applies to the chest that is right-clicked next. Changing
			// the cost removes the hologram and rebuilds it with the new price.
			out = server.run("as Steve chbonus setmoney 5", "right Steve 10 64 10");
			assertTrue(out.contains(HOLOGRAM + "removed]") && out.contains("Cost (5 coins)"), out);
			// Drops the second field of one item-list entry before the reload, so the list is read
			// from the edited file.
			LinkServer.edit("BonusChest/BchestIList.yml", "- 260 1", "- 260");
			// With no coordinates the helper only reloads. The reload rebuilds the hologram, which
			// still shows the cost of 5.
			out = chests(server);
			assertTrue(out.contains(HOLOGRAM + "removed]") && out.contains("Cost (5 coins)"), out);
			server.run("money Steve 7", "right Steve 10 64 10");
			// The particles, sound and items come after a delay, so 70 ticks pass before the
			// inventory is shown.
			out = server.ticks(70) + server.run("show Steve");
			assertTrue(out.contains("[particle VILLAGER_THUNDERCLOUD x50 at world 10.5 65.0 10.5]"), out);
			assertTrue(out.contains("[sound LEVEL_UP at world 10.0 64.0 10.0]"), out);
			assertTrue(out.contains("inventory: 0: APPLE x1, 1: BREAD x1, 2: GRILLED_PORK x1, 3: COOKED_BEEF x1"), out);
			assertEquals(2.0, ((Vault) Bukkit.getServer().getPluginManager().getPlugin("Vault")).getBalance("Steve"));
		}
	}

	@Test
	void refusesVipOnlyUnpaidNotEmptyAndListlessChests() throws IOException {
		try (LinkServer server = new LinkServer()) {
			// Chest 10 has an item list. Chest 20 is made after the helper's edit, so it keeps an
			// empty list and is refused below.
			chests(server, 10);
			server.run("as Steve chbonus create", "right Steve 20 64 10");
			assertTrue(server.run("right Steve 20 64 10").contains("[to Steve] &cNo items have been set for this Bonus Chest"));
			assertTrue(server.run("as Steve chbonus setmoney abc").contains("[to Steve] &cPlease enter a valid number"));
			server.run("as Steve chbonus setmoney 5", "right Steve 10 64 10", "as Steve chbonus setvip true");
			String out = server.run("right Steve 10 64 10");
			assertTrue(out.contains("Bonus chest set to &aVips") && out.contains("line 3] &eAvailable to: &aVips"), out);
			assertTrue(server.run("join Alex", "right Alex 10 64 10").contains("[to Alex] &cOnly VIPs can use this BonusChest"));
			// Alex now has the VIP permission but 4 coins, one short of the cost of 5.
			server.run("perm Alex link.bchest.vip", "money Alex 4");
			assertTrue(server.run("right Alex 10 64 10").contains("[to Alex] &cYou do not have the money to do this."));
			// With enough money, the only remaining refusal is the item Alex holds.
			server.run("money Alex 5", "hold Alex 1 1");
			assertTrue(server.run("right Alex 10 64 10").contains("[to Alex] &cClear your inventory"));
			// No refused attempt may start the opening effects.
			assertFalse(server.ticks(10).contains("[particle"));
		}
	}

	@Test
	void chestAndPlayerWaitTheirCooldowns() throws IOException {
		try (LinkServer server = new LinkServer()) {
			chests(server, 10, 12);
			// Only chest 10 gets the cost of 5; chest 12 stays free. Each player gets 5 coins.
			server.run("as Steve chbonus setmoney 5", "right Steve 10 64 10", "money Steve 5", "join Alex", "money Alex 5", "join Bob", "money Bob 5");
			server.run("right Steve 10 64 10");
			// Steve's own cooldown after opening chest 10 blocks him at every chest, not just the
			// one he used.
			assertTrue(server.run("right Steve 12 64 10").contains("[to Steve] &cWait 60 Seconds to use again"));
			// Alex has no cooldown and chest 12 is unused, so the chest opens without any message.
			assertFalse(server.run("right Alex 12 64 10").contains("[to Alex]"));
			assertTrue(server.run("right Alex 10 64 10").contains("[to Alex] &cWait 3 Seconds to use this chest"));
			// The balance of 5.0 shows that the free chest 12 took nothing and that the refusal at
			// chest 10 charged nothing.
			assertEquals(5.0, ((Vault) Bukkit.getServer().getPluginManager().getPlugin("Vault")).getBalance("Alex"));
			// Chest 12 now has its own 3-second cooldown, started by Alex's opening.
			assertTrue(server.run("right Bob 12 64 10").contains("[to Bob] &cWait 3 Seconds to use this chest"));
			// 65 ticks is more than 3 seconds (60 ticks), so chest 10's cooldown is over. Bob has
			// never opened a chest, so he has no player cooldown.
			server.ticks(65);
			assertFalse(server.run("right Bob 10 64 10").contains("[to Bob]"));
			assertTrue(server.ticks(10).contains("[particle VILLAGER_THUNDERCLOUD x50 at world 10.5 68.0 10.5]"));
		}
	}

	@Test
	void setnameAndReloadsRebuildTheHologram() throws IOException {
		try (LinkServer server = new LinkServer()) {
			chests(server, 10);
			String out = server.run("as Steve chbonus setname Lucky Box", "right Steve 10 64 10");
			assertTrue(out.contains("[to Steve] &aChanged name!"), out);
			assertTrue(out.contains(HOLOGRAM + "removed]"), out);
			assertTrue(out.contains(HOLOGRAM + "line 2] Lucky Box&a, &4Cost (0 coins)"), out);
			out = server.run("link reload");
			assertTrue(out.contains(HOLOGRAM + "removed]") && out.contains("line 2] Lucky Box&a"), out);
			// Closing inside the block lets the test read what was printed on shutdown. The
			// try-with-resources then calls `close` a second time.
			server.close();
			assertTrue(server.output().contains(HOLOGRAM + "removed]"));
		}
	}

	@Test
	void breakRemovesChestAndHologram() throws IOException {
		try (LinkServer server = new LinkServer()) {
			chests(server, 10);
			server.run("join Alex");
			assertTrue(server.run("break Alex 10 64 10").contains("[to Alex]"));
			String out = server.run("break Steve 10 64 10");
			assertTrue(out.contains("[to Steve] &cRemoved ChestBonus.") && out.contains(HOLOGRAM + "removed]"), out);
			// The saved location of a broken chest must disappear from `blocks.yml`.
			assertFalse(Files.readString(LinkServer.data("BonusChest/blocks.yml")).contains("x;10;y;64"));
			// Once the chest is gone, a right-click there sends Steve nothing.
			assertFalse(server.run("right Steve 10 64 10").contains("[to Steve]"));
		}
	}

	@Test
	void withoutHolographicDisplaysNoHologram() {
		// `false` starts the server without the outside plug-ins, so `HolographicDisplays` is
		// missing.
		try (LinkServer server = new LinkServer(false)) {
			assertTrue(server.output().contains("= HolographicDisplays: Not found!"));
			String out = server.run("join Steve", "op Steve", "as Steve chbonus create", "right Steve 10 64 10");
			assertTrue(out.contains("[to Steve] &aBonus chest Created") && !out.contains("[hologram"), out);
		}
	}
}
