/*
 * Shows the three highest balances in one message, reading at most three rows ordered by balance
 * descending.
 */
package me.bralator.plugins.minefaconomy.cmd;

import java.util.List;

import me.bralator.plugins.minefaconomy.Minefaconomy;
import me.bralator.plugins.minefaconomy.Money;

import org.bukkit.command.CommandSender;

public class GetTop extends DfltCmd{

    public GetTop(Minefaconomy plugin) {
        super(plugin);
        label="top";
        permission="mfc.top";
        help=new String[]{
            "Show the three highest balances",
            "Usage: /mfc top"
        };
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        // The rank prefixes are filled in first, so with fewer than three accounts the remaining
        // lines show just "2." or "3.".
        String[] result=new String[4];
        result[0]="--- Top 3 ---";
        result[1]="1.";
        result[2]="2.";
        result[3]="3.";
        List<Money> top=plugin.getDatabase().find(Money.class).orderBy("moneys desc").setMaxRows(3).findList();
        for(int i=0;i<top.size();i++){
            result[i+1]+=" "+top.get(i).getPlayerName()+" "+plugin.format(top.get(i).getMoneys());
        }
        sender.sendMessage(result);
        return true;
    }

    
    
}
