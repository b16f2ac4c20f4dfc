/*
 * Acts on clicks in the boots menu through Listener_Effekt.boots, a map from each player to a
 * running effect task. However the boots change, a task found there is cancelled first, so putting
 * on another pair or taking them off does not leave the old effect running.
 */
package Listeners;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import utils.Inventare;
import utils.utils_item;

public class Listener_Boots implements Listener{

	/**
	 * Boots menu of Inventare.onOpenBoots: a pair is put on and its effect task started, after the
	 * player's running one is cancelled; "§6Entfernen" stops the task and takes the boots off.
	 */
	@EventHandler
	public void onInteract(InventoryClickEvent e){
		if(e.getInventory().getTitle().contains("§eBoots-Menu")){
			e.setCancelled(true);
			Player p = (Player)e.getWhoClicked();
			// Items for which utils_item.hasDisplayName is false end the handling here, before any
			// getItemMeta call below.
			if(!utils_item.hasDisplayName(e.getCurrentItem())){
				return;
			}
			if(e.getCurrentItem().getType() == Material.LEATHER_BOOTS){
				if(Listener_Effekt.boots.containsKey(p)){
					Listener_Effekt.boots.get(p).cancel();
				}
				p.getInventory().setBoots(e.getCurrentItem());
				Listener_Effekt.onBoots(p);
				p.closeInventory();
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Entfernen")){
				if(Listener_Effekt.boots.containsKey(p)){
					Listener_Effekt.boots.get(p).cancel();
				}
				p.getInventory().setBoots(null);
				p.closeInventory();
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Zurück")){
				Inventare.onOpengadgets(p);
			}
		}
	}
}
