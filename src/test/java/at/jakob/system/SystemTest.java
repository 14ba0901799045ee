/*
 * Runs the plugin's commands and listeners through StubServer, which takes text lines such as
 * "join Carl", "move Bob 10 70 -5", "quit Bob" or "Alice /heal Bob" and records what it prints in
 * server.log. Before each test the plugins folder is wiped and Alice, made op, and Bob join. Tests
 * feed lines through run, then check the captured output with told, or player fields such as
 * health, location and inventory. Permission cases use Bob, who is never opped, and console cases
 * are lines with no player name.
 */
package at.jakob.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.junit.Before;
import org.junit.Test;

import stubserver.StubServer;
import stubserver.StubPlayer;

/** Drives the plugin as the server stand-in loads it: players join and type commands. */
public class SystemTest {

	private StubServer server;
	private StubPlayer alice;
	private StubPlayer bob;

	@Before
	public void start() throws IOException {
		// Saved homes and feedback live under plugins, so old files would break
		// feedbackIsSavedOnce and the first check in homeIsSetAndReached.
		Path data = Paths.get("plugins");
		if (Files.exists(data)) {
			try (Stream<Path> files = Files.walk(data)) {
				// Files.walk lists a folder before its contents; reverse order deletes the deepest
				// paths first, since File.delete fails on a folder that is not empty.
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
		server = new StubServer(null);
		// Alice and Bob join first, so a later Carl is the third new player.
		run("join Alice", "op Alice", "join Bob");
		alice = server.getPlayer("Alice");
		bob = server.getPlayer("Bob");
	}

	/** Handles the lines and gives back what the server printed meanwhile. */
	private String run(String... lines) {
		// With 5 lines already logged and 2 printed by these lines, subList(5, 7) returns just
		// those two.
		int from = server.log.size();
		for (String line : lines) {
			server.handle(line);
		}
		return String.join("\n", server.log.subList(from, server.log.size()));
	}

	private static void told(String out, String name, String words) {
		// MULTILINE lets ^ match at each printed line, so the words must follow "[name] " on that
		// same line; words is quoted so § and brackets match literally, while name is inserted as
		// regex.
		Pattern line = Pattern.compile("^\\[" + name + "\\] .*" + Pattern.quote(words), Pattern.MULTILINE);
		assertTrue(name + " was not told " + words + " in:\n" + out, line.matcher(out).find());
	}

	@Test
	public void startRegistersEveryCommandAndBothListeners() {
		for (PluginCommand command : server.commands.values()) {
			assertNotNull(command.getName(), command.getExecutor());
		}
		assertEquals(2, server.listeners.size());
	}

	@Test
	public void healSelfAndOther() {
		// Values below the full 20, so the heals show in the asserts.
		alice.health = 4;
		bob.health = 3;
		bob.food = 2;
		told(run("Alice /heal"), "Alice", "Du wurdest geheilt");
		String out = run("Alice /heal Bob");
		assertEquals(20, alice.health, 0);
		assertEquals(20, bob.health, 0);
		assertEquals(20, bob.food);
		told(out, "Bob", "von §7Alice §ageheilt");
		told(out, "Alice", "wurde geheilt");
	}

	@Test
	public void killSelfAndOther() {
		told(run("Alice /kill Bob"), "Bob", "getötet");
		assertEquals(0, bob.health, 0);
		run("Alice /kill");
		assertEquals(0, alice.health, 0);
	}

	@Test
	public void itemByIdToSelfAndOther() {
		// Ids go through Material.getMaterial: 264 is DIAMOND and 4 is COBBLESTONE; both
		// inventories start empty, so each item sits at index 0.
		String out = run("Alice /item 264", "Alice /item Bob 4");
		assertEquals(Material.DIAMOND, alice.inventory.items.get(0).getType());
		assertEquals(Material.COBBLESTONE, bob.inventory.items.get(0).getType());
		told(out, "Bob", "ein Item bekommen");
	}

	@Test
	public void invseeOpensTheInventory() {
		run("Alice /item Bob 1");
		String out = run("Alice /invsee Bob");
		// The bracket is Bob's inventory listing, STONE from id 1.
		assertTrue(out.contains("* Alice opened the inventory of Bob [STONE]"));
		told(out, "Bob", "ACHTUNG");
	}

	@Test
	public void teleportSelfAndOther() {
		run("move Bob 10 70 -5", "Alice /teleport Bob");
		// Positions are compared as StubServer.where text because the stub Location does not
		// define equals.
		assertEquals(StubServer.where(bob.location), StubServer.where(alice.location));
		// With two names the first player is moved to the second, so Carl lands on Alice.
		run("move Alice 1 2 3", "join Carl", "Alice /teleport Carl Alice");
		assertEquals(StubServer.where(alice.location), StubServer.where(server.getPlayer("Carl").location));
	}

	@Test
	public void teleporthereBringsThePlayer() {
		told(run("move Alice 7 80 9", "Alice /teleporthere Bob"), "Alice", "zu dir teleportiert");
		assertEquals(StubServer.where(alice.location), StubServer.where(bob.location));
	}

	@Test
	public void vanishHidesFromAllButHoldersOfSeeAndShowsAgain() {
		// Carl is opped, so he gets the vanish notice and is not among the players Alice is hidden
		// from.
		run("join Carl", "op Carl");
		StubPlayer carl = server.getPlayer("Carl");
		told(run("Alice /vanish"), "Carl", "ist Unsichtbar");
		assertTrue(bob.hidden.contains(alice));
		assertFalse(carl.hidden.contains(alice));
		run("Alice /vanish");
		assertTrue(bob.hidden.isEmpty());
	}

	@Test
	public void werkbankForSelfAndOther() {
		String out = run("Alice /werkbank", "Alice /werkbank Bob");
		assertTrue(out.contains("* Alice opened a workbench"));
		assertTrue(out.contains("* Bob opened a workbench"));
	}

	@Test
	public void randomPicksAnOnlinePlayerAndCountsTheList() {
		// The pick is random, so several runs each check that one of the two online names comes
		// back.
		for (int i = 0; i < 5; i++) {
			run("Alice /random");
			assertTrue(alice.told.get(alice.told.size() - 1).matches(".*herausgesucht! §c§l(Alice|Bob)"));
		}
		told(run("Alice /random list"), "Alice", "§c§l2§a sind");
		// After Bob quits, the count drops from 2 to 1.
		told(run("quit Bob", "Alice /random list"), "Alice", "§c§l1§a sind");
	}

	@Test
	public void feedbackIsSavedOnce() throws IOException {
		told(run("Bob /feedback 5"), "Bob", "Danke für dein Feedback");
		told(run("Bob /feedback 3"), "Bob", "schon Feedback");
		// Reads the saved YAML directly to prove only the first rating was stored.
		String file = new String(Files.readAllBytes(Paths.get("plugins/System/playerinfos.yml")), StandardCharsets.UTF_8);
		assertTrue(file, file.contains("Feedback: 5"));
		assertFalse(file, file.contains("Feedback: 3"));
	}

	@Test
	public void textCommands() {
		told(run("Bob /ts"), "Bob", "Unser Discord");
		String out = run("Bob /bewerben");
		told(out, "Bob", "Mindestanforderungen");
		assertTrue(out.contains("* Bob hears LAVA_POP"));
		told(run("Bob /team"), "Bob", "Besitzer");
		out = run("Bob /yt");
		told(out, "Bob", "YouTuber");
		assertTrue(out.contains("* Bob hears LAVA_POP"));
	}

	@Test
	public void bkickKicksWithTheReason() {
		String out = run("Alice /bkick Bob Spam");
		assertTrue(out.contains("* Bob kicked: §4Spam"));
		assertNull(server.getPlayer("Bob"));
		told(out, "Alice", "gekickt");
	}

	@Test
	public void homeIsSetAndReached() {
		told(run("Bob /home"), "Bob", "noch nicht gesetzt");
		told(run("move Alice 5 66 7 90 10", "Alice /sethome"), "Alice", "Home wurde gesetzt");
		// Bob still has no home after Alice sets hers, so homes are kept per player.
		told(run("Bob /home"), "Bob", "noch nicht gesetzt");
		String home = StubServer.where(alice.location);
		// Moving Alice away first makes the return to the saved spot visible.
		told(run("move Alice 0 0 0", "Alice /home"), "Alice", "zum Home teleportiert");
		assertEquals(home, StubServer.where(alice.location));
	}

	@Test
	public void tpaAcceptedOnceAndNotTwice() {
		told(run("move Alice 3 4 5", "Bob /tpa Alice"), "Alice", "Anfrage von §7Bob");
		told(run("Bob /tpa Alice"), "Bob", "bereits eine Anfrage");
		told(run("Alice /tpaccept"), "Bob", "hat deine Anfrage angenommen");
		assertEquals(StubServer.where(alice.location), StubServer.where(bob.location));
		// Accepting uses up the request, so a second /tpaccept finds none.
		told(run("Alice /tpaccept"), "Alice", "keine Teleports-Anfrage");
	}

	@Test
	public void serverAndUnknownCommandsAreHiddenButOwnCommandsPass() {
		// Server commands and an unknown one all get the plugin's reply, never the server's
		// Unknown command text.
		for (String line : new String[] {"Bob /pl", "Bob /version", "Bob /foo bar"}) {
			String out = run(line);
			told(out, "Bob", "nicht bekannt");
			assertFalse(out, out.contains("Unknown command"));
		}
		String own = run("Bob /dc");
		told(own, "Bob", "Unser Discord");
		assertFalse(own, own.contains("nicht bekannt"));
	}

	@Test
	public void reloadOnlyWithPermission() {
		// Bob lacks the permission, so no reload is logged.
		assertFalse(run("Bob /rl").contains("* reload"));
		String out = run("Alice /rl");
		told(out, "Bob", "RELOAD");
		assertTrue(out.contains("* reload"));
		told(run("Bob /ts"), "Bob", "Unser Discord");
	}

	@Test
	public void joinAndQuitAreSilentNewPlayersCountedReturningWelcomed() {
		String out = run("join Carl", "quit Bob", "join Bob");
		// Carl is the third new player, hence #3.
		told(out, "Alice", "Carl §bist neu auf Wildland.example §8[§6§l#3");
		told(out, "Bob", "Willkommen");
		// Bob's rejoin is not counted as new, and the default join and quit lines must not appear.
		assertFalse(out, out.contains("Bob §bist neu") || out.contains("joined the game") || out.contains("left the game"));
	}

	@Test
	public void withoutPermissionNoperm() {
		for (String line : new String[] {"/heal", "/heal Alice", "/kill", "/kill Alice", "/invsee Alice", "/teleport Alice",
				"/teleport Alice Bob", "/teleporthere Alice", "/vanish", "/vanish Alice", "/werkbank", "/werkbank Alice",
				"/random", "/bkick Alice Spam"}) {
			told(run("Bob " + line), "Bob", Main.noperm);
		}
	}

	@Test
	public void targetNotOnline() {
		for (String line : new String[] {"/heal Nobody", "/kill Nobody", "/item Nobody 1", "/invsee Nobody", "/teleport Nobody",
				"/teleport Nobody Bob", "/teleporthere Nobody", "/vanish Nobody", "/werkbank Nobody", "/bkick Nobody Spam",
				"/tpa Nobody"}) {
			told(run("Alice " + line), "Alice", "nicht Online");
		}
	}

	@Test
	public void wrongNumberOfArgumentsGivesTheUsage() {
		for (String line : new String[] {"/heal a b", "/kill a b", "/item", "/invsee", "/teleport", "/teleporthere", "/vanish a b",
				"/werkbank a b", "/random a", "/feedback", "/ts a", "/bkick", "/bewerben a", "/team a", "/yt a", "/tpa"}) {
			// The usage reply must hold §c and the command word; "/heal a b" checks for "§c/heal".
			told(run("Alice " + line), "Alice", "§c" + line.split(" ")[0]);
		}
	}

	@Test
	public void consoleIsNotAPlayer() {
		for (String name : server.commands.keySet()) {
			// Every registered command sent from the console must give the refusal CMD_sethome
			// sends to non-players.
			assertTrue(name, run("/" + name).startsWith("[console] Du kannst das"));
		}
	}
}
