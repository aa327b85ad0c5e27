/*
 * Stand-in for Bukkit's JavaPlugin: what the server hands a plug-in, its files, and its database, a real
 * Ebean server over an H2 file in the data folder that knows the classes of getDatabaseClasses().
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

import com.avaje.ebean.EbeanServer;
import com.avaje.ebean.EbeanServerFactory;
import com.avaje.ebean.config.DataSourceConfig;
import com.avaje.ebean.config.ServerConfig;
import com.avaje.ebeaninternal.api.SpiEbeanServer;
import com.avaje.ebeaninternal.server.ddl.DdlGenerator;

public abstract class JavaPlugin {

	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private EbeanServer database;

	/** Called by the server before onEnable. */
	public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		for (String name : description.getCommands()) {
			commands.put(name, new PluginCommand());
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	public InputStream getResource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	/** Copies a resource of the jar to the data folder, keeping a file that is there unless replace. */
	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		if (file.exists() && !replace) return;
		file.getParentFile().mkdirs();
		try (InputStream in = getResource(name)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	public FileConfiguration getConfig() {
		return YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public List<Class<?>> getDatabaseClasses() {
		return new ArrayList<>();
	}

	public EbeanServer getDatabase() {
		if (database == null) {
			DataSourceConfig source = new DataSourceConfig();
			source.setDriver("org.h2.Driver");
			source.setUrl("jdbc:h2:" + new File(dataFolder, description.getName()).getAbsolutePath());
			source.setUsername("sa");
			source.setPassword("");
			ServerConfig config = new ServerConfig();
			// a name of its own, so that two plug-in instances in one JVM share no data source
			config.setName(description.getName() + System.identityHashCode(this));
			config.setRegister(false);
			config.setDefaultServer(false);
			config.setDataSourceConfig(source);
			config.setClasses(getDatabaseClasses());
			database = EbeanServerFactory.create(config);
		}
		return database;
	}

	/** Creates the tables of getDatabaseClasses() with Ebean's own DDL generator. */
	protected void installDDL() {
		DdlGenerator generator = ((SpiEbeanServer) getDatabase()).getDdlGenerator();
		generator.runScript(false, generator.generateCreateDdl());
	}
}
