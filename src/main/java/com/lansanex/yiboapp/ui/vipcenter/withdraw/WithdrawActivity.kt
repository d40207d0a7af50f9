/*
 * Runs the withdrawal screen. On every resume it fetches the user profile and the withdrawal
 * limits, and blocks the form until the withdrawal password, contact phone and a wallet are set
 * up. It then picks a wallet card and shows either bank-card or digital-currency fields for it. A
 * card chosen on the wallet management screen comes back as an id in selectedWalletCardId, and the
 * next fetch matches it against the fetched currency types. The fee, pay-amount, validation and
 * popup code all read withdrawShowInfoBean, currentWalletType, currentWalletCard and
 * currentFeeStrategy, so they rely on a completed fetch and a wallet assignment. Submitting posts
 * the form and reports the result in a dialog.
 */
package com.lansanex.yiboapp.ui.vipcenter.withdraw

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.anuo.immodule.utils.SysConfig
import com.google.gson.Gson
import com.simon.widget.skinlibrary.loader.SkinManager
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.ActivityWithdrawBinding
import com.lansanex.yiboapp.databinding.ModifyUserinfnoDialogBinding
import com.lansanex.yiboapp.entify.StationCurrencyType
import com.lansanex.yiboapp.extensions.isOff
import com.lansanex.yiboapp.extensions.toMoneyFormat
import com.lansanex.yiboapp.helper.AppHelper
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.modle.vipcenter.Strategy
import com.lansanex.yiboapp.modle.vipcenter.UserInfoBean
import com.lansanex.yiboapp.modle.vipcenter.WalletCardInfo
import com.lansanex.yiboapp.modle.vipcenter.WithdrawShowInfoBean
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.ui.vipcenter.SetWithDrawPwdActivity
import com.lansanex.yiboapp.ui.vipcenter.accountchange.AccountChangeReportActivity
import com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw.TabRechargeAndWithdrawActivity
import com.lansanex.yiboapp.ui.vipcenter.userinfo.UserInfoActivity
import com.lansanex.yiboapp.ui.vipcenter.wallet.WalletManagementActivity
import com.lansanex.yiboapp.utils.DialogUtil
import com.lansanex.yiboapp.view.dialog.notice.NoticeDialog
import java.math.BigDecimal

class WithdrawActivity : BaseDataActivity() {
    private lateinit var binding: ActivityWithdrawBinding

    /**
     * Replaced on every successful user_info fetch; only updateUserInfo reads the value it holds.
     */
    private lateinit var userInfo: UserInfoBean
    /**
     * Set only after a successful withdraw_show_info fetch. The fee, remaining-count, limit and
     * popup code read it without an initialization check, so they depend on that fetch having
     * succeeded.
     */
    private lateinit var withdrawShowInfoBean: WithdrawShowInfoBean
    /**
     * Always assigned together with currentWalletType, either from the first card found or from a
     * matched selected id. checkCurrentWalletValid and checkParamsValid test whether it has been
     * initialized.
     */
    private lateinit var currentWalletCard: WalletCardInfo
    private lateinit var currentWalletType: StationCurrencyType
    /**
     * Card id returned by the wallet management screen. It is pending until the next
     * withdraw_show_info callback resolves it in setupSelectedWalletCard, which then resets it to
     * null so the id is applied only once.
     */
    private var selectedWalletCardId: String? = null
    /**
     * Chosen in updateFeeInfo from either the per-currency-type strategy or the station-wide one.
     * Null means no fee row and a fee of "0".
     */
    private var currentFeeStrategy: Strategy? = null

    private lateinit var sysConfig: SysConfig

    /**
     * True means the instructions panel is open, which is its starting state;
     * toggleIllustratePanel flips it on each toggle.
     */
    private var isExpandIllustratePanel: Boolean = true

