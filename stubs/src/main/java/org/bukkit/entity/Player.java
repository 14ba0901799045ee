// Stand-in for the Bukkit 1.8 API (not served here); a real server gives the real one.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {

	String getDisplayName();

	void setHealth(double health);

	void setFoodLevel(int value);

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	InventoryView openWorkbench(Location location, boolean force);

	void showPlayer(Player player);

	void hidePlayer(Player player);

	void kickPlayer(String message);

	void playSound(Location location, Sound sound, float volume, float pitch);

	boolean hasPlayedBefore();
}
