/*
 * Opens the team menu of Inventare.onOpenTeam for the player who ran the command; returning true
 * keeps Bukkit from printing the command's usage.
 */
package Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import utils.Inventare;

public class cmd_team implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The sender must be a player for this cast to succeed.
		Player p =(Player)sender;
		Inventare.onOpenTeam(p);
		return true;
	}
}
