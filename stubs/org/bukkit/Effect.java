// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit;

public enum Effect {
	HAPPY_VILLAGER, HEART, CLOUD, WATERDRIP, FLAME, SMOKE, SNOW_SHOVEL, VILLAGER_THUNDERCLOUD, LAVA_POP
}
