/*
 * Stand-in for the Bukkit server, which no registry here serves: the members the plug-in calls, and a
 * console that loads the plug-in named by plugin.yml on the classpath and enables it as a server does.
 * Console lines: join NAME, op NAME, grant NAME PERMISSION, tab NAME LABEL ARGS..., NAME LABEL ARGS...
 * (a command of an online player) and console LABEL ARGS...; onDisable runs at the end of input.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Map<String, OnlinePlayer> players = new HashMap<>();
	private final Sender console = new Sender("console");
	private final PrintStream out;
	private final JavaPlugin plugin;

	/** Loads the plug-in with its data folder in pluginsFolder and enables it; messages go to out. */
	public Server(File pluginsFolder, PrintStream out) throws Exception {
		this.out = out;
		console.op = true;
		// the installed Vault plug-in registers its permission service
		servicesManager.register(Permission.class, new Permission());
		PluginDescriptionFile desc = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(desc.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, desc, new File(pluginsFolder, desc.getName()));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.line(line);
		}
		server.disable();
	}

	/** The plug-in that this server loaded. */
	public JavaPlugin getPlugin() {
		return plugin;
	}

	public void disable() {
		plugin.onDisable();
	}

	/** Carries out one console line. */
	public void line(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) return;
		try {
			switch (words[0]) {
			case "join":
				OnlinePlayer player = player(words[1]);
				player.online = true;
				pluginManager.callEvent(new PlayerJoinEvent(player));
				break;
			case "op":
				player(words[1]).op = true;
				break;
			case "grant":
				player(words[1]).permissions.add(words[2]);
				break;
			case "tab":
				out.println(plugin.getCommand(words[2]).tabComplete(online(words[1]), words[2], Arrays.copyOfRange(words, 3, words.length)));
				break;
			default:
				CommandSender sender = words[0].equals("console") ? console : online(words[0]);
				plugin.getCommand(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		} catch (Exception e) {
			out.println("error: " + e);
		}
	}

	private OnlinePlayer player(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new OnlinePlayer(name));
	}

	private Player online(String name) {
		Player player = getPlayer(name);
		if (player == null) throw new IllegalArgumentException(name + " is not online");
		return player;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public Player getPlayer(String name) {
		OnlinePlayer player = players.get(name.toLowerCase());
		return player != null && player.online ? player : null;
	}

	/** The online players whose names begin with partialName, ignoring case. */
	public List<Player> matchPlayer(String partialName) {
		List<Player> matches = new ArrayList<>();
		for (OnlinePlayer player : players.values()) {
			if (player.online && player.getName().toLowerCase().startsWith(partialName.toLowerCase())) matches.add(player);
		}
		return matches;
	}

	private class Sender implements CommandSender {
		final String name;
		final Set<String> permissions = new HashSet<>();
		boolean op;

		Sender(String name) {
			this.name = name;
		}

		public void sendMessage(String message) {
			out.println(name + ": " + message);
		}

		public void sendMessage(String[] messages) {
			for (String message : messages) sendMessage(message);
		}

		public String getName() {
			return name;
		}

		public boolean isOp() {
			return op;
		}

		public Server getServer() {
			return Server.this;
		}

		/** An op holds every permission, as the server's default for one that no plug-in declares. */
		public boolean hasPermission(String permission) {
			return op || permissions.contains(permission);
		}
	}

	private class OnlinePlayer extends Sender implements Player {
		boolean online;

		OnlinePlayer(String name) {
			super(name);
		}
	}
}
