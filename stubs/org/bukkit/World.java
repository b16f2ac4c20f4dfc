// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
	String getName();

	Block getBlockAt(int x, int y, int z);

	void playEffect(Location location, Effect effect, int data);
}
