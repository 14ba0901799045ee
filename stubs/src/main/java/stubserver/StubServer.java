// Stand-in for the Minecraft server (not rebuilt here): loads the plugin from plugin.yml, lets named players join and type on the console.
package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server, PluginManager, HelpMap {

	/** The server's own commands: they have help topics, but this stand-in does not run them. */
	private static final List<String> SERVER_COMMANDS = Arrays.asList("help", "?", "plugins", "pl", "version", "ver", "about",
			"icanhasbukkit", "reload", "rl", "me", "tell");

	public final List<String> log = new ArrayList<>();
	public final List<Listener> listeners = new ArrayList<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	private final PrintStream out;
	private final World world = () -> "world";
	private final Map<String, StubPlayer> online = new LinkedHashMap<>();
	private final Set<String> played = new HashSet<>();
	private final Set<String> ops = new HashSet<>();
	private JavaPlugin plugin;
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			print("[console] " + message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};

	/** Starts the server with the plugin; each line it prints goes to the log and to out, unless out is null. */
	public StubServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
		load();
	}

	public static void main(String[] args) throws IOException {
		StubServer server = new StubServer(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.handle(line.trim());
			} catch (RuntimeException e) {
				server.print("* not understood: " + e);
			}
		}
		server.plugin.onDisable();
	}

	void print(String line) {
		log.add(line);
		if (out != null) {
			out.println(line);
		}
	}

	public static String where(Location location) {
		return location.getWorld().getName() + " " + location.getX() + " " + location.getY() + " " + location.getZ()
				+ " yaw " + location.getYaw() + " pitch " + location.getPitch();
	}

	/** Reads plugin.yml, loads the main class in a class loader of its own, as a real server does, and enables it. */
	@SuppressWarnings("unchecked")
	private void load() {
		try {
			URL yml = getClass().getClassLoader().getResource("plugin.yml");
			Map<String, Object> description;
			try (InputStream in = yml.openStream()) {
				description = new Yaml().load(in);
			}
			String main = (String) description.get("main");
			String pluginPackage = main.substring(0, main.lastIndexOf('.') + 1);
			ClassLoader loader = new URLClassLoader(new URL[] {new URL(yml, ".")}, getClass().getClassLoader()) {
				@Override
				protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
					if (!name.startsWith(pluginPackage)) {
						return super.loadClass(name, resolve);
					}
					synchronized (getClassLoadingLock(name)) {
						Class<?> loaded = findLoadedClass(name);
						return loaded != null ? loaded : findClass(name);
					}
				}
			};
			Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
			for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
				PluginCommand command = new PluginCommand(entry.getKey());
				commands.put(entry.getKey(), command);
				if (entry.getValue() != null && entry.getValue().get("aliases") != null) {
					for (Object alias : (List<Object>) entry.getValue().get("aliases")) {
						commands.put(alias.toString(), command);
					}
				}
			}
			plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
			plugin.onEnable();
			print("* " + description.get("name") + " " + description.get("version") + " enabled");
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("the plugin does not load", e);
		}
	}

	/** One console line: join NAME, quit NAME, op NAME, move NAME X Y Z [YAW PITCH], NAME /command, or /command. */
	public void handle(String line) {
		String[] word = line.split(" ");
		String name = word.length < 2 ? "" : word[word[0].matches("join|quit|op|move") ? 1 : 0];
		StubPlayer player = getPlayer(name);
		if (line.startsWith("/")) {
			dispatch(console, line.substring(1));
		} else if (word[0].equals("join") && player == null) {
			join(name);
		} else if (word[0].equals("op")) {
			ops.add(name.toLowerCase());
			print("* " + name + " is op");
		} else if (player == null) {
			print("* not understood, or no such player online: " + line);
		} else if (word[0].equals("quit")) {
			quit(player);
		} else if (word[0].equals("move") && word.length >= 5) {
			player.location = new Location(world, Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4]));
			if (word.length == 7) {
				player.location.setYaw(Float.parseFloat(word[5]));
				player.location.setPitch(Float.parseFloat(word[6]));
			}
			print("* " + player.getName() + " walked to " + where(player.location));
		} else if (word[1].startsWith("/")) {
			PlayerCommandPreprocessEvent event = call(new PlayerCommandPreprocessEvent(player, line.substring(name.length() + 1)));
			if (!event.isCancelled()) {
				dispatch(player, event.getMessage().substring(1));
			}
		} else {
			print("* not understood: " + line);
		}
	}

	private void dispatch(CommandSender sender, String typed) {
		String[] word = typed.split(" ");
		PluginCommand command = commands.get(word[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			// The boolean that onCommand returns is ignored. Bukkit sends the command's usage text
			// when it is false, so that text never appears here.
			command.getExecutor().onCommand(sender, command, word[0], Arrays.copyOfRange(word, 1, word.length));
		} catch (RuntimeException e) {
			print("* " + e);
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	private <T extends Event> T call(T event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in registration order, ignoring the priority and ignoreCancelled
				// settings that Bukkit honours. Only public methods are found, where Bukkit also
				// finds private handlers. A handler with no parameter throws here instead of being
				// rejected at registration.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return event;
	}

	private void join(String name) {
		// Every player, new or returning, appears at 0 64 0, where a real server uses the saved
		// position or the world spawn.
		StubPlayer player = new StubPlayer(this, name, !played.add(name.toLowerCase()), new Location(world, 0, 64, 0));
		online.put(name.toLowerCase(), player);
		print("* " + name + " joined");
		String message = call(new PlayerJoinEvent(player, "§e" + name + " joined the game.")).getJoinMessage();
		if (message != null && !message.isEmpty()) {
			broadcastMessage(message);
		}
	}

	void quit(StubPlayer player) {
		String message = call(new PlayerQuitEvent(player, "§e" + player.getName() + " left the game.")).getQuitMessage();
		online.remove(player.getName().toLowerCase());
		print("* " + player.getName() + " left");
		if (message != null && !message.isEmpty()) {
			broadcastMessage(message);
		}
	}

	boolean isOp(String name) {
		return ops.contains(name.toLowerCase());
	}

	@Override
	public StubPlayer getPlayer(String name) {
		// Only an exact, case-insensitive name matches. Bukkit.getPlayer on a real server also
		// accepts the start of an online player's name, so commands that take partial names behave
		// differently.
		return online.get(name.toLowerCase());
	}

	@Override
	public Collection<StubPlayer> getOnlinePlayers() {
		return new ArrayList<>(online.values());
	}

	@Override
	public int broadcastMessage(String message) {
		for (StubPlayer player : online.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return online.size();
	}

	@Override
	public void reload() {
		plugin.onDisable();
		listeners.clear();
		commands.clear();
		print("* reload");
		load();
	}

	@Override
	public World getWorld(String name) {
		// Case-sensitive here; Bukkit matches world names ignoring case.
		return world.getName().equals(name) ? world : null;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	@Override
	public HelpMap getHelpMap() {
		return this;
	}

	@Override
	public HelpTopic getHelpTopic(String topicName) {
		String name = topicName.startsWith("/") ? topicName.substring(1).toLowerCase() : null;
		return commands.containsKey(name) || SERVER_COMMANDS.contains(name) ? new HelpTopic() {
		} : null;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		// Case-sensitive here, unlike Bukkit, which lowercases the name first.
		return commands.get(name);
	}
}
