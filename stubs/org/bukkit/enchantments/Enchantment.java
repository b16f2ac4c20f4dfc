// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment ARROW_FIRE = new Enchantment("ARROW_FIRE"), KNOCKBACK = new Enchantment("KNOCKBACK");

	private final String name;

	private Enchantment(String name) {
		this.name = name;
	}

	/**
	 * Bukkit's Enchantment.toString also shows the numeric id; this one gives the name alone.
	 */
	@Override
	public String toString() {
		return name;
	}
}
