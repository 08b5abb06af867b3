// Stand-in for a Bukkit server: loads the plugin that plugin.yml names and runs its commands.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final HashMap<String, Command> commands = new HashMap<>();

    public void load() throws Exception {
        Properties yml = new Properties();
        yml.load(getClass().getResourceAsStream("/plugin.yml"));
        for (String key : yml.stringPropertyNames()) {
            if (yml.getProperty(key).isEmpty() && !key.equals("commands")) {
                commands.put(key, new Command(key));
            }
        }
        ((JavaPlugin)Class.forName(yml.getProperty("main")).newInstance()).onEnable();
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + line);
            return false;
        }
        return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
