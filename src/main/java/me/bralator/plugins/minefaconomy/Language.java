/*
 * Holds the plugin's chat message templates, starting from built-in English strings and replacing
 * each with the matching key from a YAML language file in the plugin's data folder. The file name
 * comes from the static configuration, so that must be loaded first. Construction reads the file
 * and lays the bundled resource of the same name under it as defaults. It then copies that
 * resource out if no file exists and pulls the strings into the fields. Templates carry %pl, %ba
 * and %am tokens that format fills in.
 */
package me.bralator.plugins.minefaconomy;

import java.io.File;
import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Language {

	public String msgCreatePlayerAcc = "Create Playeraccount %pl";
	public String msgCreatePlayerAccBalance = "with a balance of %am";
	public String msgCreatePlayerUGotAcc = "U got a Minefaconomy Account, Gratz!";
	public String msgCreatePlayerError = "Error while creating Playeraccount";

	public String msgUHaveNoAcc = "You have no Account";
	public String msgPlhasNoAcc = "%pl has no Account";
	public String msgUrCurrBalance = "Ur current Balance is: %ba";
	public String msgPlCurrBalance = "%pl s current Balance is: %ba";
	public String msgSendSuccess = "You have send %pl %am, your new balance is %ba";
	public String msgGetBucks = "%pl has send you %am, your new balance is %ba";
	public String msgNotEnuffBucks = "You have not enuff Bucks in ur Pocket";
	public String msgDeletePl = "Sucessfull deleted %pl Account";
	public String msgNotDeletePl = "Cannot delete Player %pl";


	private Minefaconomy plugin;



	private File configFile = null;
	private FileConfiguration config = null;

	/**
	 * Field initialisers run before the constructor body, so Minefaconomy.conf must already be set
	 * when a Language is created.
	 */
	private final String langFile = Minefaconomy.conf.getUsed_Lang();

	public Language(Minefaconomy plugin){
		this.plugin = plugin;
		configFile = new File(this.plugin.getDataFolder(), langFile);
		// Reading comes before the copy, so on a first run the loaded config is empty, but the
		// bundled resource set as defaults still supplies the captions it contains.
		reload();
		saveDefault();
		loadStrings();
	}

	/**
	 * A key missing from both the file and the defaults keeps the built-in string and logs a
	 * warning through getCaption.
	 */
	public void loadStrings(){
		String cap;
		cap = getCaption("msgCreatePlayerAcc");
		if (cap != null)
			msgCreatePlayerAcc=cap;

		cap = getCaption("msgCreatePlayerAccBalance");
		if (cap != null)
			msgCreatePlayerAccBalance=cap;

		cap = getCaption("msgCreatePlayerUGotAcc");
		if (cap != null)
			msgCreatePlayerUGotAcc=cap;

		cap = getCaption("msgCreatePlayerError");
		if (cap != null)
			msgCreatePlayerError=cap;

		cap = getCaption("msgUHaveNoAcc");
		if (cap != null)
			msgUHaveNoAcc=cap;

		cap = getCaption("msgPlhasNoAcc");
		if (cap != null)
			msgPlhasNoAcc=cap;

		cap = getCaption("msgUrCurrBalance");
		if (cap != null)
			msgUrCurrBalance=cap;

		cap = getCaption("msgPlCurrBalance");
		if (cap != null)
			msgPlCurrBalance=cap;

		cap = getCaption("msgSendSuccess");
		if (cap != null)
			msgSendSuccess=cap;

		cap = getCaption("msgGetBucks");
		if (cap != null)
			msgGetBucks=cap;

		cap = getCaption("msgNotEnuffBucks");
		if (cap != null)
			msgNotEnuffBucks=cap;

		cap = getCaption("msgDeletePl");
		if (cap != null)
			msgDeletePl=cap;

		cap = getCaption("msgNotDeletePl");
		if (cap != null)
			msgNotDeletePl=cap;
	}

	/**
	 * Can be called again to pick up edits to the file, but the fields only change once
	 * loadStrings runs afterwards.
	 */
	public void reload(){
		config = YamlConfiguration.loadConfiguration(configFile);

		InputStream defaultConfigStream = plugin.getResource(langFile);
		if (defaultConfigStream != null) {
			YamlConfiguration defaultConfig = YamlConfiguration
					.loadConfiguration(defaultConfigStream);
			config.setDefaults(defaultConfig);
		}
	}

	public void saveDefault(){
		if (!configFile.exists()) {
			// Passing false would leave an existing file untouched; the exists check already skips
			// the call in that case.
			plugin.saveResource(langFile, false);
		}
	}

	public String getCaption(String name){
		String caption = config.getString(name);
		if (caption == null) {
			plugin.getLogger().warning("Missing caption: " + name);
		}
		return caption;
	}

	/**
	 * A null argument leaves its token as it is. For example, format(msgSendSuccess, name, 20.0,
	 * 5.0) puts the name in place of %pl, and plugin.format of 20.0 and 5.0 in place of %ba and
	 * %am.
	 */
	public String format(String toFormat, String playername, Double balance, Double amount){
		String result = toFormat;
		if (playername != null) result = result.replaceAll("%pl", playername);
		if (balance != null) result = result.replaceAll("%ba", plugin.format(balance));
		if (amount != null) result = result.replaceAll("%am", plugin.format(amount));
		return result;
	}

}
