/*
 * Saves the sending player's position, facing and world name under their name in homes.yml,
 * loading and rewriting the whole file on every call; a sender that is not a player only gets a
 * refusal.
 */
package at.jakob.system.commands.home;

import at.jakob.system.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_sethome implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player)sender;
			File file = new File("plugins//System//Locations//homes.yml");
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			Location loc = p.getLocation();
			// Keys are the player name plus .Spawn, so a second /sethome overwrites the first and
			// each player has one home.
			cfg.set(p.getName() + ".Spawn.X", loc.getX());
			cfg.set(p.getName() + ".Spawn.Y", loc.getY());
			cfg.set(p.getName() + ".Spawn.Z", loc.getZ());
			cfg.set(p.getName() + ".Spawn.Yaw", loc.getYaw());
			cfg.set(p.getName() + ".Spawn.Pitch", loc.getPitch());
			cfg.set(p.getName() + ".Spawn.world", loc.getWorld().getName());
			try
			{
				cfg.save(file);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			p.sendMessage(Main.prefix + "§aDein Home wurde gesetzt!");
		}
		else
		{
			sender.sendMessage("Du kannst das NICHT");
		}
		// Returning true stops Bukkit from also sending the command's usage text.
		return true;
	}
}
