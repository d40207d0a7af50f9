/*
 * Shows the user's wallets in a list and adds title-bar icons that add a wallet of a chosen type
 * or filter the list by type. Each onResume calls fetchData, which loads bank_list.do into
 * walletList. When Mytools.shiwanFromManualAdd(this) returns false, it also loads
 * getCanAddBankType.do into canAddWalletTypeList. The icon click handlers read these fields only
 * when tapped, so they always use the latest fetched data. The fetch callbacks use binding, which
 * initView assigns. When the launching intent sets KEY_WALLET_CARD_SELECTABLE to true, tapping a
 * card returns its id under KEY_WALLET_CARD_ID with RESULT_OK and closes the screen.
 */
package com.lansanex.yiboapp.ui.vipcenter.wallet

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.custom.SpacingItemDecoration
import com.lansanex.yiboapp.databinding.ActivityWalletManagementBinding
import com.lansanex.yiboapp.databinding.TopTitleBinding
import com.lansanex.yiboapp.databinding.ViewTopTitleIconBinding
import com.lansanex.yiboapp.entify.CanAddBankBean
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.modle.vipcenter.MineBankBean
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.utils.DialogUtil
import com.lansanex.yiboapp.utils.Mytools
import com.lansanex.yiboapp.view.dialog.simple.DialogSimpleItemSelectedListener

class WalletManagementActivity : BaseDataActivity() {

    private lateinit var binding: ActivityWalletManagementBinding
    /**
     * Empty until a bank_list request succeeds; the filter icon reads it, so a tap before that
     * offers only "全部".
     */
    private var walletList: List<MineBankBean> = emptyList()
    /**
     * Empty until the type request succeeds; a tap on the add icon before that lists no types.
     */
    private var canAddWalletTypeList: List<CanAddBankBean> = emptyList()

    /**
     * Intent extra keys: the first is read from the launching intent, and the second carries the
     * chosen wallet id back in the result.
     */
    companion object {
        const val KEY_WALLET_CARD_SELECTABLE = "KEY_WALLET_CARD_SELECTABLE"
        const val KEY_WALLET_CARD_ID = "KEY_WALLET_CARD_ID"
    }


    /**
     * Set once in initData. It decides whether each new adapter gets walletCardSelectCallback or
     * null.
     */
    private var isWalletCardSelectable = false

    override fun initData() {
        isWalletCardSelectable = intent.getBooleanExtra(KEY_WALLET_CARD_SELECTABLE, false)
    }

