/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * The stand-in's start: a server in the current folder that ticks 20 times a second and takes one
 * typed line a tick (see the README for the lines).
 */
public class Console {
	private final StandInServer server;
	private final PrintStream out;
	private final Queue<Typed> lines = new ConcurrentLinkedQueue<>();
	private long wait;
	private boolean running = true;

	public Console(StandInServer server, PrintStream out) {
		this.server = server;
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		StandInServer server = new StandInServer(out);
		server.start(Arrays.stream(args).map(File::new).toArray(File[]::new));
		Console console = new Console(server, out);
		Thread reader = new Thread(() -> {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
				for(String line = in.readLine(); line != null; line = in.readLine()) {
					console.type(line);
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
			console.type("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while(console.tick()) {
			// A fixed 50 ms sleep after each tick's work, so ticks come slower than a server's 20
			// a second when work takes time.
			Thread.sleep(50);
		}
	}

	/** A line typed now, to be taken on a later tick. */
	public void type(String line) {
		lines.add(new Typed(line));
	}

	/** Whether no typed line or wait is left. */
	public boolean idle() {
		return lines.isEmpty() && wait == 0;
	}

	/** One tick: the tasks due, then the next typed line unless a wait holds it; false once stopped. */
	public boolean tick() {
		server.tick();
		if(wait > 0) {
			wait--;
		}else if(!lines.isEmpty()) {
			Typed typed = lines.poll();
			try {
				handle(typed);
			} catch(RuntimeException e) {
				out.println("could not take the line \"" + typed.line + "\": " + e);
			}
		}
		return running;
	}

	private void handle(Typed typed) {
		String[] words = typed.line.trim().split(" ", 3);
		CraftPlayer player = words.length > 1 ? server.getPlayer(words[1]) : null;
		if(player != null) {
			// Ping is the milliseconds the typed line waited before its tick, not a network round
			// trip as on a server.
			player.getHandle().ping = (int) ((System.nanoTime() - typed.read) / 1000000);
		}
		switch(words[0]) {
		case "join":
			boolean op = words.length > 2 && words[2].equals("op");
			server.join(words[1], op, words.length > 2 && !op ? Arrays.asList(words[2].split(",")) : Collections.<String>emptyList());
			break;
		case "quit":
			server.quit(player);
			break;
		case "say":
			server.say(player, words[2]);
			break;
		case "use":
			server.fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(Integer.parseInt(words[2]))));
			break;
		case "click":
			click(player, Integer.parseInt(words[2]));
			break;
		case "place":
			report(player, server.fire(new BlockPlaceEvent(player)));
			break;
		case "break":
			report(player, server.fire(new BlockBreakEvent(player)));
			break;
		case "drop":
			report(player, server.fire(new PlayerDropItemEvent(player)));
			break;
		case "pickup":
			report(player, server.fire(new PlayerPickupItemEvent(player)));
			break;
		case "damage":
		case "hunger":
			if(!report(player, server.fire(words[0].equals("damage") ? new EntityDamageEvent(player) : new FoodLevelChangeEvent(player)))) {
				player.lose(words[0].equals("damage"));
			}
			break;
		case "die":
			String message = server.fire(new PlayerDeathEvent(player, player.getName() + " died")).getDeathMessage();
			out.println(message == null ? "no death message" : message);
			break;
		case "rain":
		case "sun":
			if(!report(null, server.fire(new WeatherChangeEvent(words[0].equals("rain"))))) {
				server.getWorld().rain = words[0].equals("rain");
			}
			out.println("weather: " + (server.getWorld().rain ? "rain" : "clear"));
			break;
		case "show":
			for(String line : player.screen()) {
				server.tell(player, line);
			}
			break;
		case "wait":
			wait = Long.parseLong(words[1]) - 1;
			break;
		case "stop":
			server.stop();
			running = false;
			break;
		default:
			server.dispatch(server, typed.line.trim());
		}
	}

	/** A click on a slot of the menu open, or of the player's own inventory; one not denied takes the item. */
	private void click(CraftPlayer player, int slot) {
		Inventory inventory = player.getOpenInventory();
		ItemStack item = inventory.getItem(slot);
		InventoryClickEvent event = server.fire(new InventoryClickEvent(player, inventory, item));
		if(event.getResult() == Event.Result.DENY) {
			server.tell(player, "click denied");
		}else {
			inventory.setItem(slot, null);
			server.tell(player, "takes " + item);
		}
	}

	/** Prints whether the event (of that player, if any) went through; true when it was cancelled. */
	private boolean report(CraftPlayer player, Cancellable event) {
		String text = event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " went through");
		if(player == null) {
			out.println(text);
		}else {
			server.tell(player, text);
		}
		return event.isCancelled();
	}

	private static class Typed {
		final String line;
		final long read = System.nanoTime();

		Typed(String line) {
			this.line = line;
		}
	}
}
