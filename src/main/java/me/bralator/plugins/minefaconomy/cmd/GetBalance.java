package me.bralator.plugins.minefaconomy.cmd;

import java.util.List;

import me.bralator.plugins.minefaconomy.Minefaconomy;
import me.bralator.plugins.minefaconomy.Money;

import org.bukkit.command.CommandSender;

public class GetBalance extends DfltCmd{
    
    public GetBalance(Minefaconomy plugin) {
        super(plugin);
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
            if(sender.getName().equalsIgnoreCase(playerName)){
                sender.sendMessage("You have no Account!");
            }else{
                sender.sendMessage(playerName+" has no Account!");
            }
        }else{
            if(sender.getName().equalsIgnoreCase(playerName)){
                sender.sendMessage("Ur current Balance is: "+moneys.get(0).getMoneys());
            }else{
                sender.sendMessage(playerName+"s current Balance is: "+moneys.get(0).getMoneys());
            }
        }
        return true;
    }

}
