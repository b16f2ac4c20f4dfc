/*
 * Handles clicks in the heads menu, where the clicked item itself becomes the helmet. Unlike the
 * boots menu, the checks form one else-if chain that looks at the display name first, so the two
 * named controls are never worn and only one branch acts per click.
 */
package Listeners;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import utils.Inventare;
import utils.utils_item;

public class Listener_Heads implements Listener{

	/**
	 * Heads menu of Inventare.onOpenHeads: a block goes on the head; "§6Entfernen" takes it off and
	 * "§4Zurück" goes back. The glass panes around them do nothing.
	 */
	@EventHandler
	public void onInteract(InventoryClickEvent e){
		if(e.getInventory().getTitle().contains("§aHeads")){
			e.setCancelled(true);
			Player p = (Player)e.getWhoClicked();
			if(!utils_item.hasDisplayName(e.getCurrentItem())){
				return;
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Entfernen")){
				p.getInventory().setHelmet(null);
				p.closeInventory();
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Zurück")){
				Inventare.onOpengadgets(p);
			}else if(e.getCurrentItem().getType() != Material.STAINED_GLASS_PANE){
				p.getInventory().setHelmet(e.getCurrentItem());
				p.closeInventory();
			}
		}
	}
}
