// Stand-in for the Bukkit 1.8 API (not served here); a real server gives the real one.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);
}
