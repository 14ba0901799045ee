/*
 * Checks each player command before it runs. Commands starting with a listed prefix, or with no
 * help topic, are cancelled and get the prefixed unknown-command reply. A reload from a holder of
 * system.admin.reload is announced to everyone, cancelled and replaced by a server reload.
 */
package at.jakob.system.events;

import at.jakob.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Event_BlockCMD implements Listener
{

	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		
		
		
		// Prefix matching is case-sensitive, so each casing has its own entry, and longer text
		// still matches, e.g. "/version 1" starts with "/ver".
		if(msg.startsWith("/pl") || msg.startsWith("/help") || msg.startsWith("/?") || msg.startsWith("/plugins") || msg.startsWith("/bukkit") ||
				msg.startsWith("/icanhasbukkit") || msg.startsWith("/about") || msg.startsWith("/minecraft") || msg.startsWith("/version") || 
				msg.startsWith("/ver") || msg.startsWith("/me") || msg.startsWith("/tell") || msg.startsWith("/Pl") || msg.startsWith("/pL") || msg.startsWith("/PL")
				|| msg.startsWith("/MINECRAFT") || msg.startsWith("/Me") )
		{
			e.setCancelled(true);
			p.sendMessage(Main.prefix + "§cDieser Command ist uns nicht bekannt! §9[§7" + e.getMessage() + "§9]");
		}
		
		
		if(msg.startsWith("/rl") || msg.equals("/reload"))
		{
			if(p.hasPermission("system.admin.reload"))
			{
			
			Bukkit.broadcastMessage("§6-----§7[§9§lRELOAD§7]§6-----");
			Bukkit.broadcastMessage("§cBitte Bewege dich so wenig wie");
			Bukkit.broadcastMessage("§cmöglich! Danke!");
			Bukkit.broadcastMessage("§6-----§7[§9§lRELOAD§7]§6-----");
		
			// Cancelling before Bukkit.reload() stops the typed reload from also being dispatched
			// as a normal command.
			e.setCancelled(true);
			Bukkit.reload();
			
			}
			
		}
		
		

		
		
		// Commands without a help topic are treated as unknown
		if(Bukkit.getServer().getHelpMap().getHelpTopic(e.getMessage().split(" ")[0]) == null)
        {
            // Only the first space-separated word is looked up, so "/spawn home" is checked as
            // "/spawn".
            e.setCancelled(true);
            p.sendMessage(Main.prefix + "§cDieser Command ist uns nicht bekannt! §9[§7" + e.getMessage() + "§9]");
        }
	
			
		
	}
	
	
	
}
