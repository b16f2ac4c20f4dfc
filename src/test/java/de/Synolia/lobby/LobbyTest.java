/*
 * Drives lobby scenarios as text actions against StandInServer: join with permissions, move, chat
 * commands, use and click slots, tick. The printed log is checked with substring tests and counts.
 * A new server and a cleared buffer are made for each test. main.cfgself is static, though, so a
 * test that changes it must set it back.
 */
package de.Synolia.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/**
 * Each test starts the stand-in server, which loads the plug-in from plugin.yml, and plays a job
 * through console actions; the assertions read what the server printed.
 */
public class LobbyTest {
	/**
	 * Everything the server prints collects here and is read back as UTF-8, since the messages
	 * contain § and umlauts.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		server = new StandInServer(new PrintStream(printed, true, "UTF-8"));
		server.load();
	}

	/**
	 * Resetting first makes the returned text hold only what these actions printed, in the order
	 * they ran.
	 */
	private String run(String... actions) throws Exception {
		printed.reset();
		for (String action : actions)
			server.action(action);
		return printed.toString("UTF-8");
	}

	/**
	 * Counts non-overlapping occurrences. Limit -1 keeps trailing empty pieces, so "xAx" split on
	 * "x" gives three pieces and a count of 2. Pattern.quote makes characters such as ? literal.
	 */
	private static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void enableWritesTheDefaultsAndSetsUpTheCommands() {
		YamlConfiguration self = YamlConfiguration.loadConfiguration(new File("plugins/Lobby/self.yml"));
		assertEquals("Silentlobby", self.getString("Silentlobby"));
		assertEquals("ExampleHead1", self.getString("Team.kopf4"));
		assertEquals("&aGame6", self.getString("Navi.Game6.Name"));
		assertEquals("game6", self.getString("Navi.Game6.Warp"));
		assertEquals(Arrays.asList("Lobby1", "Lobby2"), self.getStringList("Lobbys"));
		for (String command : new String[] { "youtube", "team", "setwarp", "warp", "delwarp" })
			assertNotNull(command, server.getPluginCommand(command).getExecutor());
	}

	@Test
	public void joinGivesAVipFourEnchantedItemsAndOthersTwo() throws Exception {
		String vip = run("join Vera vip.lb");
		assertTrue(vip.contains("[Vera] inventory cleared"));
		assertTrue(vip.contains("[Vera] slot 1: BLAZE_ROD \"§6Einstellungen\" {KNOCKBACK=1}"));
		assertTrue(vip.contains("[Vera] slot 3: WATCH \"§bNavigator\" {KNOCKBACK=1}"));
		assertTrue(vip.contains("[Vera] slot 5: TNT \"§cSilentLobby\" {KNOCKBACK=1}"));
		assertTrue(vip.contains("[Vera] slot 7: DIAMOND \"§ePremium\" {KNOCKBACK=1}"));
		assertTrue(vip.contains("[Vera] display name §eVera"));
		assertTrue(vip.contains("[Vera] effect ABSORPTION 356000 ticks, amplifier 1"));
		// The trailing newlines pin whole values, so for example "level 1" cannot match a line
		// saying "level 10".
		assertTrue(vip.contains("[Vera] health scale 2.0\n") && vip.contains("[Vera] level 1\n"));
		assertFalse(vip.contains("joined the game") || vip.contains("tab-list name"));
		String plain = run("join Paul");
		assertTrue(plain.contains("[Paul] slot 2: WATCH \"§bNavigator\"\n"));
		assertTrue(plain.contains("[Paul] slot 6: BLAZE_ROD \"§6Einstellungen\"\n"));
		assertFalse(plain.contains("slot 3") || plain.contains("slot 7"));
		assertTrue(plain.contains("[Paul] display name §aPaul"));
		assertFalse(run("quit Paul").contains("left the game"));
	}

	@Test
	public void joinCutsAndColoursLongNamesInTheTabList() throws Exception {
		// Maximilian_Meier has 16 letters and is cut to its first 12, Maximilian_M. A yt.lb player
		// gets §5 in front, a plain one §a.
		assertTrue(run("join Maximilian_Meier yt.lb").contains("[Maximilian_Meier] tab-list name §5Maximilian_M\n"));
		assertTrue(run("join Friedrich_Wilhelm").contains("tab-list name §aFriedrich_Wi\n"));
	}

