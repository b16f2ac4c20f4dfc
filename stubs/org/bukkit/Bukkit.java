// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.messaging.Messenger;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Replaces the server on every call, unlike Bukkit, which refuses a second one.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Messenger getMessenger() {
		return server.getMessenger();
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return server.createInventory(owner, size, title);
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
