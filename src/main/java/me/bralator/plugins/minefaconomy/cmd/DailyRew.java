/*
 * Subcommand under the label setDailyRew whose execute only sends the fixed text "dailyReward"
 * back to the sender and returns false.
 */
package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;

import org.bukkit.command.CommandSender;

public class DailyRew extends DfltCmd{

    public DailyRew(Minefaconomy plugin) {
        super(plugin);
        label="setDailyRew";
        permission="mfc.setdailyrew";
        help=new String[]{
            "Set the daily reward",
            "Usage: /mfc setDailyRew"
        };
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        sender.sendMessage("dailyReward");
        return false;
    }

}
