package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;

import org.bukkit.command.CommandSender;

public abstract class DfltCmd{
    protected final Minefaconomy plugin;
    protected String label;
    public DfltCmd(Minefaconomy plugin){
        this.plugin=plugin;
    }
    public abstract boolean execute(CommandSender sender, String[] args);
    
    public String getLabel(){
        return label;
    }
}
