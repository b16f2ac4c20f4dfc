// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.inventory;

public interface Inventory {
	String getTitle();

	int getSize();

	void setItem(int index, ItemStack item);

	void clear();
}
