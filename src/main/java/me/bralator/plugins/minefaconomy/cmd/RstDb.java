/*
 * Deletes every account row one at a time, writing the row count and one line per deletion to the
 * server console rather than to the sender.
 */
package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;
import me.bralator.plugins.minefaconomy.Money;

import org.bukkit.command.CommandSender;

public class RstDb extends DfltCmd{

    public RstDb(Minefaconomy plugin) {
        super(plugin);
        label="resetDb";
        permission="mfc.resetdb";
        help=new String[]{
            "Delete all accounts",
            "Usage: /mfc resetDb"
        };
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        int dbRowCount=plugin.getDatabase().find(Money.class).findRowCount();
        plugin.getServer().getConsoleSender().sendMessage("dbRowCount: "+dbRowCount);
        // The full list is loaded first and each entity is deleted in turn, so the console gets
        // one line for each row found at that moment.
        for(Money money : plugin.getDatabase().find(Money.class).findList()){
            plugin.getServer().getConsoleSender().sendMessage("Deletet");
            plugin.getDatabase().delete(money);
        }
        return true;
    }

    
    
}
