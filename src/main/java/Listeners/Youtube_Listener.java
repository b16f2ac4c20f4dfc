/*
 * Switches the shield from its menu by adding the clicking player to playerSchutz or removing them
 * from it. Listener_YoutubeEffekt reads that list on every move. Both choices print a message and
 * close the menu.
 */
package Listeners;

import de.Synolia.lobby.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import utils.utils_item;

public class Youtube_Listener implements Listener{
	/**
	 * Players whose shield is on; Listener_YoutubeEffekt pushes others away from them.
	 */
	public static List<Player> playerSchutz = new ArrayList<Player>();

	/**
	 * Shield menu of Inventare.onOpenSchutz: "§aAn" and "§4Aus" switch the shield, then the menu
	 * closes.
	 */
	@EventHandler
	public void onInteract(InventoryClickEvent e){
		if(e.getInventory().getTitle().contains("§4You§rTube §6Schild")){
			e.setCancelled(true);
			Player p = (Player)e.getWhoClicked();
			if(!utils_item.hasDisplayName(e.getCurrentItem())){
				return;
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAn")){
				// The contains check keeps each player in the list at most once, so the single
				// remove in the "§4Aus" branch is enough to turn the shield off.
				if(!playerSchutz.contains(p)){
					playerSchutz.add(p);
				}
				p.sendMessage(main.pr + "§6Dein Schild ist jetzt §aan");
				p.closeInventory();
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Aus")){
				// Removing a player who is not in the list does nothing; the message is sent
				// anyway.
				playerSchutz.remove(p);
				p.sendMessage(main.pr + "§6Dein Schild ist jetzt §4aus");
				p.closeInventory();
			}
		}
	}
}
