/*
 * Subcommand that dumps every stored account to Minefaconomy_Accounts.txt in the data folder,
 * replacing any earlier export. It fetches all Money rows from the plugin's database. It writes a
 * timestamp line and a tab-separated header, then one line per account. Progress and failures are
 * reported to the sender.
 */
package me.bralator.plugins.minefaconomy.cmd;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.bralator.plugins.minefaconomy.Minefaconomy;
import me.bralator.plugins.minefaconomy.Money;

import org.bukkit.command.CommandSender;

public class ListAcc extends DfltCmd {

	public ListAcc(Minefaconomy plugin){
		super(plugin);
		label = "list";
		permission = "mfc.list";
		alias = new String[]{ "l" };
		help = new String[]{
				"Export all Playerdata to Minefaconomy_Accounts.txt",
				"Usage: /mfc list"
		};
	}

	@Override
	public boolean execute(CommandSender sender, String[] args) {

		if (!hasPerm(sender)) return false;

		List<Money> moneys = plugin.getDatabase().find(Money.class).findList();
		File toWrite	= new File(plugin.getDataFolder(), "Minefaconomy_Accounts.txt");
		sender.sendMessage("Start writing File");
		// Try-with-resources closes the writer even when a write fails; opening without append
		// truncates the previous file.
		try (FileWriter fw = new FileWriter(toWrite)) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss ");
			Date now = new Date();
			fw.write(formatter.format(now) + System.getProperty("line.separator"));
			fw.write("id\tname\t\tbalance" + System.getProperty("line.separator"));
			for (Money m : moneys){
				String output = m.getId() + "\t" + m.getPlayerName();
				// pad short names so the balance column lines up
				if (m.getPlayerName().length() < 8){
					output += "\t";
				}
				output += "\t" + m.getMoneys() + System.getProperty("line.separator");
				fw.write(output);
			}
			fw.flush();
			sender.sendMessage("File written");
		} catch (IOException e) {
			// Details go only to the server log; the sender sees a generic notice.
			plugin.getLogger().warning(e.getMessage());
			sender.sendMessage("Error while writing File");
			return false;
		}
		return true;
	}

}
