package me.bralator.plugins.minefaconomy;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {

	private final FileConfiguration config;

	/**
	 * Reads config.yml of the data folder, saving the jar's copy there first when it is absent.
	 */
	public Config(Minefaconomy plugin){
		plugin.saveDefaultConfig();
		config = plugin.getConfig();
	}

	public String getUsed_Lang(){
		return config.getString("used_Lang");
	}

	public List<String> getMfc_admin_perm(){
		return config.getStringList("mfc_admin_perm");
	}

	public List<String> getMfc_user_perm(){
		return config.getStringList("mfc_user_perm");
	}

	public boolean getDefaultToOp(){
		return config.getBoolean("defaultToOp");
	}

}
