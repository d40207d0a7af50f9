/*
 * Inherits everything from TitleOnlyActivity and declares nothing further.
 */
package com.lansanex.yiboapp.ui.vipcenter;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class SettingUrlActivity extends TitleOnlyActivity {
}
