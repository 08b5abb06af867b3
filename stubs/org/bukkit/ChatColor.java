// Stand-in for the Bukkit API: chat colours as their codes.
package org.bukkit;

public final class ChatColor {
    public static final String RED = "\u00a7c";
    public static final String GREEN = "\u00a7a";
}
