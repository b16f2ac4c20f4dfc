/*
 * Plugin entry point. onEnable writes default settings to self.yml, stores the instance in pl for
 * static callers, registers the event listeners and the youtube, team and warp command executors,
 * and opens the outgoing BungeeCord channel. connectserver uses that channel to move a player to
 * another server. Both YAML files are loaded once, when the class is initialized, before onEnable
 * runs.
 */
package de.Synolia.lobby;

import Commands.cmd_block;
import Commands.cmd_team;
import Commands.cmd_warps;
import Commands.cmd_youtube;

import Listeners.Listener_Block;
import Listeners.Listener_Boots;
import Listeners.Listener_DoubleJump;
import Listeners.Listener_Effekt;
import Listeners.Listener_Heads;
import Listeners.Listener_Hotbar;
import Listeners.Listener_Inventory;
import Listeners.Listener_Modi;
import Listeners.Listener_Premium;
import Listeners.Listener_Spieler;
import Listeners.Listener_Stuff;
import Listeners.Listener_YoutubeEffekt;
import Listeners.Listerner_Online;
import Listeners.LobbyChanger;
import Listeners.Youtube_Listener;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import utils.utils_item;

public class main extends JavaPlugin {
	
	/**
	 * Set in onEnable. Static helpers such as connectserver and Listener_Spieler.onVanish pass it
	 * to Bukkit, so they only work after enabling.
	 */
	public static main pl;
	/**
	 * Chat prefix placed in front of the plugin's messages.
	 */
	public static String pr = "§7[§5Lobby§7] §6";
	
	/**
	 * Paths are relative to the server's working directory, and a missing file loads as an empty
	 * configuration.
	 */
	public static File einstellungen = new File("plugins/Lobby", "self.yml");
	public static FileConfiguration cfgself = YamlConfiguration.loadConfiguration(einstellungen);
	public static File warps = new File("plugins/Lobby", "warps.yml");
	public static FileConfiguration cfgwarps = YamlConfiguration.loadConfiguration(warps);
	
	
	@Override
	public void onEnable(){
		System.out.println("[Lobby] Plugin aktiviert");
		setDefaults();
		// Assigned after setDefaults, which does not read pl.
		pl = this;
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new Listerner_Online(), this);
		pm.registerEvents(new Listener_Hotbar(), this);
		pm.registerEvents(new Listener_Stuff(), this);
		pm.registerEvents(new Listener_Inventory(), this);
		pm.registerEvents(new Listener_Spieler(), this);
		pm.registerEvents(new Listener_Boots(), this);
		pm.registerEvents(new Listener_Premium(), this);
		pm.registerEvents(new Listener_Heads(), this);
		pm.registerEvents(new Listener_Effekt(), this);
		pm.registerEvents(new Listener_Block(), this);
		pm.registerEvents(new Listener_Modi(), this);
		pm.registerEvents(new Listener_YoutubeEffekt(), this);
		pm.registerEvents(new Youtube_Listener(), this);
		pm.registerEvents(new Listener_DoubleJump(), this);
		pm.registerEvents(new LobbyChanger(), this);
		pm.registerEvents(new cmd_block(), this);
		getCommand("youtube").setExecutor(new cmd_youtube());
		getCommand("team").setExecutor(new cmd_team());
		getCommand("setwarp").setExecutor(new cmd_warps());
		// setwarp, warp and delwarp each get their own cmd_warps instance.
		getCommand("warp").setExecutor(new cmd_warps());
		getCommand("delwarp").setExecutor(new cmd_warps());
		utils_item.self();
		// connectserver sends on this channel, so it has to be registered here first.
		Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		
	}
	
	
	public static void connectserver(Player p, String s){
		// The message is two UTF strings, "Connect" followed by the target server name s, which
		// the BungeeCord proxy reads to move the player.
		ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutput out = new DataOutputStream(b);
        // The writes go to memory, and the catch is needed only because DataOutput declares
        // IOException.
        try {
          out.writeUTF("Connect");
          out.writeUTF(s);
        } catch (IOException e1) {
          e1.printStackTrace();
        }
        // Sent through the player p, so p must be online.
        p.sendPluginMessage(pl, "BungeeCord", b.toByteArray());
	}
	public static void setDefaults(){
		FileConfiguration cfg = cfgself;
		// With copyDefaults on, save writes each default only where the file has no value yet, and
		// values already set are kept.
		cfg.options().copyDefaults(true);
		cfg.addDefault("Silentlobby", "Silentlobby");
		cfg.addDefault("Team.kopf1", "ExampleHead1");
		cfg.addDefault("Team.kopf2", "ExampleHead2");
		cfg.addDefault("Team.kopf3", "ExampleHead3");
		cfg.addDefault("Team.kopf4", "ExampleHead1");
		cfg.addDefault("Navi.Game1.Name", "&aGame1");
		cfg.addDefault("Navi.Game2.Name", "&aGame2");
		cfg.addDefault("Navi.Game3.Name", "&aGame3");
		cfg.addDefault("Navi.Game4.Name", "&aGame4");
		cfg.addDefault("Navi.Game5.Name", "&aGame5");
		cfg.addDefault("Navi.Game6.Name", "&aGame6");
		cfg.addDefault("Navi.Game1.Warp", "game1");
		cfg.addDefault("Navi.Game2.Warp", "game2");
		cfg.addDefault("Navi.Game3.Warp", "game3");
		cfg.addDefault("Navi.Game4.Warp", "game4");
		cfg.addDefault("Navi.Game5.Warp", "game5");
		cfg.addDefault("Navi.Game6.Warp", "game6");
		cfg.addDefault("Lobbys", Arrays.asList("Lobby1", "Lobby2"));
		
		
		
		try {
			// Writes self.yml, creating it on first start. A failure is only printed.
			cfg.save(einstellungen);
		} catch (IOException e1) {
			
			e1.printStackTrace();
		}
	}

}
