package obrelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.OffsetDateTime;

import org.junit.jupiter.api.Test;

/**
 * Vote checks run with voting switched on by rewriting config.yml, because votes are off by
 * default.
 */
class VoteTest {
	/**
	 * Expected reply texts, which are printed after a raw &a or &c colour code.
	 */
	private static final String LINK = "Website link to vote";
	private static final String NO_VOTE = "Vote on the server with '/vote' to do this";

	@Test
	void voteIsAnnouncedRunsItsCommandAndCountsForOneDay() throws IOException {
		try (LinkServer server = new LinkServer()) {
			server.run("join Steve", "join Alex", "op Steve");
			assertFalse(server.run("vote Steve").contains("voted on the server"), "votes are off by default");
			// The old text must match config.yml exactly for the edit to apply, and the change
			// takes effect only after link reload.
			LinkServer.edit("config.yml", "votfier:\n  enable: false", "votfier:\n  enable: true");
			server.run("link reload");
			String out = server.run("vote Steve", "as Steve vote", "as Alex vote", "as Steve link checkvote Steve",
					"as Steve link checkvote Alex", "as Steve link checkvote Nobody");
			assertTrue(out.contains("[broadcast] §r[CriticalLink§r] §b Steve §avoted on the server. To vote type /vote"), out);
			assertTrue(out.contains("[broadcast] §r[CriticalLink§r] Steve votou no server"), out);
			assertTrue(out.contains("[to Steve] &cYou already voted today"), out);
			assertTrue(out.contains("[to Alex] &a" + LINK), out);
			assertTrue(out.contains("[to Steve] &aThis player voted"), out);
			assertTrue(out.contains("[to Steve] &cThis player not voted"), out);
			assertTrue(out.contains("[to Steve] &cOops, it looks like this player never logged in"), out);

			// 23 hours ago still counts as voted, while one day and one minute ago does not, so
			// the limit lies between the two.
			voteAgo(Duration.ofHours(23));
			assertTrue(server.run("as Steve link checkvote Steve").contains("This player voted"));
			voteAgo(Duration.ofDays(1).plusMinutes(1));
			out = server.run("as Steve link checkvote Steve", "as Steve vote");
			assertTrue(out.contains("[to Steve] &cThis player not voted"), out);
			assertTrue(out.contains("[to Steve] &a" + LINK), out);
		}
	}

	@Test
	void plateSetWithTheBlazeRodLetsAVoterThroughAndRefusesOthers() throws IOException {
		try (LinkServer server = new LinkServer()) {
			LinkServer.edit("config.yml", "votfier:\n  enable: false", "votfier:\n  enable: true");
			server.run("link reload", "join Steve", "join Alex", "perm Steve link.menu",
					"perm Steve link.votfier.setlocal", "vote Steve", "place Steve 10 64 10 70", "as Steve link votearea", "hold Steve 369");
			String out = server.run("left Steve 10 64 10", "right Steve 20 63 20", "as Steve link votearea");
			assertTrue(out.contains("First defined position (10.0, 64.0, 10.0)"), out);
			assertTrue(out.contains("Second defined position (20.0, 63.0, 20.0)"), out);
			assertTrue(out.contains("Pressure plate set") && out.contains("Area of the teleport set"), out);

			// Steve steps on twice, yet exactly one teleport is expected: one check per stay on
			// the plate.
			out = server.run("step Steve 10 64 10", "step Steve 10 64 10", "step Alex 10 64 10");
			assertTrue(out.contains("[to Steve] &eVerifying your vote"), out);
			assertFalse(out.contains("teleported"), "the check waits votfier.verifvotedelay");
			out = server.ticks(25);
			assertTrue(out.contains("[to Steve] &aVote valid, authorized to enter the store"), out);
			// The second position was 20 63 20, and the arrival is 20.5 65.5 20.5: x and z are
			// centred in the block, and y is 2.5 higher.
			assertTrue(out.contains("[Steve teleported to world 20.5 65.5 20.5]"), out);
			assertEquals(out.indexOf("[Steve teleported"), out.lastIndexOf("[Steve teleported"), "one check while on the plate: " + out);
			assertTrue(out.contains("[to Alex] &cOops, it looks like you haven't voted"), out);
			assertFalse(out.contains("Alex teleported"), out);
		}
	}

	@Test
	void shopsAdmitOnlyVotersAndVipsWhenForcevipvoteIsOff() throws IOException {
		try (LinkServer server = new LinkServer()) {
			server.run("join Steve", "join Alex", "perm Alex link.shop.shop", "perm Alex link.shopv", "perm Alex link.vip");
			assertTrue(server.run("as Alex shop").contains("The Store has not been defined"), "no gate while votes are off");
			LinkServer.edit("config.yml", "votfier:\n  enable: false", "votfier:\n  enable: true");
			// Steve has voted but lacks link.vip. Alex has link.vip but has not voted.
			server.run("link reload", "perm Steve link.shop.shop", "perm Steve link.shopv", "vote Steve");
			String out = server.run("as Steve shop", "as Steve shopv x");
			assertTrue(out.contains("[to Steve] &cThe Store has not been defined"), out);
			assertTrue(out.contains("[to Steve] &cThis player does not have a store."), out);
			out = server.run("as Alex shop", "as Alex shopv x");
			assertFalse(out.contains("does not have a store") || out.contains("not been defined"), out);
			// With forcevipvote on, even a VIP is stopped until he votes.
			assertTrue(out.contains("[to Alex] &c" + NO_VOTE), out);

			LinkServer.edit("config.yml", "forcevipvote: true", "forcevipvote: false");
			out = server.run("link reload", "as Alex shop", "as Alex shopv x");
			assertTrue(out.contains("[to Alex] &cThe Store has not been defined"), out);
			assertTrue(out.contains("[to Alex] &cThis player does not have a store."), out);
		}
	}

	/** Moves Steve's stored vote time to the given time ago. */
	private static void voteAgo(Duration ago) throws IOException {
		Path file = LinkServer.data("userdat/Steve.yml");
		OffsetDateTime t = OffsetDateTime.now().minus(ago);
		String yml = Files.readString(file);
		String[] keys = {"year", "month", "day", "hour", "minute"};
		int[] values = {t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute()};
		for (int i = 0; i < keys.length; i++) {
			// The (?m) flag and two-space indent match the nested keys. replaceFirst changes only
			// the first match, so these must be the first such keys in the file.
			yml = yml.replaceFirst("(?m)^  " + keys[i] + ": \\d+", "  " + keys[i] + ": " + values[i]);
		}
		Files.writeString(file, yml);
	}
}
