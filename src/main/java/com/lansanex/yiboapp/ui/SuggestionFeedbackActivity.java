/*
 * A title-only screen started by createIntent with no extras; it adds no behaviour of its own.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class SuggestionFeedbackActivity extends TitleOnlyActivity {

    public static void createIntent(Context context) {
        context.startActivity(new Intent(context, SuggestionFeedbackActivity.class));
    }
}
