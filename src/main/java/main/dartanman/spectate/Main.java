/*
 * Bukkit plugin that lets players toggle a spectator mode: names kept in a shared static list are
 * hidden from other players, allowed to fly, and blocked from interacting, picking up or dropping
 * items, and taking part in entity-on-entity damage. The /spectate command adds or removes the
 * sender, saving their location on entry and teleporting them back on exit. With one argument,
 * entry also teleports them to the named online player. Every listener checks the same list at LOW
 * priority.
 */
package main.dartanman.spectate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	/**
	 * Names rather than Player objects; onCommand adds and removes entries, and the listeners only
	 * read them.
	 */
	public static List<String> spec = new ArrayList<String>();
	/**
	 * Location where each player entered spectator mode, used to send them back on exit; entries
	 * are overwritten on the next entry rather than removed.
	 */
	public static HashMap<String, Location> locMap = new HashMap<String, Location>();

	@Override
	public void onEnable() {
		// Without this registration none of the event handlers below would be called.
		getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {

	}

	public boolean isSpec(Player player){
		if(spec.contains(player.getName())){
			return true;
		}
		return false;
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onInteract(PlayerInteractEvent event){
		if(isSpec(event.getPlayer())){
			event.setCancelled(true);
		}
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onDamage(EntityDamageByEntityEvent event){
		Entity damager = event.getDamager();
		Entity entity = event.getEntity();
		// The damage is cancelled when either the attacker or the victim is a listed spectator.
		if(entity instanceof Player || damager instanceof Player){
			if(spec.contains(entity.getName()) || spec.contains(damager.getName())){
				event.setCancelled(true);
			}
		}
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onJoin(PlayerJoinEvent event){
		// Hides spectators from the joining player, because the hides done in onCommand only
		// reached players online at that moment.
		for(Player p : Bukkit.getOnlinePlayers()){
			if(isSpec(p)){
				event.getPlayer().hidePlayer(p);
			}
		}
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onPickup(PlayerPickupItemEvent event){
		if(isSpec(event.getPlayer())){
			event.setCancelled(true);
		}
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onDrop(PlayerDropItemEvent event){
		if(isSpec(event.getPlayer())){
			event.setCancelled(true);
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if(cmd.getName().equalsIgnoreCase("spectate")){
			if(!(sender instanceof Player)){
				sender.sendMessage("You must be a player to do that!");
				return true;
			}
			Player player = (Player)sender;
			if(!player.hasPermission("ultimatespectate.use")){
				player.sendMessage(ChatColor.RED + "Insufficient Permission");
				return true;
			}

			if(args.length == 0){
				if(isSpec(player)){
					for(Player p : Bukkit.getOnlinePlayers()){
						p.showPlayer(player);
					}
					// Reads the saved location before the name is removed from the list.
					player.teleport(locMap.get(player.getName()));
					spec.remove(player.getName());
					player.setAllowFlight(false);
					player.sendMessage(ChatColor.GREEN + "You are no longer spectating");
					return true;
				}
				else{
					for(Player p : Bukkit.getOnlinePlayers()){
						p.hidePlayer(player);
					}
					locMap.put(player.getName(), player.getLocation());
					spec.add(player.getName());
					player.setAllowFlight(true);
					player.sendMessage(ChatColor.GREEN + "You are now spectating");
					return true;
				}
			}
			else if(args.length == 1){
				// If the sender is already spectating, the argument is ignored and they leave
				// spectator mode just as with no argument.
				if(isSpec(player)){
					for(Player p : Bukkit.getOnlinePlayers()){
						p.showPlayer(player);
					}
					player.teleport(locMap.get(player.getName()));
					spec.remove(player.getName());
					player.setAllowFlight(false);
					player.sendMessage(ChatColor.GREEN + "You are no longer spectating");
					return true;
				}
				else{
					Player target = Bukkit.getPlayer(args[0]);
					// No online match for the name, so the sender is left unchanged.
					if(target == null){
						player.sendMessage(ChatColor.RED + args[0] + " is not online!");
						return true;
					}
					for(Player p : Bukkit.getOnlinePlayers()){
						p.hidePlayer(player);
					}
					// Saved before the teleport below, so leaving returns the player to where they
					// ran the command, not to the target.
					locMap.put(player.getName(), player.getLocation());
					spec.add(player.getName());
					player.setAllowFlight(true);
					player.sendMessage(ChatColor.GREEN + "You are now spectating");
					player.teleport(target.getLocation());
					return true;

				}
			}
			else{
				// Two or more arguments.
				player.sendMessage(ChatColor.RED + "Try '/spectate [player]'");
				return true;

			}
		}
		return true;
	}

}
