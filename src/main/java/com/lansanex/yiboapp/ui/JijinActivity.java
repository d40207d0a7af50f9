/*
 * Relies entirely on TitleOnlyActivity, with no fields, methods or extras.
 */
package com.lansanex.yiboapp.ui;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class JijinActivity extends TitleOnlyActivity {
}
