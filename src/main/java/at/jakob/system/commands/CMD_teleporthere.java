/*
 * Pulls one named online player to the sender's current location, the reverse of the one-argument
 * teleport form, under its own permission node.
 */
package at.jakob.system.commands;

import at.jakob.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_teleporthere implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label,
                             String[] args) {

        if (sender instanceof Player) {

            Player p = (Player) sender;

            if (args.length == 1) {

                if (p.hasPermission("end.command.teleport.here")) {

                    Player target = Bukkit.getPlayer(args[0]);

                    if (target == null) {
                        p.sendMessage("§cDieser Spieler ist nicht Online!");
                        return true;
                    }

                    // The target is moved to the sender, not the other way round. Only the sender
                    // gets a confirmation; the target is not messaged.
                    target.teleport(p);

                    p.sendMessage(Main.prefix + "§aDu hast §7" + target.getName() + " §azu dir teleportiert!");

                } else {

                    p.sendMessage(Main.noperm);

                }

            } else {

                // Any argument count other than one, including none, shows this usage line.
                p.sendMessage("§c/teleporthere <Spieler>");

            }

        } else {

            sender.sendMessage("Du kannst das NICHT");

        }

        return true;

    }

}
