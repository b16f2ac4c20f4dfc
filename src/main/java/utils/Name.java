/*
 * Sets the tab-list name only for names of 14 or more characters, cutting them to 12 and choosing
 * a color by the first matching permission.
 */
package utils;

import org.bukkit.entity.Player;

public class Name
  
{

	public static void setTablist(Player p)
	{
		String name = p.getName();
		if(name.length() >= 14)
		{
			name = name.substring(0, 12);
			if(p.hasPermission("ad.lb"))
			{
				p.setPlayerListName("§4" + name);
			}
			else if(p.hasPermission("yt.lb"))
			{
				p.setPlayerListName("§5" + name);
			}
			else if(p.hasPermission("vip.lb"))
			{
				p.setPlayerListName("§6" + name);
			}
			else
			{
				p.setPlayerListName("§a" + name);
			}
		}
	}
}
