/*
 * Op-only subcommand that creates an account for the name in args[1], with an optional starting
 * balance from args[2] that defaults to zero.
 */
package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;

import org.bukkit.command.CommandSender;

public class AddAcc extends DfltCmd{
    
    public AddAcc(Minefaconomy plugin) {
        super(plugin);
        label="addAcc";
        permission="mfc.addacc";
        help=new String[]{
            "Create an account for a player (op only)",
            "Usage: /mfc addAcc <player> [amount]"
        };
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        // Checks op status directly rather than the permission field.
        if(sender.isOp()){
            if(args.length<2){
                sender.sendMessage(help);
                return false;
            }
            Double amount=0.0;
            // The success message is built before the account is created, and the balance sentence
            // is appended only when an amount was given.
            String resultMsg=Minefaconomy.lang.format(Minefaconomy.lang.msgCreatePlayerAcc, args[1], null, null);
            if(args.length>2){
                try{
                    amount=Double.parseDouble(args[2]);
                }catch(NumberFormatException e){
                    sender.sendMessage(help);
                    return false;
                }
                resultMsg=resultMsg+" "+Minefaconomy.lang.format(Minefaconomy.lang.msgCreatePlayerAccBalance, null, null, amount);
            }
            // Returns false when an account with that name already exists in any letter case,
            // which selects the error message.
            if(plugin.createPlayerAccount(args[1],amount)){
                sender.sendMessage(resultMsg);
                return true;
            }else{
                sender.sendMessage(Minefaconomy.lang.msgCreatePlayerError);
            }
        }else{
            sender.sendMessage("U have to be Op, to create a Player Acc!");
        }
        return false;
    }

}
