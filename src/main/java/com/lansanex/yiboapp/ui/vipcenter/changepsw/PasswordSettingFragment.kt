/*
 * A fragment that changes the login password, changes the withdrawal password, or sets a first
 * withdrawal password, chosen by a PasswordSettingType passed in its arguments. initData reads
 * that type and adjusts the hints and the old-password field. The confirm button hides the
 * keyboard and runs modifyPwd, which checks the three fields locally, posts them to the server and
 * shows the outcome in a dialog.
 */
package com.lansanex.yiboapp.ui.vipcenter.changepsw

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.simon.base.BaseFragment
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.FragmentPasswordSettingBinding
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.utils.DialogUtil

class PasswordSettingFragment : BaseFragment() {

    private lateinit var binding: FragmentPasswordSettingBinding
    /**
     * Assigned in initData and read by modifyPwd, so a click handled before initData would throw
     * because the property is lateinit.
     */
    private lateinit var settingType: PasswordSettingType

    companion object {
        private const val SETTING_TYPE = "setting_type"

        @JvmStatic
        fun newInstance(settingType: PasswordSettingType): PasswordSettingFragment{
            return PasswordSettingFragment().apply {
                arguments = Bundle().apply {
                    // The enum is stored as a Serializable and read back in initData under the
                    // same key.
                    putSerializable(SETTING_TYPE, settingType)
                }
            }
        }
    }

    override fun setContentViewRes(): Int = R.layout.fragment_password_setting

    override fun initView() {
        binding = FragmentPasswordSettingBinding.bind(contentView)
        AppThemeHelper.applyThemeBackgroundColor(binding.passwordSettingConfirm)
        binding.passwordSettingConfirm.setOnClickListener {
            KeyboardUtils.hideSoftInput(activity!!)
            modifyPwd()
        }
    }

    override fun initListener() {
    }

    override fun initData() {
        // A missing argument, or one that is not a PasswordSettingType, falls back to changing the
        // login password.
        settingType = arguments?.getSerializable(SETTING_TYPE) as? PasswordSettingType
            ?: PasswordSettingType.MODIFY_LOGIN_PWD
        when(settingType){
            PasswordSettingType.MODIFY_LOGIN_PWD -> {
                // The hint follows the password rule in the app config; any value other than the
                // three listed gets the plain digits-or-letters text.
                val passwordType = UsualMethod.getConfigFromJson(requireContext()).account_password_type
                val passwordTypeStr = when(passwordType){
                    "type2" -> "（由6-20位必须包含数字和字母的密码组成）"
                    "type3" -> "（由6-20位必须包含数字、字母、特殊字符的密码组成）"
                    "type4" -> "（由6-20位必须包含数字、大小写字母的密码组成）"
                    else -> "（由6-20位数字或字母组成）"
                }
                binding.passwordSettingNewPwdHint.text = passwordTypeStr
            }
            PasswordSettingType.MODIFY_WITHDRAW_PWD -> {
                binding.passwordSettingOldPwd.visibility = View.VISIBLE
                binding.passwordSettingOldPwd.hint = "请输入旧提款密码"
                binding.passwordSettingNewPwd.hint = "请输入新提款密码"
                binding.passwordSettingNewPwdCheck.hint = "请再次输入新提款密码"
            }
            PasswordSettingType.SETUP_WITHDRAW_PWD -> {
                // A first withdrawal password has no old password, so this field is hidden, and
                // modifyPwd skips its empty check for this type.
                binding.passwordSettingOldPwd.visibility = View.GONE
                binding.passwordSettingOldPwd.hint = "请输入旧提款密码"
                binding.passwordSettingNewPwd.hint = "请输入新提款密码"
                binding.passwordSettingNewPwdCheck.hint = "请再次输入新提款密码"
            }
        }
    }

    private fun modifyPwd() {

        val oldPwd = binding.passwordSettingOldPwd.text.toString()
        val newPwd = binding.passwordSettingNewPwd.text.toString()
        val okPwd = binding.passwordSettingNewPwdCheck.text.toString()

        // Checks run in order and stop at the first failure with a toast; only the two modify
        // types require an old password.
        if (listOf(PasswordSettingType.MODIFY_LOGIN_PWD, PasswordSettingType.MODIFY_WITHDRAW_PWD).contains(settingType)
            && TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showShort("请输入旧密码")
            return
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShort("请输入新密码")
            return
        }
        // Login passwords need at least 6 characters, the other types at least 4, and every type
        // at most 20; for example, a 5-character withdrawal password passes, while the same login
        // password is rejected here.
        if (settingType == PasswordSettingType.MODIFY_LOGIN_PWD && newPwd.length < 6) {
            ToastUtils.showShort("请输入长度大于六个字符")
            return
        }
        if (newPwd.length < 4) {
            ToastUtils.showShort("请输入长度大于四个字符")
            return
        }

        if (newPwd.length > 20) {
            ToastUtils.showShort("请输入长度小于二十字符")
            return
        }
        if (TextUtils.isEmpty(okPwd)) {
            ToastUtils.showShort("请输入二次确认密码")
            return
        }
        if (newPwd != okPwd) {
            ToastUtils.showShort("密码两次输入不一致")
            return
        }
        // The three field texts are sent with the numeric type code; both withdrawal types send
        // code 2.
        val params = ApiParams()
        params["oldPwd"] = oldPwd
        params["newPwd"] = newPwd
        params["okPwd"] = okPwd
        params["type"] = settingType.typeCode
        HttpUtil.postForm(activity, "/native/modify_pwd.do", params, true) { result ->
            if (result.isSuccess) {
                val successMsg = when(settingType){
                    // After a successful login-password change, the new password is also saved
                    // locally through YiboPreference.
                    PasswordSettingType.MODIFY_LOGIN_PWD -> "修改登录密码成功".also {
                        YiboPreference.instance(context).savePwd(newPwd)
                    }
                    PasswordSettingType.MODIFY_WITHDRAW_PWD -> "修改提款密码成功"
                    PasswordSettingType.SETUP_WITHDRAW_PWD -> "设置提款密码成功"
                }
                // Confirming the success dialog finishes the hosting activity, and touching
                // outside does not dismiss it; a failure shows the server's message and leaves the
                // screen open.
                DialogUtil.showSimpleDialog(requireContext(),successMsg) { _: DialogInterface?, _: Int ->
                    activity?.finish()
                }.hideNegativeButton().setCanceledOnTouchOutside(false)
            } else DialogUtil.showSimpleDialog(requireContext(), result.msg).setTitle("温馨提示").hideNegativeButton().setCanceledOnTouchOutside(
                false)
        }
    }
}