	@Test
	public void warpsAreSetUsedAndDeleted() throws Exception {
		// Ada stands at (10, 70, -3) with yaw 90 and pitch 0. The warp is stored lower-cased,
		// Arena becoming arena, and teleporting restores yaw and pitch.
		run("join Ada ad.lb", "move Ada 10 70 -3 90 0");
		assertTrue(run("chat Ada /setwarp Arena").contains("Du hast den Warp §earena §6gesetzt"));
		YamlConfiguration warps = YamlConfiguration.loadConfiguration(new File("plugins/Lobby/warps.yml"));
		assertEquals(70, warps.getDouble("arena.y"), 0);
		String warp = run("move Ada 0 64 0", "chat Ada /warp arena");
		assertTrue(warp.contains("[Ada] teleport world 10.00 70.00 -3.00 90.0 0.0"));
		assertFalse(warp.contains("message: /warp"));
		assertTrue(run("chat Ada /delwarp arena").contains("Du hast den Warp §earena §6gelöscht"));
		assertTrue(run("chat Ada /warp arena").contains("Der Warp existiert nicht"));
		// A second delete of a removed warp gets the same "does not exist" answer instead of
		// failing.
		assertTrue(run("chat Ada /delwarp arena").contains("Der Warp existiert nicht"));
	}

	@Test
	public void warpCommandsNeedANameAndSetwarpAndDelwarpNeedAdLb() throws Exception {
		run("join Ada ad.lb", "join Paul");
		String noName = run("chat Ada /setwarp", "chat Ada /delwarp", "chat Paul /warp");
		// Each of the three name-less commands must print the hint exactly once.
		assertEquals(3, count(noName, "Du musst einen WarpNamen angeben"));
		// Without ad.lb, setwarp prints nothing and stores nothing, so Paul's own warp then
		// doesn't exist.
		assertEquals("", run("chat Paul /setwarp paulswarp"));
		assertTrue(run("chat Paul /warp paulswarp").contains("Der Warp existiert nicht"));
		run("chat Ada /setwarp adaswarp");
		// delwarp without ad.lb also prints nothing and leaves Ada's warp in place, while /warp
		// needs no permission.
		assertEquals("", run("chat Paul /delwarp adaswarp"));
		assertTrue(run("chat Paul /warp adaswarp").contains("[Paul] teleport"));
	}

	@Test
	public void hiddenCommandsAreAnsweredByThePlugin() throws Exception {
		run("join Hans");
		// /version, /pl and /? get the plugin's unknown-command line and /help gets its own
		// header; none of them may reach the server's "Unknown command".
		String hidden = run("chat Hans /version", "chat Hans /pl", "chat Hans /?", "chat Hans /help");
		assertEquals(3, count(hidden, "Unbekannter Befehl"));
		assertTrue(hidden.contains("§7----------[§5Hilfe§7]----------"));
		assertFalse(hidden.contains("Unknown command"));
		// The long form /plugin is answered once as well.
		assertEquals(1, count(run("chat Hans /plugin"), "Unbekannter Befehl"));
	}

	@Test
	public void navigatorSendsThePlayerToTheGameWarp() throws Exception {
		// The game1 warp is set at (7, 65, 7), and Ada then moves away, so the teleport proves the
		// warp was used. Without vip.lb the navigator sits in slot 2.
		run("join Ada ad.lb", "move Ada 7 65 7", "chat Ada /setwarp game1", "move Ada 1 64 1");
		assertTrue(run("use Ada 2").contains("menu \"§bWas möchtest du machen?\" (45 slots), 11: LEATHER_BOOTS \"§aGame1\""));
		assertTrue(run("click Ada 11").contains("[Ada] teleport world 7.00 65.00 7.00"));
		run("move Ada 1 64 1", "chat Ada /setwarp spawn", "move Ada 9 64 9", "use Ada 2");
		// Slot 22 of the navigator leads to the spawn warp set at (1, 64, 1).
		assertTrue(run("click Ada 22").contains("[Ada] teleport world 1.00 64.00 1.00"));
		// Using the empty slot 0 and clicking outside the menu at -999 must not make any handler
		// fail.
		assertFalse(run("use Ada 0", "use Ada 2", "click Ada -999").contains("Could not pass"));
	}

	@Test
	public void einstellungenSetWhomThePlayerSees() throws Exception {
		run("join Tina team.lb", "join Otto", "join Vic vip.lb");
		assertTrue(run("use Vic 1").contains("menu \"§6Einstellung\""));
		// Slot 4 hides only Otto, the player without team.lb. Slot 2 hides nobody. Slot 6, chosen
		// twice, hides both other players. Each choice is followed by a tick before look reports
		// the result.
		assertTrue(run("click Vic 4", "tick", "look Vic").contains("hides [Otto]"));
		assertTrue(run("use Vic 1", "click Vic 2", "tick", "look Vic").contains("hides []"));
		assertTrue(run("use Vic 1", "click Vic 6", "use Vic 1", "click Vic 6", "tick", "look Vic").contains("hides [Tina, Otto]"));
		assertTrue(run("use Vic 1", "click Vic 2", "tick", "look Vic").contains("hides []"));
	}

