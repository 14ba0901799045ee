/*
 * Toggles whether a player is hidden from others, either the sender or a named online player, and
 * tracks hidden players by name in a list owned by this executor. Hiding keeps the player visible
 * only to holders of the see-vanished permission and hides them from everyone else. Unhiding shows
 * the player to everyone. The list lives only in memory on this instance and starts empty.
 */
package at.jakob.system.commands;

import at.jakob.system.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_vanish implements CommandExecutor {

	/**
	 * Membership is the toggle state: a name that is present means hidden, so repeated calls
	 * alternate between hiding and unhiding.
	 */
	ArrayList<String> isInVanish = new ArrayList<String>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length == 0) {

				if (p.hasPermission("end.command.vanish")) {

					if (isInVanish.contains(p.getName())) {

						isInVanish.remove(p.getName());

						// Every online player is made to see the sender again, but only holders of
						// the see permission get the notice.
						for (Player all : Bukkit.getOnlinePlayers()) {

							all.showPlayer(p);

							if (all.hasPermission("end.vanish.see")) {
								all.sendMessage(Main.prefix + "§c§l" + p.getName() + " §aist §cnichtmehr §aUnsichtbar!");
							}

						}

						p.sendMessage(Main.prefix + "§aDu bist jetzt §cnichmehr §aUnsichtbar!");

					} else {

						isInVanish.add(p.getName());

						for (Player all : Bukkit.getOnlinePlayers()) {

							// Permission holders keep seeing the player and are told about it;
							// everyone else has the player hidden from their view.
							if (all.hasPermission("end.vanish.see")) {

								all.showPlayer(p);
								all.sendMessage(Main.prefix + "§c§l" + p.getName() + " §aist Unsichtbar, ihr könnt ihn aber sehen!");

							} else {

								all.hidePlayer(p);
								
							}
							
						}

						p.sendMessage(Main.prefix + "§aDu bist jetzt Unsichtbar!");

					}

				} else {

					p.sendMessage(Main.noperm);

				}

			} else if (args.length == 1) {

				// The target is resolved before the permission check but is not used until the
				// check passes.
				Player target = Bukkit.getPlayer(args[0]);

				if (p.hasPermission("end.command.vanish.other")) {

					if (target != null) {

						if (isInVanish.contains(target.getName())) {

							isInVanish.remove(target.getName());

							for (Player all : Bukkit.getOnlinePlayers()) {

								all.showPlayer(target);

								// Unlike the self-unhide branch, this notice goes to every online
								// player, not only to permission holders.
								all.sendMessage(Main.prefix + "§c§l" + target.getName() + " §aist §cnichtmehr §aUnsichtbar! Dank §7" + p.getName());

							}

							p.sendMessage(Main.prefix + "§aDu hast §7" + target.getName() + " §adie Unsichtbarkeit entzogen!");
							target.sendMessage(Main.prefix + "§aDu bist jetzt §cnichmehr §aUnsichtbar! Dank §7" + p.getName());

						} else {

							isInVanish.add(target.getName());

							for (Player all : Bukkit.getOnlinePlayers()) {

								if (all.hasPermission("end.vanish.see")) {

									all.showPlayer(target);
									all.sendMessage(Main.prefix + "§c§l" + target.getName() + " §aist Unsichtbar, ihr könnt ihn aber sehen! §7" + p.getName() + " §ahat ihm es gegeben!");

								} else {

									all.hidePlayer(target);

								}

							}

							p.sendMessage(Main.prefix + "§aDu hast §7" + target.getName() + " §aUnsichtbarkeit gegeben!");
							target.sendMessage(Main.prefix + "§aDu bist jetzt Unsichtbar! Dank §7" + p.getName());

						}

					} else {

						p.sendMessage("§cDieser Spieler ist nicht Online!");

					}

				} else {

					p.sendMessage(Main.noperm);

				}

			} else {

				p.sendMessage("§c/vanish [<Spieler>]");

			}

		} else {

			sender.sendMessage("Du kannst das NICHT");

		}

		return true;
	}

}
