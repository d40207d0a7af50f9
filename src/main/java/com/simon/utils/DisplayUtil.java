/*
 * Converts dp to whole pixels, rounded: 10 dp at density 1.5 gives 15.
 */
package com.simon.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
