// Stand-in for the Bukkit 1.8 API (not served here); a real server gives the real one.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.help.HelpMap;
import org.bukkit.plugin.PluginManager;

public interface Server {

	HelpMap getHelpMap();

	PluginCommand getPluginCommand(String name);

	Player getPlayer(String name);

	Collection<? extends Player> getOnlinePlayers();

	int broadcastMessage(String message);

	void reload();

	World getWorld(String name);

	PluginManager getPluginManager();
}
