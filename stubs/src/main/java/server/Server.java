// Stand-in for the Minecraft server, which can't be had here: one player types commands on the console.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final List<String> commands = new ArrayList<>();
    private final JavaPlugin plugin;

    public Server(ClassLoader loader) throws Exception {
        String main = null;
        BufferedReader yml = new BufferedReader(new InputStreamReader(loader.getResourceAsStream("plugin.yml"), "UTF-8"));
        for (String line; (line = yml.readLine()) != null; ) {
            if (line.startsWith("main:")) main = line.substring(5).trim();
            if (line.matches("  \\w+:")) commands.add(line.trim().replace(":", ""));
        }
        plugin = (JavaPlugin) loader.loadClass(main).newInstance();
        plugin.onEnable();
    }

    public boolean dispatch(Player player, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        if (!commands.contains(words[0])) {
            System.out.println("Unknown command.");
            return false;
        }
        boolean done = plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        // On false, Bukkit sends the command's usage text from plugin.yml if one is set, whereas
        // this stub always sends a slash and the command name.
        if (!done) player.sendMessage("/" + words[0]);
        return done;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
        Player player = new Player(Arrays.asList(args).contains("op"), args);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            server.dispatch(player, line);
            System.out.println(player);
        }
    }
}
