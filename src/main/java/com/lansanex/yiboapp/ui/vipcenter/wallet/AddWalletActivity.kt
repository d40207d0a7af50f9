/*
 * Builds a form for binding a wallet from field definitions that the server returns for one wallet
 * type, then collects what the user enters and submits it. initData loads the definitions, and
 * generateInputInfoArea turns each one into a text row or a select row tagged with its field key.
 * The confirm button walks those rows into inputValueMap through combineInputMap, checks the
 * values, and goes through checkUserContact before postAddWallet sends them. Both maps use the
 * same field keys, and the walletTypeInfoBean loaded in initData feeds the select options and the
 * validation messages. When the site config asks for it, a missing phone contact must be set in a
 * dialog before the wallet is posted.
 */
package com.lansanex.yiboapp.ui.vipcenter.wallet

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.databinding.ActivityAddWalletBinding
import com.lansanex.yiboapp.databinding.ModifyUserinfnoDialogBinding
import com.lansanex.yiboapp.databinding.ViewWalletInfoBinding
import com.lansanex.yiboapp.entify.AddBankTypeInfoBean
import com.lansanex.yiboapp.entify.CardPropertiesBean
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.utils.DialogUtil
import com.lansanex.yiboapp.view.dialog.simple.DialogSimpleItemSelectedListener

/**
 * Reads the wallet type name and number from its launch intent, so callers should start it with an
 * intent built by newIntent.
 */
class AddWalletActivity : BaseDataActivity() {

    companion object {
        private const val WALLET_TYPE_NAME = "wallet_type_name"
        private const val WALLET_TYPE_NUMBER = "wallet_type_number"

        /**
         * bankNumber is sent as the type parameter both when the field definitions are loaded and
         * when the wallet is posted.
         */
        fun newIntent(context: Context, bankName : String, bankNumber : Int) : Intent {
            return Intent(context, AddWalletActivity::class.java).apply {
                putExtra(WALLET_TYPE_NAME, bankName)
                putExtra(WALLET_TYPE_NUMBER, bankNumber)
            }
        }

        private const val DOM_TEXT = "text"
        private const val DOM_SELECT = "select"
        /**
         * Prefix for rows that ask for the previously bound value; the key's first letter is
         * upper-cased after it, so cardNo becomes lastCardNo.
         */
        private const val KEY_PREFIX_LAST = "last"
        /**
         * Prefix for confirmation rows; their keys are compared with the unprefixed key and are
         * never posted.
         */
        private const val KEY_PREFIX_CHECK = "_check_"
        /**
         * Appended to a select field's key to find its options in selectList, so a key bankType
         * looks up bankTypeList.
         */
        private const val KEY_SUFFIX_LIST = "List"
    }

    private lateinit var walletTypeName : String
    /**
     * Stays 1 when the intent carries no number.
     */
    private var walletTypeNumber = 1
    lateinit var walletTypeInfoBean : AddBankTypeInfoBean
    /**
     * Field key to row layout, which lets a select's choice show or hide the row named by
     * propertyShowWho.
     */
    val inputViewLayoutMap = mutableMapOf<String,LinearLayout>()
    /**
     * Field key to current value; each entry is seeded with an empty string when its row is
     * created, so a row that is never filled fails validation.
     */
    private val inputValueMap = mutableMapOf<String,String>()

    private lateinit var binding : ActivityAddWalletBinding


    override fun setContentViewRes(): Int {
        return R.layout.activity_add_wallet
    }

    override fun initViewBefore() {
        super.initViewBefore()
        // A fallback name is used in the title and in the bind note when no name was passed.
        walletTypeName = intent.getStringExtra(WALLET_TYPE_NAME) ?: "银行卡"
        walletTypeNumber = intent.getIntExtra(WALLET_TYPE_NUMBER, walletTypeNumber)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityAddWalletBinding.bind(contentView)
        topView.setTitle("添加$walletTypeName")

        binding.addWalletConfirm.setCardBackgroundColor(AppThemeHelper.getThemeColor())
        binding.addWalletConfirm.setOnClickListener {
            // Values live in view tags, so they must be copied into inputValueMap before the
            // validation reads that map.
            combineInputMap(binding.addWalletInputLayout)
            if (checkIsInputValid()) {
                checkUserContact()
            }
        }
    }

