// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	Material getType();
}
