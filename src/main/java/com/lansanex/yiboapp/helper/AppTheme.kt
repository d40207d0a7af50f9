package com.lansanex.yiboapp.helper

import android.graphics.Color

/**
 * App themes, in the order of the theme dialog's items. themeName is the skin name handed to the
 * skin manager and kept in the preferences; serverThemeName is the name in the config's
 * native_default_color_theme; navbarIconColor tints the title bar's icons and reads on the bar (the
 * theme colour, black in the blur themes). RED is the built-in default.
 */
enum class AppTheme(val themeName: String, private val serverThemeName: String, val navbarIconColor: Int) {
    /**
     * The order is the theme dialog's item order, so inserting or reordering entries shifts which
     * theme each item selects.
     */
    SIMPLE_BLUE("skin_simple_blue", "simple_blue", Color.WHITE),
    RED("skin_red", "red", Color.WHITE),
    BLUE("skin_blue", "blue", Color.WHITE),
    GREEN("skin_green", "green", Color.WHITE),
    BLUR_ORANGE("skin_blur_orange", "blur_orange", 0xFFFF9800.toInt()),
    BLUR_BLUE("skin_blur_blue", "blur_blue", 0xFF4FC3F7.toInt()),
    BLUR_PURPLE("skin_blur_purple", "blur_purple", 0xFFB388FF.toInt()),
    BLUR_REAL("skin_blur_real", "blur_real", 0xFFFFD54F.toInt());

    companion object {
        /**
         * An unknown or empty name (the built-in resources) gives RED.
         */
        fun fromThemeName(themeName: String?): AppTheme = values().firstOrNull { it.themeName == themeName } ?: RED

        /**
         * Server names match ignoring case, while theme names must match exactly. Both fall back
         * to RED, so null also gives RED.
         */
        fun fromServerThemeName(serverThemeName: String?): AppTheme =
            values().firstOrNull { it.serverThemeName.equals(serverThemeName, true) } ?: RED
    }
}
