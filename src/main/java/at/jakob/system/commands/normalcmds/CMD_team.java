/*
 * Lists the server staff by rank as fixed chat text between divider lines. No state is read, so
 * changing the roster means editing these strings.
 */
package at.jakob.system.commands.normalcmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_team implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player)sender;
			// Any argument at all replaces the list with a usage hint.
			if (args.length == 0)
			{
				p.sendMessage("");
				// The divider lines and the empty messages around them frame the roster so it
				// stands out in chat.
				p.sendMessage("§8--------------------------------------------------");
				p.sendMessage("§8> §4Besitzer: §7PlayerOne");
				p.sendMessage("§8> §4Mitbesitzer: §7PlayerTwo");
				p.sendMessage("§8> §4Techniker: §7-");
				p.sendMessage("§8> §cHead§7-§cAdmins: §7PlayerThree");
				p.sendMessage("§8> §cAdmins: §7PlayerFour");
				p.sendMessage("§8> §dDeveloper: §7PlayerFive");
				p.sendMessage("§8> §bModeratoren: §7PlayerSix");
				p.sendMessage("§8> §2Architekten: §7PlayerSeven");
				p.sendMessage("§8--------------------------------------------------");
				p.sendMessage("");
			}
			else
			{
				p.sendMessage("§c/team");
			}
		}
		else
		{
			// Non-player senders such as the console get only a refusal.
			sender.sendMessage("Du kannst das NICHT");
		}
		return true;
	}
}
