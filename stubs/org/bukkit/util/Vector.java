// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.util;

import java.util.Locale;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public Vector subtract(Vector v) {
		x -= v.x;
		y -= v.y;
		z -= v.z;
		return this;
	}

	public double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	public Vector normalize() {
		return multiply(1 / length());
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	/**
	 * Bukkit joins the unrounded values with commas alone; this rounds each to two places.
	 */
	@Override
	public String toString() {
		// + 0.0 prints -0.0 as 0.00
		return String.format(Locale.ROOT, "%.2f, %.2f, %.2f", x + 0.0, y + 0.0, z + 0.0);
	}
}
