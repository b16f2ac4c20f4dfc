// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.potion;

public class PotionEffectType {
	public static final PotionEffectType ABSORPTION = new PotionEffectType("ABSORPTION");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
