// Stand-in for Bukkit's JavaPlugin: its config.yml stays in memory; no file is written.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /**
     * Loaded from the jar at construction; Bukkit reads the data-folder file, with the jar's file
     * as defaults.
     */
    private final FileConfiguration config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
    private Server server;

    public void init(Server server) {
        this.server = server;
    }

    public abstract void onEnable();

    public Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
    }

    public void saveDefaultConfig() {
    }
}
