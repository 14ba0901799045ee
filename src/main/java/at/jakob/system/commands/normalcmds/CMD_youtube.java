/*
 * Tells a player what the YouTuber rank requires and which extra rights it brings, adds contact
 * and download hints, and plays a sound. All of it is hard-coded text, so changing the offer means
 * editing these lines.
 */
package at.jakob.system.commands.normalcmds;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_youtube implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player)sender;
			// The info appears only when no arguments are given; anything else gets the usage
			// hint, which shows /yt.
			if (args.length == 0)
			{
				p.sendMessage("");
				p.sendMessage("§8» §eYouTuber§7-§eRang");
				p.sendMessage("");
				p.sendMessage("§8• §7Anforderung: §e100 Abos §7und eine §eServervorstellung§7!");
				p.sendMessage("");
				p.sendMessage("§8» §6Extrarechte:");
				p.sendMessage("§8• §7Clans erstellen");
				p.sendMessage("§8• §7Keine Chatbeschränkung");
				p.sendMessage("§8• §72 Home-Punkte");
				p.sendMessage("§8• §72 Grundstücke");
				p.sendMessage("§8• §7YouTuber-Kit");
				p.sendMessage("§8• §7/clear");
				p.sendMessage("§8• §7/tpahere");
				p.sendMessage("§8• §7/nick (Chatnachricht");
				p.sendMessage("");
				p.sendMessage("§8» §7Falls du alls erfüllst, Skype: §cskypeuser");
				p.sendMessage("§8» §7Trailer-Download: §e§lhttp://trailer.example/download");
				p.sendMessage("");
				// This is the same sound the application command uses, played only for this player
				// at their location.
				p.playSound(p.getLocation(), Sound.LAVA_POP, 1.0F, 1.0F);
			}
			else
			{
				p.sendMessage("§c/yt");
			}
		}
		else
		{
			// The console and other non-player senders are refused.
			sender.sendMessage("Du kannst das NICHT");
		}
		return true;
	}
}
