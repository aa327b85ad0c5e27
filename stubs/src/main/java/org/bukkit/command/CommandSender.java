/* Stand-in for Bukkit's CommandSender: the members the plug-in calls. */
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {

	void sendMessage(String message);

	void sendMessage(String[] messages);

	String getName();

	boolean isOp();

	Server getServer();

	boolean hasPermission(String permission);
}
