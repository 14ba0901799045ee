/*
 * Keeps two static player lists that other code can read: online gains each joining player and
 * loses them on quit, while register gains only first-time players and is not cleared here. Join
 * and quit messages are blanked, so newcomers are announced to everyone and returning players get
 * a private greeting.
 */
package at.jakob.system.events;

import at.jakob.system.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Event_join implements Listener
{
	
	public static ArrayList<Player> online = new ArrayList<Player>();
	public static ArrayList<Player> register = new ArrayList<Player>();
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		online.add(p);
		e.setJoinMessage("");
		
		
		
			if(!(p.hasPlayedBefore() ))
			{
				register.add(p);
				for( Player all : Bukkit.getOnlinePlayers())
				{
					all.sendMessage("");
					
					// The count is read after the add, so the third first-time player since the
					// list was created is shown as #3.
					all.sendMessage("§a" + p.getDisplayName() +  " §bist neu auf Wildland.example §8[§6§l#" + register.size() + "§8]");
					all.sendMessage("");
				}
				

			}
			else
			{
				
				p.sendMessage(Main.prefix + "§cWillkommen auf §6Wildland.example§c! §7" + p.getDisplayName());
				p.sendMessage(Main.prefix + "§9/ts §9/dc");
			}

		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		
		Player p = e.getPlayer();
		e.setQuitMessage("");
		online.remove(p);
		
	}
	


}
