/*
 * A title-only bet screen, openable with or without a lottery.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.base.TitleOnlyActivity;
import com.lansanex.yiboapp.data.LotteryData;

public class BetActivity extends TitleOnlyActivity {

    public static void createIntent(Context context) {
        context.startActivity(new Intent(context, BetActivity.class));
    }

    /**
     * The lottery goes in the lottery extra, so LotteryData must be Parcelable or Serializable for
     * this overload to compile.
     */
    public static void createIntent(Context context, LotteryData data) {
        context.startActivity(new Intent(context, BetActivity.class).putExtra("lottery", data));
    }
}