    override fun initData() {
        HttpUtil.get(this,"/userCenter/userBank/addTypeInfo.do", ApiParams().apply {
            put("type", walletTypeNumber)
        },false) { result ->
            if (result.isSuccess) {
                // walletTypeInfoBean is only assigned here, so select clicks and the mismatch
                // message work only after a successful load.
                walletTypeInfoBean = Gson().fromJson(result.content,AddBankTypeInfoBean::class.java)
                generateInputInfoArea(walletTypeInfoBean)
            } else {
                ToastUtils.showShort(result.msg)
            }
        }

    }

    private fun generateInputInfoArea(infoBean: AddBankTypeInfoBean) {
        // Rows for the previously bound card follow propertyLastSort and regular rows follow
        // propertyShowSort; a null station type or property list gives no rows.
        val lastProperties = infoBean.stationCurrencyType?.cardProperties?.filter { it.propertyLast == true }?.sortedBy { it.propertyLastSort }
        val allProperties = infoBean.stationCurrencyType?.cardProperties?.sortedBy { it.propertyShowSort }

        // For a user who has bound this type before, the previous card's fields come first, then
        // the note, then the regular fields.
        if (infoBean.hasBindTypeBefore) {
            lastProperties?.forEach {
                binding.addWalletInputLayout.addView(produceInputView(it, true))
            }
            binding.addWalletInputLayout.addView(produceBindTipView())
        }
        allProperties?.forEach {
            binding.addWalletInputLayout.addView(produceInputView(it))
            // Adds a confirmation row right after the field; checkIsInputValid compares the two
            // values.
            if (it.propertyReChecked) {
                binding.addWalletInputLayout.addView(produceInputView(it, false, true))
            }
        }

        if (!infoBean.stationCurrencyType?.tips.isNullOrEmpty()) {
            binding.addWalletInputLayout.addView(produceTipView())
        }
    }

    private fun produceBindTipView() : View {
        val infoBinding = ViewWalletInfoBinding.inflate(layoutInflater,null,false)
        val rootView = infoBinding.viewWalletInfoBindTipLayout
        // Removing the children from the inflated root detaches the wanted sub-layout, since
        // adding a view that still has a parent throws IllegalStateException.
        infoBinding.root.removeAllViews()
        infoBinding.viewWalletInfoBindTip.text = "备注: 增加绑定${walletTypeName}需提供最近一次绑定的${walletTypeName}信息!"
        return rootView
    }

    private fun produceTipView() : View {
        val infoBinding = ViewWalletInfoBinding.inflate(layoutInflater,null,false)
        val rootView = infoBinding.viewWalletInfoTipLayout
        infoBinding.root.removeAllViews()
        // The server tips are rendered as HTML.
        infoBinding.viewWalletInfoTipContent.text = Html.fromHtml(walletTypeInfoBean.stationCurrencyType?.tips)
        return rootView
    }

