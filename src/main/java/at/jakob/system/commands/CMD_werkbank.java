/*
 * Opens a crafting table window for the sender or for a named online player, with a separate
 * permission for each case; no real table block is needed.
 */
package at.jakob.system.commands;

import at.jakob.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_werkbank implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length == 0) {

				if (p.hasPermission("end.command.werkbank")) {

					// With a null location Bukkit uses the player's own position, and force true
					// opens the window even though no workbench block is there.
					p.openWorkbench(null, true);

					p.sendMessage(Main.prefix + "§aDu hast eine Werkbank geöffnet!");

				} else {

					p.sendMessage(Main.noperm);

				}

			} else if (args.length == 1) {

				Player target = Bukkit.getPlayer(args[0]);

				if (p.hasPermission("end.command.werkbank.other")) {

					if (target == null) {
						p.sendMessage("§cDieser Spieler ist nicht Online!");
						return true;
					}

					// The window opens on the target's screen; the sender only gets a
					// confirmation.
					target.openWorkbench(null, true);

					p.sendMessage(Main.prefix + "§aDu hast §7" + target.getName() + " §aeine Werkbank geöffnet!");
					target.sendMessage(Main.prefix + "§7" + p.getName() + " §ahat dir eine Werkbank geöffnet!");

				} else {

					p.sendMessage(Main.noperm);

				}

			} else {

				p.sendMessage("§c/werkbank [<Spieler>]");

			}

		} else {

			sender.sendMessage("Du kannst das NICHT");

		}

		return true;
	}

}
