/*
 * Dispatches /mfc: the first argument picks a subcommand by label or alias, and anything else
 * falls back to a balance lookup. One array of subcommands is built per dispatcher and shared by
 * Help, the matching loop and getCmdLabel.
 */
package me.bralator.plugins.minefaconomy.cmd;

import java.util.ArrayList;
import java.util.List;

import me.bralator.plugins.minefaconomy.Minefaconomy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DecideCmd implements CommandExecutor{
    private final Minefaconomy plugin;
    private final DfltCmd[] cmds;
    private final DfltCmd defaultCmd;
    
    public DecideCmd(Minefaconomy plugin) {
        this.plugin=plugin;
        this.defaultCmd=new GetBalance(plugin);
        this.cmds=new DfltCmd[]{
            new SendMoney(plugin),
            new AddAcc(plugin),
            new RemAcc(plugin),
            new GetTop(plugin),
            new RstDb(plugin),
            new DailyRew(plugin),
            new ListAcc(plugin),
            null
        };
        // Help lists the commands of this same array, itself among them
        cmds[cmds.length-1]=new Help(plugin, cmds);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length>0){
            // Subcommands are tried in array order, and the first whose label or alias matches
            // args[0] runs with the full argument array.
            for (DfltCmd toCheck : cmds) {
                if (toCheck.isCalled(args[0])) {
                    toCheck.execute(sender, args);
                    return true;
                }
            }
        }
        // no subcommand matched: show a balance
        defaultCmd.execute(sender,args);
        // Always true, so Bukkit never prints the command's usage text, whatever the subcommand
        // returned.
        return true;
    }
    
    /**
     * Labels come out in the same order as the array, including Help's.
     */
    public List<String> getCmdLabel(){
        List<String> labels=new ArrayList<String>();
        for (DfltCmd cmd : cmds) {
            labels.add(cmd.getLabel());
        }
        return labels;
    }
}
