/*
 * Greets each joining player and, when the permission service grants mfc.auto, creates an economy
 * account for them, telling the player in plain chat messages which way it went.
 */
package me.bralator.plugins.minefaconomy;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventListener implements Listener {

	Minefaconomy plugin;

	public EventListener (Minefaconomy plugin){
		this.plugin = plugin;
		// Registers itself on construction, so each new instance adds another join handler.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerJoin(PlayerJoinEvent event){
		event.getPlayer().sendMessage("Hello");
		autoAcc(event.getPlayer());
	}

	private void autoAcc(Player pl){
		pl.sendMessage("create acc?");
		// The check uses the shared static permission service, so Minefaconomy.perms must be set
		// before the first player joins.
		if (Minefaconomy.perms.has(pl, "mfc.auto")){
			plugin.createPlayerAccount(pl.getName());
			pl.sendMessage("Yes");
		} else {
			pl.sendMessage("No");
		}
	}

}
