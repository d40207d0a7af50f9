/*
 * The simple bet screen, on the title-only base, openable with or without a lottery.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.base.TitleOnlyActivity;
import com.lansanex.yiboapp.data.LotteryData;

public class BetSimpleActivity extends TitleOnlyActivity {

    public static void createIntent(Context context) {
        context.startActivity(new Intent(context, BetSimpleActivity.class));
    }

    /**
     * The data goes in the lottery extra, which needs LotteryData to be Parcelable or
     * Serializable.
     */
    public static void createIntent(Context context, LotteryData data) {
        context.startActivity(new Intent(context, BetSimpleActivity.class).putExtra("lottery", data));
    }
}
