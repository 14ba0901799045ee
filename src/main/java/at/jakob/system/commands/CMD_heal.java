/*
 * Restores health and food for the sending player or, with one name argument, for another online
 * player, each case guarded by its own permission node. Senders that are not players only get a
 * refusal. The method returns true on every path, so Bukkit never prints the command's usage text
 * from the plugin description.
 */
package at.jakob.system.commands;

import at.jakob.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_heal implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length == 0) {

				if (p.hasPermission("end.command.heal")) {

					// Health 20.0 and food level 20 refill the standard hearts and hunger bar;
					// saturation and effects are not touched here.
					p.setHealth(20.0);
					p.setFoodLevel(20);

					p.sendMessage(Main.prefix + "§aDu wurdest geheilt!");

				} else {

					p.sendMessage(Main.noperm);

				}

			} else if (args.length == 1) {

				if (p.hasPermission("end.command.heal.other")) {

					Player target = Bukkit.getPlayer(args[0]);

					if (target != null) {

						target.setHealth(20.0);
						target.setFoodLevel(20);

						target.sendMessage(Main.prefix + "§aDu wurdest von §7" + p.getName() + " §ageheilt!");
						p.sendMessage(Main.prefix + "§aDer Spieler §7" + target.getName() + " §awurde geheilt!");

					} else {

						p.sendMessage("§cDieser Spieler ist nicht Online!");

					}

				} else {

					p.sendMessage(Main.noperm);

				}

			} else {

				p.sendMessage("§c/heal [<Spieler>]");

			}

		} else {

			sender.sendMessage("Du kannst das NICHT");

		}

		return true;
	}

}
