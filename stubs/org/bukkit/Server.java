// Stand-in Minecraft server: loads the plugin and plays what players type.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();

    public Server() throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
            commands.put(name, new PluginCommand());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Returns the server itself, where Bukkit returns a separate plugin manager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here; Bukkit ties each listener to its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void schedule(Runnable task) {
        tasks.add(task);
    }

    private void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Handlers run in getMethods order, ignoring the priorities Bukkit sorts them by.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void play(String line) throws Exception {
        String[] words = line.split(" +");
        Player player = players.computeIfAbsent(words[0], name -> new Player(name, line.endsWith(" op")));
        if (words[1].equals("join")) {
            PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
            callEvent(event);
            if (event.getJoinMessage() != null) {
                System.out.println(event.getJoinMessage());
            }
        } else if (words[1].equals("move")) {
            player.teleport(new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
        } else if (words[1].equals("respawn")) {
            callEvent(new PlayerRespawnEvent(player));
        } else if (words[1].startsWith("/") && commands.containsKey(words[1].substring(1))) {
            commands.get(words[1].substring(1)).execute(player, words[1].substring(1), new String[0]);
        } else {
            System.out.println("Unknown command");
        }
        // Every queued task runs as soon as the line is handled, whatever delay was asked, unlike
        // Bukkit's tick scheduler.
        while (!tasks.isEmpty()) {
            tasks.remove(0).run();
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.play(in.nextLine());
        }
    }
}
