/*
 * Kicks a named online player and shows the second argument as the kick message. Only player
 * senders with the permission node checked below can use it.
 */
package at.jakob.system.commands.ban;

import at.jakob.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_bkick implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player)sender;
			// Exactly two arguments are needed, so the reason can only be one word: "/bkick Name
			// spam" works, but "/bkick Name bad spam" gets the usage hint.
			if (args.length == 2)
			{
				if (p.hasPermission("end.ban.bkick"))
				{
					Player target = Bukkit.getPlayer(args[0]);
					String reason = args[1];
					if (target != null)
					{
						p.sendMessage(Main.prefix + "§aDu hast den Spieler" + " §7" + target.getName() + " §agekickt!!");
						target.kickPlayer("§4" + reason);
					}
					else
					{
						p.sendMessage("§cDieser Spieler ist nicht Online!");
					}
				}
				else
				{
					p.sendMessage(Main.noperm);
				}
			}
			else
			{
				p.sendMessage("§c/bkick <Spieler> [Grund]");
			}
		}
		else
		{
			sender.sendMessage("Du kannst das NICHT");
		}
		// Every branch returns true, so Bukkit never prints its own registered usage text.
		return true;
	}
}
