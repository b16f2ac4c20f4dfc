// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short durability;
	private Meta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy, as on a server: a change counts once setItemMeta stores it. */
	public ItemMeta getItemMeta() {
		return meta == null ? new Meta() : meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		// Null throws here, where Bukkit clears the meta; and any meta is kept for any type, where
		// Bukkit refuses one that does not fit.
		meta = ((Meta) itemMeta).clone();
		return true;
	}

	@Override
	public String toString() {
		return type + (durability != 0 ? ":" + durability : "") + (amount != 1 ? " x" + amount : "")
				+ (meta == null ? "" : meta.toString());
	}

	/**
	 * One class serves every material, so casting to SkullMeta or LeatherArmorMeta never fails,
	 * unlike Bukkit.
	 */
	private static class Meta implements SkullMeta, LeatherArmorMeta, Cloneable {
		private String displayName, owner;
		private Color color;
		private Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

		@Override
		public boolean hasDisplayName() {
			return displayName != null;
		}

		@Override
		public String getDisplayName() {
			return displayName;
		}

		@Override
		public void setDisplayName(String name) {
			displayName = name;
		}

		@Override
		public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
			enchants.put(ench, level);
			return true;
		}

		@Override
		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}

		@Override
		public void setColor(Color color) {
			this.color = color;
		}

		@Override
		public Meta clone() {
			try {
				Meta copy = (Meta) super.clone();
				copy.enchants = new LinkedHashMap<Enchantment, Integer>(enchants);
				return copy;
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}

		@Override
		public String toString() {
			return (displayName == null ? "" : " \"" + displayName + "\"") + (enchants.isEmpty() ? "" : " " + enchants)
					+ (owner == null ? "" : " owner " + owner) + (color == null ? "" : " " + color);
		}
	}
}
