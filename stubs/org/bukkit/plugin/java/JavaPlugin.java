// Stand-in for the Bukkit API: the base of a plugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public void onEnable() {}

    public Command getCommand(String name) { return Bukkit.getServer().commands.get(name); }

    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
}
