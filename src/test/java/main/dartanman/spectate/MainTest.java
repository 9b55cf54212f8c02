/*
 * Runs the stub server on scripted console lines and checks the captured output of spectate
 * commands and event outcomes. Each run also appends whether A may fly and whether B hides A.
 */
package main.dartanman.spectate;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Scanner;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {

	private String run(String lines) throws Exception {
		Main.spec.clear();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		// A joins with the ultimatespectate.use node and B with none, before the test's own lines
		// run.
		new Server().run(new Scanner("join A ultimatespectate.use\njoin B\n" + lines));
		Player a = Bukkit.getPlayer("A");
		// Removes each colour code (§ plus one character) and turns newlines into spaces, so a
		// tail of "truetrue" means A may fly and B hides A.
		return (out + "" + a.allowFlight + Bukkit.getPlayer("B").hidden.contains(a)).replaceAll("\u00a7.", "").replace('\n', ' ');
	}

	@Test
	public void spectateHidesUntilLeaving() throws Exception {
		assertEquals("[A] You are now spectating Teleported A to A's spawn [A] You are no longer spectating allowed falsefalse",
				run("A /spectate\nA /spectate\nA drop"));
	}

	@Test
	public void spectatePlayerGoesThereAndBack() throws Exception {
		// The closing "join B" builds a fresh B with an empty hidden set, so the final true
		// expects joining to hide the existing spectator.
		assertEquals("[A] C is not online! [A] You are now spectating Teleported A to B's spawn truetrue", run("A /spectate C\nA /spectate B\njoin B"));
		assertTrue(run("A /spectate B\nA /spectate C\nA drop").endsWith("A to A's spawn [A] You are no longer spectating allowed falsefalse"));
	}

	@Test
	public void spectatorCannotActOrFight() throws Exception {
		assertEquals("allowed [A] You are now spectating cancelled cancelled cancelled cancelled cancelled truetrue",
				run("B hit A\nA /spectate\nA drop\nA pickup\nA interact\nA hit B\nB hit A"));
	}

	@Test
	public void refusalsChangeNothing() throws Exception {
		assertEquals("You must be a player to do that! [B] Insufficient Permission [A] Try '/spectate [player]' falsefalse",
				run("console /spectate\nB /spectate\nA /spectate a b"));
	}
}
