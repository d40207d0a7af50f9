/*
 * Opens a link through an ACTION_VIEW intent, letting the system pick the app.
 */
package com.simon.view.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.net.Uri;

public class WebUtil {

    /**
     * Opens the url in the system's browser.
     */
    public static void viewLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
