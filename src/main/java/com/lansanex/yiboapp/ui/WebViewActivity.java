package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansanex.yiboapp.base.TitleOnlyActivity;
import com.lansanex.yiboapp.data.Urls;

/**
 * A web page in the app under the caller's title. "url" is a link or a whole HTML page.
 */
public class WebViewActivity extends TitleOnlyActivity {

    /**
     * Every caller passes null or "" as the first and last strings.
     */
    public static void createIntent(Context context, String first, String url, String title, String last) {
        // first and last are not used.
        createIntent(context, url, title);
    }

    public static void createIntent(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void initData() {
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        ((ViewGroup) contentView).addView(webView);
        String url = getIntent().getStringExtra("url");
        // The "http" prefix also covers "https". Any other text is loaded as HTML.
        if (url.startsWith("http")) {
            webView.loadUrl(url);
        } else {
            // Relative links and resources in the HTML resolve against the site's base URL.
            webView.loadDataWithBaseURL(Urls.BASE_URL, url, "text/html", "utf-8", null);
        }
    }
}
