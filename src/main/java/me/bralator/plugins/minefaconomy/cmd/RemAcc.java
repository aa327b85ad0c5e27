/*
 * Op-only subcommand that deletes the account named in args[1], matching the name
 * case-insensitively like the other account lookups.
 */
package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;

import org.bukkit.command.CommandSender;

public class RemAcc extends DfltCmd{

    public RemAcc(Minefaconomy plugin) {
        super(plugin);
        label="remAcc";
        permission="mfc.remacc";
        help=new String[]{
            "Delete the account of a player (op only)",
            "Usage: /mfc remAcc <player>"
        };
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        if(sender.isOp()){
            if(args.length<2){
                sender.sendMessage(help);
                return false;
            }
            // hasAccount separates the unknown-name message from a failed delete;
            // removePlayerAccount repeats the same lookup and returns false only when the row is
            // gone by then.
            if(plugin.hasAccount(args[1])){
                if(plugin.removePlayerAccount(args[1])){
                    sender.sendMessage(Minefaconomy.lang.format(Minefaconomy.lang.msgDeletePl, args[1], null, null));
                    return true;
                }else{
                    sender.sendMessage(Minefaconomy.lang.format(Minefaconomy.lang.msgNotDeletePl, args[1], null, null));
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
