/*
 * Prepares each joining player for the lobby. The player gets the tab list, a cleared inventory
 * refilled with lobby items, a warp to spawn, health shown as a single heart plus a long
 * absorption effect, full food, and double-jump level 1 with XP level 1 to match. Join and quit
 * messages are suppressed.
 */
package Listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import utils.Name;
import utils.utils_item;

public class Listerner_Online implements Listener{
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		
		Player p = e.getPlayer();
	    Name.setTablist(p);
	    utils_item.ClearInv(p);
	    utils_item.getLobbyItems(p);
	    p.performCommand("warp spawn");
	    p.setHealthScale(2.0);
	    p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 356000, 1));
	    // The name is green by default and replaced by yellow for vip.lb holders.
	    p.setDisplayName("§a" + p.getName());
	    if (p.hasPermission("vip.lb")) {
	      p.setDisplayName("§e" + p.getName());
	    }
	    p.setFoodLevel(20);
	    p.setLevel(1);
	    e.setJoinMessage(null);
	    Listener_DoubleJump.DoubleJump1.add(p);
	    Listener_DoubleJump.DoubleJump2.remove(p);
	    Listener_DoubleJump.DoubleJump3.remove(p);
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		e.setQuitMessage(null);
	}

}
