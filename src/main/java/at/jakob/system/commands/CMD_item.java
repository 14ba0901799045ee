/*
 * Gives one item, chosen by numeric material ID, to the sender or, when a player name comes first,
 * to that online player. The ID text is turned into a number and looked up with
 * Material.getMaterial; on a miss the usage line is sent and the method returns before any stack
 * is created.
 */
package at.jakob.system.commands;

import at.jakob.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_item implements CommandExecutor {

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length == 1) {

				if (p.hasPermission("end.command.item")) {

					// The regex admits one to nine digits, so parseInt cannot overflow: "5" gives
					// 5, while "abc" or "1234567890" give -1 and go through the same null check
					// below.
					int ID = args[0].matches("\\d{1,9}") ? Integer.parseInt(args[0]) : -1;

					if (Material.getMaterial(ID) == null) {
						p.sendMessage("§c/item [ID/<Spieler>] [<ID>] ");
						return true;
					}

					// The single-argument ItemStack constructor makes a stack of one.
					ItemStack item = new ItemStack(Material.getMaterial(ID));

					p.getInventory().addItem(item);

					p.sendMessage(Main.prefix + "§aDir wurde das Item gegeben!");

				}

			} else if (args.length == 2) {

				if (p.hasPermission("end.command.item.other")) {

					Player target = Bukkit.getPlayer(args[0]);

					if (target != null) {

						// In this form the second argument is the ID, because the first names the
						// receiver.
						int ID = args[1].matches("\\d{1,9}") ? Integer.parseInt(args[1]) : -1;

						if (Material.getMaterial(ID) == null) {
							p.sendMessage("§c/item [ID/<Spieler>] [<ID>] ");
							return true;
						}

						ItemStack item = new ItemStack(Material.getMaterial(ID));

						target.getInventory().addItem(item);

						p.sendMessage(Main.prefix + "§aDu hast §7" + target.getName() + " §aein Item gegeben!");
						target.sendMessage(Main.prefix + "§aDu hast von §7" + p.getName() + "§a ein Item bekommen!");

					} else {

						p.sendMessage("§cDieser Spieler ist nicht Online!");

					}
				}

			} else {

				p.sendMessage("§c/item [ID/<Spieler>] [<ID>] ");

			}

		} else {

			sender.sendMessage("Du kannst das NICHT");

		}

		return true;
	}

}
