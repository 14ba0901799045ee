// Stand-in for a player on the Minecraft server: keeps what the plugin changes and prints each change.
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class StubPlayer implements Player {

	private final StubServer server;
	private final String name;
	private final boolean playedBefore;
	public Location location;
	public double health = 20;
	public int food = 20;
	public final StubInventory inventory = new StubInventory(this);
	/** The players this one does not see. */
	public final Set<Player> hidden = new HashSet<>();
	/** Every message this player was told. */
	public final List<String> told = new ArrayList<>();

	StubPlayer(StubServer server, String name, boolean playedBefore, Location location) {
		this.server = server;
		this.name = name;
		this.playedBefore = playedBefore;
		this.location = location;
	}

	void print(String change) {
		server.print("* " + name + " " + change);
	}

	@Override
	public void sendMessage(String message) {
		told.add(message);
		server.print("[" + name + "] " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		// The permission name is ignored and only op status counts, whereas Bukkit also honours
		// permissions granted or defaulted in other ways.
		return server.isOp(name);
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public boolean teleport(Location destination) {
		// This always succeeds, even for a dead player, for whom Bukkit returns false.
		location = destination.clone();
		print("teleported to " + StubServer.where(location));
		return true;
	}

	@Override
	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	@Override
	public void setHealth(double health) {
		// Any value is accepted; Bukkit throws for health below 0 or above the maximum.
		this.health = health;
		print("health " + health);
	}

	@Override
	public void setFoodLevel(int food) {
		this.food = food;
		print("food " + food);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		print("opened " + inventory);
		return new InventoryView() {
		};
	}

	@Override
	public InventoryView openWorkbench(Location location, boolean force) {
		print("opened a workbench");
		return new InventoryView() {
		};
	}

	@Override
	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			print("sees " + player.getName() + " again");
		}
	}

	@Override
	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player)) {
			print("no longer sees " + player.getName());
		}
	}

	@Override
	public void kickPlayer(String message) {
		print("kicked: " + message);
		server.quit(this);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("hears " + sound);
	}

	@Override
	public boolean hasPlayedBefore() {
		return playedBefore;
	}
}
