/*
 * Declares a page that inherits everything from TitleOnlyActivity and adds nothing.
 */
package com.lansanex.yiboapp.ui.vipcenter.sitenotice;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class SiteNoticeActivity extends TitleOnlyActivity {
}
