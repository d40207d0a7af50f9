/*
 * A title-only screen opened for one account.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class VerificationModifyActivity extends TitleOnlyActivity {

    /**
     * The id travels as a long extra named accountId.
     */
    public static void createIntent(Context context, long accountId) {
        context.startActivity(new Intent(context, VerificationModifyActivity.class).putExtra("accountId", accountId));
    }
}
