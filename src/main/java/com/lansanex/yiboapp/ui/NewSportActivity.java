/*
 * A title-only sport screen, opened with a title and module code.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class NewSportActivity extends TitleOnlyActivity {

    /**
     * GameLobbyListFragment passes a sport game's name and its module code as text.
     */
    public static void createIntent(Context context, String title, String moduleCode) {
        context.startActivity(new Intent(context, NewSportActivity.class)
                .putExtra("title", title).putExtra("moduleCode", moduleCode));
    }
}
