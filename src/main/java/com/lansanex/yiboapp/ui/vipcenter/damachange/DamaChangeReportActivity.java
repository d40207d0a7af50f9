/*
 * Declares a page that inherits everything from TitleOnlyActivity and adds nothing.
 */
package com.lansanex.yiboapp.ui.vipcenter.damachange;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class DamaChangeReportActivity extends TitleOnlyActivity {
}
