/*
 * Subcommand that shows the help lines of one named command, or else lists the labels of the
 * commands the sender may use.
 */
package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;

import org.bukkit.command.CommandSender;

public class Help extends DfltCmd {

	DfltCmd[] cmds;

	public Help(Minefaconomy plugin, DfltCmd[] cmds){
		super(plugin);
		label = "help";
		permission = "mfc";
		this.cmds = cmds;
		alias = new String[]{ "?", "h" };
		help = new String[]{
				"List the commands you may use, or show the help of one",
				"Usage: /mfc help [command]"
		};
	}

	@Override
	public boolean execute(CommandSender sender, String[] args) {
		// Only labels are matched, not aliases. A name that matches nothing, or whose permission
		// the sender lacks, falls through to the full list.
		if (args.length > 1){
			String target = args[1];
			for (DfltCmd cmd : cmds){
				if (target.equalsIgnoreCase(cmd.label)){
					if (Minefaconomy.perms.has(sender, cmd.permission)){
						sender.sendMessage(cmd.help);
						return true;
					}
				}
			}
		}
		String result = "Known Commands: ";
		String separator = "";
		for (DfltCmd cmd : cmds){
			// Visibility is checked with the permission service alone, so the admin, user and
			// operator grants of hasPerm do not reveal a command here.
			if (Minefaconomy.perms.has(sender, cmd.permission)){
				result += separator + cmd.getLabel();
				separator = ", ";
			}
		}
		sender.sendMessage(result);
		return true;

	}

}
