/*
 * Starts a title-only page through createIntent, which passes no extras, so the page needs no
 * input.
 */
package com.lansanex.yiboapp.ui.vipcenter.score;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class ExchangeScoreActivity extends TitleOnlyActivity {

    public static void createIntent(Context context) {
        context.startActivity(new Intent(context, ExchangeScoreActivity.class));
    }
}
