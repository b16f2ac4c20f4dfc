// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/**
 * Unlike Bukkit's Player, this one extends neither OfflinePlayer nor PluginMessageRecipient, so it
 * declares sendPluginMessage directly.
 */
public interface Player extends HumanEntity, CommandSender {
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	void setVelocity(Vector velocity);

	void playSound(Location location, Sound sound, float volume, float pitch);

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	void hidePlayer(Player player);

	void showPlayer(Player player);

	boolean performCommand(String command);

	void setDisplayName(String name);

	void setPlayerListName(String name);

	void setHealthScale(double scale);

	void setFoodLevel(int value);

	void setLevel(int level);

	boolean addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);

	Collection<PotionEffect> getActivePotionEffects();

	boolean isSneaking();

	void setFireTicks(int ticks);

	GameMode getGameMode();

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void sendPluginMessage(Plugin source, String channel, byte[] message);
}
