/*
 * Reacts to hotbar items by their display name: it opens the navigator, settings, gadget and lobby
 * menus, or sends the player to the silent lobby, and it blocks inventory clicks. Each interact
 * handler receives the same event and writes its cancel flag, so the final state depends on which
 * handler runs last. onSilentlobby cancels every interaction with a named item. The Premium and
 * SilentLobby items check the vip.lb and yt.lb permissions first.
 */
package Listeners;

import de.Synolia.lobby.main;

import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

import utils.Inventare;

public class Listener_Hotbar implements Listener {
	ArrayList<String> used = new ArrayList<>();

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Both branches cancel, so every inventory click is blocked whatever the title.
		if (e.getInventory().getTitle().contains("§bWas möchtest du machen?")) {
			e.setCancelled(true);
			if (e.getInventory() != null) {
				if (e.getInventory().getTitle()
						.contains("§bWas möchtest du machen?")) {
					e.setCancelled(true);
				}
			}

		} else {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onopenNav(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Only named items are handled; an empty hand or an unnamed item leaves the interaction
		// uncancelled.
		if (e.getItem() != null && e.getItem().getItemMeta().getDisplayName() != null) {
			// The test uses contains rather than equals, so colour codes or extra words around
			// Navigator still match.
			if (e.getItem().getItemMeta().getDisplayName().contains("Navigator")) {
				Inventare.openModi(p);
				e.setCancelled(true);
			} else if (e.getItem().getItemMeta().getDisplayName()
					.contains("Einstellungen")) {
				Listener_Spieler.onOpenHider(p);
				e.setCancelled(true);
			} else {
				e.setCancelled(false);
			}
		} else {
			e.setCancelled(false);
		}
	}

	@EventHandler
	public void onopenGadget(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// A named item without Premium in its name leaves the cancel flag as the other handlers
		// set it.
		if (e.getItem() != null && e.getItem().getItemMeta().getDisplayName() != null) {
			if (e.getItem().getItemMeta().getDisplayName().contains("Premium")) {
				if (!p.hasPermission("vip.lb")) {
					p.sendMessage(main.pr + "§6Das dürfen nur §ePremiums§6!");
					e.setCancelled(true);
				} else {
					Inventare.onOpengadgets(p);
					e.setCancelled(true);
				}
			}
		} else {
			e.setCancelled(false);
		}
	}
	
	@EventHandler
	public void onopenLobbys(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getItem() != null && e.getItem().getItemMeta().getDisplayName() != null){
		if(e.getItem().getItemMeta().getDisplayName().contains("Freunde")){
		LobbyChanger.onOpenLobbys(p);
		e.setCancelled(true);
		}
		}else{
			e.setCancelled(false);
		}
	}
	
	@EventHandler
	public void onSilentlobby(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getItem() != null && e.getItem().getItemMeta().getDisplayName() != null){
		e.setCancelled(true);
		if(e.getItem().getItemMeta().getDisplayName().contains("SilentLobby")){
			if (!p.hasPermission("yt.lb")) {
				p.sendMessage(main.pr + "§6Das dürfen nur §5Youtuber");
				e.setCancelled(true);
			} else {
				FileConfiguration cfg = main.cfgself;
				p.sendMessage(main.pr + "§6Du wirst zur §cSilentlobby §6befördert");
				// The target server name is read from the Silentlobby key of main.cfgself.
				main.connectserver(
						p,
						cfg.getString("Silentlobby"));
				e.setCancelled(true);
			}
		
		}
		}else{
			e.setCancelled(false);
		}
	}

}
