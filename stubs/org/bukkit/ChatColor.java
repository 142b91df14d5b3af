// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
    public static final String GRAY = "\u00A77";

    /**
     * Unlike Bukkit, uppercase codes stay untranslated.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "\u00A7");
    }
}
