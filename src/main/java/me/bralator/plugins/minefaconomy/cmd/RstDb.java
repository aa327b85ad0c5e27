package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;
import me.bralator.plugins.minefaconomy.Money;

import org.bukkit.command.CommandSender;

public class RstDb extends DfltCmd{

    public RstDb(Minefaconomy plugin) {
        super(plugin);
        label="resetDb";
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        int dbRowCount=plugin.getDatabase().find(Money.class).findRowCount();
        plugin.getServer().getConsoleSender().sendMessage("dbRowCount: "+dbRowCount);
        while(plugin.getDatabase().find(Money.class).findRowCount()>0){
            plugin.getServer().getConsoleSender().sendMessage("Deletet");
            plugin.getDatabase().delete(Money.class, 0);
        }
        return true;
    }

    
    
}
