/*
 * Records one numeric feedback value per player name in a YAML file and refuses a second entry.
 * The configuration is read once, when the executor is built, and kept in memory. Each call first
 * creates the folder and file if they are absent, then updates the in-memory copy and writes all
 * of it back to the file.
 */
package at.jakob.system.commands;

import at.jakob.system.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_punkte implements CommandExecutor {

    File file = new File("plugins/System/playerinfos.yml");
    File ordner = new File("plugins//System//Spawn");
    /**
     * This class loads the file only here, so later changes made to it on disk are not read back
     * in.
     */
    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!ordner.exists()) {
            ordner.mkdir();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (sender instanceof Player) {

            Player p = (Player) sender;

            if (args.length == 1) {

                Integer zahl;
                try {
                    // parseInt rejects non-digits and values outside the int range: "7" becomes 7,
                    // while "sieben" or "3000000000" send the usage line.
                    zahl = Integer.parseInt(args[0]);
                } catch (NumberFormatException e) {
                    p.sendMessage("§c/feedback [Zahl]");
                    return true;
                }

                // The key is "<player name>.Feedback", so the one-entry limit follows the name
                // rather than the player.
                if (cfg.isSet(p.getName() + ".Feedback")) {
                    p.sendMessage("§cDu hast schon Feedback dagelassen! DANKE");
                } else {
                    cfg.set(p.getName() + ".Feedback", zahl);
                    p.sendMessage(Main.prefix + "§aDanke für dein Feedback §7- §cWir wünschen dir noch viel Spaß!");
                }
                // The save runs on both branches, so a repeated attempt rewrites unchanged data as
                // well.
                try {
                    cfg.save(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                p.sendMessage("§c/feedback [Zahl]");
            }
        } else {

            sender.sendMessage("Du kannst das NICHT");
        }

        return true;
    }

}
