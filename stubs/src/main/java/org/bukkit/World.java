// Stand-in for the Bukkit 1.8 API (not served here); a real server gives the real one.
package org.bukkit;

public interface World {

	String getName();
}
