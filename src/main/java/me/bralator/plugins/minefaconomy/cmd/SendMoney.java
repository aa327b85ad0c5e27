package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SendMoney extends DfltCmd{

    public SendMoney(Minefaconomy plugin) {
        super(plugin);
        label="send";
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        if(args.length>2){
            Double toSend=Double.parseDouble(args[2]);
            if(!(toSend>0) || toSend.isInfinite()){
                sender.sendMessage("Amount has to be a positive Number!");
                return false;
            }
            String sendTo=args[1];
            String playerName=sender.getName();
            if(plugin.hasAccount(playerName)){
                if(plugin.has(playerName, toSend)){
                    plugin.withdrawPlayer(playerName, toSend);
                    plugin.depositPlayer(sendTo, toSend);
                    sender.sendMessage("Money successfull sended to "+sendTo);
                    Player giftet=plugin.getServer().getPlayer(sendTo);
                    if(giftet!=null){
                        giftet.sendMessage(playerName+"has send u "+toSend+"Bucks");
                    }
                    return true;
                }else{
                    sender.sendMessage("Not enuff Bucks in ur Account!");
                }
            }else{
                sender.sendMessage("U have no Account!");
            }
        }else{
            sender.sendMessage("Not enuff Arguments!");
        }
        return false;        
    }
}
