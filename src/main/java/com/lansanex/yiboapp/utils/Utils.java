package com.lansanex.yiboapp.utils;

import android.content.Context;
import android.util.Log;

import androidx.core.text.HtmlCompat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public enum DIR_CATEGORY {
        LOG
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.isEmpty();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The text of an HTML fragment, without its tags.
     */
    public static String clearHtml(String html) {
        // Trimmed because block tags leave line breaks at the ends.
        return isEmptyString(html) ? "" : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * Path of a file in the app's folder for the category; the folder is made when missing.
     */
    public static String createFilepath(DIR_CATEGORY category, String fileName) {
        File dir = new File(com.blankj.utilcode.util.Utils.getApp().getFilesDir(), category.name().toLowerCase(Locale.ROOT));
        // The result of mkdirs is ignored; it is false for an existing folder too.
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * The time in the pattern, or "" when no time is set (0 or less).
     */
    public static String formatTime(long millis, String pattern) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        return millis <= 0 ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static void LOG(String tag, String msg) {
        Log.d(tag, msg);
    }
}
