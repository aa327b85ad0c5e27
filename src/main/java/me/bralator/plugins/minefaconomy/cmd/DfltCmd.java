/*
 * Base class for /mfc subcommands: each subclass constructor fills label, permission and help, and
 * optionally alias. The dispatcher matches names with isCalled and then calls execute with the
 * full argument array, where args[0] is the subcommand name.
 */
package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;
import me.bralator.plugins.minefaconomy.MfcEventListener;

import org.bukkit.command.CommandSender;

public abstract class DfltCmd{
    protected final Minefaconomy plugin;
    protected String label;
    protected String permission;
    /**
     * May stay null; isCalled then checks the label alone.
     */
    protected String[] alias;
    protected String[] help;
    public DfltCmd(Minefaconomy plugin){
        this.plugin=plugin;
    }
    public abstract boolean execute(CommandSender sender, String[] args);
    
    public String getLabel(){
        return label;
    }
    
    /** Whether name is this command's label or one of its aliases, ignoring case. */
    public boolean isCalled(String name){
        if(name.equalsIgnoreCase(label)){
            return true;
        }
        if(alias!=null){
            for (String toCheck : alias) {
                if(name.equalsIgnoreCase(toCheck)){
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Delegates to MfcEventListener with this command's permission node, which is null for
     * subclasses that never set one.
     */
    public boolean hasPerm(CommandSender sender){
        return MfcEventListener.hasPerm(sender, permission);
    }
}
