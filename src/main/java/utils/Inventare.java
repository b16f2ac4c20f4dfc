/*
 * Builds and opens chest-style menus for one player: an on/off toggle, a row of player heads,
 * gadget, boots and heads pickers, and a game selector. Each menu method creates a fresh inventory
 * and fills every slot with a filler pane through FillInv. It then overwrites chosen slots with
 * items built by utils_item and opens the inventory for the player. The team and game menus read
 * head owners and labels from the shared main.cfgself configuration. Nothing here reacts to
 * clicks; these methods only lay out items.
 */
package utils;

import Listeners.Youtube_Listener;

import de.Synolia.lobby.main;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Inventare
  
{

	
	
	/**
	 * Shows a 9-slot menu with an on button in slot 2 and an off button in slot 6. Whether the
	 * player is in Youtube_Listener.playerSchutz decides which of the two is replaced by an
	 * enchanted copy to mark the current state.
	 */
	public static void onOpenSchutz(Player p)
	{
		Inventory schild = Bukkit.createInventory(p, 9, "§4You§rTube §6Schild");
		Inventare.FillInv(schild, utils_item.createItem(Material.STAINED_GLASS_PANE, 1, 15, " "));
		schild.setItem(2, utils_item.createItem(Material.STAINED_CLAY, 1, 5, "§aAn"));
		schild.setItem(6, utils_item.createItem(Material.STAINED_CLAY, 1, 14, "§4Aus"));
		// Both slots are first set plain so that exactly one is then swapped for the enchanted
		// version; e.g. a player in playerSchutz sees slot 2 enchanted and slot 6 plain.
		if(Youtube_Listener.playerSchutz.contains(p))
		{
			schild.setItem(2, utils_item.createEffektItem(Material.STAINED_CLAY, Enchantment.KNOCKBACK, 1, 5, "§aAn"));
		}
		else
		{
			schild.setItem(6, utils_item.createEffektItem(Material.STAINED_CLAY, Enchantment.KNOCKBACK, 1, 14, "§4Aus"));
		}
		p.openInventory(schild);
	}

	/**
	 * Builds four player heads whose owners come from config keys Team.kopf1 to Team.kopf4 and
	 * places them on the middle row of a 27-slot menu, in slots 10, 12, 14 and 16.
	 */
	public static void onOpenTeam(Player p)
	{
		FileConfiguration cfg = main.cfgself;
		
		ItemStack kopf1 = new ItemStack(Material.SKULL_ITEM);
		kopf1.setDurability((short) 3);
		// The skull owner is written back to the stack before the meta is read again on the next
		// lines, so the meta that receives the display name already carries the owner.
		SkullMeta smeta = (SkullMeta) kopf1.getItemMeta();
		smeta.setOwner(cfg.getString("Team.kopf1"));
		kopf1.setItemMeta(smeta);
		ItemMeta meta = kopf1.getItemMeta();
		// A missing Team.kopf1 key makes getString return null, which string concatenation turns
		// into the text "null" in the display name.
		meta.setDisplayName("§4Owner§8:§4" + cfg.getString("Team.kopf1"));
		kopf1.setItemMeta(meta);
		
		ItemStack kopf2 = new ItemStack(Material.SKULL_ITEM);
		kopf2.setDurability((short) 3);
		SkullMeta smeta2 = (SkullMeta) kopf2.getItemMeta();
		smeta2.setOwner(cfg.getString("Team.kopf2"));
		kopf2.setItemMeta(smeta2);
		ItemMeta meta2 = kopf2.getItemMeta();
		meta2.setDisplayName("§6Architekt§8:§6" + cfg.getString("Team.kopf2"));
		kopf2.setItemMeta(meta2);
		
		ItemStack kopf3 = new ItemStack(Material.SKULL_ITEM);
		kopf3.setDurability((short) 3);
		SkullMeta smeta3 = (SkullMeta) kopf3.getItemMeta();
		smeta3.setOwner(cfg.getString("Team.kopf3"));
		kopf3.setItemMeta(smeta3);
		ItemMeta meta3 = kopf3.getItemMeta();
		meta3.setDisplayName("§6Architekt§8:§6" + cfg.getString("Team.kopf3"));
		kopf3.setItemMeta(meta3);
		
		ItemStack kopf4 = new ItemStack(Material.SKULL_ITEM);
		kopf4.setDurability((short) 3);
		SkullMeta smeta4 = (SkullMeta) kopf4.getItemMeta();
		smeta4.setOwner(cfg.getString("Team.kopf4"));
		kopf4.setItemMeta(smeta4);
		ItemMeta meta4 = kopf4.getItemMeta();
		meta4.setDisplayName("§bCo-Admin§8:§b" + cfg.getString("Team.kopf4"));
		kopf4.setItemMeta(meta4);
		
		// FillInv runs before the heads are placed because it overwrites every slot; running it
		// afterwards would cover the heads with filler panes.
		Inventory team = Bukkit.createInventory(p, 27, "§6ServerTeam");
		Inventare.FillInv(team, utils_item.createItem(Material.STAINED_GLASS_PANE, 1, 15, " "));
		team.setItem(10, kopf1);
		team.setItem(12, kopf2);
		team.setItem(14, kopf3);
		team.setItem(16, kopf4);
		p.openInventory(team);
	}
	
	
	
	
	
	
	
	
	/**
	 * 27-slot menu with three entries on the middle row, in slots 11, 13 and 15, over filler panes
	 * with data value 4; only this menu and the boots menu use 4, the others use 15.
	 */
	public static void onOpengadgets(Player p)
	{
		Inventory gadgets = Bukkit.createInventory(p, 27, "§ePremium-Gadgets");
		Inventare.FillInv(gadgets, utils_item.createItem(Material.STAINED_GLASS_PANE, 1, 4, " "));
		gadgets.setItem(11, utils_item.createItem(Material.LEATHER_BOOTS, 1, 0, "§6Boots"));
		gadgets.setItem(13, utils_item.createItem(Material.CAKE, 1, 0, "§aComingSoon"));
		gadgets.setItem(15, utils_item.createItem(Material.IRON_HELMET, 1, 0, "§aHeads"));
		p.openInventory(gadgets);
	}
	
	/**
	 * Fills the whole middle row, slots 9 to 17, with nine leather boots dyed by createColorItem,
	 * and puts back arrows at slots 19 and 25 with a remove entry at slot 22. Two boots share
	 * Color.GRAY and two share Color.ORANGE, so only their display names tell them apart.
	 */
	public static void onOpenBoots(Player p)
	{
		Inventory boots = Bukkit.createInventory(p, 27, "§eBoots-Menu");
		Inventare.FillInv(boots, utils_item.createItem(Material.STAINED_GLASS_PANE, 1, 4, " "));
		boots.setItem(9, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.GREEN, 1, 0, "§aHappy"));
		boots.setItem(10, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.RED, 1, 0, "§4Love"));
		boots.setItem(11, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.GRAY, 1, 0, "§rCloud"));
		boots.setItem(12, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.BLUE, 1, 0, "§1Rain"));
		boots.setItem(13, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.ORANGE, 1, 0, "§6Fire"));
		boots.setItem(14, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.GRAY, 1, 0, "§8Smoke"));
		boots.setItem(15, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.SILVER, 1, 0, "§7Ice"));
		boots.setItem(16, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.BLACK, 1, 0, "§cAngry"));
		boots.setItem(17, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.ORANGE, 1, 0, "§6Lava"));
		boots.setItem(19, utils_item.createItem(Material.ARROW, 1, 0, "§6Zurück"));
		boots.setItem(22, utils_item.createItem(Material.REDSTONE, 1, 0, "§6Entfernen"));
		boots.setItem(25, utils_item.createItem(Material.ARROW, 1, 0, "§6Zurück"));
		p.openInventory(boots);
	}
	
	/**
	 * Same layout as the boots menu, except that the middle row holds nine block items and the
	 * filler uses data value 15.
	 */
	public static void onOpenHeads(Player p)
	{
		Inventory heads = Bukkit.createInventory(p, 27, "§aHeads");
		Inventare.FillInv(heads, utils_item.createItem(Material.STAINED_GLASS_PANE, 1, 15, " "));
		heads.setItem(9, utils_item.createItem(Material.MELON_BLOCK, 1, 0, "§aMelone"));
		heads.setItem(10, utils_item.createItem(Material.GLASS, 1, 0, "Glass"));
		heads.setItem(11, utils_item.createItem(Material.EMERALD_BLOCK, 1, 0, "§2Emerald"));
		heads.setItem(12, utils_item.createItem(Material.DIAMOND_BLOCK, 1, 0, "§bDiamant"));
		heads.setItem(13, utils_item.createItem(Material.LAPIS_BLOCK, 1, 0, "§1Lapis"));
		heads.setItem(14, utils_item.createItem(Material.GOLD_BLOCK, 1, 0, "§eGold"));
		heads.setItem(15, utils_item.createItem(Material.HAY_BLOCK, 1, 0, "§6Heu"));
		heads.setItem(16, utils_item.createItem(Material.ICE, 1, 0, "Eis"));
		heads.setItem(17, utils_item.createItem(Material.OBSIDIAN, 1, 0, "§5Obsidian"));
		heads.setItem(19, utils_item.createItem(Material.ARROW, 1, 0, "§4Zurück"));
		heads.setItem(22, utils_item.createItem(Material.REDSTONE, 1, 0, "§6Entfernen"));
		heads.setItem(25, utils_item.createItem(Material.ARROW, 1, 0, "§4Zurück"));
		p.openInventory(heads);
	}
	
	/**
	 * Opens a 45-slot, five-row game selector; unlike the other menus it passes null rather than
	 * the player as the inventory holder.
	 */
	public static void openModi(Player p)
	{
		FileConfiguration cfg = main.cfgself;
		Inventory modi = Bukkit.createInventory(null, 45, "§bWas möchtest du machen?");
		Inventare.FillInv(modi, utils_item.createItem(Material.STAINED_GLASS_PANE, 1, 15, " "));
		// Nether stars overwrite the filler in the three slots around each corner: 0, 1, 9 and 7,
		// 8, 17 at the top, and 27, 36, 37 and 35, 43, 44 further down.
		modi.setItem(0, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		modi.setItem(1, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		modi.setItem(7, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		modi.setItem(8, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		modi.setItem(9, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		modi.setItem(17, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		// Each game name comes from Navi.GameN.Name, with ampersands turned into section signs so
		// the config can hold formatting codes. All six keys must exist: a missing key yields
		// null, and replace then throws a NullPointerException before the menu opens.
		modi.setItem(11, utils_item.createItem(Material.LEATHER_BOOTS, 1, 0, cfg.getString("Navi.Game1.Name").replace("&", "§")));
		modi.setItem(12, utils_item.createItem(Material.DIAMOND_SWORD, 1, 0, cfg.getString("Navi.Game2.Name").replace("&", "§")));
		modi.setItem(14, utils_item.createItem(Material.BREWING_STAND_ITEM, 1, 0, cfg.getString("Navi.Game3.Name").replace("&", "§")));
		modi.setItem(15, utils_item.createItem(Material.GOLD_INGOT, 1, 0, cfg.getString("Navi.Game4.Name").replace("&", "§")));
		modi.setItem(19, utils_item.createItem(Material.IRON_SWORD, 1, 0, cfg.getString("Navi.Game5.Name").replace("&", "§")));
		modi.setItem(22, utils_item.createItem(Material.MAGMA_CREAM, 1, 0, "§bSpawn"));
		modi.setItem(25, utils_item.createItem(Material.BED, 1, 0, cfg.getString("Navi.Game6.Name").replace("&", "§")));
		modi.setItem(29, utils_item.createItem(Material.ANVIL, 1, 0, "§aComingSoon"));
		modi.setItem(30, utils_item.createItem(Material.ANVIL, 1, 0, "§aComingSoon"));
		modi.setItem(32, utils_item.createItem(Material.ANVIL, 1, 0, "§aComingSoon"));
		modi.setItem(33, utils_item.createItem(Material.ANVIL, 1, 0, "§aComingSoon"));
		modi.setItem(27, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		modi.setItem(35, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		modi.setItem(36, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		modi.setItem(37, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		modi.setItem(43, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		modi.setItem(44, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
		p.openInventory(modi);
	}
	
	/**
	 * Puts the same ItemStack into every slot from 0 to getSize() minus 1, e.g. slots 0 to 26 for
	 * a 27-slot menu; callers run it first and then overwrite only the slots they need.
	 */
	public static void FillInv(Inventory inv, ItemStack filling)
	{
		for(int i = 0; i < inv.getSize(); i++)
		{
			inv.setItem(i, filling);
		}
	}
}
