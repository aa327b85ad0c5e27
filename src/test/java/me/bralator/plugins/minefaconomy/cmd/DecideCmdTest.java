/*
 * Drives the mfc command through console lines and compares each reply with the exact printed
 * text, starting each test with alice at 10.0 and bob at 3.0 and alice, bob and carol online. It
 * covers balances, sending with its checks, op-only account creation and removal, the top list,
 * reset, the mfc.admin file export, help, tab completion and a language file override.
 */
package me.bralator.plugins.minefaconomy.cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import me.bralator.plugins.minefaconomy.ConsoleTest;
import me.bralator.plugins.minefaconomy.Minefaconomy;
import me.bralator.plugins.minefaconomy.Money;

import org.junit.Before;
import org.junit.Test;

public class DecideCmdTest extends ConsoleTest {

	private Minefaconomy plugin;

	@Before
	public void accounts() throws Exception {
		plugin = start();
		plugin.createPlayerAccount("alice", 10.0);
		plugin.createPlayerAccount("bob", 3.0);
		// carol holds no auto permission, so her join opens no account, and she serves the
		// no-account cases.
		run("join alice", "join bob", "join carol");
	}

	@Test
	public void balance() {
		assertEquals("alice: Ur current Balance is: 10.00\n", run("alice mfc"));
		assertEquals("alice: bob s current Balance is: 3.00\n", run("alice mfc bob"));
		assertEquals("alice: dave has no Account\n", run("alice mfc dave"));
	}

	@Test
	public void send() {
		// alice goes from 10.00 to 6.00 and bob from 3.00 to 7.00, and each side is told.
		assertEquals("alice: You have send bob 4.00, your new balance is 6.00\n"
				+ "bob: alice has send you 4.00, your new balance is 7.00\n", run("alice mfc send bob 4"));
		// 6.5 is more than alice's remaining 6.00, and the balance checks at the end show that
		// only the first send moved money.
		assertEquals("alice: You have not enuff Bucks in ur Pocket\n", run("alice mfc send bob 6.5"));
		assertEquals("carol: You have no Account\n", run("carol mfc send bob 1"));
		assertEquals("alice: dave has no Account\n", run("alice mfc send dave 1"));
		assertEquals("alice: Amount has to be a positive Number!\n", run("alice mfc send bob 0"));
		assertEquals("alice: Not enuff Arguments!\n", run("alice mfc send bob"));
		assertEquals(6.0, plugin.getBalance("alice"), 0);
		assertEquals(7.0, plugin.getBalance("bob"), 0);
	}

	@Test
	public void addAcc() {
		assertEquals("console: Create Playeraccount dave with a balance of 5.50\n", run("console mfc addAcc dave 5.5"));
		assertEquals(5.5, plugin.getBalance("dave"), 0);
		assertEquals("alice: U have to be Op, to create a Player Acc!\n", run("alice mfc addAcc erin"));
		assertFalse(plugin.hasAccount("erin"));
		// DAVE matches the existing dave ignoring case, so creation fails.
		assertEquals("console: Error while creating Playeraccount\n", run("console mfc addAcc DAVE"));
	}

	@Test
	public void remAcc() {
		assertEquals("alice: U have to be Op, to delete a Player Acc!\n", run("alice mfc remAcc bob"));
		assertEquals("console: Sucessfull deleted bob Account\n", run("console mfc remAcc bob"));
		assertFalse(plugin.hasAccount("bob"));
		assertEquals("console: I don't know who 'bob' is!\n", run("console mfc remAcc bob"));
	}

	@Test
	public void top() {
		plugin.createPlayerAccount("dave", 1234.5);
		plugin.createPlayerAccount("erin", 0.5);
		// dave 1234.5, alice 10, bob 3 and erin 0.5 are ranked highest first, and the list stops
		// after three.
		assertEquals("carol: --- Top 3 ---\ncarol: 1. dave 1,234.50\ncarol: 2. alice 10.00\ncarol: 3. bob 3.00\n",
				run("carol mfc top"));
	}

	@Test
	public void resetDb() {
		// alice runs it, yet the replies reach the console sender, with one Deletet for each of
		// the two rows.
		assertEquals("console: dbRowCount: 2\nconsole: Deletet\nconsole: Deletet\n", run("alice mfc resetDb"));
		assertEquals(0, plugin.getDatabase().find(Money.class).findRowCount());
	}

	@Test
	public void list() throws Exception {
		File export = new File(plugin.getDataFolder(), "Minefaconomy_Accounts.txt");
		run("alice mfc list");
		assertFalse(export.exists());
		run("grant alice mfc.admin", "alice mfc l");
		List<String> lines = Files.readAllLines(export.toPath());
		// The first file line is skipped, then come a header and tab-separated rows with the raw
		// double balance.
		assertEquals(Arrays.asList("id\tname\t\tbalance", "1\talice\t\t10.0", "2\tbob\t\t3.0"), lines.subList(1, 4));
	}

	@Test
	public void help() {
		// With only mfc and mfc.send granted, the list shows send and help, and ? answers as help
		// does.
		assertEquals("alice: Known Commands: send, help\n", run("grant alice mfc", "grant alice mfc.send", "alice mfc help"));
		assertEquals("alice: Known Commands: send, help\n", run("alice mfc ?"));
		assertEquals("console: Export all Playerdata to Minefaconomy_Accounts.txt\nconsole: Usage: /mfc list\n",
				run("console mfc help list"));
	}

	@Test
	public void tabCompletion() {
		assertEquals("[list]\n", run("tab alice mfc l"));
		assertEquals("null\n", run("tab alice mfc send b"));
	}

	@Test
	public void languageFileInDataFolder() throws Exception {
		Files.write(new File(plugin.getDataFolder(), "en.yml").toPath(), "msgUHaveNoAcc: Kein Konto\n".getBytes());
		server.disable();
		start();
		// The restart forgets who is online, so carol joins again before the message from the data
		// folder's en.yml appears.
		assertEquals("carol: Kein Konto\n", run("join carol", "carol mfc"));
	}
}
