/*
 * Plugin entry point that registers one CommandHandler as the executor of both "jump" and
 * "startjump", and holds the state that commands read and change. toggle sets an on/off flag and
 * reports it to the sender, and countJump keeps a running jump total per player and logs it.
 */
package yo.tallen;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import yo.tallen.Handlers.CommandHandler;

public class Main extends JavaPlugin {
    private boolean active;
    /**
     * Keyed by player UUID, and nothing here ever removes or resets an entry.
     */
    private final HashMap<UUID, Integer> jumps = new HashMap<>();

    @Override
    public void onEnable() {
        CommandHandler handler = new CommandHandler(this);
        // Real Bukkit gives null from getCommand for a command missing from plugin.yml, so both
        // names must be declared there or enabling fails here.
        getCommand("jump").setExecutor(handler);
        getCommand("startjump").setExecutor(handler);
    }

    public Main get() {
        return this;
    }

    public boolean isActive() {
        return this.active;
    }

    public void toggle(CommandSender sender, boolean active) {
        this.active = active;
        // Only the ending of the message depends on the new state.
        sender.sendMessage(ChatColor.GREEN + "\u00a76CakeWorld \u00a78\u00bb \u00a7f\u0418\u0432\u0435\u043d\u0442 " + (this.active ? "\u00a7a\u0432\u043a\u043b\u044e\u0447\u0435\u043d." : "\u00a7c\u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d."));
    }

    public void countJump(UUID playerId) {
        // merge stores 1 on a player's first call and adds 1 after that, so a second call logs the
        // UUID followed by 2.
        getLogger().info(playerId + " " + this.jumps.merge(playerId, 1, Integer::sum));
    }
}
