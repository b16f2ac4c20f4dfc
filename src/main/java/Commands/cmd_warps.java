/*
 * Stores named teleport points in the shared warp configuration and teleports players to them.
 * onCommand sends /setwarp, /delwarp and /warp to the methods below, lowercasing the first
 * argument so names match regardless of case. Each warp is a section holding world name, x, y, z,
 * yaw and pitch. setWarp and delWarp write the whole configuration to main.warps after each
 * change, while Warp only reads the in-memory copy.
 */
package Commands;

import de.Synolia.lobby.main;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class cmd_warps implements CommandExecutor{


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p =(Player)sender;
		// setwarp and delwarp need the ad.lb permission; without it the command does nothing and
		// gives no reply, because true is returned either way.
		if(cmd.getName().equalsIgnoreCase("setwarp") && p.hasPermission("ad.lb")){		
			if(args.length == 0){
				p.sendMessage(main.pr + "Du musst einen WarpNamen angeben");
		}else{
			// Only the first argument is used, so /setwarp Spawn Hub stores under spawn and
			// overwrites any warp already saved there.
			setWarp(p,args[0].toLowerCase());
			p.sendMessage(main.pr + "Du hast den Warp §e"+ args[0].toLowerCase() + " §6gesetzt");
		}
	}
		if(cmd.getName().equalsIgnoreCase("delwarp") && p.hasPermission("ad.lb")){		
			if(args.length == 0){
				p.sendMessage(main.pr + "Du musst einen WarpNamen angeben");
		}else{
			delWarp(args[0].toLowerCase(), p);
		}
	}
		if(cmd.getName().equalsIgnoreCase("warp")){
			if(args.length == 0){
				p.sendMessage(main.pr + "Du musst einen WarpNamen angeben");
		}else{
			Warp(p,args[0].toLowerCase());
			
		}
	}
		
		// Because true is returned on every path, Bukkit never shows the command's usage text.
		return true;
	}

	public void setWarp(Player p,String name) {
		FileConfiguration cfg = main.cfgwarps;
		String world = p.getLocation().getWorld().getName();//Welt
		double x = p.getLocation().getX();//X
		double y = p.getLocation().getY();//Y
		double z = p.getLocation().getZ();//Z
		double yaw = p.getLocation().getYaw();//Blickrichtung
		double pitch = p.getLocation().getPitch();//Kamera
		
		cfg.set(name+".world",world);
		cfg.set(name+".x",x);
		cfg.set(name+".y",y);
		cfg.set(name+".z",z);
		cfg.set(name+".yaw",yaw);
		cfg.set(name+".pitch",pitch);
		try {
			cfg.save(main.warps);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	

	 public void delWarp(String name, Player p){
			FileConfiguration cfg = main.cfgwarps;

			if(cfg.get(name)==null){
				p.sendMessage(main.pr + "Der Warp existiert nicht");
			}else{
				// Setting the section to null removes all six keys at once; if the save fails, the
				// trace is printed and the confirmation below is still sent.
				cfg.set(name, null);
				try {
					cfg.save(main.warps);
				} catch (IOException e) {
					e.printStackTrace();
				}
				p.sendMessage(main.pr + "Du hast den Warp §e"+ name + " §6gelöscht");
			}
	 }
		 
		public  void Warp(Player p,String name){
			FileConfiguration cfg = main.cfgwarps;
			
			if(cfg.get(name) == null){
				p.sendMessage(main.pr + "Der Warp existiert nicht");
			}else{
				//Location auslesen
				String world = cfg.getString(name+ ".world");//Welt
				double x = cfg.getDouble(name+".x");//X
				double y = cfg.getDouble(name+".y");//Y
				double z = cfg.getDouble(name+ ".z");//Z
				double yaw = cfg.getDouble(name+ ".yaw");//Blickrichtung
				double pitch = cfg.getDouble(name+ ".pitch");//Kamera
				
				//Zur Location teleportieren
				
				Location loc = new Location(Bukkit.getWorld(world), x, y, z, (float)yaw, (float)pitch);
				// Yaw and pitch were saved as doubles and are narrowed back to float for the
				// Location built above.
				p.teleport(loc);
				
			}
		}
}
