package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;

import org.bukkit.command.CommandSender;

public class RemAcc extends DfltCmd{

    public RemAcc(Minefaconomy plugin) {
        super(plugin);
        label="remAcc";
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        if(sender.isOp()){
            if(plugin.hasAccount(args[1])){
                if(plugin.removePlayerAccount(args[1])){
                    return true;
                }else{
                    sender.sendMessage("Cannot delete Player "+args[1]);
                }
            }else{
                sender.sendMessage("I don't know who '" + args[1] + "' is!");
            }
        }else{
            sender.sendMessage("U have to be Op, to delete a Player Acc!");
        }                           
        return false;
    }
}
