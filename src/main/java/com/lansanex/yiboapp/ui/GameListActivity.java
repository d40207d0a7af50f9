/*
 * A title-only screen listing the games of one platform.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class GameListActivity extends TitleOnlyActivity {

    /**
     * GameLobbyListFragment passes a tapped game's name and code as these extras.
     */
    public static void createIntent(Context context, String title, String gameCode) {
        context.startActivity(new Intent(context, GameListActivity.class)
                .putExtra("title", title).putExtra("gameCode", gameCode));
    }
}
