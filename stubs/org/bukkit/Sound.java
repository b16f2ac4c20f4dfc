// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit;

public enum Sound {
	ENDERMAN_TELEPORT
}
