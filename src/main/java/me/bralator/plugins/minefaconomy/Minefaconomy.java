/*
 * Bukkit plugin that keeps one balance row per player name in its database and wires up the /mfc
 * command. onEnable fills the static config, language, Vault permission and dispatcher fields that
 * the command classes read, then makes sure the table exists. The account methods each look a row
 * up by a case-insensitive match on playerName, change it and save it.
 */
package me.bralator.plugins.minefaconomy;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.PersistenceException;

import me.bralator.plugins.minefaconomy.cmd.DecideCmd;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Minefaconomy extends JavaPlugin {
    /**
     * Static so command classes can read them as Minefaconomy.lang and so on; they stay null until
     * onEnable runs.
     */
    public static Config conf;
    public static Language lang;
    public static Permission perms;
    public static DecideCmd dCmd;

    @Override
    public void onDisable() {
    }

    @Override
    public void onEnable() {
        PluginDescriptionFile desc = getDescription();
        System.out.println(desc.getFullName() + " has been enabled");
        conf = new Config(this);
        lang = new Language(this);
        // Needs a Vault permission provider registered with the services manager before this
        // plugin enables.
        perms = getServer().getServicesManager().getRegistration(Permission.class).getProvider();
        dCmd = new DecideCmd(this);
        getCommand("mfc").setExecutor(dCmd);
        getCommand("mfc").setTabCompleter(new MfcEventListener(this));
        setupDatabase();
    }
    
    private void setupDatabase() {
        try {
            // A row count serves as a probe: if the table is missing, the query throws
            // PersistenceException and the schema is created from the classes in
            // getDatabaseClasses.
            getDatabase().find(Money.class).findRowCount();
        } catch (PersistenceException ex) {
            System.out.println("Installing database for "+getDescription().getName()+" due to first time usage");
            installDDL();
        }
    }
    @Override
    public List<Class<?>> getDatabaseClasses() {
        List<Class<?>> list = new ArrayList<Class<?>>();
        list.add(Money.class);
        return list;
    }

    
    /**
     * Resolves args[index] against online players and takes the first of several matches; with no
     * argument at that index the sender itself is the target. Returns null after messaging the
     * sender when nobody matches or when a console sender names no one.
     */
    public static Player getPlayer(CommandSender sender, String[] args, int index) {
        if (args.length > index) {
            List<Player> players = sender.getServer().matchPlayer(args[index]);
            if (players.isEmpty()) {
                sender.sendMessage("I don't know who '" + args[index] + "' is!");
                return null;
            } else {
                return players.get(0);
            }
        } else {
            if (anonymousCheck(sender)) {
                return null;
            }
            return (Player) sender;
        }
    }
    

    public static boolean anonymousCheck(CommandSender sender) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Cannot execute that command, I don't know who you are!");
            return true;
        }
        return false;
    }

    public boolean hasAccount(String plName){
        // ieq matches case-insensitively, so "Steve" and "steve" share one account.
        Money money=getDatabase().find(Money.class).where().ieq("playerName", plName).findUnique();
        if(money==null){
            return false;
        }else{
            return true;
        }
    }
    public double getBalance(String playerName){
        Money money=getDatabase().find(Money.class).where().ieq("playerName", playerName).findUnique();
        if(money==null){
            // -1.0 stands for no account, so callers must tell it apart from a real balance.
            return -1.0;
        }else{
            return money.getMoneys();
        }
        
    }
    
    public boolean has(String playerName, double amount){
        Money money=getDatabase().find(Money.class).where().ieq("playerName", playerName).findUnique();
        if(money==null){
            return false;
        }
        double moneys=money.getMoneys();
        // Having exactly the amount is enough: a balance of 10 covers an amount of 10.
        if(amount>moneys){
            return false;
        }else{
            return true;
        }
    }
    public boolean withdrawPlayer(String playerName, double amount){
        // Expects the account to exist; SendMoney checks hasAccount before calling this.
        Money money=getDatabase().find(Money.class).where().ieq("playerName", playerName).findUnique();
        double moneys=money.getMoneys();
        // Same rule as in has, so 10 minus 10 is saved as 0.
        if(moneys>=amount){
            money.setMoneys(moneys-amount);
            getDatabase().save(money);

            return true;
        }else{
            return false;
        }
    }
    
    public boolean depositPlayer(String playerName, double amount){
        Money money=getDatabase().find(Money.class).where().ieq("playerName", playerName).findUnique();
        double moneys=money.getMoneys();
        money.setMoneys(moneys+amount);
        getDatabase().save(money);
        return true;
    }
    
    public boolean createPlayerAccount(String playerName, Double amount){
        Money money=getDatabase().find(Money.class).where().ieq("playerName", playerName).findUnique();
        // Creates only when no row matches case-insensitively, so an existing name in any letter
        // case gives false.
        if(money==null){
            money=new Money();
            money.setPlayerName(playerName);
            money.setMoneys(amount);
            getDatabase().save(money);
            return true;
        }else{
            return false;
        }
    }
    public boolean createPlayerAccount(String playerName){
        return createPlayerAccount(playerName, 0.0);
    }
    
    public boolean removePlayerAccount(String playerName){
        Money money=getDatabase().find(Money.class).where().ieq("playerName", playerName).findUnique();
        if(money!=null){
            getDatabase().delete(Money.class,money.getId());
            return true;
        }else{
            return false;
        }
    }
    public String format(double amount){
        // Groups thousands and keeps two decimals with the default locale's symbols: in an English
        // locale 1234.5 gives "1,234.50" and 0 gives "0.00".
        DecimalFormat formatter = new DecimalFormat("#,##0.00");
        String formatted = formatter.format(amount);
        if (formatted.endsWith("."))
        {
            formatted = formatted.substring(0, formatted.length() - 1);
        }
        
        return formatted;
    }
}
