// Stand-in for the Bukkit 1.8 API (not served here); a real server gives the real one.
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
