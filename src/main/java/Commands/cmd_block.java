/*
 * Intercepts typed commands before they run, cancels those starting with /ver, /pl, /plugin, /help
 * or /? and replies to the sender instead. Each handler runs on the same event and applies its own
 * plain prefix test to the raw message. Every match except /help gets a German unknown-command
 * reply, and /help prints a fixed block of contact lines.
 */
package Commands;

import de.Synolia.lobby.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class cmd_block	implements Listener{
	
	@EventHandler
	public void onVer(PlayerCommandPreprocessEvent e){
	// The test is a prefix match, so /version is blocked here along with /ver.
	if(e.getMessage().startsWith("/ver")){
		e.setCancelled(true);
		Player p = e.getPlayer();
		p.sendMessage(main.pr + "§6Unbekannter Befehl");
	}
	}
	@EventHandler
	public void onPl(PlayerCommandPreprocessEvent e){
	// /plugin is left to onPlugin, so that it gets one reply.
	if(e.getMessage().startsWith("/pl") && !e.getMessage().startsWith("/plugin")){
		e.setCancelled(true);
		Player p = e.getPlayer();
		p.sendMessage(main.pr + "§6Unbekannter Befehl");
	}
	}
	@EventHandler
	public void onPlugin(PlayerCommandPreprocessEvent e){
	if(e.getMessage().startsWith("/plugin")){
		e.setCancelled(true);
		Player p = e.getPlayer();
		p.sendMessage(main.pr + "§6Unbekannter Befehl");
	}
	}
	@EventHandler
	public void onHelp(PlayerCommandPreprocessEvent e){
	if(e.getMessage().startsWith("/help")){
		e.setCancelled(true);
		Player p = e.getPlayer();
		p.sendMessage("§7----------[§5Hilfe§7]----------");
		p.sendMessage("§7Website: §ewww.lobby-site.example");
		p.sendMessage("§7Teamspeak: §evoice.lobby-site.example");
		p.sendMessage("§7Shop: §eshop.lobby-site.example");
		p.sendMessage("§7-------------------------");
	}
	}
	@EventHandler
	public void onFrage(PlayerCommandPreprocessEvent e){
	if(e.getMessage().startsWith("/?")){
		e.setCancelled(true);
		Player p = e.getPlayer();
		p.sendMessage(main.pr + "§6 Unbekannter Befehl");
	}
	}

}
