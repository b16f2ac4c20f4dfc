// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit;

import java.util.Locale;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	/** The unit vector of the view: yaw 0 looks along +Z, yaw 90 along -X, pitch 90 down. */
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad),
				Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public Vector toVector() {
		return new Vector(x, y, z);
	}

	/**
	 * Ignores the worlds, unlike Bukkit, which throws when the two locations lie in different
	 * worlds or a world is null.
	 */
	public double distance(Location other) {
		return toVector().subtract(other.toVector()).length();
	}

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "%s %.2f %.2f %.2f %.1f %.1f", world == null ? null : world.getName(),
				x, y, z, yaw, pitch);
	}
}
