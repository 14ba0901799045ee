/*
 * Lets a player who holds the invsee permission open another online player's inventory by name,
 * and warns the target that their inventory is open. Exactly one argument is accepted; any other
 * count gets the usage line.
 */
package at.jakob.system.commands;

import at.jakob.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_invsee implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length == 1) {

				if (p.hasPermission("end.command.invsee")) {

					Player target = Bukkit.getPlayer(args[0]);

					if (target != null) {

						// The target's own inventory is passed straight to openInventory; nothing
						// is built or copied here.
						p.openInventory(target.getInventory());
						p.sendMessage(Main.prefix + "§aDu hast von §7" + target.getName() + " §adas Inventar geöffnet!");
						target.sendMessage(Main.prefix + "§4§lACHTUNG! §c§lDein Inventar wird geplündert PASS AUF");

					} else {

						p.sendMessage("§cDieser Spieler ist nicht Online!");

					}

				} else {
					p.sendMessage(Main.noperm);
				}

			} else {

				p.sendMessage("§c/invsee [<Spieler>]");

			}

		} else {

			sender.sendMessage("Du kannst das NICHT");

		}

		return true;
	}

}
