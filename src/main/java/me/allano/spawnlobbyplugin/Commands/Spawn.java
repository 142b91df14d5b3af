/*
 * Teleports the player who runs it to the location stored under spawn-location and sends them the
 * configured spawnCommandMessage, or tells them no spawn is set. Non-player senders are ignored.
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

public class Spawn implements CommandExecutor {
    private final Spawn_Lobby_Plugin plugin;

    public Spawn(Spawn_Lobby_Plugin plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] strings) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // This read only tests that a spawn exists; the location is fetched again on the next
            // line for the teleport.
            if (plugin.getConfig().getLocation("spawn-location") != null) {
                Location location = plugin.getConfig().getLocation("spawn-location");
                player.teleport(location);
                String SpawnCommandMessage = plugin.getConfig().getString("spawnCommandMessage");
                // %player% becomes the display name, so nicknames and their formatting appear in
                // the message.
                SpawnCommandMessage = SpawnCommandMessage.replace("%player%", player.getDisplayName());
                SpawnCommandMessage = ChatColor.translateAlternateColorCodes('&', SpawnCommandMessage).replace("\\n", "\n");
                player.sendMessage(SpawnCommandMessage);
            } else {
                player.sendMessage("[OPlog] spawn isn't found");
            }
        }
        // Returning true on every path keeps Bukkit from printing the command's usage line, even
        // for console senders.
        return true;
    }
}
