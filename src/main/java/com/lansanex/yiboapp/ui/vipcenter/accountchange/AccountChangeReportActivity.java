/*
 * A bare subclass of the title-only base, with no members.
 */
package com.lansanex.yiboapp.ui.vipcenter.accountchange;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class AccountChangeReportActivity extends TitleOnlyActivity {
}
