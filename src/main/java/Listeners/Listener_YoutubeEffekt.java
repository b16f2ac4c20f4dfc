/*
 * Applies the shields held in Youtube_Listener.playerSchutz: each move of any player is checked
 * against every online player.
 */
package Listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Listener_YoutubeEffekt implements Listener{

	/**
	 * A player who moves within 3 blocks of an online player whose shield is on is pushed away
	 * from that player: the direction from the shield to the mover times 1.5, with Y 0.5.
	 */
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		for(Player schutz : Bukkit.getOnlinePlayers()){
			if(schutz != p && Youtube_Listener.playerSchutz.contains(schutz)
					&& schutz.getLocation().distance(p.getLocation()) <= 3){
				// Example: shield at (0.5, 64, 0.5), mover at (2.5, 64, 0.5). The distance is 2,
				// the unit vector is (1, 0, 0), and the velocity is (1.5, 0.5, 0).
				p.setVelocity(p.getLocation().toVector().subtract(schutz.getLocation().toVector()).normalize().multiply(1.5).setY(0.5));
			}
		}
	}
}
