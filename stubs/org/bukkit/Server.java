// Stand-in for a Bukkit server; main() loads the plugin and runs input lines "SENDER COMMAND [ARGS]",
// SENDER "console" or a player, an op if args name it.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final HashMap<String, Command> commands = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Bukkit.getServer().load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ", 2);
            Bukkit.getServer().dispatchCommand(line[0].equals("console") ? Bukkit.getConsoleSender() : new Player(line[0], Arrays.asList(args).contains(line[0])), line[1]);
        }
    }

    public void load() throws Exception {
        Properties yml = new Properties();
        // plugin.yml is read as Java properties, not as YAML as in Bukkit, so only top-level keys
        // with empty values become commands.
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
