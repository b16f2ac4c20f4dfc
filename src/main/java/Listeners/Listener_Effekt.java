/*
 * Runs a particle task every tick for a player's named boots and picks the effect by the boots'
 * display name. onBoots schedules the task and stores it in the static boots map keyed by player.
 * Names are compared ignoring case, and Fire and Lava also set a sneaking player alight.
 */
package Listeners;

import de.Synolia.lobby.main;

import java.util.HashMap;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

import utils.utils_item;

public class Listener_Effekt implements Listener {
	/**
	 * The map is shared by all players, and the running task looks itself up here by its player.
	 */
	public static HashMap<Player, BukkitRunnable> boots = new HashMap<Player, BukkitRunnable>();

	public static void onBoots(Player p) {
		boots.put(p, new BukkitRunnable() {

			@Override
			public void run() {
				// No boots, or boots without a name, end the task as boots of another type do below.
				if (!utils_item.hasDisplayName(p.getInventory().getBoots())) {
					cancel();
					return;
				}
				if (p.getInventory().getBoots().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§aHappy"))
					p.getWorld().playEffect(p.getLocation(),
							Effect.HAPPY_VILLAGER, 1);
				if (p.getInventory().getBoots().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§4Love"))
					p.getWorld().playEffect(p.getLocation(), Effect.HEART, 1);
				if (p.getInventory().getBoots().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§rCloud"))
					p.getWorld().playEffect(p.getLocation(), Effect.CLOUD, 1);
				if (p.getInventory().getBoots().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§1Rain"))
					p.getWorld().playEffect(p.getLocation(),
							Effect.WATERDRIP, 1);
				if (p.getInventory().getBoots().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§6Fire")) {
					p.getWorld().playEffect(p.getLocation(), Effect.FLAME, 1);
					// Ten fire ticks, renewed on every tick, keep the player burning only while
					// they sneak.
					if (p.isSneaking())
						p.setFireTicks(10);
				}
				if (p.getInventory().getBoots().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§8Smoke"))
					p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 1);
				if (p.getInventory().getBoots().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§7Ice"))
					p.getWorld().playEffect(p.getLocation(), Effect.SNOW_SHOVEL,
							1);
				if (p.getInventory().getBoots().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§cAngry"))
					p.getWorld().playEffect(p.getLocation(),
							Effect.VILLAGER_THUNDERCLOUD, 1);
				if (p.getInventory().getBoots().getItemMeta().getDisplayName()
						.equalsIgnoreCase("§6Lava")) {
					p.getWorld().playEffect(p.getLocation(),
							Effect.LAVA_POP, 1);
					if (p.isSneaking())
						p.setFireTicks(10);
				} else if (p.getInventory().getBoots().getType() != Material.LEATHER_BOOTS)
					Listener_Effekt.boots.get(p).cancel();

			}

		});
		// A delay of 0 and a period of 1 start the task at once and repeat it every tick.
		boots.get(p).runTaskTimer(main.pl, 0, 1);
	}

}
