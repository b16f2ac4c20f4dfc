// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

import standin.StandInServer;

public abstract class BukkitRunnable implements Runnable {
	private BukkitTask task;

	/** First run after delay ticks (0 and 1 both mean the next tick), then every period ticks. */
	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		// Scheduling an already scheduled runnable again is allowed here, where Bukkit throws
		// IllegalStateException.
		task = ((StandInServer) Bukkit.getServer()).schedule(this, delay, period);
		return task;
	}

	public void cancel() {
		if (task == null)
			throw new IllegalStateException("Not scheduled yet");
		task.cancel();
	}
}
