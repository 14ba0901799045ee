/*
 * Records teleport requests: a player names an online target, both get a notice, and the pair is
 * stored in a shared static map that the accept command reads and clears. The map is keyed by the
 * target, so each target holds at most one pending request.
 */
package at.jakob.system.commands.tpa;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_tpa implements CommandExecutor
{
	/**
	 * Maps each target to the player who asked to teleport to them. It is public and static so
	 * CMD_tpaccept can read and remove the same entries.
	 */
	public static HashMap<Player, Player> tpmap = new HashMap<>();
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player)sender;
			if (args.length == 1)
			{
				Player p2 = Bukkit.getPlayer(args[0]);
				if (p2 != null)
				{
					// This only blocks a repeat request to the same target. If B already has a
					// request from C, A's request goes through and replaces C's.
					if (tpmap.containsKey(p2) && tpmap.get(p2) == p)
					{
						p.sendMessage("§cDu hast dem Spieler bereits eine Anfrage gesendet!");
						return true;
					}
					p2.sendMessage("§6-----§7[§9§lTELEPORT§7]§6-----");
					p2.sendMessage("§aDu hast eine Teleport-Anfrage von §7" + p.getName() + " §aerhalten!");
					p2.sendMessage("§cMit §7/tpaccept §ckannst du sie annehmen!");
					p2.sendMessage("§6-----§7[§9§lTELEPORT§7]§6-----");
					
					p.sendMessage("§6-----§7[§9§lTELEPORT§7]§6-----");
					p.sendMessage("§aDu hast dem Spieler §7" + p2.getName() + " §aeine Anfrage gesendet!");
					p.sendMessage("§6-----§7[§9§lTELEPORT§7]§6-----");
					if (tpmap.containsKey(p2))
					{
						tpmap.remove(p2);
					}
					// The map is written after both notices. A replaced requester is not told that
					// their request was dropped.
					tpmap.put(p2, p);
				}
				else
				{
					p.sendMessage("§cDieser Spieler ist nicht Online!");
				}
			}
			else
			{
				p.sendMessage("§c/tpa <Spieler>");
			}
		}
		else
		{
			sender.sendMessage("Du kannst das NICHT");
		}
		return true;
	}
}
