/*
 * Shows a player the minimum requirements for applying to the team and where to apply, then plays
 * a short sound. Any arguments get only a usage hint, and non-player senders are refused.
 */
package at.jakob.system.commands.normalcmds;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_bewerben implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player)sender;
			// Only the bare command shows the list, so "/bewerben x" falls through to the usage
			// message.
			if (args.length == 0)
			{
				// The empty messages act as blank lines that set the block apart from the
				// surrounding chat.
				p.sendMessage("");
				p.sendMessage("§8• §6Bewerben §8| §7Mindestanforderungen");
				p.sendMessage("");
				p.sendMessage("§8• §730 Stunden Spielzeit");
				p.sendMessage("§8• §7mind. 14 Jahre alt");
				p.sendMessage("§8• §7Teamspeak & Skype verfügbar");
				p.sendMessage("§8• §7verständliches Mikrofon");
				p.sendMessage("§8• §7gestige Reife");
				p.sendMessage("§8• §7ausgeprägte Serverkentnisse");
				p.sendMessage("§8• §7Aktivität");
				p.sendMessage("§8• §7Geduld");
				p.sendMessage("§8• §7Integration & Teamfähigkeit");
				p.sendMessage("§8• §7Grammatische Kompetenz");
				p.sendMessage("");
				p.sendMessage("§6• §7Wenn du all diese Punkte erfüllst, dann");
				p.sendMessage("§6• §7bewirb dich hier: §6§lhttp://www.bewerbung.example/");
				p.sendMessage("");
				// Player.playSound plays the sound at the player's own location and only for this
				// player.
				p.playSound(p.getLocation(), Sound.LAVA_POP, 1.0F, 1.0F);
			}
			else
			{
				p.sendMessage("§c/bewerben");
			}
		}
		else
		{
			// The console and other non-player senders get a refusal instead of the text.
			sender.sendMessage("Du kannst das NICHT");
		}
		return true;
	}
}
