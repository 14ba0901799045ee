// Stand-in for the Bukkit 1.8 API (not served here); a real server gives the real one.
package org.bukkit;

public enum Material {

	STONE(1), COBBLESTONE(4), DIAMOND(264);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	@Deprecated
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
