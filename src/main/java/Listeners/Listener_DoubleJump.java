/*
 * Turns a double-tap of jump into a launch. onMove grants flight to a player who has a level and
 * stands on a non-air block. The following flight toggle reaches onFly, which cancels it, takes
 * flight away and sets a velocity instead. The three static lists are filled elsewhere. A player
 * in several lists jumps at the lowest of those levels, because onFly checks level 1 first, then
 * 2, and otherwise uses 3.
 */
package Listeners;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

import utils.utils_item;

/**
 * The double-jump level of each player, set on join and in the Einstellung menu.
 */
public class Listener_DoubleJump implements Listener{
	public static List<Player> DoubleJump1 = new ArrayList<Player>();
	public static List<Player> DoubleJump2 = new ArrayList<Player>();
	public static List<Player> DoubleJump3 = new ArrayList<Player>();

	/**
	 * A player with a level, not in creative mode, standing on a block may fly, so that the next
	 * double-tap of jump fires onFly.
	 */
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		// In the tests, standing at (0.5, 64, 0.5) on a block grants flight; at y 70 over air
		// flight is not granted, so a jump there gives no velocity.
		if((DoubleJump1.contains(p) || DoubleJump2.contains(p) || DoubleJump3.contains(p))
				&& p.getGameMode() != GameMode.CREATIVE
				&& utils_item.getBlockBelowFeet(p).getType() != Material.AIR){
			p.setAllowFlight(true);
		}
	}

	/**
	 * The flight toggle becomes a jump along the view: times 1, 1.5 or 2 with Y 1, 1.2 or 1.4 for
	 * level 1, 2 or 3. Flight is taken away until the player stands on a block again.
	 */
	@EventHandler
	public void onFly(PlayerToggleFlightEvent e){
		Player p = e.getPlayer();
		if((DoubleJump1.contains(p) || DoubleJump2.contains(p) || DoubleJump3.contains(p))
				&& p.getGameMode() != GameMode.CREATIVE){
			e.setCancelled(true);
			p.setAllowFlight(false);
			p.setFlying(false);
			if(DoubleJump1.contains(p)){
				p.setVelocity(p.getLocation().getDirection().multiply(1).setY(1));
			}else if(DoubleJump2.contains(p)){
				// setY replaces the Y of the scaled view and does not add to it: looking along +Z
				// at pitch 0, the direction (0, 0, 1) at level 2 becomes (0, 1.2, 1.5).
				p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1.2));
			}else{
				p.setVelocity(p.getLocation().getDirection().multiply(2).setY(1.4));
			}
		}
	}
}
