/*
 * Moves money from the sender's account to the account named in args[1], taking the amount from
 * args[2]. Checks run in order: valid amount, sender account, enough balance, recipient account.
 * Only then is the amount withdrawn and deposited, and both sides are told their new balances.
 */
package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SendMoney extends DfltCmd{

    public SendMoney(Minefaconomy plugin) {
        super(plugin);
        label="send";
        permission="mfc.send";
        help=new String[]{
            "Send money from your account to a player",
            "Usage: /mfc send <player> <amount>"
        };
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        if(args.length>2){
            Double toSend;
            try{
                toSend=Double.parseDouble(args[2]);
            }catch(NumberFormatException e){
                // An unparsable amount becomes NaN, so the single check below rejects it along
                // with zero and negative amounts.
                toSend=Double.NaN;
            }
            // NaN fails toSend>0, as do 0 and -5; "Infinity" parses but is rejected by isInfinite.
            if(!(toSend>0) || toSend.isInfinite()){
                sender.sendMessage("Amount has to be a positive Number!");
                return false;
            }
            String sendTo=args[1];
            String playerName=sender.getName();
            if(plugin.hasAccount(playerName)){
                if(plugin.has(playerName, toSend)){
                    if(!plugin.hasAccount(sendTo)){
                        sender.sendMessage(Minefaconomy.lang.format(Minefaconomy.lang.msgPlhasNoAcc, sendTo, null, null));
                        return false;
                    }
                    plugin.withdrawPlayer(playerName, toSend);
                    plugin.depositPlayer(sendTo, toSend);
                    sender.sendMessage(Minefaconomy.lang.format(Minefaconomy.lang.msgSendSuccess, sendTo, plugin.getBalance(playerName), toSend));
                    // The recipient is messaged only when online; the deposit happens either way.
                    Player giftet=plugin.getServer().getPlayer(sendTo);
                    if(giftet!=null){
                        giftet.sendMessage(Minefaconomy.lang.format(Minefaconomy.lang.msgGetBucks, playerName, plugin.getBalance(sendTo), toSend));
                    }
                    return true;
                }else{
                    sender.sendMessage(Minefaconomy.lang.msgNotEnuffBucks);
                }
            }else{
                sender.sendMessage(Minefaconomy.lang.msgUHaveNoAcc);
            }
        }else{
            sender.sendMessage("Not enuff Arguments!");
        }
        return false;        
    }
}
