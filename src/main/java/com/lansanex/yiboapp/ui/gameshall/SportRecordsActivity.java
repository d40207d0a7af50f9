/*
 * No members of its own; TitleOnlyActivity supplies the whole screen.
 */
package com.lansanex.yiboapp.ui.gameshall;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class SportRecordsActivity extends TitleOnlyActivity {
}
