/*
 * Wires the plugin into the server when it is enabled: each chat command declared for the plugin
 * gets one executor instance, and two listeners are registered for server events. The static
 * prefix and noperm strings are chat texts shared by the rest of the plugin, with section-sign
 * colour codes.
 */
package at.jakob.system;

import at.jakob.system.commands.CMD_heal;
import at.jakob.system.commands.CMD_invsee;
import at.jakob.system.commands.CMD_item;
import at.jakob.system.commands.CMD_kill;
import at.jakob.system.commands.CMD_punkte;
import at.jakob.system.commands.CMD_random;
import at.jakob.system.commands.CMD_teleport;
import at.jakob.system.commands.CMD_teleporthere;
import at.jakob.system.commands.CMD_ts;
import at.jakob.system.commands.CMD_vanish;
import at.jakob.system.commands.CMD_werkbank;
import at.jakob.system.commands.ban.CMD_bkick;
import at.jakob.system.commands.home.CMD_home;
import at.jakob.system.commands.home.CMD_sethome;
import at.jakob.system.commands.normalcmds.CMD_bewerben;
import at.jakob.system.commands.normalcmds.CMD_team;
import at.jakob.system.commands.normalcmds.CMD_youtube;
import at.jakob.system.commands.tpa.CMD_tpa;
import at.jakob.system.commands.tpa.CMD_tpaccept;
import at.jakob.system.events.Event_BlockCMD;
import at.jakob.system.events.Event_join;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Static and mutable. noperm copies prefix's value once, when Main is initialised, so a later
	 * change to prefix does not reach noperm.
	 */
	public static String prefix = "§8[§6Wildland§8] ";
	public static String noperm = prefix + "§cDazu hast du keine Rechte!";

	@Override
	public void onEnable() {

		// getCommand gives null for a name that the plugin's plugin.yml does not declare under
		// commands, so every name here needs an entry there, or enabling fails with a
		// NullPointerException.
		getCommand("heal").setExecutor(new CMD_heal());
		getCommand("kill").setExecutor(new CMD_kill());
		getCommand("item").setExecutor(new CMD_item());
		getCommand("invsee").setExecutor(new CMD_invsee());
		getCommand("teleport").setExecutor(new CMD_teleport());
		getCommand("teleporthere").setExecutor(new CMD_teleporthere());
		getCommand("vanish").setExecutor(new CMD_vanish());
		getCommand("werkbank").setExecutor(new CMD_werkbank());
		getCommand("random").setExecutor(new CMD_random());
		getCommand("feedback").setExecutor(new CMD_punkte());
		getCommand("ts").setExecutor(new CMD_ts());
		getCommand("bkick").setExecutor(new CMD_bkick());
		getCommand("sethome").setExecutor(new CMD_sethome());
		getCommand("home").setExecutor(new CMD_home());
		getCommand("bewerben").setExecutor(new CMD_bewerben());
		getCommand("team").setExecutor(new CMD_team());
		getCommand("yt").setExecutor(new CMD_youtube());
		getCommand("tpa").setExecutor(new CMD_tpa());
		getCommand("tpaccept").setExecutor(new CMD_tpaccept());

		// The listeners are registered under this plugin, so the server drops them when the plugin
		// is disabled.
		getServer().getPluginManager().registerEvents(new Event_BlockCMD(), this);
		getServer().getPluginManager().registerEvents(new Event_join(), this);

	}

}
