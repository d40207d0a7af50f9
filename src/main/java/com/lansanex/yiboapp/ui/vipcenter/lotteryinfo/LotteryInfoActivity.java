/*
 * Opens a title-only page. createIntent starts it with an int "type" extra, and the page picks its
 * title from that extra before its view is built.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryinfo;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.TitleOnlyActivity;

/**
 * Extra "type" 1: lottery information, 2: recharge limits.
 */
public class LotteryInfoActivity extends TitleOnlyActivity {

    public static void createIntent(Context context, int type) {
        context.startActivity(new Intent(context, LotteryInfoActivity.class).putExtra("type", type));
    }

    @Override
    protected void initViewBefore() {
        // A missing extra counts as 1. Every value other than 1, not only 2, gives the fixed
        // recharge-limit title.
        if (getIntent().getIntExtra("type", 1) == 1) {
            setTitle(R.string.lot_message_string);
        } else {
            setTitle("充值限额");
        }
    }
}
