/*
 * Runs the online recharge screen, where the user picks a payment way, then a channel or cashier
 * bank, then an amount, and the choice is posted to /onlinePay/pay.do. The reply to that post
 * decides which page or browser opens next. Two config values shape the screen:
 * native_charge_version picks the layout and whether the collapse arrows exist (isV1), and
 * mobilepay_version picks the flow. With mobilepay_version V1, the ways come from
 * depositListWap.do, each way loads its channels from checkoutCounterByType.do, and a confirm tap
 * runs onLinePayV1. Otherwise the ways arrive in the "beanList" intent extra, each way loads its
 * banks from checkoutCounter.do, and confirm runs onLinePayV2; both paths share the amount field,
 * the preset grid, the pending-amount picker, the third-wallet panel and the isPost lock.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.simon.utils.LogUtil;
import com.simon.utils.WindowUtil;
import com.simon.view.webview.WebUtil;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.ChannelsNewAdapter;
import com.lansanex.yiboapp.adapter.RechargeTutorialBtnAdapter;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.OnlinePayBankBean;
import com.lansanex.yiboapp.entify.PayChannelDetailsBean;
import com.lansanex.yiboapp.entify.PayWayBean;
import com.lansanex.yiboapp.entify.PayWayNewChannel;
import com.lansanex.yiboapp.entify.PayWayXinBean;
import com.lansanex.yiboapp.extensions.StringExtensionsKt;
import com.lansanex.yiboapp.interfaces.OnPayWaySelectListener;
import com.lansanex.yiboapp.modle.OnLinePayResultBean;
import com.lansanex.yiboapp.modle.PayOnlineParams;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.WebViewActivity;
import com.lansanex.yiboapp.utils.DialogUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.dialog.CommonDialog;
import com.lansanex.yiboapp.view.dialog.DialogChooseExplorer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class PayOnlineActivity extends BaseDataActivity {

    /**
     * Grid of preset amounts, four per row; each entry pairs a selected flag with the amount text,
     * and after a fill or a tap only one entry is flagged.
     */
    private RecyclerView recyclerViewFixed;
    private PayOnLineFixedAmountAdapter fixedAmountAdapter;

    /**
     * Grid of pay ways in the V1 flow, or of cashier banks in the other flow, both backed by
     * adapter; its selection supplies bankCode in onLinePayV2 and the pay-way check in
     * onLinePayV1.
     */
    private RecyclerView recyclerView;
    /**
     * Collapse and expand toggles, bound only when isV1 is false; otherwise they stay null, and
     * updateChannelView and getPayBank check for that.
     */
    private ImageView imageArrow1, imageArrow2;
    private View lineArrow1, lineArrow2;
    private View line0, line1;
    private PayOnLineBankAdapter adapter;
    /**
     * Bound only from the inflated stub when mobilepay_version is V1; in the other flow it stays
     * null, hence the null checks before each use.
     */
    private RecyclerView recyclerBank;
    private PayOnLineBankListAdapter bankAdapter;

    /**
     * Adapter over subOnline for the ways passed in the intent; once built, it replaces
     * channelsNewAdapter on the channels grid.
     */
    private ChannelsAdapter channelsAdapter;
    private ChannelsNewAdapter channelsNewAdapter;
    private RecyclerView channels;

    private TextView tv_warm_prompt;
    private EditText edtTransferAmount;
    private LinearLayout linearLayout;
    private TextView txtRechargeTips, txtRechargeremark, txtTips, textViewTitle;
    private View view;
    /**
     * Pay ways read from the intent extra; when this is null or empty, the channel grid is hidden
     * and nothing loads.
     */
    private List<PayWayBean> online;

    /**
     * Full list of bank codes from the last checkoutCounter.do reply; subBankList holds the part
     * that is shown.
     */
    private List<String> bankList;
    /**
     * Bank codes from getBankListByOther.do; the tap handler indexes into this list by position.
     */
    private List<String> OrtherbankList;
    /**
     * Codes currently shown in the bank or way grid. onLinePayV2 reads the chosen code from it by
     * the adapter's position, so it must stay in step with the adapter's list. getPayWays replaces
     * the reference with the server's list.
     */
    private List<String> subBankList = new ArrayList<>();
    /**
     * Ways currently shown; this same instance is handed to ChannelsAdapter, so it is changed only
     * with clear and addAll, and the adapter sees each change.
     */
    private final List<PayWayBean> subOnline = new ArrayList<>();

    /**
     * True while the full list is shown. Both start true and are set false when a list of more
     * than six is first collapsed.
     */
    private boolean isExpand1 = true, isExpand2 = true;
    private PayWayBean payWayBean;
    /**
     * Set when an order is submitted; while it is true, confirm taps routed through onClick are
     * ignored.
     */
    private boolean isPost = false;
    /**
     * Read from config in initView and always compared with "V1", ignoring case.
     */
    String mobilepay_version;

    /**
     * Set in setContentViewRes, so it is known before initView looks up any view.
     */
    private boolean isV1 = true;
    private RecyclerView tutorialBtnRecycleView;
    /**
     * Taken from the intent; while it is false, the tutorial buttons stay hidden whatever URLs the
     * channel has.
     */
    private boolean isDepositTutorialDevelop = false;

    @Override
    protected int setContentViewRes() {
        // Any value other than V1 (case ignored), including an empty one, picks the v2 layout.
        isV1 = "V1".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getNative_charge_version());
        return isV1 ? R.layout.activity_pay_online : R.layout.activity_pay_online_v2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the payment page releases the submit lock so the user can pay again.
        isPost = false;
        // Set when the user opened the wallet page, so the balance is fetched again after
        // returning; nulling it stops the refetch on later resumes.
        if (recheckThirdWalletInfo != null) {
            showThirdWalletInfo(recheckThirdWalletInfo.first, recheckThirdWalletInfo.second);
            recheckThirdWalletInfo = null;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("在线支付");
        SysConfig sysConfig = UsualMethod.getConfigFromJson(this);
        mobilepay_version = sysConfig.getMobilepay_version();
        LinearLayout ll_pay_way = findViewById(R.id.ll_pay_way);
        txtRechargeTips = findViewById(R.id.txtRechargeTips);
        txtRechargeTips.setVisibility(View.GONE);
        txtRechargeremark = findViewById(R.id.txtRechargeremark);
        txtTips = findViewById(R.id.txtTips);
        line0 = findViewById(R.id.line0);
        line1 = findViewById(R.id.line1);
        TextView tv_pay_way = findViewById(R.id.tv_pay_way);
        textViewTitle = findViewById(R.id.tv_title);
        view = findViewById(R.id.view);

        recyclerViewFixed = findViewById(R.id.recyclerViewFixed);
        recyclerViewFixed.setNestedScrollingEnabled(false);
        fixedAmountAdapter = new PayOnLineFixedAmountAdapter(this);
        recyclerViewFixed.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewFixed.setAdapter(fixedAmountAdapter);

        tv_warm_prompt = findViewById(R.id.tv_warm_prompt_money);
        edtTransferAmount = findViewById(R.id.edtTransferAmount);
        edtTransferAmount.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        thirdWalletInfoLayout = findViewById(R.id.pay_online_third_wallet_info_layout);
        selectPendingAmount = findViewById(R.id.pay_online_select_pending_amount);
        tutorialBtnRecycleView = findViewById(R.id.btnTutorialRecycleView);

        // With mobilepay_version V1, the way, bank and channel grids live in a ViewStub that is
        // inflated here. Otherwise they come from the main layout, and recyclerBank stays null.
        if (mobilepay_version.equalsIgnoreCase("V1")) {
            ll_pay_way.setVisibility(View.GONE);
            linearLayout = (LinearLayout) ((ViewStub) findViewById(R.id.viewStub)).inflate();
            recyclerView = linearLayout.findViewById(R.id.recyclerView);
            recyclerBank = linearLayout.findViewById(R.id.recyclerBank);
            channels = linearLayout.findViewById(R.id.channels);
        } else {
            ll_pay_way.setVisibility(View.VISIBLE);
            recyclerView = findViewById(R.id.recyclerView);
            channels = findViewById(R.id.channels);
        }
        // isV1 only chooses label texts. The else branch binds the arrows; with mobilepay_version
        // V1 it reads them from linearLayout, which depends on the stub having been inflated
        // above.
        if (isV1) {
            if (mobilepay_version.equalsIgnoreCase("V1")) {
                tv_pay_way.setText("支付方式");
            } else {
                tv_pay_way.setText("支付通道");
            }
            txtRechargeTips.setText("请输入充值金额");
        } else {
            if (mobilepay_version.equalsIgnoreCase("V1")) {
                imageArrow1 = linearLayout.findViewById(R.id.imageArrow1);
                imageArrow2 = linearLayout.findViewById(R.id.imageArrow2);
                lineArrow1 = linearLayout.findViewById(R.id.lineArrow1);
                lineArrow2 = linearLayout.findViewById(R.id.lineArrow2);
            } else {
                imageArrow1 = findViewById(R.id.imageArrow1);
                imageArrow2 = findViewById(R.id.imageArrow2);
                lineArrow1 = findViewById(R.id.lineArrow1);
                lineArrow2 = findViewById(R.id.lineArrow2);
            }
            txtRechargeTips.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_third()));
            imageArrow1.setOnClickListener(this);
            imageArrow2.setOnClickListener(this);
        }
        // Each grid has nested scrolling off, so it sits inside the outer scroll view as a plain
        // block.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PayOnLineBankAdapter(this, mobilepay_version);
        recyclerView.setAdapter(adapter);

        if (recyclerBank != null) {
            recyclerBank.setNestedScrollingEnabled(false);
            recyclerBank.setLayoutManager(new GridLayoutManager(this, 3));
            bankAdapter = new PayOnLineBankListAdapter(this, mobilepay_version);
            recyclerBank.setAdapter(bankAdapter);
        }

        // The channel grid starts with ChannelsNewAdapter; in the non-V1 flow, updateChannelView
        // later swaps in ChannelsAdapter.
        channels.setNestedScrollingEnabled(false);
        channels.setLayoutManager(new GridLayoutManager(this, 3));
        channelsNewAdapter = new ChannelsNewAdapter(this);
        channels.setAdapter(channelsNewAdapter);

        // Only the value "on" fetches the guide images; any other value leaves the right title
        // text as it was.
        boolean isGuide = UsualMethod.getConfigFromJson(this).getSwitch_webpay_guide().equalsIgnoreCase("on");
        if (isGuide) {
            initSaveGuide();
        }
    }

    /**
     * Guide image list from the server; it is null until a reply arrives, and showDialog does
     * nothing before that.
     */
    private List<String> imageList;

    private void initSaveGuide() {
        initGuideDialog();
    }

    private void initGuideDialog() {
        ApiParams params = new ApiParams();
        params.put("bannerType", 8);
        // bannerType 8 is sent as given. A failed reply or an empty list blanks the right title
        // text, so the guide entry appears only when there is at least one image.
        HttpUtil.get(this, "/native/getRechargeIntroPic.do", params, true, result -> {
            if (result.isSuccess()) {
                Gson gson = new Gson();
                imageList = gson.fromJson(result.getContent(), new TypeToken<List<String>>() {
                }.getType());
                if (imageList.size() == 0) {
                    topView.setRightText("");
                } else {
                    topView.setRightText("存款指南");
                    // throttleFirst drops further taps within one second of the first, so a burst
                    // of taps opens one dialog.
                    RxView.clicks(topView.getTvRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                        showDialog();
                    }).isDisposed();
                }
            } else {
                topView.setRightText("");
            }
        });
    }

    private void showDialog() {
        if (imageList != null) {
            new CommonDialog(this, imageList).show();
        }
    }

    @Override
    protected void initListener() {

        // A tapped preset fills the amount field, moves the selected flag to that row, and puts
        // the cursor after the text.
        fixedAmountAdapter.setItemClickListener((item, position) -> {
            edtTransferAmount.setText(item);
            changeListItemSelector(position);
            if (!TextUtils.isEmpty(item)) {
                edtTransferAmount.setSelection(item.length());
            }
        });
    }

    /**
     * Rebuilds the pairs so only postion is flagged, then writes them back into the adapter's own
     * list in place; android.util.Pair fields are final, so new pairs are needed. Example:
     * (true,100),(false,200) with postion 1 becomes (false,100),(true,200).
     */
    private void changeListItemSelector(int postion) {
        List<Pair<Boolean, String>> list = fixedAmountAdapter.getList();
        List<Pair<Boolean, String>> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (postion == i) {
                temp.add(Pair.create(true, list.get(i).second));
            } else {
                temp.add(Pair.create(false, list.get(i).second));
            }
        }
        list.clear();
        list.addAll(temp);
        fixedAmountAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        setTips();
        // When the extra is absent, the current value false is kept.
        isDepositTutorialDevelop = getIntent().getBooleanExtra(RechargeOnlineActivity.IS_DEPOSIT_TUTORIAL_DEVELOP, isDepositTutorialDevelop);
        // The V1 flow loads everything from the server and binds confirm inside getPayChannel. The
        // other flow binds confirm to onClick and starts from the first way in the intent extra.
        if (mobilepay_version.equalsIgnoreCase("V1")) {
            getPayWays();
        } else {
            findViewById(R.id.btnConfirm).setOnClickListener(this);

            online = getIntent().getParcelableArrayListExtra("beanList");

            if (online != null && online.size() > 0) {
                payWayBean = online.get(0);
                setViewData();
                getPayBank();
            }
            updateChannelView();
        }
    }

    /**
     * A tip follows the prefix only when multi_broswer_switch is on. It comes from config, or from
     * the string resource when the config tip is empty; otherwise the prefix shows alone.
     */
    private void setTips() {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(this);
        String tips = "";
        if ("on".equalsIgnoreCase(sysConfig.getMulti_broswer_switch())) {
            tips = sysConfig.getTip_for_multi_browser_pay();
            if (TextUtils.isEmpty(tips)) {
                tips = getString(R.string.tips_recharge_fast_explorer);
            }
        }
        txtTips.setText(String.format(Locale.CHINA, "温馨提示：%s", tips));
    }

    /**
     * Resets the amount area for payWayBean. isFixedAmount 0 hides the preset grid. Any other
     * value splits fixedAmount on commas, fills the grid with the first entry selected and copied
     * into the field, and makes the field unfocusable so only presets can be chosen. Example:
     * "100,200,500" gives three presets, with 100 in the field.
     */
    private void setViewData() {
        tv_warm_prompt.setText(Html.fromHtml(getString(R.string.tips_recharge_fast_new,
                String.valueOf(payWayBean.getMinFee()),
                String.valueOf(payWayBean.getMaxFee()))));
        edtTransferAmount.setText("");
        //是否可编辑
        if (payWayBean.getIsFixedAmount() == 0) {
            //可编辑
            recyclerViewFixed.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        } else {
            //不可编辑
            String fixedAmount = payWayBean.getFixedAmount();
            //先判断fixedAmount是否有数据
            if (!TextUtils.isEmpty(fixedAmount)) {
                //if exception then edittext can click
                try {
                    recyclerViewFixed.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    // A string of only commas splits to an empty array, so amounts[0] throws, and
                    // the catch falls back to an editable field with no grid.
                    String[] amounts = fixedAmount.split(",");
                    fixedAmountAdapter.getList().clear();
                    List<Pair<Boolean, String>> temp = new ArrayList<>();
                    edtTransferAmount.setText(amounts[0]);
                    for (int i = 0; i < amounts.length; i++) {
                        if (i == 0) {
                            temp.add(new Pair<Boolean, String>(true, amounts[i]));
                        } else {
                            temp.add(new Pair<Boolean, String>(false, amounts[i]));
                        }
                    }
                    fixedAmountAdapter.addAll(temp);
                    edtTransferAmount.setFocusableInTouchMode(false);
                    edtTransferAmount.setFocusable(false);
                } catch (Exception e) {
                    recyclerViewFixed.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                    edtTransferAmount.setFocusable(true);
                    edtTransferAmount.setFocusableInTouchMode(true);
                }
            } else {
                edtTransferAmount.setFocusable(true);
                edtTransferAmount.setFocusableInTouchMode(true);
                recyclerViewFixed.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
            }
        }

        // Hidden first, so a way that is not a third wallet doesn't keep the previous way's panel;
        // for wallets, iconCss serves as the payCode.
        thirdWalletInfoLayout.setVisibility(View.GONE);
        if (payWayBean.isThirdWallet()) {
            showThirdWalletInfo(payWayBean.getIconCss(), payWayBean.getPayName());
        }
    }

    /**
     * payCode and payName of the wallet page the user opened; onResume reads this and then clears
     * it.
     */
    Pair<String, String> recheckThirdWalletInfo = null;
    LinearLayout thirdWalletInfoLayout;
    private View selectPendingAmount;
    /**
     * Never assigned, so it keeps Java's default 0; onActivityResult compares against this same
     * field.
     */
    private static int SELECT_PENDING_AMOUNT_REQUEST_CODE;

    /**
     * Posts payCode with type deposit, then fills the wallet panel with the address, the formatted
     * balance and a link label. A failed or empty reply shows the server message. Any exception
     * while parsing or filling, such as a missing balance, is only logged, so the panel may be
     * left partly filled.
     */
    private void showThirdWalletInfo(String payCode, String payName) {
        LinearLayout urlLayout = findViewById(R.id.pay_online_third_wallet_url_layout);
        TextView walletAddTV = findViewById(R.id.pay_online_third_wallet_addr);
        TextView walletAmountTV = findViewById(R.id.pay_online_third_wallet_amount);
        TextView walletUrlTV = findViewById(R.id.pay_online_third_wallet_url);
        ApiParams params = new ApiParams();
        params.put("payCode", payCode);
        params.put("type", "deposit");
        HttpUtil.postForm(this, "/native/get_third_wallet_info.do", params, true, result -> {
            if (result.isSuccess() && !TextUtils.isEmpty(result.getContent())) {
                try {
                    Gson gson = new Gson();
                    ThirdWalletInfo bean = gson.fromJson(result.getContent(), ThirdWalletInfo.class);
                    thirdWalletInfoLayout.setVisibility(View.VISIBLE);
                    walletAddTV.setText(bean.getAccountAddr());
                    walletAmountTV.setText(StringExtensionsKt.toMoneyFormat(bean.getBalanceAmount().toString()));
                    walletUrlTV.setText("前往" + payName);
                    // Tapping opens the wallet page in WebViewActivity and records the wallet, so
                    // onResume fetches the balance again when the user comes back.
                    urlLayout.setOnClickListener(view -> {
                        WebViewActivity.createIntent(PayOnlineActivity.this, null,
                                Urls.BASE_URL + "/native/get_third_wallet_path.do?payCode=" + payCode + "&type=deposit",
                                payName, null);
                        recheckThirdWalletInfo = new Pair<>(payCode, payName);
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort(result.getMsg());
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                // Confirm taps are ignored while a submit is in flight.
                if (!isPost) {
                    onLinePayV2();
                }
                break;
            // Arrow 1 toggles the way grid between the first six ways and all of them. The arrow
            // is visible only when there are more than six ways, so subList(0, 6) stays in range.
            case R.id.imageArrow1:
                subOnline.clear();
                if (isExpand1) {
                    isExpand1 = false;
                    dynamicAddView(imageArrow1, "src", R.drawable.icon_double_arrow_down);
                    subOnline.addAll(online.subList(0, 6));
                } else {
                    isExpand1 = true;
                    dynamicAddView(imageArrow1, "src", R.drawable.icon_double_arrow_up);
                    subOnline.addAll(online);
                }
                // subOnline is the adapter's own list, so a notify is enough to redraw.
                channelsAdapter.notifyDataSetChanged();
                break;
            // Same toggle for banks. The bank adapter keeps its own list, so that list is cleared
            // and refilled from subBankList.
            case R.id.imageArrow2:
                subBankList.clear();
                if (isExpand2) {
                    isExpand2 = false;
                    dynamicAddView(imageArrow2, "src", R.drawable.icon_double_arrow_down);
                    subBankList.addAll(bankList.subList(0, 6));
                } else {
                    isExpand2 = true;
                    dynamicAddView(imageArrow2, "src", R.drawable.icon_double_arrow_up);
                    subBankList.addAll(bankList);
                }
                adapter.getList().clear();
                adapter.addAll(subBankList);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Each new touch hides the soft keyboard for the focused view before normal dispatch; the
        // event is not consumed here.
        if (action == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            WindowUtil.hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds the way grid for the ways passed in the intent. Choosing a way makes it payWayBean,
     * clears the bank selection, and reloads the amount rules and banks. The amount field, pending
     * picker and tutorial buttons then stay hidden until a bank is picked, which calls
     * refreshSelectAmount through getPayBank's listener.
     */
    private void updateChannelView() {
        if (online == null || online.isEmpty()) {
            channels.setVisibility(View.GONE);
            return;
        }
        channels.setNestedScrollingEnabled(false);
        channels.setLayoutManager(new GridLayoutManager(this, 3));
        channelsAdapter = new ChannelsAdapter(this, subOnline);
        channelsAdapter.setPayWayBean(payWayBean);
        channelsAdapter.setPayType(0);
        // The lambda parameter shadows the field, hence this.payWayBean.
        channelsAdapter.setListener(payWayBean -> {
            this.payWayBean = payWayBean;
            channelsAdapter.setPayWayBean(payWayBean);
            channelsAdapter.notifyDataSetChanged();
            adapter.setSelectPayName("");
            setViewData();
            getPayBank();

            findViewById(R.id.layout_edtTransferAmount).setVisibility(View.GONE);
            selectPendingAmount.setVisibility(View.GONE);
            tutorialBtnRecycleView.setVisibility(View.GONE);

        });
        // More than six ways collapse to six only with the v2 layout, where the arrow exists.
        // Example: 8 ways show 6 plus a down arrow; with the v1 layout all 8 show.
        if (online.size() > 6 && !isV1) {
            subOnline.addAll(online.subList(0, 6));
            if (imageArrow1 != null) {
                imageArrow1.setVisibility(View.VISIBLE);
                lineArrow1.setVisibility(View.VISIBLE);
                isExpand1 = false;
                dynamicAddView(imageArrow1, "src", R.drawable.icon_double_arrow_down);
            }
        } else {
            subOnline.addAll(online);
            if (imageArrow1 != null) {
                imageArrow1.setVisibility(View.GONE);
                lineArrow1.setVisibility(View.GONE);
            }
        }
        channels.setAdapter(channelsAdapter);
    }

    /**
     * With the multi-browser switch on, a saved default browser package opens the url directly,
     * and without one the user picks a browser from DialogChooseExplorer. With the switch off, the
     * link opens through WebUtil.
     */
    private void showChooseExplorerDialog(String url) {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(this);
        if ("on".equalsIgnoreCase(sysConfig.getMulti_broswer_switch())) {
            String sPackageName = YiboPreference.instance(this).getDefaultBrowser();
            if (TextUtils.isEmpty(sPackageName)) {
                DialogChooseExplorer dialog = new DialogChooseExplorer(this);
                dialog.setUrl(url);
                dialog.show();
            } else {
                UsualMethod.openExplorer(this, sPackageName, url);
            }
        } else {
            WebUtil.viewLink(this, url);
        }
    }

    /**
     * Copies the order fields of the pay reply into PayOnlineParams and returns them as JSON;
     * httpPost sends this as the data for qrcodeRedirect4App.do.
     */
    private String buildQrcodeUrl(final OnLinePayResultBean result) {
        PayOnlineParams parameter = new PayOnlineParams();
        parameter.setRechargeSubmitFormData(result.getUrl());
        parameter.setRechargeSubmitOrderId(result.getOrderId());
        parameter.setRechargeSubmitOrderTime(result.getOrderTime());
        parameter.setRechargeSubmitPayName(result.getPayName());
        parameter.setRechargeSubmitPayType(result.getPayType());
        parameter.setRechargeSubmitPayAmount(result.getPayAmount());
        parameter.setRechargeSubmitPayFlag(result.getFlag());
        return new Gson().toJson(parameter);
    }

    /**
     * Returns the reply's dataMap object as JSON text. It returns an empty string when dataMap is
     * missing or null, or when the text does not parse.
     */
    private String buildPostSubmit(String result) {
        String postData = "";
        try {
            JSONObject jObj = new JSONObject(result);
            if (!jObj.isNull("dataMap")) {
                postData = jObj.getJSONObject("dataMap").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postData;
    }

    /**
     * Turns dataMap into a query string: each key as is, then '=', then the value URL-encoded as
     * UTF-8, with pairs joined by '&'. Example: {"a":"1 2","b":"x"} gives a=1+2&b=x, in the order
     * JSONObject yields the keys. params is set only after the loop, so any exception returns an
     * empty string.
     */
    private String buildGetParams(String result) {
        String params = "";
        try {
            JSONObject jObj = new JSONObject(result);
            if (!jObj.isNull("dataMap")) {
                JSONObject dataMap = jObj.getJSONObject("dataMap");
                Iterator it = dataMap.keys();
                StringBuilder getData = new StringBuilder();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    getData.append(key)
                            .append("=")
                            .append(URLEncoder.encode(dataMap.getString(key), "utf-8"))
                            .append("&");
                }
                // Drops the trailing '&'. An empty dataMap leaves the builder empty, and this
                // check stops a delete at index -1.
                if (getData.length() > 0) {
                    getData.deleteCharAt(getData.length() - 1);
                }
                params = getData.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 获取在线支付方式列表
     */
    private void getPayWays() {
        // Used only in the V1 flow, and an empty reply is ignored. The way codes replace
        // subBankList and fill the grid. The first code loads its channels at once, and each tap
        // loads the tapped code's channels; both pass isFirst true, so OTHER goes through the bank
        // list. Parse failures are only logged.
        ApiParams params = new ApiParams();
        params.put("payCode", "online");

        HttpUtil.get(this, "/userCenter/finance/depositListWap.do", params, false, result -> {
            if (TextUtils.isEmpty(result.getContent())) {
                return;
            }
            try {
                Gson gson = new Gson();
                PayWayXinBean bean = gson.fromJson(result.getContent(), PayWayXinBean.class);
                subBankList = bean.getOnlineList();
                adapter.getList().clear();
                adapter.addAll(subBankList);
                if (subBankList.size() >= 1) {
                    if (recyclerBank != null) {
                        recyclerBank.setVisibility(View.GONE);
                    }
                    getPayChannel(subBankList.get(0), true);
                }
                adapter.setOnItemClickListener((position, code) -> {
                    if (recyclerBank != null) {
                        recyclerBank.setVisibility(View.GONE);
                    }
                    getPayChannel(code, true);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Loads the banks for a way such as OTHER, shows the bank grid, and loads the channels of the
     * first bank; a tapped bank loads its own channels. isFirst false keeps getPayChannel from
     * coming back here, and a parse failure shows a toast.
     */
    private void getBankList(String type) {
        ApiParams params = new ApiParams();
        params.put("bank", type);
        HttpUtil.get(this, "/onlinePay/getBankListByOther.do", params,
                false, result -> {
                    if (TextUtils.isEmpty(result.getContent())) {
                        return;
                    }
                    try {
                        Gson gson = new Gson();
                        OnlinePayBankBean bean = gson.fromJson(result.getContent(), OnlinePayBankBean.class);
                        OrtherbankList = bean.getBankList();
                        bankAdapter.getList().clear();
                        bankAdapter.addAll(OrtherbankList);
                        if (OrtherbankList.size() >= 1) {
                            if (recyclerBank != null) {
                                recyclerBank.setVisibility(View.VISIBLE);
                            }
                            getPayChannel(OrtherbankList.get(0), false);
                        }
                        bankAdapter.setOnItemClickListener(new OnPayWaySelectListener() {
                            @Override
                            public void onPayWaySelect(int position, String code) {
                                if (recyclerBank != null) {
                                    recyclerBank.setVisibility(View.VISIBLE);
                                }
                                getPayChannel(OrtherbankList.get(position), false);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(this, "获取银行列表失败");
                    }
                });
    }

    /**
     * Channel currently selected in the V1 flow. The confirm handler reads this field at tap time,
     * so it submits the latest selection.
     */
    PayWayNewChannel.OnlineListBean onlineListBean;

    /**
     * 获取支付通道
     */
    private void getPayChannel(String payType, boolean isFirst) {
        // Only the first load of OTHER with the v1 layout goes through the bank list; the bank
        // list then calls back with isFirst false.
        if (payType.equals("OTHER") && isFirst && isV1) {
            getBankList(payType);
            return;
        }

        ApiParams params = new ApiParams();
        params.put("payType", payType);
        // Each reply clears the channel grid. With at least one channel, the first is selected,
        // its amount rules load, and the amount entry mode and tutorial buttons follow it.
        HttpUtil.get(this, "/onlinePay/checkoutCounterByType.do", params, true, result -> {
            if (TextUtils.isEmpty(result.getContent())) {
                return;
            }
            Gson gson = new Gson();
            PayWayNewChannel bean = gson.fromJson(result.getContent(), PayWayNewChannel.class);
            List<PayWayNewChannel.OnlineListBean> onlineList = bean.getOnlineList();
            channelsNewAdapter.getList().clear();

            if (onlineList.size() >= 1) {
                onlineList.get(0).setSelected(true);
                getFixAmount(onlineList.get(0).getId());
                onlineListBean = onlineList.get(0);

                //刷新金额选择UI
                refreshSelectAmount(onlineListBean.isPendingOrder(), onlineListBean.getPayType(), onlineListBean.getPayPlatformCode());
                refreshTutorialBtn(onlineListBean.getTutorialUrl(), onlineListBean.getTutorialUrls());
            }
            channelsNewAdapter.addAll(onlineList);

            // Taps within one second of an earlier tap are dropped; onLinePayV1 itself does not
            // read isPost.
            RxView.clicks(findViewById(R.id.btnConfirm))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> onLinePayV1(onlineListBean)).isDisposed();

            // Selection flags are reset on the adapter list, but the row at position is set in
            // this response's onlineList, which is then copied back into the adapter.
            channelsNewAdapter.setOnPayChannelSelectListener((position, selectedChannel)
                    -> {
                List<PayWayNewChannel.OnlineListBean> list = channelsNewAdapter.getList();
                for (PayWayNewChannel.OnlineListBean channel : list) {
                    channel.setSelected(false);
                }
                onlineList.get(position).setSelected(true);

                channelsNewAdapter.getList().clear();
                channelsNewAdapter.addAll(onlineList);
                // A reselected channel reloads its amount rules and amount entry mode, just as the
                // first channel did above.
                getFixAmount(selectedChannel.getId());
                onlineListBean = selectedChannel;

                //刷新金额选择UI
                refreshSelectAmount(onlineListBean.isPendingOrder(), onlineListBean.getPayType(), onlineListBean.getPayPlatformCode());
            });
        });
    }

    /**
     * Merges the single tutorial URL, placed first, with the listed ones. Buttons show only when
     * the tutorial extra was true and at least one URL exists. Example: one single URL plus two
     * listed ones gives three buttons.
     */
    private void refreshTutorialBtn(String singleUrl, ArrayList<PayWayNewChannel.OnlineListBean.TutorialUrlItem> multiUrls) {
        ArrayList<PayWayNewChannel.OnlineListBean.TutorialUrlItem> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(singleUrl)) {
            urls.add(new PayWayNewChannel.OnlineListBean.TutorialUrlItem(singleUrl));
        }
        if (multiUrls != null && multiUrls.size() > 0) {
            urls.addAll(multiUrls);
        }
        if (isDepositTutorialDevelop && !urls.isEmpty()) {
            tutorialBtnRecycleView.setVisibility(View.VISIBLE);
            tutorialBtnRecycleView.setAdapter(new RechargeTutorialBtnAdapter(urls));
        } else {
            tutorialBtnRecycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses how the amount is entered. The free field shows unless the channel takes pending
     * orders and Mytools.shiwan returns false; in that case a picker shows, which opens
     * SelectPendingAmountActivity with the bank and platform codes. Both are hidden first, so only
     * one of them shows.
     */
    private void refreshSelectAmount(boolean isPendingOrder, String bankCode, String payPlatformCode) {

        findViewById(R.id.layout_edtTransferAmount).setVisibility(View.GONE);
        selectPendingAmount.setVisibility(View.GONE);

        if (!isPendingOrder || Mytools.shiwan(this)) {
            findViewById(R.id.layout_edtTransferAmount).setVisibility(View.VISIBLE);
        } else {
            selectPendingAmount.setVisibility(View.VISIBLE);
            selectPendingAmount.setOnClickListener(v -> {
                Intent intent = new Intent(PayOnlineActivity.this, SelectPendingAmountActivity.class);
                intent.putExtra("bankCode", bankCode);
                intent.putExtra("payPlatformCode", payPlatformCode);
                startActivityForResult(intent, SELECT_PENDING_AMOUNT_REQUEST_CODE);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picked amount is echoed into the field, which is made unfocusable so it can't be
        // edited.
        if (requestCode == SELECT_PENDING_AMOUNT_REQUEST_CODE && resultCode == RESULT_OK) {
            String pendingMoney = data.getStringExtra("pending_money");

            //显示输入框回显
            findViewById(R.id.layout_edtTransferAmount).setVisibility(View.VISIBLE);
            edtTransferAmount.setText(pendingMoney);
            edtTransferAmount.setFocusableInTouchMode(false);
            edtTransferAmount.setFocusable(false);

        }
    }


    /**
     * Submits the V1 channel. An empty amount stops with a toast, and when the channel's
     * isFixedAmount isn't 0 a pay way must also be chosen in the way grid. bankCode carries the
     * channel's payType.
     */
    private void onLinePayV1(PayWayNewChannel.OnlineListBean channel) {
        if (channel == null) {
            return;
        }

        String rechargeMoney = edtTransferAmount.getText().toString();
        String selectPayName = adapter.getSelectPayName();
        if (TextUtils.isEmpty(rechargeMoney)) {
            MyToast("请输入充值金额");
            return;
        }

        if (channel.getIsFixedAmount() != 0 && TextUtils.isEmpty(selectPayName)) {
            MyToast("请选择支付方式");
            return;
        }

        // Set before the request; httpPost clears it when the amount has a comma or the order is
        // refused.
        isPost = true;

        ApiParams params = new ApiParams();
        params.put("payId", channel.getId());
        params.put("amount", rechargeMoney);
        params.put("bankCode", channel.getPayType());
        httpPost(params);

    }

    /**
     * Loads one channel's details and resets the remark, the min/max prompt and the amount field.
     * Here isFixedAmount 1 means free entry. Any other value with a non-empty fixedAmount fills
     * the presets, split on ',' when the value is 3 and on '!' otherwise. Example: 3 with "50,100"
     * or 2 with "50!100" both give presets 50 and 100, with 50 selected and in the field.
     */
    private void getFixAmount(int payId) {
        ApiParams params = new ApiParams();
        params.put("payId", payId);
        HttpUtil.get(this, "/m/recharge/getOnlinePayById.do", params,
                false, result -> {
                    if (TextUtils.isEmpty(result.getContent())) {
                        return;
                    }
                    Gson gson = new Gson();
                    PayChannelDetailsBean bean = gson.fromJson(result.getContent(), PayChannelDetailsBean.class);
                    String appRemark = bean.getAppRemark() == null ? "" : bean.getAppRemark();
                    txtRechargeremark.setText(appRemark);
                    tv_warm_prompt.setText(Html.fromHtml(getString(R.string.tips_recharge_fast_new, String.valueOf(bean.getMin()), String.valueOf(bean.getMax()))));
                    //清空金额
                    edtTransferAmount.setText("");
                    //是否可编辑
                    int isFixedAmount = bean.getIsFixedAmount();
                    if (isFixedAmount == 1) {
                        //可编辑
                        recyclerViewFixed.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                        edtTransferAmount.setFocusableInTouchMode(true);
                        edtTransferAmount.setFocusable(true);
                    } else {
                        String fixedAmount = bean.getFixedAmount();
                        //先判断fixedAmount是否有数据
                        if (!TextUtils.isEmpty(fixedAmount)) {
                            //if exception then edittext can click
                            try {
                                recyclerViewFixed.setVisibility(View.VISIBLE);
                                line1.setVisibility(View.VISIBLE);
                                // Text made only of the separator splits to nothing, so amounts[0]
                                // throws and the catch falls back to free entry.
                                String[] amounts = fixedAmount.split(isFixedAmount == 3 ? "," : "!");
                                fixedAmountAdapter.getList().clear();
                                List<Pair<Boolean, String>> temp = new ArrayList<>();
                                edtTransferAmount.setText(amounts[0]);
                                for (int i = 0; i < amounts.length; i++) {
                                    if (i == 0) {
                                        temp.add(new Pair<Boolean, String>(true, amounts[i]));
                                    } else {
                                        temp.add(new Pair<Boolean, String>(false, amounts[i]));
                                    }
                                }
                                fixedAmountAdapter.addAll(temp);
                                edtTransferAmount.setFocusableInTouchMode(false);
                                edtTransferAmount.setFocusable(false);
                            } catch (Exception e) {
                                recyclerViewFixed.setVisibility(View.GONE);
                                line1.setVisibility(View.GONE);
                                edtTransferAmount.setFocusable(true);
                                edtTransferAmount.setFocusableInTouchMode(true);
                            }
                        } else {
                            edtTransferAmount.setFocusable(true);
                            edtTransferAmount.setFocusableInTouchMode(true);
                            recyclerViewFixed.setVisibility(View.GONE);
                            line1.setVisibility(View.GONE);
                        }
                    }

                    // Third-wallet channels show the panel keyed by the channel's payPlatformCode.
                    thirdWalletInfoLayout.setVisibility(View.GONE);
                    if (bean.isThirdWallet()) {
                        showThirdWalletInfo(bean.getPayPlatformCode(), bean.getPayName());
                    }
                });
    }

    /**
     * Loads the cashier bank codes of payWayBean. subBankList is cleared first, so until a reply
     * fills it, onLinePayV2 stops with its no-data toast instead of using the previous way's
     * banks.
     */
    private void getPayBank() {
        subBankList.clear();
        if (payWayBean == null) {
            return;
        }
        ApiParams params = new ApiParams();
        params.put("payId", payWayBean.getId());
        HttpUtil.get(this, "/onlinePay/checkoutCounter.do", params, true, result -> {
            // A failed response, an empty one, or "{}" is treated as having no cashier bank list,
            // and the bank grid is hidden.
            if (!result.isSuccess() || TextUtils.isEmpty(result.getContent()) || result.getContent().equals("{}")) {
                line0.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                return;
            }
            try {
                Gson gson = new Gson();
                bankList = gson.fromJson(result.getContent(), new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bankList != null && bankList.size() > 0) {
                line0.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                // Same six-item collapse as the way grid, shown only with the v2 layout.
                if (bankList.size() > 6 && !isV1) {
                    subBankList.addAll(bankList.subList(0, 6));
                    if (imageArrow2 != null) {
                        imageArrow2.setVisibility(View.VISIBLE);
                        lineArrow2.setVisibility(View.VISIBLE);
                        isExpand2 = false;
                        dynamicAddView(imageArrow2, "src", R.drawable.icon_double_arrow_down);
                    }
                } else {
                    subBankList.addAll(bankList);
                    if (imageArrow2 != null) {
                        imageArrow2.setVisibility(View.GONE);
                        lineArrow2.setVisibility(View.GONE);
                    }
                }
                adapter.getList().clear();
                adapter.addAll(subBankList);
                // Picking a bank sets the amount entry mode for that bank code and the way's
                // iconCss, and shows the way's tutorial buttons.
                adapter.setOnPayWayForPendingOrderSelectListener((position, code) -> {
                    //刷新金额选择UI
                    refreshSelectAmount(payWayBean.isPendingOrder(), subBankList.get(position), payWayBean.getIconCss());
                    refreshTutorialBtn(payWayBean.getTutorialUrl(), payWayBean.getTutorialUrls());
                });
            } else {
                line0.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Validates and submits the selected way and bank. An amount that parses must lie within
     * minFee..maxFee inclusive; with 10..5000, 5 and 6000 are refused and 10 passes. Text that
     * does not parse is only logged: empty text is stopped below, and text with a comma is stopped
     * in httpPost.
     */
    private void onLinePayV2() {
        if (payWayBean == null) {
            return;
        }
        String rechargeMoney = edtTransferAmount.getText().toString();
        try {
            double money = Double.parseDouble(rechargeMoney);
            if (money < payWayBean.getMinFee()) {
                MyToast("充值金额不能小于" + payWayBean.getMinFee() + "元! ");
                return;
            } else if (money > payWayBean.getMaxFee()) {
                MyToast("充值金额不能大于" + payWayBean.getMaxFee() + "元! ");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String payName = "";
        if (payWayBean == null) {
            MyToast("未获取到支付方式数据");
            return;
        }

        if (subBankList.isEmpty()) {
            MyToast("没有收银台数据");
            return;
        }
        // A negative position means no bank is picked; otherwise it indexes subBankList, and that
        // code becomes bankCode.
        int position = adapter.getSelectPosition();
        if (position < 0) {
            MyToast("请选择一种支付方式");
            return;
        }

        payName = subBankList.get(adapter.getSelectPosition());

        if (TextUtils.isEmpty(rechargeMoney)) {
            MyToast("请输入充值金额");
            return;
        }

        if (payWayBean.getIsFixedAmount() != 0 && TextUtils.isEmpty(payName)) {
            MyToast("请选择支付方式");
            return;
        }

        // isPost blocks repeated confirm taps until onResume clears it, which happens after
        // returning from the payment page, or until the order is refused.
        isPost = true;

        ApiParams params = new ApiParams();
        params.put("payId", payWayBean.getId());
        params.put("amount", rechargeMoney);
        params.put("bankCode", payName);
        // payPlatformCode is the way's iconCss, the same code the wallet panel uses.
        params.put("payPlatformCode", payWayBean.getIconCss());
        httpPost(params);
    }

    /**
     * Shared submit for both flows. A comma in the amount shows a dialog and releases isPost
     * before any request is made. On success, the reply picks how payment opens: a get form opens
     * the url plus the dataMap query, and a returnType routes through pay_safari.do, except href
     * and write, which open at once. With no returnType the url opens through the browser choice.
     * A failed reply releases isPost and shows the message.
     */
    private void httpPost(ApiParams params) {
        Object amount = params.get("amount");
        if (amount != null && amount.toString().contains(",")) {
            DialogUtil.showSimpleDialog(this, "金额格式不正确，请重新输入").hideNegativeButton();
            isPost = false;
            return;
        }

        HttpUtil.postForm(this, "/onlinePay/pay.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    OnLinePayResultBean bean = gson.fromJson(result.getContent(), OnLinePayResultBean.class);
                    if (bean != null) {
                        String form_method = bean.getForm_method();
                        // A missing form method counts as not get.
                        form_method = form_method == null ? "" : form_method;
                        if (form_method.equalsIgnoreCase("get")) {
                            String params = buildGetParams(result.getContent());
                            String postUrl = bean.getUrl() + "?" + params;
                            WebUtil.viewLink(act, postUrl);
                        } else {
                            if (!Utils.isEmptyString(bean.getReturnType())) {
                                String postUrl, postData;
                                // qrcodeUrl posts the JSON order fields to the app's redirect
                                // page; postSubmit posts the dataMap JSON to the gateway url.
                                if ("qrcodeUrl".equals(bean.getReturnType())) {
                                    postUrl = Urls.BASE_URL + "/onlinePay/qrcodeRedirect4App.do";
                                    postData = buildQrcodeUrl(bean);
                                } else if ("postSubmit".equals(bean.getReturnType())) {
                                    postUrl = bean.getUrl();
                                    postData = buildPostSubmit(result.getContent());
                                } else {
                                    if (bean.getReturnType().equalsIgnoreCase("href")) {
                                        WebUtil.viewLink(act, bean.getUrl());
                                        return;
                                    } else if (bean.getReturnType().equalsIgnoreCase("write")) {
                                        if (!Utils.isEmptyString(bean.getUrl())) {
                                            if (bean.getUrl().startsWith("<!DOCTYPE") || bean.getUrl().startsWith("<!doctype")) {
                                                WebViewActivity.createIntent(act, bean.getUrl(), "支付");
                                            } else if (bean.getUrl().contains("window.location.href")) {
                                                // The address runs from "http" to the quote that opened
                                                // it, single or double.
                                                int start = bean.getUrl().indexOf("http", bean.getUrl().indexOf("window.location.href"));
                                                // Example: for text holding
                                                // window.location.href='X', where X begins with
                                                // http, start is the index of that h. charAt(start -
                                                // 1) is the single quote, and the substring ends
                                                // before the next single quote, giving X.
                                                String url = bean.getUrl().substring(start, bean.getUrl().indexOf(bean.getUrl().charAt(start - 1), start));
                                                WebUtil.viewLink(act, url);
                                            } else if (bean.getUrl().contains("html")) {
                                                WebViewActivity.createIntent(PayOnlineActivity.this, bean.getUrl(), "在线支付");
                                            } else {
                                                WebUtil.viewLink(act, bean.getUrl());
                                            }
                                        }
                                        return;
                                    }
                                    // Any other returnType sends the url with empty data through
                                    // pay_safari.do.
                                    postUrl = bean.getUrl();
                                    postData = "";
                                }
                                try {
                                    // The target URL and the data are URL-encoded, so the gateway
                                    // URL's own query reaches pay_safari.do whole.
                                    postUrl = Urls.BASE_URL + "/native/pay_safari.do?url=" + URLEncoder.encode(postUrl, "UTF-8") + "&data=" +
                                            URLEncoder.encode(postData, "UTF-8") + "&returnType=" + bean.getReturnType();
                                    LogUtil.e("postUrl", postUrl);
                                    showChooseExplorerDialog(postUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // With no returnType, an empty url shows the server message, or
                                // the fallback text when that message is empty.
                                if (Utils.isEmptyString(bean.getUrl())) {
                                    String msg = (!result.getMsg().isEmpty()) ? result.getMsg() : "没有跳转链接，无法支付";
                                    ToastUtil.showToast(act, msg);
                                    return;
                                }
                                showChooseExplorerDialog(bean.getUrl());
                            }
                        }
                    }
                } else {
                    // Only a failed reply releases the lock here; after a successful reply the
                    // lock holds until onResume.
                    isPost = false;
                    MyToast(result.getMsg("请求失败"));
                }
            }
        });
    }
}
