/*
 * Starts a title-only page and passes the given title as the "title" string extra. The class adds
 * no other behaviour.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class LotteryResultActivity extends TitleOnlyActivity {

    public static void createIntent(Context context, String title) {
        context.startActivity(new Intent(context, LotteryResultActivity.class).putExtra("title", title));
    }
}
