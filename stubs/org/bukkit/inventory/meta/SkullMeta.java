// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
	boolean setOwner(String owner);
}
