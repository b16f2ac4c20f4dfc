/*
 * Turns clicks in the navigator menu into warp commands. Every click in a window whose title
 * contains the navigator heading is cancelled and closes the menu. The clicked item's name is then
 * compared with six configured game entries and a fixed spawn button, and a match runs /warp as
 * the player.
 */
package Listeners;

import de.Synolia.lobby.main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import utils.utils_item;

public class Listener_Modi implements Listener {

	/**
	 * Navigator menu: the clicked item's name is matched, ignoring case, against Navi.GameN.Name
	 * with "&" turned into "§" as openModi shows it, and the player is sent on with /warp and
	 * Navi.GameN.Warp.
	 */
	@EventHandler
	public void onInteract(InventoryClickEvent e) {
		FileConfiguration cfg = main.cfgself;
		if (e.getInventory().getTitle().contains("§bWas möchtest du machen?")) {
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			// Closing comes before any check, so even a click on an empty slot shuts the menu.
			p.closeInventory();
			if (e.getInventory() != null) {
				if (e.getInventory().getTitle()
						.contains("§bWas möchtest du machen?")) {
					e.setCancelled(true);
					// A click outside the menu or on an empty slot carries no display name to compare.
					if (!utils_item.hasDisplayName(e.getCurrentItem())) {
						return;
					}

					// The else-if chain stops at the first match, so if Game1 and Game3 share a
					// name, Game1's warp is used. For example, a Name of &aGame becomes §aGame and
					// still matches an item named §agame.
					if (e.getCurrentItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase(cfg.getString("Navi.Game1.Name").replace("&", "§"))) {
						// performCommand runs the command as if the player had typed it, so the
						// warp command's own checks and messages apply.
						p.performCommand("warp " + cfg.getString("Navi.Game1.Warp"));// Spiel
																// 1
						p.closeInventory();
					} else if (e.getCurrentItem().getItemMeta()
							.getDisplayName()
							.equalsIgnoreCase(cfg.getString("Navi.Game2.Name").replace("&", "§"))) {
						p.performCommand("warp " + cfg.getString("Navi.Game2.Warp"));// Spiel
																// 2
						p.closeInventory();
					} else if (e.getCurrentItem().getItemMeta()
							.getDisplayName()
							.equalsIgnoreCase(cfg.getString("Navi.Game3.Name").replace("&", "§"))) {
						p.performCommand("warp " + cfg.getString("Navi.Game3.Warp"));// Spiel
																// 3
						p.closeInventory();
					} else if (e.getCurrentItem().getItemMeta()
							.getDisplayName()
							.equalsIgnoreCase(cfg.getString("Navi.Game4.Name").replace("&", "§"))) {
						p.performCommand("warp " + cfg.getString("Navi.Game4.Warp"));// Spiel
																// 4
						p.closeInventory();
					} else if (e.getCurrentItem().getItemMeta()
							.getDisplayName()
							.equalsIgnoreCase(cfg.getString("Navi.Game5.Name").replace("&", "§"))) {
						p.performCommand("warp " + cfg.getString("Navi.Game5.Warp"));// Spiel
																// 5
						p.closeInventory();
					} else if (e.getCurrentItem().getItemMeta()
							.getDisplayName()
							.equalsIgnoreCase(cfg.getString("Navi.Game6.Name").replace("&", "§"))) {
						p.performCommand("warp " + cfg.getString("Navi.Game6.Warp"));// Spiel
																// 6
						p.closeInventory();
					} else if (e.getCurrentItem().getItemMeta()
							.getDisplayName().equalsIgnoreCase("§bSpawn")) {
						// The spawn button needs no config entry and depends on a warp saved under
						// the name spawn.
						p.performCommand("warp spawn");
						p.closeInventory();
					}
				}
			}
		}
	}
}
