/* Stand-in for Vault's permission service, which no registry here serves: answered from the sender's own permissions. */
package net.milkbowl.vault.permission;

import org.bukkit.command.CommandSender;

public class Permission {

	public boolean has(CommandSender sender, String permission) {
		return sender.hasPermission(permission);
	}
}
