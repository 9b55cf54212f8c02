// Bukkit stub.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;

public abstract class JavaPlugin {

	public Server getServer() {
		return Bukkit.server;
	}

	/**
	 * These three are abstract here, so a plugin must define them all, while Bukkit's JavaPlugin
	 * gives defaults.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
