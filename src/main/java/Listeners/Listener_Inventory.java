/*
 * Cancels a player's inventory click only when the clicked inventory is both null and the same
 * object as the player's own inventory.
 */
package Listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.PlayerInventory;

public class Listener_Inventory implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		PlayerInventory inventory = p.getInventory();
		if (e.getInventory() == null && e.getInventory() == inventory) {
			e.setCancelled(true);
		}
	}
}
