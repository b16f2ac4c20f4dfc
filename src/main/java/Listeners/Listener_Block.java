/*
 * Launches any player who moves onto a stone pressure plate forward along their view and plays a
 * teleport sound.
 */
package Listeners;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.utils_item;

public class Listener_Block implements Listener{

	@EventHandler
	public void onMove(PlayerMoveEvent e){
		if(utils_item.getBlockAtFeet(e.getPlayer()).getType() == Material.STONE_PLATE){
			Player p = e.getPlayer();
			// The direction is scaled by 8 and its vertical part is then replaced: looking level
			// along z gives a velocity of (0, 0.5, 8).
			p.setVelocity(p.getLocation().getDirection().multiply(8).setY(0.5));
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 5, 5);
		}
		}
	}
