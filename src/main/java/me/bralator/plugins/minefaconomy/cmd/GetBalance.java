/*
 * Fallback action of the dispatcher: shows the balance of the sender, or of the name in args[0]
 * when an argument is present. Because it also runs when args[0] matched no subcommand, "/mfc
 * Steve" looks up Steve.
 */
package me.bralator.plugins.minefaconomy.cmd;

import java.util.List;

import me.bralator.plugins.minefaconomy.Minefaconomy;
import me.bralator.plugins.minefaconomy.Money;

import org.bukkit.command.CommandSender;

public class GetBalance extends DfltCmd{
    
    public GetBalance(Minefaconomy plugin) {
        super(plugin);
        // Empty label; this command is reached as the dispatcher's default, not through isCalled.
        label="";
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        String playerName=sender.getName();
        if(args.length>0){
            playerName=args[0];
        }
        List <Money> moneys=plugin.getDatabase().find(Money.class).where().ieq("playerName", playerName)
                                                                    .findList();
        if(moneys.isEmpty()){
            // A case-insensitive name comparison chooses between the "you" wording and the wording
            // for a named player.
            if(sender.getName().equalsIgnoreCase(playerName)){
                sender.sendMessage(Minefaconomy.lang.msgUHaveNoAcc);
            }else{
                sender.sendMessage(Minefaconomy.lang.format(Minefaconomy.lang.msgPlhasNoAcc, playerName, null, null));
            }
        }else{
            if(sender.getName().equalsIgnoreCase(playerName)){
                // Only the first matching row is reported.
                sender.sendMessage(Minefaconomy.lang.format(Minefaconomy.lang.msgUrCurrBalance, null, moneys.get(0).getMoneys(), null));
            }else{
                sender.sendMessage(Minefaconomy.lang.format(Minefaconomy.lang.msgPlCurrBalance, playerName, moneys.get(0).getMoneys(), null));
            }
        }
        return true;
    }

}
