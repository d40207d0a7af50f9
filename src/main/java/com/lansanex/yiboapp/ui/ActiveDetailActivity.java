/*
 * Opens the web view screen for one promotion, shown under the given title.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;

/**
 * A promotion's HTML content under its title.
 */
public class ActiveDetailActivity extends WebViewActivity {

    /**
     * The content goes in the url extra; unless it starts with http, WebViewActivity loads it as
     * HTML.
     */
    public static void createIntent(Context context, String content, String title) {
        context.startActivity(new Intent(context, ActiveDetailActivity.class).putExtra("url", content).putExtra("title", title));
    }
}
