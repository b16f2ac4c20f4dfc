/*
 * Builds an 18-slot settings menu for player visibility and double-jump level, and handles clicks
 * in it. A visibility choice puts the clicker in unsichtbar or vteam, or takes them out of both.
 * onVanish keeps a per-player task that re-hides others every tick until the player leaves both
 * lists. A level choice puts the clicker in exactly one of Listener_DoubleJump's DoubleJump1 to
 * DoubleJump3 lists and the matching dj list, which onOpenHider reads to mark slot 17. The XP
 * level is set to the same number. Options are told apart only by their coloured display name.
 */
package Listeners;

import de.Synolia.lobby.main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

import utils.utils_item;

/**
 * Per-player state lives in these static lists, shared by every instance. unsichtbar holds players
 * who hide everyone, vteam those who see only team.lb holders, and dj1 to dj3 the double-jump
 * level shown in the menu.
 */
public class Listener_Spieler implements Listener{
	public static List<Player> unsichtbar = new ArrayList<Player>();
	public static List<Player> dj1 = new ArrayList<Player>();
	public static List<Player> dj2 = new ArrayList<Player>();
	public static List<Player> dj3 = new ArrayList<Player>();
	public static List<Player> team = new ArrayList<Player>();
	public static List<Player> vteam = new ArrayList<Player>();
	/**
	 * Holds at most one hide task per player, because onVanish replaces the entry on each call.
	 */
	public static HashMap<Player, BukkitRunnable> vanish = new HashMap<Player, BukkitRunnable>();
	
	/**
	 * Schedules a task that reapplies hiding for p, after cancelling p's earlier one. The task ends
	 * by cancelling itself once p is in neither unsichtbar nor vteam.
	 */
	public static void onVanish(final Player p){
		// Cancelling first keeps two timers from running for the same player when a mode is picked
		// again.
		if(vanish.containsKey(p)) vanish.get(p).cancel();
		vanish.put(p, new BukkitRunnable() {
			
			@Override
			public void run() {
				// Leaving both lists is what stops this task, on its next tick after the removal.
				if(!(unsichtbar.contains(p)) && !(vteam.contains(p))){
				cancel();
				}else{
					// Hiding everyone and then re-showing team.lb holders for vteam players serves
					// both modes from one loop. Repeating this every tick also covers players who
					// joined since the last run.
					for(Player all : Bukkit.getOnlinePlayers()){
						p.hidePlayer(all);
						
					}
					if(vteam.contains(p)){
					for(Player all : Bukkit.getOnlinePlayers()){
						if(all.hasPermission("team.lb")){
							p.showPlayer(all);
						}else{
							p.hidePlayer(all);
						}
						
					}
					
					}
				}
			}
		});
		// Starts at once and repeats every tick (delay 0, period 1). It is scheduled under
		// main.pl, so onEnable must have set that first.
		vanish.get(p).runTaskTimer(main.pl, 0, 1);
	}

	public static void onOpenHider(Player p){
		// Two rows of nine: the top row is for visibility and the bottom row for double jump.
		// onInteract matches on the title text "Einstellung".
		Inventory hider = Bukkit.createInventory(p, 18, "§6Einstellung");
		// Every slot gets filler first, and the setItem calls below overwrite the used ones, so
		// slots 1, 3, 5, 7, 10, 12, 14 and 16 stay glass.
		FillInv(hider, utils_item.createItem(Material.STAINED_GLASS_PANE, 1, 0 ," "));
		hider.setItem(0, utils_item.createItem(Material.ENDER_PEARL, 1, 0, "§6Spieler"));
		// Each colour code keeps the same clay damage value throughout: §a goes with 5, §6 with 4
		// and §4 with 14, in the options and in the status items.
		hider.setItem(2, utils_item.createItem(Material.STAINED_CLAY, 1, 5, "§aSichtbar"));
		hider.setItem(4, utils_item.createItem(Material.STAINED_CLAY, 1, 4, "§6Team-Mitglieder"));
		hider.setItem(6, utils_item.createItem(Material.STAINED_CLAY, 1, 14, "§4Unsichtbar"));
		
		hider.setItem(9, utils_item.createItem(Material.GOLD_BOOTS, 1, 0, "§bDoubleJump"));
		hider.setItem(11, utils_item.createItem(Material.STAINED_CLAY, 1, 5, "§aStufe1"));
		hider.setItem(13, utils_item.createItem(Material.STAINED_CLAY, 1, 4, "§6Stufe2"));
		hider.setItem(15, utils_item.createItem(Material.STAINED_CLAY, 1, 14, "§4Stufe3"));
		
		// Slot 8 shows the current visibility mode. The checks run in order, so if p were in both
		// lists the vteam item would win.
		if(!(unsichtbar.contains(p)) & !(vteam.contains(p))){
			hider.setItem(8, utils_item.createEffektItem(Material.STAINED_CLAY, Enchantment.ARROW_FIRE, 1, 5, "§aSpieler"));
		}
		if(unsichtbar.contains(p)){
			hider.setItem(8, utils_item.createEffektItem(Material.STAINED_CLAY, Enchantment.ARROW_FIRE,  1, 14, "§4Spieler"));
		}
		if(vteam.contains(p)){
			hider.setItem(8, utils_item.createEffektItem(Material.STAINED_CLAY, Enchantment.ARROW_FIRE,  1, 4, "§6Spieler"));
		}
		// Slot 17 shows the level, and the stack size equals it: dj2 gives 2 and dj3 gives 3. With
		// no dj entry the slot looks the same as level 1.
		if(dj1.contains(p)){
			hider.setItem(17, utils_item.createEffektItem(Material.STAINED_CLAY, Enchantment.ARROW_FIRE,  1, 5, "§aStufe"));
		}
		if(dj2.contains(p)){
			hider.setItem(17, utils_item.createEffektItem(Material.STAINED_CLAY, Enchantment.ARROW_FIRE,  2, 4, "§6Stufe"));
		}
		if(dj3.contains(p)){
			hider.setItem(17, utils_item.createEffektItem(Material.STAINED_CLAY, Enchantment.ARROW_FIRE, 3, 14, "§4Stufe"));
		}
		if(!(dj1.contains(p)) & !(dj2.contains(p)) & !(dj3.contains(p))){
			hider.setItem(17, utils_item.createEffektItem(Material.STAINED_CLAY, Enchantment.ARROW_FIRE,  1, 5, "§aStufe"));
		}
		
		
		p.openInventory(hider);
	}
	
