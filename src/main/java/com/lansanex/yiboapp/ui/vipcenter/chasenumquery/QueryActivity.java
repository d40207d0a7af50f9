/*
 * Opens a title-only page whose title depends on the int "type" extra. A missing extra counts as 1
 * and gives the lottery query title. Any other value gives the chase-number query title.
 */
package com.lansanex.yiboapp.ui.vipcenter.chasenumquery;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.TitleOnlyActivity;

/**
 * type 1: lottery bets, 2: chase-number bets.
 */
public class QueryActivity extends TitleOnlyActivity {

    public static void createIntent(Context context, int type) {
        context.startActivity(new Intent(context, QueryActivity.class).putExtra("type", type));
    }

    @Override
    protected void initViewBefore() {
        setTitle(getIntent().getIntExtra("type", 1) == 1 ? R.string.lot_query_string : R.string.zuihao_query_string);
    }
}
