/*
 * Picks a random player from the shared list Event_join.online and shows that player's name to the
 * sender. "/random list" reports how many entries the list holds.
 */
package at.jakob.system.commands;

import at.jakob.system.Main;
import at.jakob.system.events.Event_join;

import java.util.List;
import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_random implements CommandExecutor {

	/**
	 * Holds the list object that Event_join.online refers to when this executor is created, so
	 * changes made to that same list are visible here.
	 */
	private List<Player> list = Event_join.online;

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length == 0) {

				if (!p.hasPermission("system.random")) {

					p.sendMessage(Main.noperm);

				} else {

					Random r = new Random();
					// nextInt(size) yields 0 to size-1; with three entries the index is 0, 1 or 2.
					String rs = list.get(r.nextInt(list.size())).getName();

					p.sendMessage("§aEs wurde ein zufälliger Spieler herausgesucht! §c§l" + rs);

				}

			} else if (args.length == 1) {

				// The list subcommand runs without any permission check.
				if (args[0].equalsIgnoreCase("list")) {
					p.sendMessage("§c§l" + list.size() + "§a sind auf der Zufalls-Liste!");

				} else {
					
					p.sendMessage("§c/random");
					
				}

			} else {

				p.sendMessage("§c/random");

			}

		} else {

			sender.sendMessage("Du kannst das NICHT");

		}

		return true;
	}

}
