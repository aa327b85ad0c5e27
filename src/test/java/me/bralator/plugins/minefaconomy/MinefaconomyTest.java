/*
 * Tests the plugin's economy API on a temporary plugins folder: the files a first start installs,
 * accounts that outlive a restart, which joins open an account, and how balance, has, withdraw,
 * deposit, removal and format treat names and amounts.
 */
package me.bralator.plugins.minefaconomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class MinefaconomyTest extends ConsoleTest {

	@Test
	public void firstStartInstallsAndSecondKeepsAccounts() throws Exception {
		Minefaconomy plugin = start();
		File data = new File(folder.getRoot(), "Minefaconomy");
		assertTrue(new File(data, "config.yml").exists());
		assertTrue(new File(data, "en.yml").exists());
		assertTrue(plugin.createPlayerAccount("alice", 7.0));
		// Disabling and starting again on the same folder reopens the same H2 file, so alice's 7.0
		// is still there.
		server.disable();
		assertEquals(7.0, start().getBalance("alice"), 0);
	}

	@Test
	public void joinCreatesOneAccountWithAutoPermission() throws Exception {
		Minefaconomy plugin = start();
		// carol holds neither permission and alice's second join prints nothing, so there are only
		// two lines and two rows.
		assertEquals("alice: U got a Minefaconomy Account, Gratz!\nbob: U got a Minefaconomy Account, Gratz!\n",
				run("grant alice mfc.auto", "grant bob mfc.admin", "join alice", "join bob", "join carol", "join alice"));
		assertEquals(0.0, plugin.getBalance("alice"), 0);
		assertEquals(0.0, plugin.getBalance("bob"), 0);
		assertFalse(plugin.hasAccount("carol"));
		assertEquals(2, plugin.getDatabase().find(Money.class).findRowCount());
	}

	@Test
	public void economyCalls() throws Exception {
		Minefaconomy plugin = start();
		assertFalse(plugin.hasAccount("alice"));
		// A missing account reports -1 as its balance.
		assertEquals(-1.0, plugin.getBalance("alice"), 0);
		assertTrue(plugin.createPlayerAccount("alice", 10.0));
		// Names match ignoring case, so ALICE already exists, and the deposit to Alice below
		// reaches the same account.
		assertFalse(plugin.createPlayerAccount("ALICE"));
		assertTrue(plugin.has("alice", 10));
		assertFalse(plugin.has("alice", 10.5));
		assertFalse(plugin.withdrawPlayer("alice", 11));
		assertTrue(plugin.withdrawPlayer("alice", 4));
		assertTrue(plugin.depositPlayer("Alice", 0.5));
		assertEquals(6.5, plugin.getBalance("alice"), 0);
		assertTrue(plugin.removePlayerAccount("alice"));
		assertFalse(plugin.removePlayerAccount("alice"));
		assertEquals("1,234.50", plugin.format(1234.5));
	}
}
