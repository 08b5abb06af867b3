/*
 * Drives the plugin through the stub server and checks the text each sender last received. Each
 * test first calls load, which builds a new plugin instance, so the on/off flag starts off and no
 * jumps are counted.
 */
package yo.tallen.Handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class CommandHandlerTest {
    private static final String OFF = "\u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d.";
    private final Player admin = new Player("Admin", true);
    private final Player steve = new Player("Steve", false);

    /**
     * The argument end is a regular expression matched against the whole of the sender's latest
     * message, so "." matches any character. The sender must already hold at least one message.
     */
    private static void told(CommandSender sender, String line, String end) {
        Bukkit.getServer().dispatchCommand(sender, line);
        assertTrue(sender.messages.get(sender.messages.size() - 1).matches(".*" + end));
    }

    @Test
    public void startjump() throws Exception {
        Bukkit.getServer().load();
        told(admin, "startjump", "/startjump .*");
        // "of" is neither on nor off, so the usage text is expected.
        told(admin, "startjump of", "/startjump .*");
        // Steve is not an op, and the stub grants permissions only to ops, so he is refused
        // whatever the argument.
        told(steve, "startjump on", "\u043f\u0440\u0430\u0432.");
        told(steve, "startjump off", "\u043f\u0440\u0430\u0432.");
        told(admin, "startjump on", "\u0432\u043a\u043b\u044e\u0447\u0435\u043d.");
        told(admin, "startjump off", OFF);
    }

    @Test
    public void jump() throws Exception {
        Bukkit.getServer().load();
        CommandSender console = Bukkit.getConsoleSender();
        // The console is a static shared sender whose messages pile up across tests, so given
        // marks where this test's console output starts.
        int given = console.messages.size();
        told(steve, "jump", OFF);
        told(admin, "startjump on", ".*");
        told(steve, "jump", "!");
        // This is the text the stub server sends the console for a line whose command it doesn't
        // know.
        assertEquals("Unknown command: p give Steve 5", console.messages.get(given));
        // A second jump straight after the first must answer with either of two numbers, so the
        // check does not rest on exact timing.
        told(steve, "jump", "\u00a76(59|60)\u0441.");
        Bukkit.getServer().dispatchCommand(console, "jump");
        // The console's own jump adds no console message beyond the reply already checked.
        assertEquals(given + 1, console.messages.size());
    }
}
