// Stand-in for a player on a server (no registry serves a Minecraft server): what the plug-in does to it is printed.
package standin;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class StandInPlayer implements Player {
	private final StandInServer server;
	private final String name;
	private final Set<String> permissions;
	final StandInInventory inventory;
	private final Set<String> hidden = new LinkedHashSet<String>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	StandInInventory open;
	Location location;
	int heldSlot;
	boolean sneaking;
	private boolean allowFlight, flying;
	/**
	 * Always survival, unlike a server, where getGameMode reports the player's current mode.
	 */
	private final GameMode gameMode = GameMode.SURVIVAL;
	private String displayName, listName;
	private int level, food = 20, fireTicks;
	private double healthScale = 20;

	StandInPlayer(StandInServer server, String name, Collection<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = new HashSet<String>(permissions);
		this.inventory = new StandInInventory(this, "container.inventory", 36);
		this.location = new Location(server.world, 0.5, 64, 0.5, 0, 0);
		this.displayName = this.listName = name;
	}

	void say(String what) {
		server.out.println("[" + name + "] " + what);
	}

	@Override
	public void sendMessage(String message) {
		say("message: " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only the names given at join count; a server would also grant an operator's permissions
		// and the defaults declared in plugin.yml.
		return permissions.contains(permission);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Location getLocation() {
		// The player's own Location object, not a copy as on a server, so a caller that changes it
		// moves the player.
		return location;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public boolean teleport(Location to) {
		// No PlayerTeleportEvent fires here, unlike on a server.
		location = to;
		say("teleport " + to);
		return true;
	}

	@Override
	public void setVelocity(Vector velocity) {
		say("velocity " + velocity);
	}

	@Override
	public void playSound(Location at, Sound sound, float volume, float pitch) {
		say("sound " + sound);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public InventoryView openInventory(Inventory menu) {
		open = (StandInInventory) menu;
		say("menu " + open.describe());
		return new InventoryView(menu);
	}

	@Override
	public void closeInventory() {
		if (open != null)
			say("menu closed");
		open = null;
	}

	/** Hiding oneself does nothing, as on a server. */
	@Override
	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player.getName()))
			say("hides " + player.getName());
	}

	@Override
	public void showPlayer(Player player) {
		if (hidden.remove(player.getName()))
			say("sees " + player.getName());
	}

	@Override
	public boolean performCommand(String command) {
		return server.dispatch(this, command);
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
		say("display name " + name);
	}

	@Override
	public void setPlayerListName(String name) {
		listName = name;
		say("tab-list name " + name);
	}

	@Override
	public void setHealthScale(double scale) {
		healthScale = scale;
		say("health scale " + scale);
	}

	@Override
	public void setFoodLevel(int value) {
		food = value;
		say("food " + value);
	}

	@Override
	public void setLevel(int level) {
		this.level = level;
		say("level " + level);
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		// An effect of the same type is replaced here; Bukkit's one-argument form leaves the old
		// one and returns false.
		effects.put(effect.getType(), effect);
		say("effect " + effect);
		return true;
	}

	@Override
	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null)
			say("effect removed: " + type.getName());
	}

	@Override
	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<PotionEffect>(effects.values());
	}

	@Override
	public boolean isSneaking() {
		return sneaking;
	}

	@Override
	public void setFireTicks(int ticks) {
		fireTicks = ticks;
		say("fire " + ticks);
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	boolean getAllowFlight() {
		return allowFlight;
	}

	/** Taking flight away ends flying too. */
	@Override
	public void setAllowFlight(boolean flight) {
		if (flight != allowFlight)
			say(flight ? "may fly" : "may not fly");
		allowFlight = flight;
		if (!flight)
			setFlying(false);
	}

	@Override
	public void setFlying(boolean value) {
		// Flying is set even while flight is not allowed; Bukkit throws IllegalArgumentException
		// for that.
		if (value != flying)
			say(value ? "flying" : "not flying");
		flying = value;
	}

	/** Only on a channel that the plug-in registered; printed as the strings written with writeUTF. */
	@Override
	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		server.checkChannel(channel);
		StringBuilder text = new StringBuilder();
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		try {
			while (in.available() > 0)
				text.append(' ').append(in.readUTF());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		say("plugin message " + channel + ":" + text);
	}

	void look() {
		say("at " + location + ", " + gameMode + ", level " + level + ", food " + food + ", health scale " + healthScale
				+ ", fire " + fireTicks + (allowFlight ? ", may fly" : "") + (flying ? ", flying" : "")
				+ (sneaking ? ", sneaking" : ""));
		say("display name " + displayName + ", tab-list name " + listName + ", effects " + effects.values()
				+ ", hides " + hidden);
		say("inventory " + inventory.describe() + ", held slot " + heldSlot + ", boots " + inventory.getBoots()
				+ ", helmet " + inventory.getHelmet());
		if (open != null)
			say("menu " + open.describe());
	}
}
