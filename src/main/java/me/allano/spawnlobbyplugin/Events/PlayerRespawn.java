/*
 * When player-respawn-point is enabled, sends a respawning player the configured respawn-message
 * and moves them to the stored spawn one tick after the respawn. Nothing happens, not even the
 * message, if either the message or the spawn location is missing.
 */
package me.allano.spawnlobbyplugin.Events;

import me.allano.spawnlobbyplugin.Spawn_Lobby_Plugin;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerRespawn implements Listener {
    private final Spawn_Lobby_Plugin plugin;

    public PlayerRespawn(Spawn_Lobby_Plugin plugin) {
        this.plugin = plugin;
    }
    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        Player player = event.getPlayer();

        if (plugin.getConfig().getBoolean("player-respawn-point")) {
            String msg = plugin.getConfig().getString("respawn-message");

            if (msg == null) {
                return;
            }

            msg = msg.replace("%player%", player.getName());

            msg = ChatColor.translateAlternateColorCodes('&', msg).replace("\\n", "\n");

            Location spawn = plugin.getConfig().getLocation("spawn-location");

            // The spawn is checked before the message is sent, so players are not told about a
            // teleport that cannot happen.
            if (spawn == null) return;
            player.sendMessage(msg);
            // Teleport one tick later, once the respawn itself has been handled
            new BukkitRunnable() {
                @Override
                public void run() {
                    player.teleport(spawn);
                }
            }.runTaskLater(this.plugin, 1);
        }
    }
}
