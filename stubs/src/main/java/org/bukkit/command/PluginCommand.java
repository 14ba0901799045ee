// Stand-in for the Bukkit 1.8 API (not served here); a real server gives the real one.
package org.bukkit.command;

public final class PluginCommand extends Command {

	/**
	 * Unset, this gives null, whereas Bukkit falls back to the owning plugin.
	 */
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
