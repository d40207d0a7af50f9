package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.TitleOnlyActivity;

/**
 * Game records by type (0 live, 1 electronic, 2 chess, 3 fishing, 4 e-sports, 5 third-party
 * sports); platform narrows type 1 to one platform, whose title the caller gives.
 */
public class RecordsActivity extends TitleOnlyActivity {

    /**
     * Indexed by type. The order must stay 0 to 5 as listed in the class comment.
     */
    private static final int[] TITLES = {R.string.real_records, R.string.dianzi_records, R.string.qipai_records,
            R.string.buyu_records, R.string.dianjing_records, R.string.third_sport_records};

    public static void createIntent(Context context, int type) {
        context.startActivity(new Intent(context, RecordsActivity.class).putExtra("type", type));
    }

    public static void createIntent(Context context, int type, String platform, String title) {
        context.startActivity(new Intent(context, RecordsActivity.class).putExtra("type", type)
                .putExtra("platform", platform).putExtra("title", title));
    }

    @Override
    protected void initViewBefore() {
        // A type outside 0 to 5 throws ArrayIndexOutOfBoundsException. A missing type gives the
        // live records title.
        setTitle(TITLES[getIntent().getIntExtra("type", 0)]);
    }
}
