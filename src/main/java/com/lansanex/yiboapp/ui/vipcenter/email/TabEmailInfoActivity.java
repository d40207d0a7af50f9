/*
 * Declares a page that takes all its behaviour from TitleOnlyActivity.
 */
package com.lansanex.yiboapp.ui.vipcenter.email;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class TabEmailInfoActivity extends TitleOnlyActivity {
}
