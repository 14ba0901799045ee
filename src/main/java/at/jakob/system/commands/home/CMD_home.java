/*
 * Teleports a player to the home saved under their name in a YAML file, rebuilding the position
 * from the stored coordinates, rotation and world name. The file is read fresh on each call, so
 * changes written to it elsewhere show up at once.
 */
package at.jakob.system.commands.home;

import at.jakob.system.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_home implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage("Du kannst das NICHT");
			return true;
		}
		Player p = (Player)sender;
		File file = new File("plugins//System//Locations//homes.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Only the world key is checked, so an entry that has a world but no X, Y or Z still
		// teleports, with getDouble giving 0.0 for each missing value.
		if (!cfg.isSet(p.getName() + ".Spawn.world"))
		{
			p.sendMessage("§cDas Home wurde noch nicht gesetzt!");
			return true;
		}
		// Every field of this location is overwritten below, so the player's current position and
		// facing do not carry over.
		Location loc = p.getLocation();
		loc.setX(cfg.getDouble(p.getName() + ".Spawn.X"));
		loc.setY(cfg.getDouble(p.getName() + ".Spawn.Y"));
		loc.setZ(cfg.getDouble(p.getName() + ".Spawn.Z"));
		World welt = Bukkit.getWorld(cfg.getString(p.getName() + ".Spawn.world"));
		double yaw = cfg.getDouble(p.getName() + ".Spawn.Yaw");
		double pitch = cfg.getDouble(p.getName() + ".Spawn.Pitch");
		// Yaw and pitch are read as doubles but Location stores floats, hence the narrowing casts.
		loc.setYaw((float) yaw);
		loc.setPitch((float) pitch);
		loc.setWorld(welt);
		p.teleport(loc);
		p.sendMessage(Main.prefix + "§aDu wurdest zum Home teleportiert!");
			return true;
	}
}
