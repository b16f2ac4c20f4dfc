/*
 * Static helpers that build named item stacks, find blocks at a player's position, hand out hotbar
 * items, reset a player's inventory and effects, and prepare a Silentlobby section in
 * main.cfgself. The three create methods share one pattern: build the stack with an amount and
 * data value, change its meta, then write the meta back with setItemMeta, because changes to the
 * meta copy returned by getItemMeta do not reach the stack on their own.
 */
package utils;

import de.Synolia.lobby.main;

import java.io.IOException;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;

public class utils_item
  
{

	
	
	
	/**
	 * The int data is cast to short to become the stack's data value, so values outside the short
	 * range wrap around.
	 */
	public static ItemStack createItem(Material mat, int amount, int data, String DisplayName) {
	    ItemStack item = new ItemStack(mat, amount, (short)data);
	    ItemMeta meta = item.getItemMeta();
	    meta.setDisplayName(DisplayName);
	    item.setItemMeta(meta);
	    return item;
	}
	
	public static ItemStack createColorItem(Material mat, Color color, int amount, int data, String DisplayName) {
	    ItemStack item = new ItemStack(mat, amount, (short)data);
	    // This cast holds only for leather armor materials; any other material fails here with a
	    // ClassCastException.
	    LeatherArmorMeta l_meta = (LeatherArmorMeta)item.getItemMeta();
	    l_meta.setColor(color);
	    l_meta.setDisplayName(DisplayName);
	    item.setItemMeta(l_meta);
	    return item;
	}
	
	public static ItemStack createEffektItem(Material mat, Enchantment ench, int amount, int data, String DisplayName) {
	    ItemStack item = new ItemStack(mat, amount, (short)data);
	    ItemMeta meta = item.getItemMeta();
	    meta.setDisplayName(DisplayName);
	    // Level 1 with the restriction flag set to true adds the enchantment whatever the
	    // material, which lets clay or a watch show as enchanted.
	    meta.addEnchant(ench, 1, true);
	    item.setItemMeta(meta);
	    return item;
	}
	
	/**
	 * False for no item (an empty slot, or a click outside a menu) and for an item without a
	 * display name, so that menu clicks can compare names safely.
	 */
	public static boolean hasDisplayName(ItemStack item) {
	    return item != null && item.hasItemMeta() && item.getItemMeta().hasDisplayName();
	}
	
	/**
	 * Block coordinates are the floored location coordinates, so this is the block the player's
	 * feet occupy; getBlockBelowFeet uses the block one Y lower.
	 */
	public static Block getBlockAtFeet(Player p)
	{
		return p.getWorld().getBlockAt(p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
	}
	
	public static Block getBlockBelowFeet(Player p)
	{
		return p.getWorld().getBlockAt(p.getLocation().getBlockX(), p.getLocation().getBlockY() - 1, p.getLocation().getBlockZ());
	}
	
	/**
	 * Holders of vip.lb get four enchanted items in hotbar slots 1, 3, 5 and 7, and everyone else
	 * gets two plain ones in slots 2 and 6. Other slots are not cleared, so anything already in
	 * them stays.
	 */
	public static void getLobbyItems(Player p)
	{
		if(p.hasPermission("vip.lb"))
		{
			p.getInventory().setItem(3, createEffektItem(Material.WATCH, Enchantment.KNOCKBACK, 1, 0, "§bNavigator"));
			p.getInventory().setItem(7, createEffektItem(Material.DIAMOND, Enchantment.KNOCKBACK, 1, 0, "§ePremium"));
			p.getInventory().setItem(5, createEffektItem(Material.TNT, Enchantment.KNOCKBACK, 1, 0, "§cSilentLobby"));
			p.getInventory().setItem(1, createEffektItem(Material.BLAZE_ROD, Enchantment.KNOCKBACK, 1, 0, "§6Einstellungen"));
		}
		else
		{
			p.getInventory().setItem(2, createItem(Material.WATCH, 1, 0, "§bNavigator"));
			p.getInventory().setItem(6, createItem(Material.BLAZE_ROD, 1, 0, "§6Einstellungen"));
		}
	}
	
	/**
	 * Empties the main inventory, clears the armor slots by setting the armor to null, and removes
	 * each active potion effect by its type.
	 */
	public static void ClearInv(Player p)
	{
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		for(PotionEffect pe : p.getActivePotionEffects())
		{
			p.removePotionEffect(pe.getType());
		}
	}

	
	
	
	/**
	 * Ensures the settings file exists and that main.cfgself holds a Silentlobby.name section. The
	 * section is created in memory only, and nothing here saves cfgself to the file.
	 */
	public static void self() {
		FileConfiguration cfg = main.cfgself;
		if(!main.einstellungen.exists()) {
			try {
				main.einstellungen.createNewFile();
				cfg.createSection("Silentlobby." + "name");
			}catch (IOException e) {
				// If createNewFile throws, the stack trace is printed and the section is not
				// created, because the exception skips the createSection call.
				e.printStackTrace();
			}
		} else {
			if (cfg.get("Silentlobby") == null) {
				cfg.createSection("Silentlobby.name");
			}
		}
	}

	
}
