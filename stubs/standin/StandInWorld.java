// Stand-in for a server's world (no registry serves a Minecraft server): blocks by place, and effects printed.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

/** A flat world: grass below y 64 and air from there up, until the console places a block. */
public class StandInWorld implements World {
	private final StandInServer server;
	private final String name;
	private final Map<String, Material> blocks = new HashMap<String, Material>();

	StandInWorld(StandInServer server, String name) {
		this.server = server;
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Block getBlockAt(int x, int y, int z) {
		Material placed = blocks.get(x + " " + y + " " + z);
		Material type = placed != null ? placed : y < 64 ? Material.GRASS : Material.AIR;
		return () -> type;
	}

	void setType(int x, int y, int z, Material type) {
		blocks.put(x + " " + y + " " + z, type);
	}

	/**
	 * Only prints a line to the server's output, unlike Bukkit, which plays the effect to players
	 * near the location.
	 */
	@Override
	public void playEffect(Location location, Effect effect, int data) {
		server.out.println("[" + name + "] effect " + effect + " at " + location);
	}
}
