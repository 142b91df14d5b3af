// Stand-in for Bukkit's Player: prints what he is sent and where he goes.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private Location location = new Location(0, 0, 0);

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    /**
     * Ignores the permission name and answers with op status, unlike Bukkit, which checks each
     * permission.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        System.out.println(name + " is teleported to " + location);
        return true;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("To " + name + ": " + message);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        System.out.println("Title to " + name + ": " + title + " / " + subtitle + " (" + fadeIn + ", " + stay + ", " + fadeOut + ")");
    }
}
