package com.lansanex.yiboapp.ui.vipcenter.personsreport;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

/**
 * Adds nothing to TitleOnlyActivity; all behaviour comes from that base.
 */
public class PersonsReportActivity extends TitleOnlyActivity {
}
