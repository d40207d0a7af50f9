/*
 * A title-only screen whose title depends on the type extra that createIntent sets.
 */
package com.lansanex.yiboapp.ui.vipcenter.bonusdeficit

import android.content.Context
import android.content.Intent
import com.lansanex.yiboapp.base.TitleOnlyActivity

/**
 * type 0: daily bonus, 1: weekly loss rebate.
 */
class BonusDeficitActivityKt : TitleOnlyActivity() {

    companion object {
        fun createIntent(context: Context, type: Int) {
            context.startActivity(Intent(context, BonusDeficitActivityKt::class.java).putExtra("type", type))
        }
    }

    override fun initViewBefore() {
        // A missing extra counts as 0; any type other than 0 gets the weekly title.
        title = if (intent.getIntExtra("type", 0) == 0) "每日加奖" else "周周转运"
    }
}
