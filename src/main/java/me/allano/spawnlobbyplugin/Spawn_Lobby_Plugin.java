/*
 * Enables the plugin by saving the default config, binding three commands to executors and
 * registering join and respawn listeners; every handler but the help one gets the plugin instance.
 */
package me.allano.spawnlobbyplugin;

import me.allano.spawnlobbyplugin.Commands.SetSpawn;
import me.allano.spawnlobbyplugin.Commands.Spawn;
import me.allano.spawnlobbyplugin.Commands.SpawnMetaHelp;
import me.allano.spawnlobbyplugin.Events.PlayerJoin;
import me.allano.spawnlobbyplugin.Events.PlayerRespawn;

import org.bukkit.plugin.java.JavaPlugin;

public final class Spawn_Lobby_Plugin extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Bukkit's getCommand gives null for a name not declared in plugin.yml, so each name here
        // must be declared there.
        getCommand("setspawn").setExecutor(new SetSpawn(this));
        getCommand("spawn").setExecutor(new Spawn(this));
        getCommand("spawnmetahelp").setExecutor(new SpawnMetaHelp());
        getServer().getPluginManager().registerEvents(new PlayerJoin(this), this);
        getServer().getPluginManager().registerEvents(new PlayerRespawn(this), this);
    }
}
