// Stand-in for the Bukkit 1.8 API (not served here); a real server gives the real one.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {

	Location getLocation();

	boolean teleport(Location location);

	boolean teleport(Entity destination);
}
