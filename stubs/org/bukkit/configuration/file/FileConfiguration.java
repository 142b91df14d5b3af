// Stand-in for Bukkit's FileConfiguration, held in memory.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

import org.bukkit.Location;

public class FileConfiguration {
    private final Map<String, Object> root;

    public FileConfiguration(Map<String, Object> root) {
        this.root = root;
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return node;
    }

    public void set(String path, Object value) {
        // Unlike Bukkit, a dotted path is stored as one top-level key, which the dot-splitting get
        // cannot read back.
        root.put(path, value);
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public int getInt(String path) {
        return get(path) instanceof Number value ? value.intValue() : 0;
    }

    public Location getLocation(String path) {
        return get(path) instanceof Location value ? value : null;
    }
}
