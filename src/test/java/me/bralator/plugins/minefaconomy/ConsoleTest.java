package me.bralator.plugins.minefaconomy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Starts the console server on a fresh plugins folder, as the README's start command does. */
public abstract class ConsoleTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected Server server;

	protected Minefaconomy start() throws Exception {
		server = new Server(folder.getRoot(), new PrintStream(out, true));
		return (Minefaconomy) server.getPlugin();
	}

	/** Runs console lines and returns what they printed. */
	protected String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString();
	}
}
