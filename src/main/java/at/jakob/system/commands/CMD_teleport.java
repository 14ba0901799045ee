/*
 * Teleports players by name. One argument moves the sender to that player; two arguments move the
 * first named player to the second. Each form has its own permission node. If any named player is
 * offline, a single not-online message is sent and nothing is moved.
 */
package at.jakob.system.commands;

import at.jakob.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_teleport implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length == 1) {

				if (p.hasPermission("end.command.teleport.own")) {

					Player target = Bukkit.getPlayer(args[0]);

					if (target == null) {
						p.sendMessage("§cDieser Spieler ist nicht Online!");
						return true;
					}

					p.teleport(target);

					p.sendMessage(Main.prefix + "§aDu wurdest zu §7" + target.getName() + "§a teleportiert!");

				} else {

					p.sendMessage(Main.noperm);

				}

			} else if (args.length == 2) {

				if (p.hasPermission("end.command.teleport.other")) {

					Player target = Bukkit.getPlayer(args[0]);
					Player target1 = Bukkit.getPlayer(args[1]);

					// Both names must resolve, and the message does not say which one failed.
					if (target == null || target1 == null) {
						p.sendMessage("§cDieser Spieler ist nicht Online!");
						return true;
					}

					// Argument order matters: "/teleport A B" moves A to B's location, and B stays
					// where they are.
					target.teleport(target1);

					// Both players and the sender are told, so a sender who is also one of the
					// named players receives two messages.
					target.sendMessage(Main.prefix + "§aDu wurdest zu §7" + target1.getName() + " §ateleportiert!");
					target1.sendMessage(Main.prefix + "§aDu wurdest zu §7" + target.getName() + " §ateleportiert!");
					p.sendMessage(Main.prefix + "§aDu hast §7" + target.getName() + " §azu§7 " + target1.getName() + " §ateleportiert!");

				} else {

					p.sendMessage(Main.noperm);

				}

			} else {

				p.sendMessage("§c/teleport [Spieler] [<Spieler2>]");

			}

		} else {

			sender.sendMessage("Du kannst das NICHT");

		}

		return true;
	}

}
