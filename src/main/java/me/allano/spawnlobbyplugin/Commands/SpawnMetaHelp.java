/*
 * Prints a fixed four-line help listing of the plugin's commands to any sender, player or console,
 * without reading the config or checking permissions.
 */
package me.allano.spawnlobbyplugin.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

public class SpawnMetaHelp implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] strings) {
        sender.sendMessage(ChatColor.GRAY + "-------SpawnMetaHelp-------");
        sender.sendMessage("-/setspawn - set the spawn-" );
        sender.sendMessage("-/spawn - teleport to spawn");
        // The embedded newline splits this entry across two chat lines.
        sender.sendMessage("-get to the config file for\n more config.");
        return true;
    }
}
