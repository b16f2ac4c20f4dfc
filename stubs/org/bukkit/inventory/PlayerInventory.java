// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	ItemStack getBoots();

	void setBoots(ItemStack boots);

	void setHelmet(ItemStack helmet);

	void setArmorContents(ItemStack[] items);
}