	@Test
	public void doubleJumpStrengthFollowsTheLevel() throws Exception {
		run("join Dan");
		// Dan starts at level 1 without any menu choice. With yaw 0 the view is (0, 0, 1), so
		// level 1 jumps with (0, 1, 1).
		assertTrue(run("move Dan 0.5 64 0.5").contains("[Dan] may fly"));
		assertTrue(run("jump Dan").contains("[Dan] velocity 0.00, 1.00, 1.00"));
		// Dan has no vip.lb, so his settings item is in slot 6. After the clicks on 11 and 13 he
		// jumps at level 2, and slot 15 then gives level 3.
		run("use Dan 6", "click Dan 11", "use Dan 6", "click Dan 13", "move Dan 0.5 64 0.5");
		String jump = run("jump Dan");
		assertTrue(jump.contains("[Dan] may not fly\n[Dan] velocity 0.00, 1.20, 1.50"));
		// onFly cancels the toggle, so the player is never shown as flying.
		assertFalse(jump.contains("[Dan] flying"));
		run("use Dan 6", "click Dan 15", "move Dan 0.5 64 0.5");
		assertTrue(run("jump Dan").contains("velocity 0.00, 1.40, 2.00"));
		assertFalse(run("move Dan 0.5 70 0.5", "jump Dan").contains("velocity"));
	}

	@Test
	public void premiumItemOpensTheGadgetsOnlyForVips() throws Exception {
		assertTrue(run("join Vera vip.lb", "use Vera 7").contains("menu \"§ePremium-Gadgets\""));
		// The diamond is given with the right name, so Paul is refused for lacking vip.lb, not for
		// lacking the item.
		String refused = run("join Paul", "give Paul 0 DIAMOND §ePremium", "use Paul 0");
		assertTrue(refused.contains("Das dürfen nur §ePremiums"));
		assertFalse(refused.contains("menu"));
		assertFalse(run("use Vera 7", "click Vera -999").contains("Could not pass"));
	}

	@Test
	public void bootsArePutOnWithOneEffectTaskAndTakenOff() throws Exception {
		run("join Vera vip.lb", "use Vera 7");
		assertTrue(run("click Vera 11").contains("menu \"§eBoots-Menu\""));
		assertFalse(run("click Vera -999").contains("Could not pass"));
		assertTrue(run("click Vera 9").contains("[Vera] boots: LEATHER_BOOTS \"§aHappy\""));
		assertTrue(run("tick").contains("effect HAPPY_VILLAGER"));
		// Switching from Happy to the heart boots must leave exactly one effect per tick, which
		// shows that the first task was cancelled.
		String love = run("use Vera 7", "click Vera 11", "click Vera 10", "tick");
		assertEquals(1, count(love, "effect "));
		assertTrue(love.contains("effect HEART"));
		assertTrue(run("use Vera 7", "click Vera 11", "click Vera 22").contains("[Vera] boots: null"));
		// After the boots come off, two further ticks print nothing at all.
		assertEquals("", run("tick 2"));
		assertTrue(run("use Vera 7", "click Vera 11", "click Vera 19").contains("menu \"§ePremium-Gadgets\""));
	}

	@Test
	public void headsPutABlockOnTheHeadAndTakeItOff() throws Exception {
		run("join Vera vip.lb", "use Vera 7");
		assertTrue(run("click Vera 15").contains("menu \"§aHeads\""));
		assertFalse(run("click Vera -999").contains("Could not pass"));
		// Slot 0 holds a glass pane, which must not become a helmet.
		assertFalse(run("click Vera 0").contains("helmet"));
		assertTrue(run("click Vera 9").contains("[Vera] helmet: MELON_BLOCK \"§aMelone\""));
		assertTrue(run("use Vera 7", "click Vera 15", "click Vera 22").contains("[Vera] helmet: null"));
		assertTrue(run("use Vera 7", "click Vera 15", "click Vera 25").contains("menu \"§ePremium-Gadgets\""));
	}

