/*
 * Tests what the plug-in reports on enabling and disabling. That includes the outside plug-ins it
 * finds, its version and status, the default data files it writes and its update check. The update
 * test serves a release list from a local `HttpServer` and points the updater at it through a
 * system property, which it restores afterwards.
 */
package obrelia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class StartupTest {

	@Test
	void enablesWithBannerAndDisablesWithItsBanner() {
		String enabled;
		String disabled;
		try (LinkServer server = new LinkServer()) {
			// The text printed during start-up is read before closing; the text printed after
			// `close` is read separately, so each banner is checked in its own output.
			enabled = server.output();
			server.close();
			disabled = server.output();
		}
		assertTrue(enabled.contains("= Vault: Ok. Version 1.4.1"), enabled);
		assertTrue(enabled.contains("= LegendChat: Ok. Version"), enabled);
		assertTrue(enabled.contains("= Votifier: Ok. Version"), enabled);
		assertTrue(enabled.contains("= Version: 1.0"), enabled);
		assertTrue(enabled.contains("= Status: Enabled"), enabled);
		// Enabling must log no `SEVERE` line.
		assertFalse(enabled.contains("SEVERE"), enabled);
		assertTrue(LinkServer.data("config.yml").toFile().exists());
		assertTrue(LinkServer.data("rules.yml").toFile().exists());
		assertTrue(disabled.contains("= Status: Disabled"), disabled);
	}

	@Test
	void withoutTheOutsidePluginsSaysNotFound() {
		// `false` leaves out `Vault`, `LegendChat` and `Votifier`, and the plug-in must still
		// enable.
		try (LinkServer server = new LinkServer(false)) {
			String enabled = server.output();
			assertTrue(enabled.contains("= Vault: Not found!"), enabled);
			assertTrue(enabled.contains("= LegendChat: Not found!"), enabled);
			assertTrue(enabled.contains("= Votifier: Not found!"), enabled);
			assertTrue(enabled.contains("= Status: Enabled"), enabled);
		}
	}

	@Test
	void updaterReportsANewVersionFromTheReleaseList() throws IOException {
		// Port 0 lets the system pick any free port; the actual port is read back when the
		// property is set.
		HttpServer releases = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		releases.createContext("/servermods/files", exchange -> {
			// The list has 0.9 as a release and 2.0 as a beta. The report names 2.0 and gives its
			// type as 'Beta'.
			byte[] body = "[{\"name\":\"0.9\",\"releaseType\":\"release\"},{\"name\":\"2.0\",\"releaseType\":\"beta\"}]"
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		releases.start();
		// The old value is kept so the `finally` block can put it back for the other tests.
		String previous = System.getProperty("criticallink.updater.url");
		System.setProperty("criticallink.updater.url", "http://127.0.0.1:" + releases.getAddress().getPort() + "/servermods/files");
		try (LinkServer server = new LinkServer()) {
			String enabled = server.output();
			assertTrue(enabled.contains("= Updater: A new update has been detected"), enabled);
			assertTrue(enabled.contains("= Updater: Version '2.0'"), enabled);
			assertTrue(enabled.contains("= Updater: Release type 'Beta'"), enabled);
		} finally {
			System.setProperty("criticallink.updater.url", previous);
			releases.stop(0);
		}
	}

	@Test
	void updaterReportsAnUnreachableAddress() {
		try (LinkServer server = new LinkServer()) {
			String enabled = server.output();
			// Without a reachable release list, the check reports an error and claims no new
			// version.
			assertTrue(enabled.contains("= Updater: Error on check"), enabled);
			assertFalse(enabled.contains("A new update"), enabled);
		}
	}
}
