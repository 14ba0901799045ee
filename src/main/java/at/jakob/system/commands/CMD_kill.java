/*
 * Kills the sending player, or a named online player, by setting health to zero, with separate
 * permissions for self and others. Any other argument count gets the usage line.
 */
package at.jakob.system.commands;

import at.jakob.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_kill implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length == 0) {

				if (p.hasPermission("end.command.kill")) {

					p.setHealth(0.0);

					p.sendMessage(Main.prefix + "§aDu hast dich getötet!");

				} else {

					p.sendMessage(Main.noperm);

				}

			} else if (args.length == 1) {

				// The target is looked up before the permission check; a sender without the
				// permission gets the no-permission message whether or not the name is online.
				Player target = Bukkit.getPlayer(args[0]);

				if (p.hasPermission("end.command.kill.other")) {

					if (target != null) {

						target.setHealth(0.0);

						p.sendMessage(Main.prefix + "§aDu hast §7" + target.getName() + " §agetötet!");

						// The killer appears here by display name, unlike the plain names used in
						// the other messages.
						target.sendMessage(Main.prefix + "§aDu wurdst mit §9/kill " + target.getName() + " §avon " + p.getDisplayName() + " §agetötet!");

					} else {

						p.sendMessage("§cDieser Spieler ist nicht Online!");

					}

				} else {

					p.sendMessage(Main.noperm);


				}

			} else {

				p.sendMessage("§c/kill [<Spieler>]");

			}

		} else {

			sender.sendMessage("Du kannst das NICHT");

		}

		return true;
	}

}
