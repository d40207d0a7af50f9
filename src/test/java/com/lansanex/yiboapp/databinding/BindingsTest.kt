package com.lansanex.yiboapp.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.lansanex.yiboapp.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each binding inflates its own layout and binds it: a missing id or a view of another type throws. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyLayoutBindsToItsBindingClass() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = listOf(
            ActivityPayOnlineBinding::class.java, ActivityPayOnlineV2Binding::class.java,
            ActivityRechargeOnlineBinding::class.java, ActivityUserinfoBinding::class.java,
            ItemUserInfoBinding::class.java, TopTitleBinding::class.java,
            DialogNoticeBinding::class.java, DialogSimpleBinding::class.java, DialogSimpleListBinding::class.java,
            FragmentPasswordSettingBinding::class.java, ItemNoticeNewBinding::class.java,
            ItemRechargeTutorialBtnBinding::class.java, ItemRechargeWithdrawBinding::class.java,
            ItemRegisterImageBinding::class.java, ItemSelectPendingAmountBinding::class.java,
            ItemSimpleListBinding::class.java, ItemSimpleRadioListBinding::class.java,
            ItemWalletManagementBinding::class.java, ActivitySelectPendingAmountBinding::class.java,
            ActivityAppDownloadBinding::class.java, ActivityBankTransferV2Binding::class.java,
            ActivityRechargeWechatAlipayBinding::class.java, ActivityRechargeWechatAlipayV2Binding::class.java,
            ActivityRegisterBinding::class.java, ActivityWelcomeBinding::class.java, ActivityBaseTabTwoBinding::class.java,
            ActivityDirectChargeBinding::class.java, ActivityVerifyBinding::class.java,
        ).mapNotNull { cls ->
            try {
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                null.takeIf { binding.root != null }
            } catch (e: Exception) {
                "${cls.simpleName}: ${e.cause ?: e}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
