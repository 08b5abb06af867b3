/*
 * Handles two commands. For "jump", a player who passes the event-active check and a 60-second
 * per-player cooldown has the time recorded and the jump counted through plugin.get(), and the
 * console runs a "p give" command for them. For "startjump on|off", the sender's "jump.on"
 * permission is checked and the choice is passed to toggle. Cooldown times live only in this
 * executor's map.
 */
package yo.tallen.Handlers;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import yo.tallen.Main;

public class CommandHandler implements CommandExecutor {
    private final Main plugin;
    /**
     * Time in milliseconds of each player's last successful jump, keyed by UUID. Nothing here
     * removes entries, so it holds one entry per distinct player who has jumped.
     */
    private final HashMap<UUID, Long> cooldowns = new HashMap<>();
    /**
     * Cooldown length in milliseconds (60 seconds).
     */
    private static final long delay = 60000L;

    public CommandHandler(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("jump")) {
            // Non-player senders get no reply, and returning true keeps Bukkit from printing
            // usage.
            if (!(sender instanceof Player)) {
                return true;
            }
            Player p = (Player)sender;
            UUID playerId = p.getUniqueId();
            // This check runs before the cooldown check, so an attempt while the event is inactive
            // neither starts nor resets a cooldown.
            if (!this.plugin.get().isActive()) {
                p.sendMessage(ChatColor.RED + "\u00a76CakeWorld \u00a78\u00bb \u00a7c\u0418\u0432\u0435\u043d\u0442 \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d.");
                return true;
            }
            long ct = System.currentTimeMillis();
            if (this.cooldowns.containsKey(playerId)) {
                long time = this.cooldowns.get(playerId);
                if (ct - time < delay) {
                    // Example: stored 10,000 and now 25,500 gives 15,500 elapsed and 44,500 left,
                    // which integer division turns into 44 seconds. In the final second it shows
                    // 0.
                    long timeLeft = (delay - (ct - time)) / 1000L;
                    p.sendMessage(ChatColor.RED + "\u00a76CakeWorld \u00a78\u00bb \u00a7f\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430 \u043f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435 \u00a76" + timeLeft + "\u0441.");
                    return true;
                }
            }
            // Only reached on success, so rejected attempts leave the earlier timestamp in place.
            this.cooldowns.put(playerId, ct);
            this.plugin.get().countJump(playerId);
            // Run as the console, so the player needs no permission for "p give".
            Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "p give " + p.getName() + " 5");
            p.sendMessage(ChatColor.GREEN + "\u00a76CakeWorld \u00a78\u00bb \u00a7f\u0421\u043f\u0430\u0441\u0438\u0431\u043e \u0437\u0430 \u0443\u0447\u0430\u0441\u0442\u0438\u0435 \u0432 \u0438\u0432\u0435\u043d\u0442\u0435!");
            return true;
        }
        if (command.getName().equalsIgnoreCase("startjump")) {
            if (args.length == 0) {
                sender.sendMessage(ChatColor.RED + "\u00a76CakeWorld \u00a78\u00bb \u00a7c\u041d\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u043a\u043e\u043c\u0430\u043d\u0434\u0430. \u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439\u0442\u0435 \u00a76/startjump \u00a77(\u00a7aon\u00a77/\u00a7coff\u00a77)");
                return true;
            }
            if (args[0].equalsIgnoreCase("on")) {
                if (!sender.hasPermission("jump.on")) {
                    sender.sendMessage(ChatColor.RED + "\u00a76CakeWorld \u00a78\u00bb \u00a7c\u041d\u0435\u0442 \u043f\u0440\u0430\u0432.");
                    return true;
                }
                this.plugin.get().toggle(sender, true);
                return true;
            }
            if (args[0].equalsIgnoreCase("off")) {
                // "off" checks the same "jump.on" permission as "on".
                if (!sender.hasPermission("jump.on")) {
                    sender.sendMessage(ChatColor.RED + "\u00a76CakeWorld \u00a78\u00bb \u00a7c\u041d\u0435\u0442 \u043f\u0440\u0430\u0432.");
                    return true;
                }
                this.plugin.get().toggle(sender, false);
                return true;
            }
            // Arguments are matched case-insensitively, and anything after the first is ignored.
            sender.sendMessage(ChatColor.RED + "\u00a76CakeWorld \u00a78\u00bb \u00a7c\u041d\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u043a\u043e\u043c\u0430\u043d\u0434\u0430. \u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439\u0442\u0435 \u00a76/startjump \u00a77(\u00a7aon\u00a77/\u00a7coff\u00a77)");
            return true;
        }
        // Other command names return false, so Bukkit shows their usage.
        return false;
    }
}
