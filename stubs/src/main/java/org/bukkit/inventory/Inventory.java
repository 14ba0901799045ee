// Stand-in for the Bukkit 1.8 API (not served here); a real server gives the real one.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
