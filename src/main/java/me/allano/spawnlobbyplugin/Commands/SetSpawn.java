/*
 * Lets a player with the spawnlobby.setspawn permission store their current location as the shared
 * spawn under the spawn-location config key, reply with the configured setSpawnMessage, and write
 * the config to disk. The Spawn command and the join and respawn listeners read that same key.
 */
package me.allano.spawnlobbyplugin.Commands;

import me.allano.spawnlobbyplugin.Spawn_Lobby_Plugin;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class SetSpawn implements CommandExecutor {
    private final Spawn_Lobby_Plugin plugin;

    public SetSpawn(Spawn_Lobby_Plugin plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] strings) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // Console senders and players without the permission get no reply at all.
            if (player.hasPermission("spawnlobby.setspawn")) {
                Location location = player.getLocation();
                plugin.getConfig().set("spawn-location", location);
                String SetSpawnCommandMessage = plugin.getConfig().getString("setSpawnMessage");
                SetSpawnCommandMessage = SetSpawnCommandMessage.replace("%player%", player.getDisplayName());
                // Color codes use & as the prefix, and a literal backslash-n written in the config
                // becomes a real line break.
                SetSpawnCommandMessage = ChatColor.translateAlternateColorCodes('&', SetSpawnCommandMessage).replace("\\n", "\n");
                player.sendMessage(SetSpawnCommandMessage);
                plugin.saveConfig();
            }
        }
        return true;
    }
}
