/*
 * Inflates every listed view-binding class and layout under the app theme and collects each
 * failure as one line of text. A single assertion then reports all broken layouts together instead
 * of stopping at the first.
 */
package com.lansanex.yiboapp.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lansanex.yiboapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each binding inflates its own layout and binds it: a missing id or a view of another type throws. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyLayoutBindsToItsBindingClass() {
        // The layouts are inflated with AppTheme applied, so the theme attributes they reference
        // can resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Three groups are checked. Binding classes are called through their static
        // inflate(LayoutInflater) by reflection, and the cause of the wrapping invocation
        // exception is reported as the real error. A merge layout needs a parent, so it uses the
        // two-argument inflate. Plain layout ids are inflated with no parent. Each success maps to
        // nothing, so the list holds only failures.
        val failures = listOf(
            ActivityAppDownloadBinding::class.java, ActivityBankTransferV2Binding::class.java,
            ActivityBaseTabTwoBinding::class.java, ActivityDirectChargeBinding::class.java,
            ActivityPayOnlineBinding::class.java, ActivityPayOnlineV2Binding::class.java,
            ActivityRechargeOnlineBinding::class.java, ActivityRechargeWechatAlipayBinding::class.java,
            ActivityRechargeWechatAlipayV2Binding::class.java, ActivityRegisterBinding::class.java,
            ActivitySelectPendingAmountBinding::class.java, ActivityUserinfoBinding::class.java,
            ActivityVerifyBinding::class.java, ActivityWelcomeBinding::class.java,
            DialogNoticeBinding::class.java, DialogSimpleBinding::class.java, DialogSimpleListBinding::class.java,
            FragmentPasswordSettingBinding::class.java, ItemNoticeNewBinding::class.java,
            ItemRechargeTutorialBtnBinding::class.java, ItemRechargeWithdrawBinding::class.java,
            ItemRegisterImageBinding::class.java, ItemSelectPendingAmountBinding::class.java,
            ItemSimpleListBinding::class.java, ItemSimpleRadioListBinding::class.java,
            ItemUserInfoBinding::class.java, ItemWalletManagementBinding::class.java,
            // written for the code that uses them
            TopTitleBinding::class.java, ActiveRecyclerviewBinding::class.java, ItemActiveBinding::class.java,
            ActivityAddWalletBinding::class.java, ViewWalletInfoBinding::class.java,
            ModifyUserinfnoDialogBinding::class.java, ActivityWalletManagementBinding::class.java,
            ViewTopTitleIconBinding::class.java, ActivityWithdrawBinding::class.java,
            FragmentGameLobbySecondTabBinding::class.java, ItemGameLobbyCategoryTabBinding::class.java,
            ItemGameLobbyGridBinding::class.java, ItemGameLobbyGridSubBinding::class.java,
            ItemGameLobbyGroupBinding::class.java, ItemLobbyShortcutBinding::class.java,
        ).mapNotNull { cls ->
            runCatching { cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                .exceptionOrNull()?.let { "${cls.simpleName}: ${it.cause ?: it}" }
        } + listOfNotNull(
            // a merge layout, inflated into the view it binds
            runCatching { ViewLobbyHeaderBinding.inflate(inflater, LinearLayout(context)) }.exceptionOrNull()?.toString()
        ) + listOf(
            // layouts the code inflates itself and reads with findViewById
            R.layout.menu_header, R.layout.fragment_recommend_info, R.layout.item_promotion_manager, R.layout.item_recharge,
            R.layout.layout_pay_online_stub, R.layout.layout_pay_online_v2_stub, R.layout.activity_refresh_recyclerview,
            R.layout.layout_frame, R.layout.dialog_photo_entry,
        ).mapNotNull { runCatching { inflater.inflate(it, null) }.exceptionOrNull()?.toString() }
        // Comparing the joined text with an empty string makes a failing run print every failure
        // message in the assertion diff.
        assertEquals("", failures.joinToString("\n"))
    }
}
