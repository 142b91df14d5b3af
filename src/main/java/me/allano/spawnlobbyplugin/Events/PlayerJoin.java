/*
 * Applies the configurable join behaviour when a player logs in. Each step is gated by its own
 * boolean config key and runs independently, in order: teleport to the stored spawn, suppress the
 * server's default join broadcast, send a private join message, then show a title. A missing spawn
 * only produces a notice for operators.
 */
package me.allano.spawnlobbyplugin.Events;

import me.allano.spawnlobbyplugin.Spawn_Lobby_Plugin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
    private final Spawn_Lobby_Plugin plugin;


    public PlayerJoin(Spawn_Lobby_Plugin plugin) {
        this.plugin = plugin;
    }
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // getBoolean returns false for an absent key, so each feature stays off unless it is
        // enabled in the config.
        if (plugin.getConfig().getBoolean("login-teleport")) {
            if (plugin.getConfig().getLocation("spawn-location") != null) {
                player.teleport(plugin.getConfig().getLocation("spawn-location"));
            } else {
                if (player.isOp()) {
                    player.sendMessage("[OPlog] spawn isn't found");
                }
            }
        }
        if (!(plugin.getConfig().getBoolean("default-login-message"))) {
            // A null join message makes the server broadcast nothing for this join.
            event.setJoinMessage(null);
        }
        if (plugin.getConfig().getBoolean("join-message.enable")) {
            String joinMSG = plugin.getConfig().getString("join-message.message");
            joinMSG = joinMSG.replace("%player%", player.getDisplayName());
            joinMSG = ChatColor.translateAlternateColorCodes('&', joinMSG).replace("\\n", "\n");
            // This message goes only to the joining player, not to the other players online.
            event.getPlayer().sendMessage(joinMSG);
        }
        if (plugin.getConfig().getBoolean("custom-title.enable")) {
            String title = plugin.getConfig().getString("custom-title.title");
            String subtitle = plugin.getConfig().getString("custom-title.subtitle");

            // Unlike the join message, the title uses the plain account name rather than the
            // display name.
            title = title.replace("%player%", player.getName());
            subtitle = subtitle.replace("%player%", player.getName());

            title = ChatColor.translateAlternateColorCodes('&', title).replace("\\n", "\n");
            subtitle = ChatColor.translateAlternateColorCodes('&', subtitle).replace("\\n", "\n");

            // The three durations are passed to sendTitle as server ticks, so for example 20 means
            // one second.
            int fadeIn = plugin.getConfig().getInt("custom-title.fadeIn");
            int stay = plugin.getConfig().getInt("custom-title.stay");
            int fadeOut = plugin.getConfig().getInt("custom-title.fadeOut");
            player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
        }
    }

}
