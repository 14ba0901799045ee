// Stand-in for a player's inventory on the Minecraft server: 36 slots of one item each (it does not stack).
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StubInventory implements PlayerInventory {

	private final StubPlayer owner;
	public final List<ItemStack> items = new ArrayList<>();

	StubInventory(StubPlayer owner) {
		this.owner = owner;
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			if (items.size() < 36) {
				items.add(add[i]);
				owner.print("got " + add[i].getType());
			} else {
				left.put(i, add[i]);
			}
		}
		return left;
	}

	@Override
	public String toString() {
		List<Object> types = new ArrayList<>();
		for (ItemStack item : items) {
			types.add(item.getType());
		}
		return "the inventory of " + owner.getName() + " " + types;
	}
}
