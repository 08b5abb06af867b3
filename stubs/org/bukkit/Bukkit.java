// Stand-in for the Bukkit API: the server and the console.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
    private static final Server server = new Server();
    private static final CommandSender console = new CommandSender("CONSOLE", true);

    public static Server getServer() { return server; }

    public static CommandSender getConsoleSender() { return console; }
}
