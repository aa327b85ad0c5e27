package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;

import org.bukkit.command.CommandSender;

public class GetTop extends DfltCmd{

    public GetTop(Minefaconomy plugin) {
        super(plugin);
        label="top";
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        String[] result=new String[4];
        result[0]="--- Top 3 ---";
        result[1]="1.";
        result[2]="2.";
        result[3]="3.";
        sender.sendMessage(result);
        return true;
    }

    
    
}
