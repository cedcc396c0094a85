package obrelia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.stream.Stream;

import standin.StandInServer;

/**
 * Test helper: a stand-in server in the tests' working directory with CriticalLink loaded from the build's
 * classes, a fresh data folder each start, and what it prints collected line by line.
 */
public class LinkServer implements AutoCloseable {
	/**
	 * Holds everything printed; read marks how much output() has already returned.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final StandInServer server;
	private int read = 0;

	public LinkServer() {
		this(true);
	}

	public LinkServer(boolean outsidePlugins) {
		// Deleting plugins (relative to the working directory) gives each server a fresh data
		// folder.
		deleteTree(new File("plugins").toPath());
		server = new StandInServer(new PrintStream(out, true, StandardCharsets.UTF_8));
		// The plugin.location property must name the built plug-in; outsidePlugins decides whether
		// Vault and the others load.
		server.start(outsidePlugins, Collections.singletonList(new File(System.getProperty("plugin.location"))));
	}

	/** Runs the console lines and returns what the server printed since the last call. */
	public String run(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
		return output();
	}

	/** Lets the given number of ticks pass (20 a second) and returns what was printed meanwhile. */
	public String ticks(long ticks) {
		server.waitTicks(ticks);
		return output();
	}

	/** What the server printed since the last call. */
	public synchronized String output() {
		byte[] all = out.toByteArray();
		// Only the bytes after read are returned, so a second call straight after gets "".
		String text = new String(Arrays.copyOfRange(all, read, all.length), StandardCharsets.UTF_8);
		read = all.length;
		return text;
	}

	/** A file of the plug-in's data folder. */
	public static Path data(String name) {
		return new File("plugins/CriticalLink", name).toPath();
	}

	/** Replaces text in a file of the data folder, as an admin edits it by hand. */
	public static void edit(String name, String from, String to) throws IOException {
		String text = Files.readString(data(name));
		// Fails loudly so a changed default file cannot make an edit silently do nothing; every
		// match is replaced.
		if (!text.contains(from)) {
			throw new IllegalStateException("'" + from + "' is not in " + name);
		}
		Files.writeString(data(name), text.replace(from, to));
	}

	@Override
	public void close() {
		server.stop();
	}

	private static void deleteTree(Path path) {
		if (!Files.exists(path)) {
			return;
		}
		try (Stream<Path> walk = Files.walk(path)) {
			// Reverse order deletes children before their folders; a failed delete is ignored.
			walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
