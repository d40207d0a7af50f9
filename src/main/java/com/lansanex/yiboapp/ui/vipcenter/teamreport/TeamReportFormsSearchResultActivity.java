/*
 * Declares a page that takes all its behaviour from TitleOnlyActivity.
 */
package com.lansanex.yiboapp.ui.vipcenter.teamreport;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class TeamReportFormsSearchResultActivity extends TitleOnlyActivity {
}
