/*
 * Deletes the account of an online player named in args[1], or the sender's own account when no
 * name is given. The player is resolved first through Minefaconomy.getPlayer, which reports
 * unknown names itself, and only then is the row looked up case-insensitively by that player's
 * name.
 */
package me.bralator.plugins.minefaconomy.cmd;

import me.bralator.plugins.minefaconomy.Minefaconomy;
import me.bralator.plugins.minefaconomy.Money;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DeletePl extends DfltCmd{

    public DeletePl(Minefaconomy plugin) {
        super(plugin);
    }

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        Player pl = Minefaconomy.getPlayer(sender, args, 1);
        if(pl==null){
            // getPlayer has already messaged the sender, so returning here just ends quietly.
            return true;
        }
        Money money=plugin.getDatabase().find(Money.class)
                                        .where().ieq("playerName", pl.getName())
                                        .findUnique();            
        if(money==null){
            sender.sendMessage("No Player with name "+args[1]);
            return true;
        }
        plugin.getDatabase().delete(Money.class, money.getId());
        
        return true;
    }
}
