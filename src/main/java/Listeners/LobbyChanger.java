/*
 * Builds the lobby menu from self.yml's Lobbys list and, on a click, matches the item name against
 * the same list to choose the server for main.connectserver. Both methods read the list afresh.
 * The menu and the handler agree only while the list is unchanged between opening and clicking.
 */
package Listeners;

import de.Synolia.lobby.main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

import utils.Inventare;
import utils.utils_item;

public class LobbyChanger implements Listener{

	/**
	 * One item "§a" + name for each server in self.yml's list Lobbys, from slot 0 on.
	 */
	public static void onOpenLobbys(Player p){
		Inventory lobbys = Bukkit.createInventory(p, 9, "§aLobbys");
		// Panes fill every slot first, so slots without a lobby show a pane; the lobby items then
		// overwrite from slot 0 up.
		Inventare.FillInv(lobbys, utils_item.createItem(Material.STAINED_GLASS_PANE, 1, 15, " "));
		List<String> names = main.cfgself.getStringList("Lobbys");
		for(int i = 0; i < names.size(); i++){
			lobbys.setItem(i, utils_item.createItem(Material.NETHER_STAR, 1, 0, "§a" + names.get(i)));
		}
		p.openInventory(lobbys);
	}

	/**
	 * A click on a lobby sends the player to that server through BungeeCord.
	 */
	@EventHandler
	public void onInteract(InventoryClickEvent e){
		if(e.getInventory().getTitle().contains("§aLobbys")){
			e.setCancelled(true);
			Player p = (Player)e.getWhoClicked();
			if(!utils_item.hasDisplayName(e.getCurrentItem())){
				return;
			}
			for(String name : main.cfgself.getStringList("Lobbys")){
				// The comparison is exact and case-sensitive on the full name: with Lobby1 and
				// Lobby2 listed, clicking "§aLobby2" sends Connect Lobby2. A name listed twice
				// calls main.connectserver twice.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§a" + name)){
					main.connectserver(p, name);
				}
			}
		}
	}
}
