/*
 * Opens a title-only page whose title comes from the int "type" extra. A missing extra counts as 1
 * and gives the personal overview title. Any other value gives the team overview title.
 */
package com.lansanex.yiboapp.ui.vipcenter.synopsis;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.TitleOnlyActivity;

/**
 * Extra "type" 1: personal overview, 2: team overview.
 */
public class SynopsisActivity extends TitleOnlyActivity {

    public static void createIntent(Context context, int type) {
        context.startActivity(new Intent(context, SynopsisActivity.class).putExtra("type", type));
    }

    @Override
    protected void initViewBefore() {
        setTitle(getIntent().getIntExtra("type", 1) == 1 ? R.string.person_total_summary_string : R.string.team_summary_string);
    }
}
