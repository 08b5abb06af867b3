// Stand-in for the Bukkit API: a player, one per name.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name, boolean op) { super(name, op); }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName().getBytes()); }
}