    private fun combineInputMap(viewGroup : ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is ViewGroup) {
                // Recurses first, so input views nested at any depth are reached.
                combineInputMap(childView)
            }
            // A TextView with a String tag is an input: edit fields keep their text in the tag and
            // select rows keep the chosen option's key. The value is written under the enclosing
            // row's tag, which is the field key. A select row with nothing chosen has no String
            // tag and keeps its seeded empty value.
            if (childView.tag is String && childView is TextView)  {
                inputValueMap[(childView.parent as? View)?.tag as? String ?: ""] = childView.tag as String
            }
        }
    }

    private fun produceInputView(bean : CardPropertiesBean, isLast : Boolean = false, isReChecked : Boolean = false) : View {
        // An unknown dom type gets a blank placeholder that registers no key, so it is never
        // validated or posted.
        return when(bean.propertyDom) {
            DOM_TEXT -> produceEditInfoView(bean,isLast,isReChecked)
            DOM_SELECT -> produceSelectInfoView(bean)
            else -> View(this)
        }
    }

    private fun produceEditInfoView(bean: CardPropertiesBean, isLast : Boolean, isReChecked: Boolean) : View {
        val infoBinding = ViewWalletInfoBinding.inflate(layoutInflater,null,false)
        val rootView = infoBinding.viewWalletInfoEditLayout
        infoBinding.root.removeAllViews()
        // The key is chosen by role, and isLast wins over isReChecked: for propertyKey cardNo it
        // is lastCardNo, _check_cardNo or cardNo. The last form needs a non-empty key.
        val tag = if (isLast) KEY_PREFIX_LAST + bean.propertyKey[0].toString().uppercase() + bean.propertyKey.substring(1) // 上一次绑定的key
            else if (isReChecked) KEY_PREFIX_CHECK + bean.propertyKey // 再次确认key
            else bean.propertyKey // 普通Key
        inputViewLayoutMap[tag] = rootView
        inputValueMap[tag] = ""
        // Starting the tag at empty makes combineInputMap record an empty value for a field that
        // was never touched.
        infoBinding.viewWalletInfoEditInput.tag = ""
        infoBinding.viewWalletInfoEditLayout.tag = tag

        infoBinding.viewWalletInfoEditTitle.text = if (isReChecked) "确认" + bean.propertyName  else bean.propertyName
        infoBinding.viewWalletInfoEditInput.hint = if (isLast) "最近一次绑定的" + bean.propertyName else if (isReChecked) "请再次输入" + bean.propertyName else "请输入" + bean.propertyName

        infoBinding.viewWalletInfoEditInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the text into the tag on every change, including setText calls made by a
                // select, and combineInputMap reads it from there.
                infoBinding.viewWalletInfoEditInput.tag = s.toString()
            }
        })

        // A hidden row stays in inputValueMap and must still be filled, which a select does
        // through setText.
        infoBinding.viewWalletInfoEditLayout.visibility = if (bean.propertyShow) View.VISIBLE else View.GONE

        return rootView
    }

    private fun produceSelectInfoView(bean: CardPropertiesBean) : View {
        val infoBinding = ViewWalletInfoBinding.inflate(layoutInflater,null,false)
        val rootView = infoBinding.viewWalletInfoSelectLayout
        infoBinding.root.removeAllViews()
        inputViewLayoutMap[bean.propertyKey] = rootView
        infoBinding.viewWalletInfoSelectTitle.text = bean.propertyName
        infoBinding.viewWalletInfoSelectText.hint = "请选择" + bean.propertyName
        infoBinding.viewWalletInfoSelectLayout.tag = bean.propertyKey
        inputValueMap[bean.propertyKey] = ""

        infoBinding.viewWalletInfoSelectLayout.visibility = if (bean.propertyShow) View.VISIBLE else View.GONE

        infoBinding.viewWalletInfoSelectLayout.setOnClickListener { _ ->
            var list = walletTypeInfoBean.selectList["${bean.propertyKey}$KEY_SUFFIX_LIST"] ?: emptyList()
            // If every option key is digits only, options sort numerically, so keys 10 and 2 give
            // 2 then 10; otherwise they sort as strings, which puts 10 first.
            val itemList = if (list.all { TextUtils.isDigitsOnly(it.key) }) list.sortedBy { it.key.toInt() }.map { it.value } else  list.sortedBy { it.key }.map { it.value }
            DialogUtil.showSimpleListDialog(this, bean.propertyName,itemList,object : DialogSimpleItemSelectedListener{
                override fun onSimpleItemSelected(dialog: Dialog, position: Int, item: String) {
                    list = walletTypeInfoBean.selectList["${bean.propertyKey}$KEY_SUFFIX_LIST"] ?: emptyList()
                    // Matches by the displayed text, so if values repeat the first such option in
                    // the list wins.
                    val itemBean = list.firstOrNull { it.value == item }
                    infoBinding.viewWalletInfoSelectText.text = item
                    // The tag holds the option key; it is null when nothing matched, and
                    // combineInputMap then skips this row.
                    infoBinding.viewWalletInfoSelectText.tag = itemBean?.key
                    infoBinding.viewWalletInfoSelectText.setTextColor(Color.BLACK)
                    if (itemBean != null) {
                        val isShowOther = itemBean.showOther
                        // An option with showOther clears the target row's edit field and shows
                        // the row for free entry. Any other option hides the row and fills it with
                        // the option's value, so the hidden field still passes the all-filled
                        // check. Only direct EditText children with a non-null tag are changed.
                        inputViewLayoutMap[bean.propertyShowWho]?.children?.filter {
                            it is EditText && it.tag != null
                        }?.forEach {
                            (it as EditText).setText(if (isShowOther) null else itemBean.value)
                        }
                        inputViewLayoutMap[bean.propertyShowWho]?.visibility = if (isShowOther) View.VISIBLE else View.GONE
                    }
                    dialog.dismiss()
                }
            })
        }


        return rootView
    }

    private fun checkIsInputValid() : Boolean {
        // Hidden fields are checked too, so a hidden field only passes if something has filled it;
        // before the fields have loaded there is nothing to submit.
        val inValidMap = inputValueMap.filter { it.value.isNullOrEmpty() }
        if (inValidMap.isNotEmpty() || inputValueMap.isEmpty()) {
            ToastUtils.showShort("请填写所有栏位")
            return false
        }

        var isValid = true
        // Each confirmation key is compared with its base key, so _check_cardNo is checked against
        // cardNo. A toast naming the field is shown for every mismatch, and all pairs are checked
        // before the method returns.
        inputValueMap.filter { it.key.startsWith(KEY_PREFIX_CHECK) }.forEach { (key, value) ->
            if (value != inputValueMap[key.substring(KEY_PREFIX_CHECK.length)]) {
                ToastUtils.showShort("${walletTypeInfoBean.stationCurrencyType?.cardProperties?.filter { it.propertyKey == key.substring(KEY_PREFIX_CHECK.length) }?.firstOrNull()?.propertyName}输入不一致")
                isValid = false
            }
        }

        return isValid
    }

    private fun checkUserContact() {
        val config = UsualMethod.getConfigFromJson(this)
        // The contact check runs only when both config switches are on; otherwise the wallet is
        // posted at once.
        if (config.add_bank_perfect_contact.isOn() && config.switch_communication.isOn()) {
            HttpUtil.get(this,"/native/native_checkHasUserContact.do", null, true) { result ->
                if (result.isSuccess) {
                    // Only the exact content true counts as having a contact; any other content
                    // opens the phone dialog.
                    if ("true" == result.content) {
                        postAddWallet()
                    } else {
                        showSetContactDialog()
                    }
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }
        } else {
            postAddWallet()
        }
    }

    private fun postAddWallet() {
        HttpUtil.postForm(this,"/native/add_bankcard.do", ApiParams().apply {
            // Confirmation copies are dropped, while last-prefixed values are posted under their
            // own keys beside the regular ones, together with the type.
            inputValueMap.filterNot { it.key.startsWith(KEY_PREFIX_CHECK) }.forEach { (key, value) ->
                put(key, value)
            }
            put("type", walletTypeNumber)
        },true) {  result ->
            if (result.isSuccess) {
                // The screen closes only on success; on failure it stays open with the entered
                // values kept.
                finish()
            } else {
                ToastUtils.showShort(result.msg)
            }
        }
    }

    private fun showSetContactDialog() {
        val modifyInfoBinding = ModifyUserinfnoDialogBinding.inflate(layoutInflater, null,false)
        with(modifyInfoBinding) {
            // Reuses the user-info dialog layout, showing only the new-value field and setting it
            // up for a phone number.
            old.visibility = View.GONE
            againNewInfo.visibility = View.GONE
            modifyUserinfoBindPhoneHint.visibility = View.VISIBLE
            newInfo.hint = "请输入新手机号"
            newInfo.inputType = InputType.TYPE_CLASS_PHONE
        }
        AlertDialog.Builder(this)
            .setTitle("手机号设置")
            .setCancelable(false)
            .setView(modifyInfoBinding.root)
            .setPositiveButton("确定") {di, i ->
                val currentInput = modifyInfoBinding.newInfo.text.toString().trim()
                // An AlertDialog button closes its dialog, so an empty entry shows a prompt whose
                // OK button builds a fresh phone dialog.
                if (currentInput.isEmpty()) {
                    DialogUtil.showSimpleDialog(this,"请输入新手机号")
                        .setTitle("手机号设置")
                        .setPositiveButton("确定") { di, i ->
                            showSetContactDialog()
                        }
                        .setNegativeButton("取消") { di, i ->
                        }
                        .setCanceledOnTouchOutside(false)
                } else {
                    // The trimmed number is saved first, and the wallet is submitted only after
                    // that request succeeds.
                    postContactInfo(currentInput)
                }
            }
            .setNegativeButton("取消") {di, i ->
            }
            .show()

    }

    private fun postContactInfo(phone : String) {
        HttpUtil.postForm(this,"/native/native_updateUserContract.do", ApiParams().apply {
            put("phone", phone)
        },true) { result ->
            if (result.isSuccess) {
                ToastUtils.showShort("设置成功")
                // Goes on with the wallet submission using the values already collected in
                // inputValueMap.
                postAddWallet()
            } else {
                // On failure the server message is shown with a retry button that reopens the
                // phone dialog.
                DialogUtil.showSimpleDialog(this,result.msg)
                    .setTitle("手机号设置")
                    .setPositiveButton("重新设置") { di, i ->
                        showSetContactDialog()
                    }
                    .setNegativeButton("取消")
                    .setCanceledOnTouchOutside(false)
            }
        }
    }

}
