/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package standin;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * The server, run in the current folder: it loads the plugins, fires events, runs commands and
 * counts ticks for the scheduler. It also stands as the plugin manager, scheduler, scoreboard
 * manager, help map and console.
 */
public class StandInServer implements Server, PluginManager, BukkitScheduler, ScoreboardManager, HelpMap, ConsoleCommandSender {
	private final PrintStream out;
	private final StandInWorld world = new StandInWorld("world");
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<Class<?>, List<Consumer<Event>>> handlers = new HashMap<>();
	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Loads every plugins/*.jar and each extra folder or jar by its plugin.yml, then enables them. */
	public void start(File... extra) throws Exception {
		List<File> sources = new ArrayList<>();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		if(jars != null) {
			sources.addAll(Arrays.asList(jars));
		}
		sources.addAll(Arrays.asList(extra));
		for(File source : sources) {
			load(source);
		}
		for(JavaPlugin plugin : plugins) {
			plugin.onEnable();
		}
	}

	@SuppressWarnings("unchecked")
	private void load(File source) throws Exception {
		URLClassLoader loader = new OwnFirst(source.toURI().toURL(), getClass().getClassLoader());
		Map<String, Object> description;
		try(InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File("plugins", name), declared == null ? Collections.<String>emptySet() : declared.keySet());
		commands.putAll(plugin.getCommands());
		plugins.add(plugin);
	}

	/** Disables the plugins. */
	public void stop() {
		for(JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** One tick: the tasks that are due run, in the order they were scheduled. */
	public void tick() {
		tick++;
		for(Task task : new ArrayList<>(tasks)) {
			if(task.due <= tick) {
				if(task.period > 0) {
					task.due += task.period;
				}else {
					tasks.remove(task);
				}
				try {
					task.run.run();
				} catch(RuntimeException e) {
					e.printStackTrace(out);
				}
			}
		}
	}

	public CraftPlayer join(String name, boolean op, Collection<String> permissions) {
		CraftPlayer player = new CraftPlayer(this, name, op, permissions, world.spawn(), new Board());
		players.put(name.toLowerCase(), player);
		PlayerJoinEvent event = fire(new PlayerJoinEvent(player, "§e" + name + " joined the game"));
		if(event.getJoinMessage() != null) {
			broadcastMessage(event.getJoinMessage());
		}
		return player;
	}

	public void quit(CraftPlayer player) {
		PlayerQuitEvent event = fire(new PlayerQuitEvent(player, "§e" + player.getName() + " left the game"));
		players.remove(player.getName().toLowerCase());
		if(event.getQuitMessage() != null) {
			broadcastMessage(event.getQuitMessage());
		}
	}

	/** A player's typed line: a command when it starts with '/', else chat. */
	public void say(CraftPlayer player, String text) {
		if(text.startsWith("/")) {
			// Dispatches the typed text as it was. Spigot dispatches the event's message instead,
			// so a handler that rewrites the command is ignored here.
			if(!fire(new PlayerCommandPreprocessEvent(player, text)).isCancelled()) {
				dispatch(player, text.substring(1));
			}
		}else {
			AsyncPlayerChatEvent event = fire(new AsyncPlayerChatEvent(player));
			if(!event.isCancelled()) {
				broadcastMessage(String.format(event.getFormat(), player.getName(), text));
			}
		}
	}

	/** Runs "label args..." as sender: the executor of the command declared by that label. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			// The executor is called directly. Bukkit's PluginCommand first checks the command's
			// permission, and when the executor returns false it sends the usage message. This
			// stub does neither.
			command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch(RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace(out);
		}
	}

	/** Runs the handlers of the event's class in the order they were registered. */
	public <T extends Event> T fire(T event) {
		// Handlers run only in the order they were registered. Bukkit orders them by EventPriority
		// and skips handlers marked ignoreCancelled once an event is cancelled.
		for(Consumer<Event> handler : handlers.getOrDefault(event.getClass(), Collections.<Consumer<Event>>emptyList())) {
			handler.accept(event);
		}
		return event;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.computeIfAbsent(method.getParameterTypes()[0], type -> new ArrayList<>()).add(event -> {
					try {
						method.invoke(listener, event);
					} catch(InvocationTargetException e) {
						out.println("Could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName());
						e.getCause().printStackTrace(out);
					} catch(IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				});
			}
		}
	}

	/** A line for that player to see. */
	public void tell(CraftPlayer player, String text) {
		out.println("[" + player.getName() + "] " + text);
	}

	public StandInWorld getWorld() {
		return world;
	}

	public Collection<CraftPlayer> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public ScoreboardManager getScoreboardManager() {
		return this;
	}

	public HelpMap getHelpMap() {
		return this;
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Menu(size, title);
	}

	public int broadcastMessage(String message) {
		Collection<CraftPlayer> online = getOnlinePlayers();
		for(Player player : online) {
			player.sendMessage(message);
		}
		sendMessage(message);
		return online.size();
	}

	public CraftPlayer getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Scoreboard getNewScoreboard() {
		return new Board();
	}

	/** A topic "/name" for each declared command. */
	public HelpTopic getHelpTopic(String name) {
		return name.startsWith("/") && commands.containsKey(name.substring(1).toLowerCase()) ? new HelpTopic() {
		} : null;
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		runTaskTimer(plugin, task, delay, period);
		// The id returned is the current count of scheduled tasks. Bukkit gives each task its own
		// id, but this count can repeat after tasks finish and are removed.
		return tasks.size();
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		Task scheduled = new Task(task, tick + delay, period);
		tasks.add(scheduled);
		return scheduled;
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, 0);
	}

	public void sendMessage(String message) {
		out.println(message);
	}

	public String getName() {
		return "CONSOLE";
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public boolean isOp() {
		return true;
	}

	static class Task implements BukkitTask {
		final Runnable run;
		long due;
		final long period;

		Task(Runnable run, long due, long period) {
			this.run = run;
			this.due = due;
			this.period = period;
		}
	}

	/** Finds a plugin's own classes in its jar or folder before it asks the server's loader. */
	static class OwnFirst extends URLClassLoader {
		OwnFirst(URL source, ClassLoader parent) {
			super(new URL[] {source}, parent);
		}

		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized(getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if(loaded != null) {
					return loaded;
				}
				try {
					return findClass(name);
				} catch(ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		}
	}
}
