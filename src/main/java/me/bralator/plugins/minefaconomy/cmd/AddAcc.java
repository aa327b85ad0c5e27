package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;

import org.bukkit.command.CommandSender;

public class AddAcc extends DfltCmd{
    
    public AddAcc(Minefaconomy plugin) {
        super(plugin);
        label="addAcc";
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        if(sender.isOp()){
            Double amount=0.0;
            String resultMsg="Create Playeraccount \""+args[1]+"\"";
            if(args.length>2){
                amount=Double.parseDouble(args[2]);
                resultMsg=resultMsg+" with a Balance of "+args[2];
            }
            if(plugin.createPlayerAccount(args[1],amount)){
                sender.sendMessage(resultMsg);
                return true;
            }else{
                sender.sendMessage("Error while Creating Player");
            }
        }else{
            sender.sendMessage("U have to be Op, to create a Player Acc!");
        }
        return false;
    }

}