    override fun setContentViewRes(): Int = R.layout.activity_wallet_management

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once in initView reloads the list whenever the screen comes
        // back, such as after returning from AddWalletActivity.
        fetchData()
    }

    /**
     * The adapter calls this with a tapped row's id; setting the result before finish() hands that
     * id back to the screen that started this one.
     */
    private val walletCardSelectCallback: (walletId: String) -> Unit = {
        setResult(RESULT_OK, Intent().putExtra(KEY_WALLET_CARD_ID, it))
        finish()
    }

    private fun fetchData() {
        HttpUtil.get(this, "/native/bank_list.do", null, true) {
            if (it.isSuccess) {
                // Parses content as a JSON array of MineBankBean and replaces the whole list.
                walletList = Gson().fromJson(it.content, object : TypeToken<List<MineBankBean>>() {})

                // The mask is visible only when the fetched list is empty.
                binding.walletManagementMask.visibility = if (walletList.isNotEmpty()) View.GONE else View.VISIBLE

                // Each successful fetch installs a new adapter holding the full list. A null
                // callback makes the adapter leave rows non-clickable.
                binding.walletManagementRecycleView.adapter =
                    WalletManagementAdapter(walletList, if (isWalletCardSelectable) walletCardSelectCallback else null)
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        // Uses the same condition that decides, in initView, whether the add icon is created, so
        // the type list is loaded only when that icon exists.
        if (!Mytools.shiwanFromManualAdd(this)) {
            HttpUtil.get(this, "/userCenter/userBank/getCanAddBankType.do", null, false) {
                if (it.isSuccess) {
                    // The list order matters: the add dialog's item positions index straight into
                    // this list.
                    canAddWalletTypeList = Gson().fromJson(it.content, object : TypeToken<List<CanAddBankBean>>() {})
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityWalletManagementBinding.bind(contentView)

        binding.walletManagementRecycleView.layoutManager = LinearLayoutManager(this)

        binding.walletManagementRecycleView.addItemDecoration(
            SpacingItemDecoration(
                ConvertUtils.dp2px(8f),
                true
            )
        )

        // The title bar inside topView gets the page title and up to two right-side icons: add,
        // then filter.
        val titleBinding = TopTitleBinding.bind(topView)

        titleBinding.middleTitle.text = getString(R.string.wallet_management_string)

        if (!Mytools.shiwanFromManualAdd(this)) {
            // Inflated without attaching; it is added to topTitleRightLayout after its click
            // handler is set.
            val rightIcon = ViewTopTitleIconBinding.inflate(layoutInflater, titleBinding.topTitleRightLayout, false).root

            rightIcon.setImageResource(R.drawable.ic_new_walet)
            AppThemeHelper.applyThemeNavbarIconColorFilter(rightIcon)

            rightIcon.setOnClickListener {

                // Names are built from the list's current contents on each tap, so position n in
                // the dialog is canAddWalletTypeList[n].
                val names = canAddWalletTypeList.map { it.typeName }

                DialogUtil.showSimpleListDialog(
                    this,
                    "钱包类型",
                    names,
                    object : DialogSimpleItemSelectedListener {

                        override fun onSimpleItemSelected(dialog: Dialog, position: Int, itemText: String) {

                            val intent = AddWalletActivity.newIntent(
                                this@WalletManagementActivity,
                                itemText,
                                canAddWalletTypeList[position].typeNumber ?: 1
                            )

                            startActivity(intent)
                            dialog.dismiss()
                        }
                    }
                )
            }

            titleBinding.topTitleRightLayout.addView(rightIcon)

        }

        val rightFilterIcon = ViewTopTitleIconBinding.inflate(layoutInflater, titleBinding.topTitleRightLayout, false).root

        // The tag stores the filter position chosen last. It starts at 0, which is "全部", and it
        // preselects that row when the dialog opens again.
        rightFilterIcon.tag = 0
        rightFilterIcon.setImageResource(R.drawable.ic_filter)
        AppThemeHelper.applyThemeNavbarIconColorFilter(rightFilterIcon)

        rightFilterIcon.setOnClickListener {

            val defaultPosition = rightFilterIcon.tag as Int

            val names = mutableListOf<String>()

            names.add("全部")
            // Position 0 is always "全部", followed by each defaultTypeName once, in the order it
            // first appears. For example, wallets of types A, B, A give ["全部", "A", "B"].
            names.addAll(walletList.map { it.defaultTypeName }.distinct())


            DialogUtil.showSimpleRadioListDialog(
                this,
                "钱包类型",
                defaultPosition,
                names,
                object : DialogSimpleItemSelectedListener {

                    override fun onSimpleItemSelected(dialog: Dialog, position: Int, itemText: String) {
                        // The position is saved before the adapter is swapped, so the next open of
                        // the dialog marks this choice.
                        rightFilterIcon.tag = position

                        // Picking "全部" shows all wallets. Any other name keeps only the wallets
                        // whose defaultTypeName equals it, so picking "A" above leaves two rows.
                        binding.walletManagementRecycleView.adapter =
                            WalletManagementAdapter(
                                if (itemText == "全部") {
                                    walletList
                                } else {
                                    walletList.filter { it.defaultTypeName == itemText }
                                },
                                if (isWalletCardSelectable) walletCardSelectCallback else null
                            )
                        dialog.dismiss()
                    }
                }
            )
        }

        titleBinding.topTitleRightLayout.addView(rightFilterIcon)
    }
}
