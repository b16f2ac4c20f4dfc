/*
 * Routes clicks in the gadgets menu to the boots or heads menu. The opened menu replaces this one,
 * and the listener matching its title handles the next click.
 */
package Listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import utils.Inventare;
import utils.utils_item;

public class Listener_Premium implements Listener{

	/**
	 * Gadgets menu of Inventare.onOpengadgets: "§6Boots" opens the boots menu, "§aHeads" the heads
	 * menu; "§aComingSoon" does nothing yet.
	 */
	@EventHandler
	public void onInteract(InventoryClickEvent e){
		// The click is cancelled before the name checks, so even clicks on unnamed items can't
		// move anything.
		if(e.getInventory().getTitle().contains("§ePremium-Gadgets")){
			e.setCancelled(true);
			Player p = (Player)e.getWhoClicked();
			if(!utils_item.hasDisplayName(e.getCurrentItem())){
				return;
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Boots")){
				Inventare.onOpenBoots(p);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aHeads")){
				Inventare.onOpenHeads(p);
			}
		}
	}
}
