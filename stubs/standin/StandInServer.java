// Stand-in for a Minecraft server running Bukkit 1.8, which no registry serves: it loads the plug-in
// from plugin.yml, passes events to its handlers, runs its commands and tasks, and reads console
// actions from standard input that play the part of the players.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, Messenger {
	static final String ACTIONS = "Actions: join P [PERM...], quit P, chat P LINE, use P SLOT, click P SLOT,"
			+ " move P X Y Z [YAW PITCH], sneak P on|off, jump P, block X Y Z MATERIAL, give P SLOT MATERIAL NAME,"
			+ " tick [N], look P";
	private static final List<String> PLAYER_ACTIONS = Arrays.asList("quit", "chat", "use", "click", "move", "sneak",
			"jump", "give", "look");

	final PrintStream out;
	final StandInWorld world = new StandInWorld(this, "world");
	private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	private final List<Handler> handlers = new ArrayList<Handler>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Set<String> channels = new HashSet<String>();
	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;

	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.load();
		server.out.println(ACTIONS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			server.action(line);
	}

	/** Reads plugin.yml from the class path, declares its commands, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public void load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		for (Map.Entry<String, Map<String, Object>> declared : ((Map<String, Map<String, Object>>) description
				.get("commands")).entrySet()) {
			Object usage = declared.getValue() == null ? null : declared.getValue().get("usage");
			String name = declared.getKey();
			// Aliases of a command are not read, so only its declared name dispatches, unlike on a
			// server.
			commands.put(name, new PluginCommand(name, usage != null ? usage.toString() : "/" + name));
		}
		out.println("Enabling " + description.get("name") + " " + description.get("version"));
		((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance())
				.onEnable();
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Messenger getMessenger() {
		return this;
	}

	@Override
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Any size is taken here, while Bukkit rejects a size that is not a multiple of 9; the
		// owner argument is ignored.
		return new StandInInventory(null, title, size);
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableCollection(players.values());
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	@Override
	public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
		channels.add(channel);
	}

	void checkChannel(String channel) {
		if (!channels.contains(channel))
			throw new IllegalArgumentException("Plugin channel not registered: " + channel);
	}

	/** Every public method marked @EventHandler whose one parameter is an event. */
	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found; Bukkit also takes the listener class's own non-public
		// methods, so a private handler never runs here.
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				handlers.add(new Handler(listener, method));
	}

	/**
	 * Every handler of the event's type, in order of registration, cancelled or not; a handler's
	 * exception is printed and the others still run.
	 */
	public <T extends Event> T callEvent(T event) {
		// Handlers run in order of registration alone; Bukkit sorts them by priority first.
		for (Handler handler : handlers)
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException e) {
					out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.method);
					e.getCause().printStackTrace(out);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		return event;
	}

	/** A command line without its slash; an executor that returns false makes the server send the usage. */
	boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		// A command with no executor counts as unknown here; in Bukkit the owning plug-in is the
		// default executor, so this case does not arise.
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			// The usage is sent as it stands; Bukkit replaces <command> in it with the label and
			// sends each line as its own message.
			if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage(command.getUsage());
		} catch (RuntimeException e) {
			e.printStackTrace(out);
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
		return true;
	}

	public BukkitTask schedule(Runnable runnable, long delay, long period) {
		Task task = new Task(runnable, currentTick + delay, period);
		tasks.add(task);
		return task;
	}

	/** One tick: runs the tasks that are due; a task's exception is printed and the task goes on. */
	void tick() {
		currentTick++;
		for (Task task : new ArrayList<Task>(tasks))
			if (!task.cancelled && task.next <= currentTick) {
				task.next = currentTick + task.period;
				try {
					task.runnable.run();
				} catch (RuntimeException e) {
					e.printStackTrace(out);
				}
			}
		tasks.removeIf(task -> task.cancelled);
	}

	/** One console action; a wrong one is answered with what went wrong. */
	public void action(String line) {
		String[] a = line.trim().split(" +");
		try {
			StandInPlayer p = players.get(a.length > 1 ? a[1] : "");
			if (p == null && PLAYER_ACTIONS.contains(a[0]))
				throw new IllegalArgumentException("no player " + (a.length > 1 ? a[1] : "named"));
			switch (a[0]) {
			case "join":
				p = new StandInPlayer(this, a[1], Arrays.asList(a).subList(2, a.length));
				players.put(a[1], p);
				PlayerJoinEvent join = callEvent(new PlayerJoinEvent(p, "§e" + a[1] + " joined the game"));
				if (join.getJoinMessage() != null)
					out.println(join.getJoinMessage());
				break;
			case "quit":
				PlayerQuitEvent quit = callEvent(new PlayerQuitEvent(p, "§e" + a[1] + " left the game"));
				if (quit.getQuitMessage() != null)
					out.println(quit.getQuitMessage());
				players.remove(a[1]);
				break;
			case "chat":
				String message = line.trim().split(" +", 3)[2];
				// Plain chat fires no event here, where a server fires AsyncPlayerChatEvent before
				// printing the line.
				if (!message.startsWith("/"))
					out.println("<" + a[1] + "> " + message);
				else if (!callEvent(new PlayerCommandPreprocessEvent(p, message)).isCancelled())
					dispatch(p, message.substring(1));
				break;
			case "use":
				p.heldSlot = Integer.parseInt(a[2]);
				callEvent(new PlayerInteractEvent(p, p.inventory.getItem(p.heldSlot)));
				break;
			case "click":
				StandInInventory clicked = p.open != null ? p.open : p.inventory;
				int slot = Integer.parseInt(a[2]);
				// a negative slot is a click outside the window, which carries no item
				boolean cancelled = callEvent(new InventoryClickEvent(clicked, p, slot < 0 ? null : clicked.getItem(slot))).isCancelled();
				p.say("click in \"" + clicked.getTitle() + "\" slot " + slot + (cancelled ? " cancelled" : " allowed"));
				break;
			case "move":
				float yaw = a.length > 6 ? Float.parseFloat(a[5]) : p.location.getYaw();
				float pitch = a.length > 6 ? Float.parseFloat(a[6]) : p.location.getPitch();
				p.location = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]),
						Double.parseDouble(a[4]), yaw, pitch);
				// Cancelling this event changes nothing here; a server would put the player back
				// where the move began.
				callEvent(new PlayerMoveEvent(p));
				break;
			case "sneak":
				p.sneaking = a[2].equals("on");
				break;
			case "jump":
				if (!p.getAllowFlight())
					p.say("may not fly, so a jump toggles nothing");
				else if (!callEvent(new PlayerToggleFlightEvent(p)).isCancelled())
					p.setFlying(true);
				break;
			case "block":
				world.setType(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]),
						Material.valueOf(a[4].toUpperCase()));
				break;
			case "give":
				ItemStack item = new ItemStack(Material.valueOf(a[3].toUpperCase()));
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(line.trim().split(" +", 5)[4]);
				item.setItemMeta(meta);
				p.inventory.setItem(Integer.parseInt(a[2]), item);
				break;
			case "tick":
				for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--)
					tick();
				break;
			case "look":
				p.look();
				break;
			default:
				out.println(ACTIONS);
			}
		} catch (RuntimeException e) {
			out.println("Cannot do \"" + line.trim() + "\": " + e);
		}
	}

	private static final class Handler {
		final Listener listener;
		final Method method;

		Handler(Listener listener, Method method) {
			this.listener = listener;
			this.method = method;
		}
	}

	private static final class Task implements BukkitTask {
		final Runnable runnable;
		final long period;
		long next;
		boolean cancelled;

		Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}

		@Override
		public void cancel() {
			cancelled = true;
		}
	}
}
