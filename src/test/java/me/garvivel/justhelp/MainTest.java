/*
 * Drives the plugin through the stub Server. Before each test, a fresh Server reads plugin.yml
 * from the test class path, creates the main class and calls onEnable. Each test then dispatches
 * slash commands for stub Players and compares the player's printed state and received messages
 * with expected strings. Console output is captured only while the plugin is enabled.
 */
package me.garvivel.justhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;
import server.Server;

public class MainTest {
    /**
     * Holds only what onEnable prints, because stdout is restored right after the Server is built;
     * later prints from dispatch and sendMessage go to the real console.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void enable() throws Exception {
        PrintStream out = System.out;
        System.setOut(new PrintStream(console, true, "UTF-8"));
        server = new Server(getClass().getClassLoader());
        System.setOut(out);
    }

    /**
     * Runs one command as an op, who passes every hasPermission check in the stub, and asserts
     * that the plugin reported the command handled. Returns the player's state followed by its
     * message list, for example "food 20, ... sound EAT [§aErfolgreich gesaettigt!]".
     */
    private String op(String line) {
        Player player = new Player(true);
        assertTrue(server.dispatch(player, line));
        return player + " " + player.messages;
    }

    @Test
    public void enablingPrintsThreeConsoleLines() throws Exception {
        // The %n markers make the expected line separators match the ones println writes on the
        // running platform.
        assertEquals(String.format("[JustHelp] Plugin aktiviert!%n[JustHelp]  Version: 1.3%n[JustHelp]  Made by ExampleDev%n"), console.toString("UTF-8"));
    }

    @Test
    public void feed() {
        assertEquals("food 20, health 5.0, mode SURVIVAL, inventory [STONE], sound EAT [§aErfolgreich gesaettigt!]", op("/feed"));
    }

    @Test
    public void heal() {
        assertEquals("food 5, health 20.0, mode SURVIVAL, inventory [STONE], sound LEVEL_UP [§aErfolgreich geheilt!]", op("/heal"));
    }

    @Test
    public void clear() {
        assertEquals("food 5, health 5.0, mode SURVIVAL, inventory [], sound EXPLODE [§cInventar gecleart!]", op("/clear"));
    }

    @Test
    public void gameModes() {
        // Each entry gives the numeric alias, the letter alias, the expected GameMode and the word
        // in the message, and both aliases must yield identical state.
        for (String mode : "gm0 gms SURVIVAL Überleben,gm1 gmc CREATIVE Kreativ,gm2 gma ADVENTURE Abenteuer,gm3 spec SPECTATOR Zuschauer".split(",")) {
            String[] words = mode.split(" ");
            String state = "food 5, health 5.0, mode " + words[2] + ", inventory [STONE], sound BURP [§7Spielmodus §9> §c" + words[3] + "]";
            assertEquals(state, op("/" + words[0]));
            assertEquals(state, op("/" + words[1]));
        }
    }

    @Test
    public void helpmeShowsTeamToOpsOnly() {
        // Builds ", §cNutze: §6/clear, ..." for the eleven commands other than team. The leading
        // comma lets it follow the team line in the op list, and substring(2) strips it for the
        // non-op list.
        String eleven = "";
        for (String command : "clear feed heal gm0 gm1 gm2 gm3 gms gmc gma spec".split(" ")) {
            eleven += ", §cNutze: §6/" + command;
        }
        assertEquals("food 5, health 5.0, mode SURVIVAL, inventory [STONE], sound LEVEL_UP [§cNutze: §6/team" + eleven + "]", op("/helpme"));
        // A non-op holding only the helpme node gets the same list without the /team line.
        Player player = new Player(false, "justhelp.helpme");
        assertTrue(server.dispatch(player, "/helpme"));
        assertEquals("[" + eleven.substring(2) + "]", player.messages.toString());
    }

    @Test
    public void theNodeGivesMessageAndSoundButOnlyAnOpTheEffect() {
        // State of an untouched player, with sound null, to compare against after each dispatch.
        String fresh = new Player(false).toString();
        for (String command : "feed heal clear gm0 gm1 gm2 gm3 gms gmc gma spec".split(" ")) {
            Player without = new Player(false, "justhelp.helpme");
            // Without the command's own node, dispatch returns false and the stub sends "/" plus
            // the command. toString leaves out messages, so only the state is compared.
            assertFalse(command, server.dispatch(without, "/" + command));
            assertEquals(fresh, without.toString());
            Player with = new Player(false, "justhelp." + command);
            assertTrue(command, server.dispatch(with, "/" + command));
            // With just the node, the command reports success with exactly one message and some
            // sound. After the sound is cleared, food, health, mode and inventory still match a
            // fresh player, so the effect itself needs op.
            assertEquals(1, with.messages.size());
            assertNotNull(with.sound);
            with.sound = null;
            assertEquals(fresh, with.toString());
        }
    }
}