	public static void FillInv(Inventory inv, ItemStack filling) {
		for(int i = 0; i < inv.getSize(); i++) {
			inv.setItem(i, filling);
		}
	}
	@EventHandler
	public void onInteract(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		// Matches any open inventory whose title contains this text, not only the menu from
		// onOpenHider. Cancelling keeps items from being taken out.
		if(e.getInventory().getTitle().contains("Einstellung")){
			e.setCancelled(true);
			if ((e.getInventory() == null) || (!e.getInventory().getTitle().contains("Einstellung")))
		    {
		      return;
		    }
		    e.setCancelled(true);
		    // empty slots and unnamed items carry no display name to compare
		    if (!utils_item.hasDisplayName(e.getCurrentItem()))
		    {
		      return;
		    }
		    // The option checks are plain ifs, but the names differ, so at most one runs. The
		    // header and status items in slots 0, 8, 9 and 17 match none of them and only get
		    // cancelled.
		    if (e.getCurrentItem().getItemMeta().getDisplayName()
		      .equalsIgnoreCase("§aSichtbar"))
		    {
		      // Removing p from both lists ends its running hide task. The loop below then re-shows
		      // everyone.
		      unsichtbar.remove(p);
		      vteam.remove(p);
		      p.sendMessage(main.pr + " §6Spieler sind jetzt an!");
		      p.closeInventory();
		      for(Player all : Bukkit.getOnlinePlayers()){
		    	  p.showPlayer(all);
		      }
		      
		    }
			if (e.getCurrentItem().getItemMeta().getDisplayName()
			      .equalsIgnoreCase("§4Unsichtbar"))
			    {
				// The contains guard keeps duplicates out, so one remove clears the player.
				// Dropping vteam keeps the two modes exclusive, and onVanish restarts the task.
				if(!unsichtbar.contains(p)) unsichtbar.add(p);
				vteam.remove(p);
			      p.sendMessage(main.pr + " §6Spieler sind jetzt aus!");
			      onVanish(p);
			      p.closeInventory();
			    }
			if (e.getCurrentItem().getItemMeta().getDisplayName()
				      .equalsIgnoreCase("§6Team-Mitglieder"))
				    {
				// Same as above with the lists swapped, so p ends up only in vteam.
				if(!vteam.contains(p)) vteam.add(p);
				unsichtbar.remove(p);
				      p.sendMessage(main.pr + " §6Du siehst nur noch Team-Mitglieder");
				      onVanish(p);
				      p.closeInventory();
				    }
			if (e.getCurrentItem().getItemMeta().getDisplayName()
				      .equalsIgnoreCase("§aStufe1"))
				    {
				
						p.sendMessage(main.pr + " §6DoubleJump auf Stufe1");
						// The DoubleJump lists and the dj lists are changed together, so each
						// holds p at exactly one level. setLevel shows that level as the XP
						// number.
						if(!Listener_DoubleJump.DoubleJump1.contains(p)) Listener_DoubleJump.DoubleJump1.add(p);
						Listener_DoubleJump.DoubleJump2.remove(p);
						Listener_DoubleJump.DoubleJump3.remove(p);
						if(!dj1.contains(p)) dj1.add(p);
						dj2.remove(p);
						dj3.remove(p);
						p.setLevel(1);
				      p.closeInventory();
				    }
			if (e.getCurrentItem().getItemMeta().getDisplayName()
				      .equalsIgnoreCase("§6Stufe2"))
				    {
				
						p.sendMessage(main.pr + " §6DoubleJump auf Stufe2");
						Listener_DoubleJump.DoubleJump1.remove(p);
						if(!Listener_DoubleJump.DoubleJump2.contains(p)) Listener_DoubleJump.DoubleJump2.add(p);
						Listener_DoubleJump.DoubleJump3.remove(p);
						dj1.remove(p);
						if(!dj2.contains(p)) dj2.add(p);
						dj3.remove(p);
						p.setLevel(2);
				      p.closeInventory();
				    }
			if (e.getCurrentItem().getItemMeta().getDisplayName()
				      .equalsIgnoreCase("§4Stufe3"))
				    {
				
						p.sendMessage(main.pr + " §6DoubleJump auf Stufe3");
						Listener_DoubleJump.DoubleJump1.remove(p);
						Listener_DoubleJump.DoubleJump2.remove(p);
						if(!Listener_DoubleJump.DoubleJump3.contains(p)) Listener_DoubleJump.DoubleJump3.add(p);
						dj1.remove(p);
						dj2.remove(p);
						if(!dj3.contains(p)) dj3.add(p);
						p.setLevel(3);
				      p.closeInventory();
				    }
		
		}
		
	}

}
