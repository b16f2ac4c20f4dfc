// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit;

/**
 * No equals here; Bukkit's Color compares by value.
 */
public final class Color {
	public static final Color GREEN = new Color(0x008000), RED = new Color(0xFF0000), GRAY = new Color(0x808080),
			BLUE = new Color(0x0000FF), ORANGE = new Color(0xFFA500), SILVER = new Color(0xC0C0C0),
			BLACK = new Color(0x000000);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	@Override
	public String toString() {
		return String.format("#%06X", rgb);
	}
}