    /**
     * The activity result is delivered before onResume, so the returned id is already stored when
     * onResume calls fetchData and can be applied in that same fetch.
     */
    private val selectWalletCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            selectedWalletCardId = activityResult.data?.getStringExtra("KEY_WALLET_CARD_ID")
        }
    }

    override fun initData() {
        sysConfig = UsualMethod.getConfigFromJson(this)
    }

    override fun onResume() {
        super.onResume()

        // These three entries disable themselves on click to block a second launch. They are
        // re-enabled here once the user comes back to this screen.
        binding.newWithdrawHeaderLayout.isEnabled = true
        binding.newWithdrawAccountReport.isEnabled = true
        binding.newWithdrawWalletTypeLayout.isEnabled = true

        // Refetching on every resume picks up changes made on the screens opened from here, such
        // as a new password, wallet or profile.
        fetchData()
    }

    private fun fetchData() {
        // Both requests are started one after the other without chaining, and neither callback
        // uses the other's result.
        HttpUtil.get(this, "/native/user_info.do", null, false) { resultBean ->
            if (resultBean.isSuccess) {
                // The response carries a fresh access token, which is stored before the content is
                // used.
                YiboPreference.instance(this).setToken(resultBean.accessToken)
                userInfo = Gson().fromJson(resultBean.content, UserInfoBean::class.java)
                updateUserInfo(userInfo)
            } else {
                ToastUtils.showShort(resultBean.msg)
            }
        }

        HttpUtil.get(this, "/native/withdraw_show_info.do", null, false) { resultBean ->
            if (resultBean.isSuccess) {
                withdrawShowInfoBean = Gson().fromJson(resultBean.content, WithdrawShowInfoBean::class.java)
                // isAllowWithdraw shows at most one blocking dialog and returns false when setup
                // is missing. In that case the form stays disabled and no wallet is picked.
                binding.newWithdrawConfirm.isEnabled = isAllowWithdraw()
                if (binding.newWithdrawConfirm.isEnabled) {
                    updateWithdrawInfo()
                    // With no pending selection, the first card of the first currency type that
                    // has any cards is used. If no type has a card, the user is sent to the
                    // no-wallet dialog.
                    if (selectedWalletCardId.isNullOrEmpty()) {
                        withdrawShowInfoBean.stationCurrencyTypes?.firstOrNull { it.cardList.isNotEmpty() }?.let { stationCurrencyType ->
                            currentWalletCard = stationCurrencyType.cardList.first()
                            currentWalletType = stationCurrencyType

                            updateWithdrawWalletInfo()
                        } ?: checkCurrentWalletValid()
                    } else {
                        setupSelectedWalletCard()
                    }
                }
            } else {
                ToastUtils.showShort(resultBean.msg)
            }
        }
    }

    /**
     * Sets up the toolbar, avatar, navigation entries, amount watcher, info popups, instructions
     * panel and submit button, then shows the withdrawal-page notice dialog.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val config = UsualMethod.getConfigFromJson(this)

        topView.setTitle("提款")
        topView.setRightText("提款记录")
        // Opens the combined recharge/withdraw records screen on its second tab (index 1).
        topView.setRightListener {
            startActivity(
                Intent(
                    this,
                    TabRechargeAndWithdrawActivity::class.java
                ).putExtra("page_index", 1)
            )
        }

        // The binding is created here, after the base class has inflated contentView.
        // updateUserInfo checks for this initialization before it touches views.
        binding = ActivityWithdrawBinding.bind(contentView)
        Glide.with(this)
            .load(config.member_page_logo_url)
            .apply(
                RequestOptions.circleCropTransform().placeholder(
                    SkinManager.getInstance().getDrawable(R.drawable.icon_default_header)
                )
            )
            .into(binding.newWithdrawAvatar)
        binding.newWithdrawHeaderLayout.setOnClickListener {
            it.isEnabled = false
            startActivity(Intent(this, UserInfoActivity::class.java))
        }
        binding.newWithdrawAccountReport.setOnClickListener {
            it.isEnabled = false
            startActivity(Intent(this, AccountChangeReportActivity::class.java))
        }

        // Opens wallet management in selectable mode; the chosen card id comes back through
        // selectWalletCardLauncher.
        binding.newWithdrawWalletTypeLayout.setOnClickListener {
            it.isEnabled = false
            selectWalletCardLauncher.launch(
                Intent(
                    this,
                    WalletManagementActivity::class.java
                ).putExtra("KEY_WALLET_CARD_SELECTABLE", true)
            )
        }

        binding.newWithdrawAmountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            // Recomputes the derived values on every edit: the percentage fee (feeType 2) and the
            // converted pay amount. For example, 100 at a rate of 7.2 gives 13.88 (two decimals,
            // rounded down).
            override fun afterTextChanged(s: Editable?) {
                // A fixed fee (feeType 1) does not depend on the amount, so only the other type
                // needs refreshing here.
                if (currentFeeStrategy?.feeType == 2) {
                    updateFeeInfo()
                }

                try {
                    binding.newWithdrawPayAmountText.text = s.toString()
                        .ifEmpty { "0" }
                        .toBigDecimal()
                        .divide(currentWalletType.rate, DIGIT_SCALE, BigDecimal.ROUND_DOWN)
                        .toString()
                } catch (e: Exception) {
                    // Unparseable input, a zero rate, or a wallet type that is not yet set clears
                    // the field. That edit runs this watcher again with an empty string, which is
                    // left as it is.
                    if (!s.isNullOrEmpty()) binding.newWithdrawAmountEdit.setText("")
                }
            }
        })

        // Tapping the mask closes the info popup and resets both info icons to a black tint, which
        // undoes the theme tint applied in showInfoPopupHint.
        binding.newWithdrawInfoMask.setOnClickListener {
            binding.newWithdrawInfoGroup.visibility = GONE

            val colorFilter =
                PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            binding.newWithdrawAmountInfo.colorFilter = colorFilter
            binding.newWithdrawFeeInfo.colorFilter = colorFilter
        }

        binding.newWithdrawAmountInfo.setOnClickListener { v -> showInfoPopupHint(v) }
        // The fee info icon is shown only when the hint_withdraw_tips setting counts as off under
        // isOff().
        binding.newWithdrawFeeInfo.apply {
            visibility =
                if (config.hint_withdraw_tips.isOff()) VISIBLE
                else GONE

            setOnClickListener { v -> showInfoPopupHint(v) }
        }

        // The title and the arrow both toggle the instructions panel, and toggleIllustratePanel
        // disables both while the animation runs.
        binding.newWithdrawIllustrateTitle.setOnClickListener { toggleIllustratePanel() }
        binding.newWithdrawIllustrateExpand.setOnClickListener { toggleIllustratePanel() }

        binding.newWithdrawConfirm.apply {
            setCardBackgroundColor(AppThemeHelper.getThemeColor())
            // The button disables itself to prevent a double submit. It is re-enabled when
            // validation fails or when the save request calls back.
            setOnClickListener { v ->
                v.isEnabled = false
                KeyboardUtils.hideSoftInput(v)

                if (checkParamsValid()) {
                    val params = ApiParams()
                    // The amount is parsed again here; checkParamsValid has already rejected
                    // unparseable text, so this parse is expected to succeed.
                    params.put("amount", binding.newWithdrawAmountEdit.text.toString().toBigDecimal())
                    params.put("bankId", currentWalletCard.id)
                    params.put("pwd", binding.newWithdrawPasswordEdit.text.toString())
                    params.put("drawType", currentWalletCard.type)
                    params.put("rate", currentWalletType.rate)
                    // num is the converted amount exactly as the amount watcher last wrote it into
                    // the pay-amount text.
                    params.put("num", binding.newWithdrawPayAmountText.text.toString())

                    HttpUtil.postForm(this@WithdrawActivity, "/native/save_withdraw.do", params, true) { resultBean ->
                        if (resultBean.isSuccess) {
                            YiboPreference.instance(this@WithdrawActivity).token = resultBean.accessToken
                            DialogUtil.showSimpleDialog(
                                this@WithdrawActivity,
                                "提交成功，请等待订单处理完成"
                            )
                                .setTitle("申请成功")
                                .setPositiveButton("确定") { _, _ ->
                                    this@WithdrawActivity.finish()
                                }
                                .hideNegativeButton()
                        } else {
                            // After a failed submit the password is cleared so it has to be typed
                            // again; the amount is kept.
                            binding.newWithdrawPasswordEdit.setText("")

                            DialogUtil.showSimpleDialog(
                                this@WithdrawActivity,
                                resultBean.msg
                            )
                                .setTitle("申请失败")
                                .hideNegativeButton()
                        }

                        v.isEnabled = true
                    }
                } else v.isEnabled = true
            }
        }

        DialogUtil.showNoticeDialog(this, NoticeDialog.ShowPage.DRAW)
    }

    /**
     * Shows the real name and the balance formatted to two decimals.
     */
    private fun updateUserInfo(userInfo: UserInfoBean) {
        // Guards against a call made before initView has created the binding.
        if (::binding.isInitialized.not()) return

        binding.newWithdrawUserName.text = userInfo.realName
        binding.newWithdrawBalance.text =
            "账户余额 : ${userInfo.money.toString().toMoneyFormat(2, true)}元"
    }

    /**
     * Fills the limits rows from the fetched info: remaining amount, current bet, required bet,
     * allowed time window and the instructions text.
     */
    private fun updateWithdrawInfo() {
        // The remaining amount prefers lastMoney and falls back to lastDayMoney. When both are
        // null the row shows unlimited.
        binding.newWithdrawRemainingAmountText.text =
            (withdrawShowInfoBean.lastMoney ?: withdrawShowInfoBean.lastDayMoney)?.toString()
                ?.toMoneyFormat(2, true) ?: "无限制"
        binding.newWithdrawCurrentBetAmountText.text =
            withdrawShowInfoBean.bet?.betNum?.toString()?.toMoneyFormat(2, true) ?: "0"
        binding.newWithdrawNeedBetAmountText.text =
            withdrawShowInfoBean.bet?.drawNeed?.toString()?.toMoneyFormat(2, true) ?: "-"
        binding.newWithdrawTimeText.text = "${withdrawShowInfoBean.minDrawTime}至${withdrawShowInfoBean.maxDrawTime}"

        // The instructions group is hidden when the configured introduction is null or empty.
        UsualMethod.getConfigFromJson(this).withdraw_page_introduce.let { text ->
            binding.newWithdrawIllustrateTextGroup.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
            binding.newWithdrawIllustrateText.text = Html.fromHtml(text)
        }
    }

    /**
     * Refreshes everything that depends on the current card and type. It must run only after
     * currentWalletCard and currentWalletType are both assigned.
     */
    private fun updateWithdrawWalletInfo() {
        // Called first so that currentFeeStrategy matches the new currency type before anything
        // else reads it.
        updateFeeInfo()

        // Both field groups are hidden first, and only the group for the current type is made
        // visible again below.
        sequenceOf(
            binding.newWithdrawBankNumberLayout // 银行卡
        ).forEach { it.visibility = GONE } // 银行卡, 无display

        sequenceOf(
            binding.newWithdrawPayAddressLayout, // 收款地址
            binding.newWithdrawRateLayout, // 费率
            binding.newWithdrawPayAmountLayout // 数字货币到账金额
        ).forEach { it.visibility = GONE } // 数字货币, 有display

        // Clearing the amount also fires the amount watcher, which resets the pay amount to 0 at
        // the new rate. The old password is dropped as well.
        binding.newWithdrawAmountEdit.setText("")
        binding.newWithdrawPasswordEdit.setText("")

        // The card's own type name wins over the currency type's name, and the same rule is used
        // for the address and amount titles below.
        binding.newWithdrawWalletTypeText.text = currentWalletCard.defaultTypeName ?: currentWalletType.typeName

        binding.newWithdrawNameLayout.visibility = if (currentWalletCard.realName.isNullOrEmpty()) GONE else VISIBLE
        binding.newWithdrawNameText.text = currentWalletCard.realName

        // When origin is true the card is a bank card and shows its number and bank name.
        // Otherwise it is a digital-currency wallet and shows its address, rate and converted
        // amount.
        if (currentWalletType.origin) { // 银行卡
            sequenceOf(
                binding.newWithdrawBankNumberLayout
            )
                .forEach { it.visibility = VISIBLE }

            binding.newWithdrawBankNumberText.text =
                "${currentWalletCard.cardNoSc}(${currentWalletCard.bankName})"
        } else {
            sequenceOf(
                binding.newWithdrawPayAddressLayout,
                binding.newWithdrawRateLayout,
                binding.newWithdrawPayAmountLayout
            )
                .forEach { it.visibility = VISIBLE }

            binding.newWithdrawPayAddressTitle.text =
                "${currentWalletCard.defaultTypeName ?: currentWalletType.typeName}地址"
            binding.newWithdrawPayAddressText.text = currentWalletCard.cardNoSc.toString()

            binding.newWithdrawRateText.text = currentWalletType.rate.toString().toMoneyFormat(2)

            binding.newWithdrawPayAmountTitle.text =
                "${currentWalletCard.defaultTypeName ?: currentWalletType.typeName}金额"
        }
    }

    /**
     * Looks for the pending card id across all fetched currency types, comparing ids as strings.
     * The first match becomes the current card together with the type that owns it.
     */
    private fun setupSelectedWalletCard() {
        val selectedWalletCard =
            withdrawShowInfoBean.stationCurrencyTypes
                ?.mapNotNull { stationCurrencyType ->
                    stationCurrencyType.cardList
                        .find { it.id.toString() == selectedWalletCardId }
                        ?.let { it to stationCurrencyType }
                }
                ?.firstOrNull()

        if (selectedWalletCard != null) {
            currentWalletCard = selectedWalletCard.first
            currentWalletType = selectedWalletCard.second

            updateWithdrawWalletInfo()
        } else {
            // An id that matches no card (for example, a deleted or unusable card) leaves the
            // previous wallet in place. The dialog's confirm button then checks whether any wallet
            // exists at all.
            DialogUtil.showSimpleDialog(this@WithdrawActivity, "无法使用此提款账户")
                .setTitle("错误")
                .setPositiveButton("确定") { _, _ -> checkCurrentWalletValid() }
                .hideNegativeButton()
                .setCanceledOnTouchOutside(false)
        }

        // Cleared whether or not a match was found, so the next resume falls back to picking the
        // default card.
        selectedWalletCardId = null
    }

    /**
     * Does nothing once any wallet has been assigned. Otherwise it offers to open wallet
     * management, and cancelling closes the screen.
     */
    private fun checkCurrentWalletValid() {
        if (!::currentWalletCard.isInitialized && !::currentWalletType.isInitialized) {
            DialogUtil.showSimpleDialog(this@WithdrawActivity, "无可用的提款账户，请至钱包管理新增钱包")
                .setTitle("温馨提示")
                .setPositiveButton("前往设置") { _, _ ->
                    selectWalletCardLauncher.launch(
                        Intent(
                            this@WithdrawActivity,
                            WalletManagementActivity::class.java
                        ).putExtra("KEY_WALLET_CARD_SELECTABLE", true)
                    )
                }
                .setNegativeButton("取消") { _, _ -> this@WithdrawActivity.finish() }
                .setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Checks the blocking conditions in this order: withdrawal password, then contact phone, then
     * wallet. Only the first missing item gets a dialog, and any missing item returns false.
     */
    private fun isAllowWithdraw() =
        when {
            withdrawShowInfoBean.needAddReceiptPwd -> {
                DialogUtil.showSimpleDialog(this@WithdrawActivity, "需要设置提款密码後才能提现")
                    .setTitle("温馨提示")
                    .setPositiveButton("前往设置") { _, _ ->
                        startActivity(
                            Intent(
                                this@WithdrawActivity,
                                SetWithDrawPwdActivity::class.java
                            )
                        )
                    }
                    .setNegativeButton("取消") { _, _ -> this@WithdrawActivity.finish() }
                // Returning false keeps the submit button disabled. Once the user fixes the item
                // and comes back, onResume fetches and checks again.
                false
            }
            withdrawShowInfoBean.needAddCommunication -> {
                // Asks for a phone number inline. A successful save calls fetchData, which runs
                // these checks again.
                showSetContactDialog()
                false
            }
            withdrawShowInfoBean.needAddCard -> {
                DialogUtil.showSimpleDialog(this@WithdrawActivity, "需要设置任意钱包後才能提现")
                    .setTitle("错误")
                    .setPositiveButton("前往设置") { _, _ ->
                        selectWalletCardLauncher.launch(
                            Intent(
                                this@WithdrawActivity,
                                WalletManagementActivity::class.java
                            ).putExtra("KEY_WALLET_CARD_SELECTABLE", true)
                        )
                    }
                    .setNegativeButton("取消") { _, _ -> this@WithdrawActivity.finish() }
                    .setCanceledOnTouchOutside(false)
                false
            }
            else -> true
        }

    /**
     * Returns true only when a wallet is set, the amount parses to a value greater than 1 and a
     * password has been entered. An amount of exactly 1 is rejected.
     */
    private fun checkParamsValid() =
        (try {
            !::currentWalletType.isInitialized ||
                    !::currentWalletCard.isInitialized ||
                    binding.newWithdrawAmountEdit.text.toString().toBigDecimal() <= BigDecimal.ONE ||
                    binding.newWithdrawPasswordEdit.text.toString().isEmpty()
        } catch (e: Exception) {
            // An amount that cannot be parsed, including an empty field, counts as invalid instead
            // of throwing.
            true
        }).not().apply {
            // The result is passed through apply so the caller still gets the Boolean, and the
            // hint dialog is shown only when the result is false.
            if (this.not()) {
                DialogUtil.showSimpleDialog(this@WithdrawActivity, "请正确填写所有栏位")
                    .setTitle("温馨提示")
                    .hideNegativeButton()
            }
        }

    /**
     * DIGIT_SCALE fixes the two-decimal precision shared by the pay-amount conversion and the
     * percentage fee.
     */
    companion object {
        const val DIGIT_SCALE = 2
    }

    /**
     * Returns the fee as text. It is "0" with no strategy or while free withdrawals remain, the
     * fixed value for feeType 1, and a percentage of the amount otherwise.
     */
    private fun calcFee(): String =
        currentFeeStrategy?.let { feeStrategy ->
            // The free count is taken from the same counter as the remaining-count row.
            if (feeStrategy.drawNum > 0
                && (if (withdrawShowInfoBean.stationCurrencyTypeFee) currentWalletType.withdrawalCount ?: 0
                    else withdrawShowInfoBean.dayTimes) < feeStrategy.drawNum) "0"
            else {
                // Percentage example: an amount of 500 at a feeValue of 1.5 gives 7.50. An
                // upperLimit of 5 would cut that to 5, and any result below lowerLimit is raised
                // to lowerLimit.
                if (feeStrategy.feeType == 1) feeStrategy.feeValue.toString()
                else try
                {
                    (binding.newWithdrawAmountEdit.text.toString().ifEmpty { "0" }
                        .toBigDecimal()
                            * feeStrategy.feeValue)
                        .divide(
                            100.toBigDecimal(),
                            DIGIT_SCALE,
                            BigDecimal.ROUND_DOWN
                        )
                        .let {
                            when {
                                feeStrategy.upperLimit != null && it > feeStrategy.upperLimit -> feeStrategy.upperLimit
                                // A missing lowerLimit is treated as zero in the comparison.
                                it < (feeStrategy.lowerLimit ?: BigDecimal.ZERO) -> feeStrategy.lowerLimit
                                else -> it
                            }
                        }
                        .toString()
                } catch (e: Exception) {
                    "-"
                }
            }
        } ?: "0"

    /**
     * Must run after currentWalletType is set, because a per-type fee reads the strategy and
     * withdrawal count from the current type.
     */
    private fun updateFeeInfo() {
        currentFeeStrategy =
            if (withdrawShowInfoBean.stationCurrencyTypeFee) currentWalletType.cardFeeStrategy
            else withdrawShowInfoBean.strategy

        binding.newWithdrawFeeLayout.visibility =
            if (currentFeeStrategy == null) GONE
            else VISIBLE

        currentFeeStrategy?.let {
            binding.newWithdrawFeeText.text =
                SpannableStringBuilder().apply {
                    // Kotlin evaluates arguments left to right. The start is therefore read as
                    // length before the append, and the end is read after it, so the color span
                    // covers exactly the fee text.
                    setSpan(
                        ForegroundColorSpan(
                            AppHelper.parseColor("#C81011")
                        ),
                        length,
                        append(calcFee().toMoneyFormat(2)).length,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(" 元")
                }
                    .let { SpannedString(it) }
        }

        // Builds the remaining-count text: the server's lastTimes, or unlimited when it is null,
        // followed by any free withdrawals still left.
        binding.newWithdrawRemainingCountText.text =
            StringBuilder()
                .apply {
                    val totalCount: Int? =
                        if (withdrawShowInfoBean.stationCurrencyTypeFee) currentWalletType.withdrawalCount
                        else withdrawShowInfoBean.dayTimes

                    append(
                        withdrawShowInfoBean.lastTimes.let { if (it == null) "无限制" else "${it}次" }
                    )

                    // Free withdrawals left = drawNum − count used. For example, a drawNum of 3
                    // with 1 used appends the note for 2 free withdrawals; a result of zero or
                    // less appends nothing.
                    currentFeeStrategy?.let { feeStrategy ->
                        with(feeStrategy) { drawNum - (totalCount ?: 0) }
                            .run {
                                append(
                                    if (this > 0) "(含免费$this" + "次)"
                                    else ""
                                )
                            }
                    }
                }
                .toString()
    }

    /**
     * Collapses or expands the instructions panel by animating its height while the arrow turns
     * 180° around the X axis.
     */
    private fun toggleIllustratePanel() {
        // Both triggers stay disabled until the animator set ends, so a second toggle cannot start
        // while the height is still changing.
        binding.newWithdrawIllustrateExpand.isEnabled = false
        binding.newWithdrawIllustrateTitle.isEnabled = false

        val rotateAnimator = ObjectAnimator.ofFloat(
            binding.newWithdrawIllustrateExpand, "rotationX",
            binding.newWithdrawIllustrateExpand.rotationX, binding.newWithdrawIllustrateExpand.rotationX + 180
        )

        // Collapsing saves the current height in the view's tag and animates to 0. Expanding
        // animates from 0 back to that saved tag. The panel starts expanded, so the first toggle
        // is always a collapse and sets the tag before any expand reads it.
        val heightAnimator = with(
            if (isExpandIllustratePanel) binding.newWithdrawIllustrateContentLayout
                .let { it.height.also { height -> it.tag = height } to 0 }
            else 0 to (binding.newWithdrawIllustrateContentLayout.tag as Int)
        ) { ValueAnimator.ofInt(first, second) }
            .apply {
                // The height is changed through the layout params on each frame, and requestLayout
                // applies it.
                addUpdateListener {
                    binding.newWithdrawIllustrateContentLayout.layoutParams
                        .apply { height = it.animatedValue as Int }
                    binding.newWithdrawIllustrateContentLayout.requestLayout()
                }
            }

        AnimatorSet()
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) = Unit

                    override fun onAnimationEnd(p0: Animator) {
                        binding.newWithdrawIllustrateExpand.isEnabled = true
                        binding.newWithdrawIllustrateTitle.isEnabled = true
                    }

                    override fun onAnimationCancel(p0: Animator) = Unit

                    override fun onAnimationRepeat(p0: Animator) = Unit
                })

                playTogether(rotateAnimator, heightAnimator)
            }
            .start()

        // The flag flips as soon as the animation starts, so the next toggle uses the new state.
        isExpandIllustratePanel = isExpandIllustratePanel.not()
    }

    /**
     * Fills and positions the shared info popup for the tapped icon: the amount limits or the fee
     * rule. Any other view hides the popup.
     */
    private fun showInfoPopupHint(infoBtnView: View) {

        (infoBtnView as? ImageView)?.apply { AppThemeHelper.applyThemeColorFilter(this) }

        binding.newWithdrawInfoGroup.visibility = VISIBLE

        binding.newWithdrawInfoText.text =
            when (infoBtnView) {
                // The lower limit prefers the group minimum, then the currency type's minDraw,
                // then 1. The upper limit prefers the group maximum, then maxDraw, and shows
                // unlimited when both are null.
                binding.newWithdrawAmountInfo -> {
                    SpannableStringBuilder().apply {
                        append("单次提款金额 : ")

                        setSpan(
                            ForegroundColorSpan(AppHelper.parseColor("#C81011")),
                            length,
                            (withdrawShowInfoBean.groupMinDrawMoney
                                ?: currentWalletType.minDraw
                                ?: BigDecimal.ONE)
                                .toString()
                                .toMoneyFormat(2, true)
                                .let { append(it) }
                                .length,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        append(" ~ ")

                        setSpan(
                            ForegroundColorSpan(AppHelper.parseColor("#C81011")),
                            length,
                            if (withdrawShowInfoBean.groupMaxDrawMoney == null &&
                                currentWalletType.maxDraw == null
                            ) "无限制".let { append(it) }.length
                            else
                                (withdrawShowInfoBean.groupMaxDrawMoney ?: currentWalletType.maxDraw)
                                    .toString()
                                    .toMoneyFormat(2, true)
                                    .let { append(it) }
                                    .length,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        append(" 元")
                    }
                        .let { SpannedString(it) }
                }
                // The fee rule text is left empty when there is no fee strategy. The free-count
                // prefix appears only when drawNum is positive.
                binding.newWithdrawFeeInfo -> {
                    SpannableStringBuilder()
                        .apply {
                            currentFeeStrategy?.let { feeStrategy ->
                                if (feeStrategy.drawNum > 0) {
                                    append("免费提款 ")

                                    setSpan(
                                        ForegroundColorSpan(AppHelper.parseColor("#C81011")),
                                        length,
                                        append(feeStrategy.drawNum.toString()).length,
                                        SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    append(" 次后，")
                                }

                                append("每次提款收取 ")

                                setSpan(
                                    ForegroundColorSpan(AppHelper.parseColor("#C81011")),
                                    length,
                                    append(feeStrategy.feeValue.toString())
                                        .also {
                                            // The unit follows feeType: type 1 is a fixed amount
                                            // in yuan, and any other type is a percentage.
                                            if (feeStrategy.feeType == 1) append("元 ")
                                            else append("% ")
                                        }.length,
                                    SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                append("手续费")
                            }
                        }
                        .let { SpannedString(it) }
                }
                else -> {
                    binding.newWithdrawInfoGroup.visibility = GONE
                    return
                }
            }

        // Measuring with 0,0 (unspecified) gives the text a measuredWidth before layout, which the
        // x calculation below needs.
        binding.newWithdrawInfoText.measure(0, 0)

        val infoArrowDrawableWidth = binding.newWithdrawInfoArrow.drawable.intrinsicWidth
        val infoArrowDrawableHeight = binding.newWithdrawInfoArrow.drawable.intrinsicHeight

        // Centers the arrow horizontally under the tapped icon.
        val infoArrowX = infoBtnView.x + (infoBtnView.width - infoArrowDrawableWidth) / 2
        val scrollY = binding.newWithdrawScrollView.scrollY

        binding.newWithdrawInfoArrow.x = infoArrowX
        // The arrow sits at the icon's bottom (the parent's y plus the icon height), raised by a
        // quarter of the icon height. The scroll offset is then subtracted so the arrow follows
        // the scrolled content.
        binding.newWithdrawInfoArrow.y =
            infoBtnView.run {
                ((parent as ViewGroup).y + height).run { this - (height * 0.25) }
                    .toFloat()
            } - scrollY

        // The text is right-aligned to the arrow: its right edge ends 8dp past the arrow's right
        // edge, and its top sits just below the arrow.
        binding.newWithdrawInfoText.x =
            infoArrowX - binding.newWithdrawInfoText.measuredWidth + infoArrowDrawableWidth + ConvertUtils.dp2px(8f)
        binding.newWithdrawInfoText.y = binding.newWithdrawInfoArrow.y + infoArrowDrawableHeight
    }

    /**
     * Reuses the user-info edit dialog with the old-value and confirm fields hidden, so it asks
     * for a single phone number. It cannot be cancelled by touch, and choosing cancel closes the
     * screen.
     */
    private fun showSetContactDialog() {
        val dialogView = ModifyUserinfnoDialogBinding.inflate(layoutInflater, null, false)

        dialogView.old.visibility = View.GONE
        dialogView.againNewInfo.visibility = View.GONE
        dialogView.modifyUserinfoBindPhoneHint.visibility = VISIBLE
        dialogView.newInfo.apply {
            hint = "请输入新手机号"

            inputType = InputType.TYPE_CLASS_PHONE
        }

        AlertDialog.Builder(this@WithdrawActivity)
            .setTitle("手机号设置")
            .setCancelable(false)
            .setView(dialogView.root)
            .setPositiveButton("确定") { _, _ ->
                dialogView.newInfo.text.toString().trim()
                    .apply {
                        // Empty input opens a follow-up dialog whose confirm button reopens this
                        // dialog, so the user can only continue with a number or leave the screen.
                        if (this.isEmpty()) {
                            DialogUtil.showSimpleDialog(
                                this@WithdrawActivity,
                                "请输入新手机号"
                            )
                                .setTitle("手机号设置")
                                .setPositiveButton("确定") { _, _ -> showSetContactDialog() }
                                .setNegativeButton("取消") { _, _ -> this@WithdrawActivity.finish() }
                                .setCanceledOnTouchOutside(false)
                        } else postContactInfo(this)
                    }
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()

                this@WithdrawActivity.finish()
            }
            .show()
    }

    /**
     * Saves the phone number. Success calls fetchData again to rerun the setup checks; failure
     * offers another try or closes the screen.
     */
    private fun postContactInfo(contactNumber: String) {
        val params = ApiParams()

        params.put("phone", contactNumber)

        HttpUtil.postForm(this@WithdrawActivity, "/native/native_updateUserContract.do", params, true) { resultBean ->
            if (resultBean.isSuccess) {
                ToastUtils.showShort("设置成功")

                fetchData()
            } else {
                DialogUtil.showSimpleDialog(this@WithdrawActivity, resultBean.msg)
                    .setTitle("设置失败")
                    .setPositiveButton("重新设置") { _, _ -> showSetContactDialog() }
                    .setNegativeButton("取消") { _, _ -> this@WithdrawActivity.finish() }
                    .setCanceledOnTouchOutside(false)
            }
        }
    }

    /**
     * Layout resource handed to the base activity; initView binds to contentView, which the base
     * class builds from it.
     */
    override fun setContentViewRes(): Int =
        R.layout.activity_withdraw
}
