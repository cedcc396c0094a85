/*
 * Tests the player commands: store and VIP areas, player shops, coordinate and random teleports,
 * help requests to staff, the staff list, chat clearing, `link life` and skulls. The `has` helper
 * checks that every given piece appears in one output and names the missing piece. Each test
 * starts its own `LinkServer`, and several run an op and a plain player side by side to check
 * permissions.
 */
package obrelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class CommandsTest {

	private static void has(String out, String... parts) {
		for (String part : parts) {
			// The failure message gives the missing piece and the whole output, so a failed check
			// shows what was printed instead.
			assertTrue(out.contains(part), part + " not in:\n" + out);
		}
	}

	@Test
	void shopAndVipAreasAreSetVisitedAndDeleted() {
		try (LinkServer s = new LinkServer()) {
			// Steve stands at 10 64 20 when both areas are set, so both point to the same spot.
			s.run("join Steve", "op Steve", "join Alex", "tp Steve 10 64 20");
			has(s.run("as Steve setshop", "as Steve setvip"), "The Store has been defined", "The VIP Area has been defined!");
			s.run("tp Steve 0 70 0");
			has(s.run("as Steve shop"), "[Steve teleported to world 10.0 64.0 20.0]", "&aWelcome to the store");
			has(s.run("as Steve vip"), "[Steve teleported to world 10.0 64.0 20.0]", "&aWelcome to VIP area");
			has(s.run("as Steve delshop", "as Steve shop"), "&cThe store has been deleted.", "&cThe Store has not been defined");
			String vip = s.run("as Steve delvip", "as Steve vip");
			has(vip, "&cVIP area has been deleted", "&cVIP area not defined");
			// Deleting the VIP area must not mention or affect the store.
			assertFalse(vip.contains("store"), vip);
			// A second `delvip` finds nothing to delete.
			has(s.run("as Steve delvip"), "&cVIP area not defined");
			has(s.run("as Alex shop"), "You are not allowed to use this command");
		}
	}

	@Test
	void playerShopIsSetGivenAMessageVisitedAndDeleted() throws Exception {
		try (LinkServer s = new LinkServer()) {
			s.run("join Steve", "op Steve", "join Alex", "perm Alex link.shopv", "tp Steve 5 64 5");
			// Editing the message is refused before a store exists.
			has(s.run("as Steve shopveditm hi"), "You do not have a store.");
			has(s.run("as Steve setshopv"), "Your store was created", "/shopv Steve");
			// The store's key in `linkarea.yml` is the lower-case player name.
			assertTrue(Files.readString(LinkServer.data("linkarea.yml")).contains("steve:"));
			has(s.run("as Steve shopveditm"), "Use §c/shopv <You message>");
			// `{player}` is replaced by the name of whoever reads the message: Steve sees "welcome
			// Steve" here and Alex sees "welcome Alex" on the next line.
			has(s.run("as Steve shopveditm welcome {player}"), "The new message from your store is:", "[to Steve] welcome Steve");
			has(s.run("as Alex shopv Steve"), "[Alex teleported to world 5.0 64.0 5.0]", "[to Alex] welcome Alex");
			has(s.run("as Alex shopv"), "Use §c/shopv <Player>");
			has(s.run("as Alex setshopv"), "You are not allowed to use this command");
			has(s.run("as Steve delshopv", "as Alex shopv Steve"), "Your store has been deleted.", "&cThis player does not have a store.");
		}
	}

	@Test
	void tpcGoesToAbsoluteAndCurrentCoordinatesAndRefusesABadWorld() {
		try (LinkServer s = new LinkServer()) {
			s.run("join Steve", "op Steve", "tp Steve 10 70 -5");
			// `~` keeps the current coordinate. After going to 100 65 200, `~ 80 ~` leads to 100
			// 80 200.
			has(s.run("as Steve tpc 100 65 200"), "[Steve teleported to world 100.0 65.0 200.0]");
			has(s.run("as Steve tpc ~ 80 ~"), "[Steve teleported to world 100.0 80.0 200.0]");
			// Mixing `~` with a world name keeps y 80 while changing the world.
			has(s.run("as Steve tpc 3 ~ 4 world_nether"), "[Steve teleported to world_nether 3.0 80.0 4.0]");
			// An unknown world and a missing z must both fail without any teleport.
			String bad = s.run("as Steve tpc 1 2 3 nowhere", "as Steve tpc 1 2");
			has(bad, "&cTeleport error", "Use: /tpc (x) (y) (z) (world)");
			assertFalse(bad.contains("teleported"), bad);
		}
	}

	@Test
	void randomLandsOnTheGroundOfTheWorld() {
		try (LinkServer s = new LinkServer()) {
			s.run("join Steve", "op Steve", "join Alex");
			String out = s.run("as Steve random", "as Steve random", "as Steve random");
			// Each of the three runs must land at height 64.0 on whole-number x and z.
			assertEquals(3, Pattern.compile("\\[Steve teleported to world -?\\d+\\.0 64\\.0 -?\\d+\\.0]").matcher(out).results().count(), out);
			has(s.run("as Alex random"), "You are not allowed to use this command");
		}
	}

	@Test
	void helpRequestReachesStaffWaitsIsAnsweredAndBanned() throws Exception {
		try (LinkServer s = new LinkServer()) {
			// The request delay is shortened so the test can wait it out in a few ticks.
			LinkServer.edit("config.yml", "delayForUse: 30", "delayForUse: 2");
			s.run("link reload", "join Alex", "join Bob");
			// With no staff online, Bob's request is refused.
			has(s.run("as Bob shelp lost"), "[to Bob] &cNo staff online");
			s.run("join Steve", "op Steve");
			has(s.run("as Alex shelp"), "&cEnter some text for help");
			has(s.run("as Alex shelp i am stuck"), "[to Steve] &4The Player Alex Is asking for help: &6i am stuck. &5Type /shelp Alex",
					"[to Alex] &aOrder help request");
			s.ticks(5);
			// A quarter second after the request, Alex is still within the delay.
			has(s.run("as Alex shelp again"), "&cWait 1 To use this command again Alex");
			// A staff member answering with a name is taken to that player, who is told so.
			has(s.run("as Steve shelp Alex"), "&aBeaming up to the Alex", "[Steve teleported to world", "[to Alex] &eSteve came up to you Alex");
			// A request is answered once. Carl never joined, so he counts as offline.
			has(s.run("as Steve shelp Alex", "as Steve shelp Carl"), "The player Alex Already Answered!", "&cThis player this offline");
			has(s.run("as Steve shelp respond Alex all good"), "[to Alex] &cSteve Say: all good");
			s.ticks(25);
			// After 25 more ticks the delay is over and a new request goes through.
			has(s.run("as Alex shelp again"), "[to Alex] &aOrder help request");
			// A ban is broadcast, and Alex's next request is then shown as banned.
			has(s.run("as Steve shelp ban Alex", "as Alex shelp help"), "The player Alex Was banned from using the command",
					"[broadcast] &cAlex Is banned from using the command /shelp");
			// Unbanning twice shows the second one finds nothing to lift.
			has(s.run("as Steve shelp unban Alex", "as Steve shelp unban Alex"), "released to the player Alex",
					"The player Alex Is not prohibited");
		}
	}

	@Test
	void staffListsOnlineAndOfflineAndLinkChatClearsEveryone() {
		try (LinkServer s = new LinkServer()) {
			s.run("join Steve", "op Steve");
			// Alex is listed as an offline moderator before joining, so the list is not built only
			// from online players.
			has(s.run("staff"), "Admins:\n1. §r[Online] §cSteve\nModerators:\n1. §r[Offline] §aAlex");
			String chat = s.run("join Alex", "as Steve link chat");
			has(chat, "[to Alex] §r[CriticalLink§r] §6Steve Cleared the chat!", "[to Steve] §r[CriticalLink§r] §6Steve Cleared the chat!");
			// Exactly 100 empty lines are sent to Alex to push the old chat out of view.
			assertEquals(100, Pattern.compile("^\\[to Alex\\] $", Pattern.MULTILINE).matcher(chat).results().count());
			has(s.run("as Alex staff", "as Alex link chat"), "[to Alex] §r[CriticalLink§r] §cYou are not allowed");
			// After 15 fall damage and hunger, `link life` brings health back to 20.0 and food
			// back to 20.
			has(s.run("damage Steve FALL 15", "hunger Steve", "as Steve link life", "show Steve"), "health 20.0, food 20");
		}
	}

	@Test
	void skullPutsOwnedHeadsInTheInventory() {
		try (LinkServer s = new LinkServer()) {
			s.run("join Steve", "op Steve", "join Alex", "perm Alex link.skull");
			// With no name Steve gets his own head. Each head is a separate skull item, owned by
			// its player.
			has(s.run("as Steve skull", "as Steve skull Notch", "show Steve"), "You took your head.", "You got the head of: Notch",
					"inventory: 0: SKULL_ITEM:3 x1  owner Steve, 1: SKULL_ITEM:3 x1  owner Notch");
			// Holding `link.skull` is not enough for Alex to take another player's head, and
			// nothing is given.
			has(s.run("as Alex skull Notch", "show Alex"), "You are not allowed", "[show Alex] inventory: empty");
		}
	}
}
