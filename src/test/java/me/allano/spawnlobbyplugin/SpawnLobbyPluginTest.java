/*
 * Drives the plugin through the stub server with scripted player lines and checks the printed
 * output; each scripted line is handed to Server.play in order while System.out is redirected into
 * a buffer.
 */
package me.allano.spawnlobbyplugin;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.Test;

public class SpawnLobbyPluginTest {
    /**
     * Al joins as an operator (his line ends in " op"), moves to 3 4 5 and sets the spawn there;
     * AT_SPAWN is how Player prints that spot.
     */
    private static final String SET = "Al join op\nAl move 3 4 5\nAl /setspawn\n";
    private static final String AT_SPAWN = " is teleported to Location[x=3.0, y=4.0, z=5.0]\n";

    /**
     * Each call builds a new Server and so a new plugin and config, so no spawn or player carries
     * over between tests.
     */
    private String play(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        Server server = new Server();
        for (String line : lines.split("\n")) {
            server.play(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void setSpawnThenSpawn() throws Exception {
        // Bo's own /setspawn at 9 9 9 must leave the spawn where it was: his last /spawn is
        // expected to land at Al's 3 4 5.
        String out = play("Bo /spawn\n" + SET + "Bo move 9 9 9\nBo /setspawn\nBo /spawn");
        assertTrue(out.startsWith("To Bo: [OPlog] spawn isn't found\n"));
        assertTrue(out.contains("To Al: §aSpawn set by Al\n"));
        assertTrue(out.endsWith("Bo" + AT_SPAWN + "To Bo: §aAt spawn Bo\n"));
    }

    @Test
    public void joinGoesToSpawnWithMessageAndTitle() throws Exception {
        assertTrue(play(SET + "Bo join").endsWith("Bo" + AT_SPAWN
                + "To Bo: §aHi Bo\nTitle to Bo: §6Lobby / §7Bo (10, 70, 20)\nBo joined the game\n"));
    }

    @Test
    public void respawnMessageThenTeleportNextTick() throws Exception {
        // The expected order puts the respawn message before the teleport, so the teleport must
        // come from a task that Server.play runs after the handlers return.
        assertTrue(play(SET + "Al move 9 9 9\nAl respawn").endsWith("To Al: §eRespawned Al\nAl" + AT_SPAWN));
    }

    @Test
    public void helpLines() throws Exception {
        assertTrue(play("Bo /spawnmetahelp").contains("To Bo: -/spawn - teleport to spawn\n"));
    }
}
