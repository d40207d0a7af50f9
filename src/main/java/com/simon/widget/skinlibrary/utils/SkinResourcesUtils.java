/*
 * Static shortcut that reads a color resource through the SkinManager singleton.
 */
package com.simon.widget.skinlibrary.utils;

import com.simon.widget.skinlibrary.loader.SkinManager;

public class SkinResourcesUtils {

    public static int getColor(int resId) {
        return SkinManager.getInstance().getColor(resId);
    }
}
