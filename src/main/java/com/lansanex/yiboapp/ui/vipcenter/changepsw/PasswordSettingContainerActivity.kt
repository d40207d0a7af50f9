/*
 * Builds a two-tab password screen once the withdraw info request returns. The left tab changes
 * the login password; the right tab either sets up or changes the withdraw password. Because that
 * choice rests on needAddReceiptPwd, the pager is filled only in the callback. A failed request
 * shows a toast and still shows both tabs, falling back to the change form.
 */
package com.lansanex.yiboapp.ui.vipcenter.changepsw

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.google.gson.Gson
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.databinding.ActivityBaseTabTwoBinding
import com.lansanex.yiboapp.modle.vipcenter.WithdrawShowInfoBean
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.ui.vipcenter.showPages

/**
 * The login password page and the withdraw password page, which sets one up when the member has
 * none (needAddReceiptPwd of /native/withdraw_show_info.do) and changes it otherwise.
 */
class PasswordSettingContainerActivity : BaseDataActivity() {

    override fun setContentViewRes(): Int = R.layout.activity_base_tab_two

    override fun initView(savedInstanceState: Bundle?) {
        topView.setTitle(getString(R.string.pwd_modify_string))
    }

    override fun initData() {
        HttpUtil.get(this, "/native/withdraw_show_info.do", null, false) { result ->
            if (!result.isSuccess) MyToast(result.msg)
            // The && means the reply is parsed only on success; on failure, setup is false.
            val setup = result.isSuccess && Gson().fromJson(result.content, WithdrawShowInfoBean::class.java).needAddReceiptPwd
            val pages = listOf(
                PasswordSettingFragment.newInstance(PasswordSettingType.MODIFY_LOGIN_PWD),
                PasswordSettingFragment.newInstance(
                    if (setup) PasswordSettingType.SETUP_WITHDRAW_PWD else PasswordSettingType.MODIFY_WITHDRAW_PWD
                )
            )
            // The pages are built once and kept in the list, so getItem returns the same
            // instances. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach
            // the resumed state.
            ActivityBaseTabTwoBinding.bind(contentView).showPages("登录密码", "提款密码",
                object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount() = pages.size
                    override fun getItem(position: Int) = pages[position]
                })
        }
    }
}
