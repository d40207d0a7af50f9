/*
 * An empty subclass; title and content handling come from TitleOnlyActivity.
 */
package com.lansanex.yiboapp.ui;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class MidAutumnActivity extends TitleOnlyActivity {
}