	@Test
	public void silentLobbyItemSendsYoutubersToTheConfiguredServer() throws Exception {
		run("join Yuri vip.lb yt.lb", "join Vera vip.lb");
		assertTrue(run("use Yuri 5").contains("[Yuri] plugin message BungeeCord: Connect Silentlobby"));
		// main.cfgself is shared by all tests, so the value is restored in finally even when the
		// assertion fails.
		main.cfgself.set("Silentlobby", "SL-1");
		try {
			assertTrue(run("use Yuri 5").contains("[Yuri] plugin message BungeeCord: Connect SL-1"));
		} finally {
			main.cfgself.set("Silentlobby", "Silentlobby");
		}
		String refused = run("use Vera 5");
		assertTrue(refused.contains("Das dürfen nur §5Youtuber"));
		assertFalse(refused.contains("plugin message"));
	}

	@Test
	public void youtubeShieldPushesOthersAwayWhileItIsOn() throws Exception {
		run("join Yvonne yt.lb", "join Bert", "move Yvonne 0.5 64 0.5");
		assertTrue(run("chat Bert /youtube").contains("Das dürfen nur §5Youtuber"));
		assertTrue(run("chat Yvonne /youtube").contains("menu \"§4You§rTube §6Schild\""));
		assertFalse(run("click Yvonne -999").contains("Could not pass"));
		assertTrue(run("click Yvonne 2").contains("[Yvonne] menu closed"));
		// Shield at (0.5, 64, 0.5) and Bert at (2.5, 64, 0.5) are 2 apart, which gives (1.5, 0.5,
		// 0). At x 4 Bert is 3.5 away, outside the 3-block reach.
		assertTrue(run("move Bert 2.5 64 0.5").contains("[Bert] velocity 1.50, 0.50, 0.00"));
		assertFalse(run("move Bert 4 64 0.5").contains("velocity"));
		// Yvonne comes within 1 of Bert, but only the mover is pushed, and the shield owner's own
		// moves are skipped.
		assertFalse(run("move Yvonne 4 64 1.5").contains("velocity"));
		run("chat Yvonne /youtube", "click Yvonne 6");
		assertFalse(run("move Bert 4 64 0.5").contains("velocity"));
	}

	@Test
	public void teamCommandShowsTheFourHeads() throws Exception {
		String team = run("join Tom", "chat Tom /team");
		// The 27-slot team menu shows skulls whose owner comes from the Team heads in self.yml,
		// here the default ExampleHead1.
		assertTrue(team.contains("menu \"§6ServerTeam\" (27 slots), 10: SKULL_ITEM:3 \"§4Owner§8:§4ExampleHead1\" owner ExampleHead1, 12:"));
		assertTrue(team.contains("16: SKULL_ITEM:3 \"§bCo-Admin§8:§bExampleHead1\""));
	}

	@Test
	public void stonePressurePlateLaunchesThePlayer() throws Exception {
		run("join Jan", "block 3 64 3 STONE_PLATE");
		// x 2.5 floors to block 2, which is off the plate; x 3.5 floors to 3, onto the plate at
		// (3, 64, 3). With yaw 0 the launch goes along +Z.
		assertFalse(run("move Jan 2.5 64 3.5").contains("velocity"));
		String launch = run("move Jan 3.5 64 3.5");
		assertTrue(launch.contains("[Jan] velocity 0.00, 0.50, 8.00\n[Jan] sound ENDERMAN_TELEPORT"));
	}

	@Test
	public void lobbyChangerSendsThePlayerToTheChosenLobby() throws Exception {
		// The lobby menu opens from a skull named "§aFreunde" given into slot 0, with the names
		// taken from the default Lobbys list.
		run("join Fritz", "give Fritz 0 SKULL_ITEM §aFreunde");
		assertTrue(run("use Fritz 0").contains("menu \"§aLobbys\" (9 slots), 0: NETHER_STAR \"§aLobby1\", 1: NETHER_STAR \"§aLobby2\"\n"));
		assertTrue(run("click Fritz 1").contains("[Fritz] plugin message BungeeCord: Connect Lobby2\n"));
		assertFalse(run("use Fritz 0", "click Fritz -999").contains("Could not pass"));
	}

	@Test
	public void everyClickInAnyInventoryIsCancelled() throws Exception {
		run("join Paul");
		// Even the player's own inventory, titled "container.inventory", has every click
		// cancelled.
		assertTrue(run("click Paul 2").contains("click in \"container.inventory\" slot 2 cancelled"));
		assertTrue(run("chat Paul /team", "click Paul 10").contains("click in \"§6ServerTeam\" slot 10 cancelled"));
	}
}
