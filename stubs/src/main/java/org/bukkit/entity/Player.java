/* Stand-in for Bukkit's Player: a command sender who is online. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
