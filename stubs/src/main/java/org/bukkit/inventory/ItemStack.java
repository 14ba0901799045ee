// Stand-in for the Bukkit 1.8 API (not served here); a real server gives the real one.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {

	private final Material type;

	public ItemStack(Material type) {
		this.type = Objects.requireNonNull(type, "Material cannot be null");
	}

	public Material getType() {
		return type;
	}
}
