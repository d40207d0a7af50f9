/*
 * Returns the Android release version string that the device reports.
 */
package com.lansanex.yiboapp.utils;

import android.os.Build;

public class PhoneInfo {

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }
}
