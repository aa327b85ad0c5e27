/*
 * Creates an economy account for joining players who pass the mfc.auto check and have none yet,
 * and completes subcommand labels on tab. Its static hasPerm grants a node in a fixed order. It
 * tries the exact node first. It then tries mfc.admin, or operator status, for names on the admin
 * list, and finally mfc.user for names on the user list. The constructor registers the listener
 * with the server.
 */
package me.bralator.plugins.minefaconomy;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class MfcEventListener implements Listener, TabCompleter{

	Minefaconomy plugin;

	public MfcEventListener(Minefaconomy plugin){
		this.plugin = plugin;
		plugin.getLogger().info("Registering LoginEvent");
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerJoin(PlayerJoinEvent event){
		autoAcc(event.getPlayer());
	}

	private void autoAcc(Player pl){
		if (hasAutoAccPerm(pl)){
			// The existence check keeps a returning player from getting a second account or the
			// welcome message again.
			if (!plugin.hasAccount(pl.getName())){
				plugin.createPlayerAccount(pl.getName());
				pl.sendMessage(Minefaconomy.lang.msgCreatePlayerUGotAcc);
			}
		}
	}

	protected boolean hasAutoAccPerm (CommandSender sender) {
		return hasPerm(sender, "mfc.auto");
	}

	/**
	 * The same grant order for any permission "mfc.NAME", e.g. a command's own.
	 */
	public static boolean hasPerm (CommandSender sender, String permission) {
		if (Minefaconomy.perms.has(sender, permission)){
			return true;
		}

		// strip the "mfc." prefix
		String perm = permission.substring(4);

		// For mfc.list the name looked up is "list"; the permission must be at least four
		// characters long or the substring call throws.
		if (Minefaconomy.conf.getMfc_admin_perm().contains(perm)){
			if (Minefaconomy.perms.has(sender, "mfc.admin")){
				return true;
			}

			// Operators pass only when defaultToOp is enabled, and only for names on the admin
			// list.
			if (Minefaconomy.conf.getDefaultToOp() && sender.isOp()){
				return true;
			}
		}

		if (Minefaconomy.conf.getMfc_user_perm().contains(perm)){
			if (Minefaconomy.perms.has(sender, "mfc.user")){
				return true;
			}
		}

		return false;
	}

	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		// The first argument completes to the labels that begin with what was typed; later ones get
		// null, so the server offers player names.
		if (args.length != 1) return null;
		List<String> completions = new ArrayList<String>();
		for (String label : Minefaconomy.dCmd.getCmdLabel()){
			// Matching ignores case, so typing "LI" offers a label "list".
			if (label.toLowerCase().startsWith(args[0].toLowerCase())) completions.add(label);
		}
		return completions;
	}

}
