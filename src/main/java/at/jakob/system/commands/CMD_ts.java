/*
 * Shows a three-line invite message to a player who runs the command with no arguments. Any
 * argument gets the usage line, and console senders get a refusal.
 */
package at.jakob.system.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_ts implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label,
                             String[] args) {

        if (sender instanceof Player) {

            Player p = (Player) sender;

            if (args.length == 0) {

                // The same framing line is sent above and below the invite.
                p.sendMessage("§6-----§8[§9§lDISCORD§8]§6-----");
                p.sendMessage("§aUnser Discord: https://discord.example/invite");
                p.sendMessage("§6-----§8[§9§lDISCORD§8]§6-----");

            } else {

                p.sendMessage("§c/ts");

            }

        } else {

            sender.sendMessage("Du kannst das Nicht!");

        }

        return true;
    }

}
