/*
 * Accepts the pending teleport request addressed to the sender. It looks up the requester in
 * CMD_tpa's shared map, moves them to the accepting player, removes the entry and tells both
 * players.
 */
package at.jakob.system.commands.tpa;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_tpaccept implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player player = (Player)sender;
			if (CMD_tpa.tpmap.containsKey(player))
			{
				Player p = CMD_tpa.tpmap.get(player);
				// The requester moves to the accepting player, not the other way round.
				p.teleport(player);
				// Because the entry is removed, a second /tpaccept finds nothing until a new /tpa
				// arrives.
				CMD_tpa.tpmap.remove(player);
				player.sendMessage("§aDu hast die Teleport-Anfrage von §7" + p.getName() + " §aangenommen!");
				p.sendMessage("§7" + player.getName() + " §ahat deine Anfrage angenommen!");
			}
			else
			{
				player.sendMessage("§cDu hast keine Teleports-Anfrage erhalten!");
			}
		}
		else
		{
			sender.sendMessage("Du kannst das NICHT");
		}
		return true;
	}
}
