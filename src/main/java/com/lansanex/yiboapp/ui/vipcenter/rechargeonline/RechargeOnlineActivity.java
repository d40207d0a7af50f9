/*
 * Shows the member's account and balance and lists the deposit channels the server offers, then
 * passes the chosen channel's data to the next deposit screen. On load it fetches member info and,
 * depending on the charge page mode config, either a flat channel list that reveals fixed rows in
 * the layout or a grouped list whose fast groups become inflated rows. Both paths fill tip texts
 * from the system config, apply either wap icons or theme-tinted icons, and reorder the online and
 * bank rows by where their keys appear in the raw JSON. Clicks read whichever parsed result the
 * mode filled, plus the cached member info and tutorial flag.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.PayMethodResult;
import com.lansanex.yiboapp.entify.PayWayBean;
import com.lansanex.yiboapp.entify.PayWayNewBean;
import com.lansanex.yiboapp.helper.AppHelper;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.vipcenter.userinfo.UserInfoActivity;
import com.lansanex.yiboapp.utils.DialogUtil;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.dialog.notice.NoticeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 线上充值
 */
public class RechargeOnlineActivity extends BaseDataActivity {
    /**
     * 充值跳转
     *
     * @param context
     */
    public static void createIntent(Context context) {
        // The activity is started only when one of these two Mytools checks on the context allows
        // it; otherwise the call does nothing, with no message.
        if (Mytools.shiwanFromManualAdd(context) || !Mytools.shiwan(context)) {
            context.startActivity(new Intent(context, RechargeOnlineActivity.class));
        }
    }

    private static final String TAG = RechargeOnlineActivity.class.getSimpleName();
    /**
     * One clickable row per fixed channel; getPayMethods makes a row visible only when its channel
     * list is non-empty, and onClick maps each row id to its list and type number.
     */
    private ConstraintLayout rlOnline, rlWeChat, rlAlipay, rlQQ, rlPayBank, rlYunshanFu, rlMeituan, rlwa, rlUSDT, rlPaypal, rlGopay, rlOkpay, rlOtherPay;
    /**
     * Icons inside the fixed rows; each gets either a wap drawable or the theme color filter,
     * depending on use_wap_icons.
     */
    ImageView imageOnline;
    ImageView imagewa;
    ImageView imageUSDT;
    ImageView imagePaypal;
    ImageView imageGopay;
    ImageView imageOkpay;
    ImageView imagePayBank, imageWechat, imageQQ, imageMeituan, imageAlipay, imageYunShanFu,imageOtherPay;
    /**
     * Tip texts shown under each fixed row; onClick passes their current text on as the channel
     * description, so they must be filled by setTipsFromConfig before a row is tapped.
     */
    private TextView txtTipsOnline, txtTipsWechat, txtTipsAlipay, txtTipsQQ, txtTipsBank, txtTipsYun, txtTipsMeituan;
    private TextView txtTipswa;
    private TextView txtTipsUSDT;
    private TextView txtTipsPaypal;
    private TextView txtTipsGopay;
    private TextView txtTipsOkpay;
    private TextView txtTipsOtherPay;
    private TextView txtBalance;
    private TextView txtPhone;
    private ImageView imageHeader;
    /**
     * Container for the channel rows; group mode appends inflated rows to it, and
     * processPayWaySort moves rlOnline and rlPayBank within it.
     */
    private LinearLayout ll_pay_way_list;

    /**
     * Scratch references to the row being built in getPayMethodsGroup; setImageResourceAndContent
     * and setImageDrawable write into whatever these point at, so they always describe the most
     * recently inflated row.
     */
    private TextView tvTitle, tvContent;
    private LinearLayout itemLinearName;
    private ImageView itemImageView;
    private View itemView;
    /**
     * Filled only by getPayMethods (flat mode); the fixed-row branches of onClick read it.
     */
    private PayMethodResult payMethodResult;
    /**
     * Filled only by getPayMethodsGroup (group mode); onClick uses it for the online and bank rows
     * when the mode is not v2.
     */
    private PayWayNewBean payWayNewBean;
    /**
     * Null until the first member-info response arrives; it is passed as is to the deposit
     * screens, so an early tap forwards null.
     */
    private Meminfo meminfo;
    /**
     * Channel type handed to RechargeWechatOrAlipayActivity from an inflated group row; starts at
     * 1 and keeps the last value initType set, because an unknown group name leaves it unchanged.
     */
    private int type = 1;
    private SysConfig sysConfig;
    /**
     * Intent extra key under which the tutorial flag is sent to the bank and online deposit
     * screens.
     */
    public static String IS_DEPOSIT_TUTORIAL_DEVELOP="isDepositTutorialDevelop";
    /**
     * True selects the wap drawable set for icons; false keeps the layout or theme icons and tints
     * them with the theme color filter.
     */
    boolean use_wap_icons = true;

    //开启充值教程
    private boolean isDepositTutorialDevelop = false;


    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("在线充值");
        txtBalance = findViewById(R.id.txtBalance);
        imageHeader = findViewById(R.id.imageHeader);
        ll_pay_way_list = findViewById(R.id.ll_pay_way_list);
        txtPhone = findViewById(R.id.txtPhone);
        rlOnline = findViewById(R.id.rlOnline);
        rlWeChat = findViewById(R.id.rlWeChat);
        rlAlipay = findViewById(R.id.rlAlipay);
        rlQQ = findViewById(R.id.rlQQ);
        rlYunshanFu = findViewById(R.id.rlYunShanFu);
        rlwa = findViewById(R.id.rlwa);
        rlUSDT = findViewById(R.id.rlUSDT);
        rlPaypal = findViewById(R.id.rlPaypal);
        rlGopay = findViewById(R.id.rlGopay);
        rlOkpay = findViewById(R.id.rlOkpay);
        rlOtherPay=findViewById(R.id.rlOtherPay);
        rlMeituan = findViewById(R.id.rlMeituan);
        rlPayBank = findViewById(R.id.rlPayBank);
        txtTipsOnline = findViewById(R.id.txtTipsOnline);
        txtTipsWechat = findViewById(R.id.txtTipsWechat);
        txtTipsAlipay = findViewById(R.id.txtTipsAlipay);
        txtTipsQQ = findViewById(R.id.txtTipsQQ);
        txtTipsYun = findViewById(R.id.txtTipsYun);

        txtTipsMeituan = findViewById(R.id.txtTipsMeituan);
        txtTipsBank = findViewById(R.id.txtTipsBank);
        txtTipswa = findViewById(R.id.txtTipswa);
        txtTipsUSDT = findViewById(R.id.txtTipsUSDT);
        txtTipsPaypal = findViewById(R.id.txtTipsPaypal);
        txtTipsGopay = findViewById(R.id.txtTipsGopay);
        txtTipsOkpay = findViewById(R.id.txtTipsOkpay);
        txtTipsOtherPay=findViewById(R.id.txtTipsOtherPay);

        imageOnline = findViewById(R.id.imageOnline);

        imagePayBank = findViewById(R.id.imagePayBank);
        imageWechat  = findViewById(R.id.imageWechat);
        imageQQ      = findViewById(R.id.imageQQ);
        imageAlipay  = findViewById(R.id.imageAlipay);
        imageMeituan = findViewById(R.id.imageMeituan);
        imageYunShanFu = findViewById(R.id.imageYunShanFu);
        imagewa = findViewById(R.id.imagewa);
        imageUSDT = findViewById(R.id.imageUSDT);
        imagePaypal = findViewById(R.id.imagePaypal);
        imageGopay = findViewById(R.id.imageGopay);
        imageOkpay = findViewById(R.id.imageOkpay);
        imageOtherPay=findViewById(R.id.imageOtherPay);
        // Cached config that setTipsFromConfig and setImageResourceAndContent read for the
        // per-channel tip texts.
        sysConfig = UsualMethod.getConfigFromJson(this);

        // Case-sensitive: only the exact value "on" selects wap icons; any other value, including
        // "ON", selects themed icons.
        use_wap_icons = UsualMethod.getConfigFromJson(this).getCharge_icon_wap_switch().equals("on");

        // Online and bank tips get their color here already, since group mode only recolors tips
        // on rows it inflates.
        txtTipsOnline.setTextColor(getTipsTextColor());
        txtTipsBank.setTextColor(getTipsTextColor());
    }

    @Override
    protected void initListener() {
        findViewById(R.id.layoutMore).setOnClickListener(this);
        rlOnline.setOnClickListener(this);
        rlWeChat.setOnClickListener(this);
        rlAlipay.setOnClickListener(this);
        rlQQ.setOnClickListener(this);
        rlYunshanFu.setOnClickListener(this);
        rlMeituan.setOnClickListener(this);
        rlPayBank.setOnClickListener(this);
        rlwa.setOnClickListener(this);
        rlUSDT.setOnClickListener(this);
        rlPaypal.setOnClickListener(this);
        rlGopay.setOnClickListener(this);
        rlOkpay.setOnClickListener(this);
        rlOtherPay.setOnClickListener(this);
    }

    /**
     * Member info is requested here and again in onResume, and the pay-channel request runs once;
     * the notice dialog is for the deposit page.
     */
    @Override
    protected void initData() {

        UsualMethod.updateUserHeader(this, imageHeader);
        getUserData();
        getPayWays();
        DialogUtil.showNoticeDialog(this, NoticeDialog.ShowPage.DEPOSIT);
    }

    /**
     * "v2" is compared case-insensitively, the same way onClick compares it when choosing which
     * result holds the bank and online lists.
     */
    private void getPayWays() {
        //按充值页面模式选择获取支付方式的接口
        if ("v2".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getCharge_page_mode_switch())) {
            getPayMethods();
        } else {
            getPayMethodsGroup();
        }
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_recharge_online;
    }

    /**
     * Re-fetching on every resume keeps the balance and cached meminfo current after the deposit
     * screens this activity launches are closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserData();
    }

    /**
     * 获取在线支付信息
     */
    private void getPayMethods() {
        // Flat mode: the response holds one list per channel, and each non-empty list reveals its
        // fixed row; rows are only ever made visible here, never hidden.
        HttpUtil.get(this, "/native/pay_methods.do", null, true, result -> {
            if (result.isSuccess()) {
                Gson gson = new Gson();
                payMethodResult = gson.fromJson(result.getContent(), PayMethodResult.class);
                // Missing or false in the response leaves the tutorial flag false.
                isDepositTutorialDevelop = payMethodResult != null && payMethodResult.isDepositTutorialDevelop();
                if (payMethodResult != null) {
                    // Each of the thirteen checks below pairs one list with one row and one wap
                    // icon; a channel whose list is empty keeps the visibility the layout gave its
                    // row.
                    if (payMethodResult.getOnline().size() > 0) {
                        rlOnline.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imageOnline.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_online));
                    }
                    if (payMethodResult.getFast().size() > 0) {
                        rlWeChat.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imageWechat.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_wechat));
                    }
                    if (payMethodResult.getFast2().size() > 0) {
                        rlAlipay.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imageAlipay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_alipay));
                    }
                    if (payMethodResult.getFast_qq().size() > 0) {
                        rlQQ.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imageQQ.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_qq));
                    }
                    if (payMethodResult.getFast_ysf().size() > 0) {
                        rlYunshanFu.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imageYunShanFu.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_yunpay));
                    }
                    if (payMethodResult.getBank().size() > 0) {
                        rlPayBank.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imagePayBank.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_bankcard));
                    }
                    if (payMethodResult.getFast_meituan().size() > 0) {
                        rlMeituan.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imageMeituan.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_meituan));
                    }
                    if (payMethodResult.getWeixin_alipay().size() > 0) {
                        rlwa.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imagewa.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_wechat_alipay));
                    }
                    if (payMethodResult.getFast_usdt().size() > 0) {
                        rlUSDT.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imageUSDT.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_usdt));
                    }
                    if (payMethodResult.getFast_paypal().size() > 0) {
                        rlPaypal.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imagePaypal.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_paypal));
                    }
                    if (payMethodResult.getFast_gopay().size() > 0) {
                        rlGopay.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imageGopay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_gopay));
                    }
                    if (payMethodResult.getFast_okpay().size() > 0) {
                        rlOkpay.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imageOkpay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_okpay));
                    }
                    if (payMethodResult.getFast_other().size() > 0) {
                        rlOtherPay.setVisibility(View.VISIBLE);
                        if (use_wap_icons)
                            imageOtherPay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_other));
                    }
                    // With themed icons, the tint is applied to all thirteen icons, visible or
                    // not, after the wap swaps above were skipped.
                    if (!use_wap_icons) {
                        imageOnline.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imagePayBank.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageWechat.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageQQ.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageAlipay.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageMeituan.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageYunShanFu.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imagewa.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageUSDT.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imagePaypal.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageGopay.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageOkpay.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageOtherPay.setColorFilter(AppThemeHelper.getThemeColorFilter());
                    }
                    // All tip colors are reset from getTipsTextColor so they follow the current
                    // theme, whether or not their row is shown.
                    txtTipsOnline.setTextColor(getTipsTextColor());
                    txtTipsWechat.setTextColor(getTipsTextColor());
                    txtTipsAlipay.setTextColor(getTipsTextColor());
                    txtTipsQQ.setTextColor(getTipsTextColor());
                    txtTipsYun.setTextColor(getTipsTextColor());
                    txtTipsMeituan.setTextColor(getTipsTextColor());
                    txtTipsBank.setTextColor(getTipsTextColor());
                    txtTipswa.setTextColor(getTipsTextColor());
                    txtTipsUSDT.setTextColor(getTipsTextColor());
                    txtTipsPaypal.setTextColor(getTipsTextColor());
                    txtTipsGopay.setTextColor(getTipsTextColor());
                    txtTipsOkpay.setTextColor(getTipsTextColor());
                    txtTipsOtherPay.setTextColor(getTipsTextColor());
                }
                // Runs even when parsing gave null, so the tip texts are always filled from config
                // in this mode.
                setTipsFromConfig();
                // Reordering uses the raw response text, not the parsed object, because only the
                // text keeps the order the server wrote the groups in.
                processPayWaySort(result);
            } else {
                MyToast(result.getMsg(getString(R.string.acquire_pay_method_fail)));
            }
        });
    }

    /**
     * 获取按分组返回的在线支付信息
     */
    private void getPayMethodsGroup() {
        // Fresh config read into a local that shadows the field, so the tips here reflect the
        // config at request time.
        SysConfig sysConfig = UsualMethod.getConfigFromJson(this);

        // Cleared because group mode does not use the fixed combined wechat-alipay row's tip.
        txtTipswa.setText("");
        HttpUtil.get(this, "/native/pay_methods_v2.do", null, true, result -> {

            if (result.isSuccess()) {
                Gson gson = new Gson();
                payWayNewBean = gson.fromJson(result.getContent(), PayWayNewBean.class);
                isDepositTutorialDevelop = payWayNewBean.isDepositTutorialDevelop();
                // Online and bank rows are shown only for a present, non-empty list; their icon is
                // either swapped to wap or tinted, never both.
                if (payWayNewBean.getOnline() != null && payWayNewBean.getOnline().size() > 0) {
                    rlOnline.setVisibility(View.VISIBLE);
                    if (use_wap_icons)
                        imageOnline.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_online));
                    else
                        imageOnline.setColorFilter(AppThemeHelper.getThemeColorFilter());
                    // Unlike flat mode, an empty third-party tip leaves the text blank instead of
                    // showing the default "no instructions" text.
                    txtTipsOnline.setText(Utils.isEmptyString(sysConfig.getPay_tips_deposit_third()) ? "" : Utils.clearHtml(sysConfig.getPay_tips_deposit_third()));
                }

                if (payWayNewBean.getBank() != null && payWayNewBean.getBank().size() > 0) {
                    rlPayBank.setVisibility(View.VISIBLE);
                    if (use_wap_icons)
                        imagePayBank.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_bankcard));
                    else
                        imagePayBank.setColorFilter(AppThemeHelper.getThemeColorFilter());
                    txtTipsBank.setText(Utils.isEmptyString(sysConfig.getPay_tips_deposit_general()) ? "" : Utils.clearHtml(sysConfig.getPay_tips_deposit_general()));
                }
                // Raw fast tip, used by setImageResourceAndContent as the fallback for every group
                // row.
                String fastTips = sysConfig.getPay_tips_deposit_fast();
                List<PayWayNewBean.FastBean> fast = payWayNewBean.getFast();
                //没有快速充值分组时不再处理列表顺序
                if (fast == null || fast.isEmpty()) {
                    return;
                }
                // Groups are shown in ascending sortNo order; for sortNo 3, 1, 2 the rows come out
                // 1, 2, 3.
                Collections.sort(fast, (o1, o2) -> o1.getPayGroup().getSortNo() - o2.getPayGroup().getSortNo());
                for (PayWayNewBean.FastBean bean : fast) {
                    ArrayList<PayWayBean> beanList = bean.getPayChildren();
                    // A group with no children gets no row at all.
                    if (beanList == null || beanList.size() == 0) {
                        continue;
                    }
                    // The shared scratch fields must be assigned before
                    // setImageResourceAndContent, which writes the icon and tip into them.
                    itemView = View.inflate(this, R.layout.item_recharge, null);
                    itemImageView = itemView.findViewById(R.id.imageOnline);
                    itemLinearName = itemView.findViewById(R.id.ll_content);
                    tvTitle = itemView.findViewById(R.id.tv_title);
                    tvContent = itemView.findViewById(R.id.tv_content);
                    String code = bean.getPayGroup().getCode();
                    String title = bean.getPayGroup().getPayName();
                    // The tag carries the group name to the click handler, where initType turns it
                    // into a channel type.
                    itemView.setTag(title);
                    tvTitle.setText(title);
                    // The first child's icon is used only when the group code matches none of the
                    // known codes.
                    String content = setImageResourceAndContent(code, fastTips, bean.getPayChildren().get(0).getIcon());
                    // beanList and content are captured per row, but type is a shared field set
                    // just before the launch, so each click recomputes it from this row's tag.
                    itemView.setOnClickListener(view -> {
                        initType(view.getTag().toString());
                        RechargeWechatOrAlipayActivity.createIntent(this, type, beanList, meminfo, content,isDepositTutorialDevelop);
                    });
                    // Rows are appended in sorted order after whatever the container already
                    // holds.
                    ll_pay_way_list.addView(itemView);
                }

                // Runs after all group rows are appended, so rows placed at the end by
                // processPayWaySort go after the group rows.
                processPayWaySort(result);
            } else {
                MyToast(result.getMsg(getString(R.string.acquire_pay_method_fail)));
            }
        });
    }

    /**
     * Returns the three anchor strings ordered by their first position in the raw response text.
     */
    private List<String> getPayWaySortAnchorList(String content) {
        Pair<Integer, String> onlineAnchor = new Pair<>(content.indexOf(ONLINE_ANCHOR), ONLINE_ANCHOR);
        Pair<Integer, String> fastAnchor = new Pair<>(content.indexOf(FAST_ANCHOR), FAST_ANCHOR);
        Pair<Integer, String> bankAnchor = new Pair<>(content.indexOf(BANK_ANCHOR), BANK_ANCHOR);
        List<Pair<Integer, String>> list = new ArrayList<>();
        list.add(bankAnchor);
        list.add(onlineAnchor);
        list.add(fastAnchor);
        // A missing key gives indexOf -1 and sorts first. The sort is stable, so ties keep the
        // order bank, online, fast; with content {"online":[],"fast":[],"bank":[]} the result is
        // online, fast, bank, while with online absent it is online, bank, fast.
        Collections.sort(list, (o1, o2) -> o1.first - o2.first);
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            result.add(list.get(i).second);
        }
        return result;
    }

    /**
     * Matched literally, with no whitespace between the colon and the bracket; a response
     * formatted with a space there counts as a missing key.
     */
    private static final String ONLINE_ANCHOR = "\"online\":[";
    private static final String FAST_ANCHOR = "\"fast\":[";
    private static final String BANK_ANCHOR = "\"bank\":[";

    /**
     * Maps a group's display name to a channel type via PayType; a name PayType does not know
     * leaves type unchanged.
     */
    public void initType(String groupName) {
        PayType payType = PayType.fromName(groupName);
        if (payType == null) return;
        type = payType.getType();
    }


    /**
     * 处理前端展示顺序
     *
     * @param result  返回的负载
     */
    private void processPayWaySort(NetworkResult result) {

        //按返回内容中各分组出现的先后决定列表顺序
        ll_pay_way_list.removeView(rlOnline);
        ll_pay_way_list.removeView(rlPayBank);
        // Both rows are removed first because addView needs a view with no parent; each is then
        // put back once, either at a fixed index or at the end.
        List<String> anchors = getPayWaySortAnchorList(result.getContent());
        // The first anchor decides where the rows go: online first puts rlOnline at index 0, bank
        // first puts rlPayBank at index 0, and fast first leaves the fast rows on top and appends
        // both rows.
        switch (anchors.get(0)) {
            case ONLINE_ANCHOR:
                ll_pay_way_list.addView(rlOnline, 0);
                switch (anchors.get(1)) {
                    case BANK_ANCHOR:
                        ll_pay_way_list.addView(rlPayBank, 1);
                        break;
                    case FAST_ANCHOR:
                        // Bank after fast goes to the end, below the fast rows, while online stays
                        // at the top.
                        ll_pay_way_list.addView(rlPayBank);
                        break;
                }
                break;
            case FAST_ANCHOR:

                switch (anchors.get(1)) {
                    case BANK_ANCHOR:
                        // Both go to the end, in the order their keys appear in the response.
                        ll_pay_way_list.addView(rlPayBank);
                        ll_pay_way_list.addView(rlOnline);
                        break;
                    case ONLINE_ANCHOR:
                        ll_pay_way_list.addView(rlOnline);
                        ll_pay_way_list.addView(rlPayBank);
                        break;
                }
                break;

            case BANK_ANCHOR:
                ll_pay_way_list.addView(rlPayBank, 0);
                switch (anchors.get(1)) {
                    case ONLINE_ANCHOR:
                        ll_pay_way_list.addView(rlOnline, 1);
                        break;
                    case FAST_ANCHOR:
                        ll_pay_way_list.addView(rlOnline);
                        break;
                }
                break;
        }
    }

    /**
     * Group codes recognized by setImageResourceAndContent; any other code loads its icon from the
     * group's first child URL.
     */
    private static final String WE_CHAT = "WECHAT";
    private static final String ALI_PAY = "ALIPAY";
    private static final String TX_QQ_PAY = "TXQQPAY";
    private static final String WE_CHAT_AND_ALI_PAY = "WECHATANDALIPAY";
    private static final String YUN_PAY = "YUNPAY";
    private static final String OTHER_PAY = "OTHERPAY";
    private static final String GOPAY = "GOPAYTYPE";
    private static final String OKPAY = "OKPAYTYPE";
    private static final String MEITUAN_PAY = "MEITUANPAY";
    private static final String USDT = "USDT";
    private static final String PAYPAL = "PAYPAL";
    /**
     * Fills the current row's icon and tip and returns the tip. The fallback chain is: channel tip
     * from config, then the fast tip passed in, then "暂无支付说明". For example, with code "USDT", fast
     * tip "A" and an empty USDT tip, the row shows "A"; a USDT tip "B" shows "B" instead.
     */
    public String setImageResourceAndContent(String code, String defaultTips, String url) {
        // Covers both null and empty fast tips, so the last fallback is never blank.
        if (Utils.isEmptyString(defaultTips)) {
            defaultTips = "暂无支付说明";
        }
        String channelTips = defaultTips;
        // Each known code sets a fixed icon pair and reads its own config tip; the order of the
        // cases does not matter since the codes are distinct.
        switch (code) {
            case OKPAY:
                setImageDrawable(R.drawable.ic_pay_wap_okpay, R.drawable.ic_pay_okpay);
                channelTips = sysConfig.getPay_tips_deposit_okpay();
                break;
            case GOPAY:
                setImageDrawable(R.drawable.ic_pay_wap_gopay, R.drawable.ic_pay_gopay);
                channelTips = sysConfig.getPay_tips_deposit_gopay();
                break;
            case USDT:
                setImageDrawable(R.drawable.ic_pay_wap_usdt, R.drawable.ic_pay_usdt);
                channelTips = sysConfig.getPay_tips_deposit_usdt();
                break;
            case PAYPAL:
                setImageDrawable(R.drawable.ic_pay_wap_paypal, R.drawable.ic_pay_paypal);
                channelTips = sysConfig.getPay_tips_deposit_paypal();
                break;
            case WE_CHAT:
                setImageDrawable(R.drawable.ic_pay_wap_wechat, R.drawable.ic_pay_wechat);
                channelTips = sysConfig.getPay_tips_deposit_weixin();
                break;
            case ALI_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_alipay, R.drawable.ic_pay_alipay);
                channelTips = sysConfig.getPay_tips_deposit_alipay();
                break;
            case TX_QQ_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_qq, R.drawable.ic_pay_qq);
                channelTips = sysConfig.getPay_tips_deposit_qq();
                break;
            case YUN_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_yunpay, R.drawable.ic_pay_yunpay);
                channelTips = sysConfig.getPay_tips_deposit_yunshanfu();
                break;
            case WE_CHAT_AND_ALI_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_wechat_alipay, R.drawable.ic_pay_wechat_alipay);
                channelTips = sysConfig.getPay_tips_deposit_weixin_alipay();
                break;
            case OTHER_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_other, R.drawable.ic_pay_default);
                // OTHERPAY has no config tip of its own, so it always shows the fast tip or the
                // default.
                channelTips = "";
                break;
            case MEITUAN_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_meituan, R.drawable.ic_pay_meituan);
                channelTips = sysConfig.getPay_tips_deposit_meituan();
                break;

            default:
                channelTips = "";
                // Unknown codes load the icon from the URL first; for a URL that fails
                // AppHelper.isValidUrl, a default icon pair is then set on the same view.
                LoadImageUtil.loadPicImage(this, itemImageView, url);
                if (!AppHelper.isValidUrl(url)) {
                    setImageDrawable(R.drawable.ic_pay_wap_default, R.drawable.ic_pay_default);
                }
                break;

        }
        // The tint is applied after any of the branches above, including icons loaded from a URL.
        if (!use_wap_icons)
            itemImageView.setColorFilter(AppThemeHelper.getThemeColorFilter());
        // Only a non-empty channel tip replaces the fallback; a null one counts as empty.
        if (!TextUtils.isEmpty(channelTips)) {
            defaultTips = channelTips;
        }
        tvContent.setText(Utils.clearHtml(defaultTips));
        tvContent.setTextColor(getTipsTextColor());
        // The returned text is the same stripped text shown in the row, and the caller forwards it
        // to the deposit screen.
        return Utils.clearHtml(defaultTips);
    }

    /**
     * Sets the current scratch row's icon: the wap drawable when wap icons are on, otherwise the
     * themed resource through setThemeDrawable.
     */
    public void setImageDrawable(int wap, int imgs) {
        if (use_wap_icons)
            itemImageView.setImageDrawable(getResDrawable(wap));
        else setThemeDrawable(imgs);

    }

    public Drawable getResDrawable(int resid) {
        return getResources().getDrawable(resid);
    }

    /**
     * Hands the view, the "src" attribute and the resource to the base class's dynamicAddView
     * instead of setting the drawable directly.
     */
    public void setThemeDrawable(int resid) {
        dynamicAddView(itemImageView, "src", resid);
    }

    /**
     * 获取用户信息
     */
    private void getUserData() {
        // Unlike the two pay-channel requests, this one is made with false for the fourth
        // argument.
        HttpUtil.get(act, "/native/meminfo.do", null, false, result -> {
            if (result.isSuccess()) {
                Log.d("RequestManager", "this url = , back SESSION received");
                // The access token from this response is stored in YiboPreference before the body
                // is parsed.
                YiboPreference.instance(this).setToken(result.getAccessToken());
                meminfo = new Gson().fromJson(result.getContent(), Meminfo.class);
                if (meminfo != null) {
                    txtPhone.setText(meminfo.getAccount());
                    // The balance is formatted by Mytools.getMoney and prefixed with "余额：".
                    txtBalance.setText("余额：" + Mytools.getMoney(meminfo.getBalance(), true));
                }
            } else {
                MyToast(result.getMsg());
            }
        });
    }


    /**
     * Every click, including the layoutMore one, is refused with a toast until one of the two
     * pay-channel results has been parsed.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Either result suffices here, yet each branch below reads only one of them, chosen by the
        // mode or by which rows that mode shows.
        if (payMethodResult == null && payWayNewBean == null) {
            MyToast("未获取到充值方式");
            return;
        }
        // Read again on every click, so the bank and online branches pick the result list that
        // matches the current config.
        String charge_page_mode_switch = UsualMethod.getConfigFromJson(this).getCharge_page_mode_switch();
        switch (v.getId()) {
            case R.id.layoutMore:
                startActivity(new Intent(act, UserInfoActivity.class));
                break;
            case R.id.rlMeituan:
                // The fixed rows are made visible only by getPayMethods, which also fills
                // payMethodResult; each passes a fixed type from 1 to 11 and its row's tip text.
                RechargeWechatOrAlipayActivity.createIntent(act, 5, payMethodResult.getFast_meituan(), meminfo, txtTipsMeituan.getText().toString(),isDepositTutorialDevelop);
                break;

            case R.id.rlWeChat:
                //微信
                RechargeWechatOrAlipayActivity.createIntent(act, 1, payMethodResult.getFast(), meminfo, txtTipsWechat.getText().toString(),isDepositTutorialDevelop);
                break;
            case R.id.rlAlipay:
                //支付宝
                RechargeWechatOrAlipayActivity.createIntent(act, 2, payMethodResult.getFast2(), meminfo, txtTipsAlipay.getText().toString(),isDepositTutorialDevelop);
                break;
            case R.id.rlQQ:
                //QQ钱包
                RechargeWechatOrAlipayActivity.createIntent(act, 3, payMethodResult.getFast_qq(), meminfo, txtTipsQQ.getText().toString(),isDepositTutorialDevelop);
                break;
            case R.id.rlYunShanFu:
                //云闪付
                RechargeWechatOrAlipayActivity.createIntent(act, 4, payMethodResult.getFast_ysf(), meminfo, txtTipsYun.getText().toString(),isDepositTutorialDevelop);
                break;
            case R.id.rlwa:
                //微信支付宝
                RechargeWechatOrAlipayActivity.createIntent(act, 6, payMethodResult.getWeixin_alipay(), meminfo, Utils.clearHtml(txtTipswa.getText().toString()),isDepositTutorialDevelop);
                break;
            case R.id.rlUSDT:
                //USDT
                RechargeWechatOrAlipayActivity.createIntent(act, 7, payMethodResult.getFast_usdt(), meminfo, txtTipsUSDT.getText().toString(),isDepositTutorialDevelop);
                break;
            case R.id.rlPaypal:
                RechargeWechatOrAlipayActivity.createIntent(act, 8, payMethodResult.getFast_paypal(), meminfo, txtTipsPaypal.getText().toString(),isDepositTutorialDevelop);
                break;
            case R.id.rlGopay:
                //gopay支付
                RechargeWechatOrAlipayActivity.createIntent(act, 9, payMethodResult.getFast_gopay(), meminfo, txtTipsGopay.getText().toString(),isDepositTutorialDevelop);
                break;
            case R.id.rlOkpay:
                //okpay
                RechargeWechatOrAlipayActivity.createIntent(act, 10, payMethodResult.getFast_okpay(), meminfo, txtTipsOkpay.getText().toString(),isDepositTutorialDevelop);
                break;
            case R.id.rlOtherPay:
                //其它支付
                RechargeWechatOrAlipayActivity.createIntent(act, 11, payMethodResult.getFast_other(), meminfo, txtTipsOtherPay.getText().toString(),isDepositTutorialDevelop);
                break;
            case R.id.rlPayBank:
                //转网银
                Intent intent = new Intent(this, BankTransferV2Activity.class);
                intent.putExtra("accountName", txtPhone.getText().toString());
                intent.putExtra("txtTipsBank", txtTipsBank.getText().toString());
                // Same mode test as getPayWays: "v2" takes the bank list from the flat result,
                // anything else from the grouped one.
                if (charge_page_mode_switch.equalsIgnoreCase("v2")) {
                    intent.putExtra("beanList", payMethodResult.getBank());
                } else {
                    intent.putExtra("beanList", payWayNewBean.getBank());
                }
                intent.putExtra(IS_DEPOSIT_TUTORIAL_DEVELOP,isDepositTutorialDevelop);
                startActivity(intent);
                break;
            case R.id.rlOnline:
                //线上支付
                Intent onlineIntent = new Intent(this, PayOnlineActivity.class);
                // The online list is chosen by the same mode test as the bank list above.
                if (charge_page_mode_switch.equalsIgnoreCase("v2")) {
                    onlineIntent.putExtra("beanList", payMethodResult.getOnline());
                } else {
                    onlineIntent.putExtra("beanList", payWayNewBean.getOnline());
                }
                onlineIntent.putExtra(IS_DEPOSIT_TUTORIAL_DEVELOP,isDepositTutorialDevelop);
                startActivity(onlineIntent);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On every start, an existing "logtest.html" in the LOG category directory is deleted.
        String logFilePath = Utils.createFilepath(Utils.DIR_CATEGORY.LOG, "logtest.html");
        File file = new File(logFilePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Fills every fixed row's tip. Online and bank fall back straight to the default text; each
     * fast channel uses its own config tip, then the stripped fast tip, then the default. For
     * example, an empty WeChat tip and fast tip "X" show "X", and if both are empty the row shows
     * "暂无支付说明".
     */
    private void setTipsFromConfig() {
        String tip_comm = "暂无支付说明";
        String tipsDepositFast = Utils.clearHtml(sysConfig.getPay_tips_deposit_fast());

        //假如提示为空，则使用默认说明
        if (Utils.isEmptyString(tipsDepositFast))
            tipsDepositFast = tip_comm;

        // Empty third-party or general tips show the default text here, unlike group mode, which
        // leaves them blank.
        txtTipsOnline.setText(Utils.isEmptyString(sysConfig.getPay_tips_deposit_third()) ? tip_comm : Utils.clearHtml(sysConfig.getPay_tips_deposit_third()));
        txtTipsBank.setText(Utils.isEmptyString(sysConfig.getPay_tips_deposit_general()) ? tip_comm : Utils.clearHtml(sysConfig.getPay_tips_deposit_general()));

        // A channel tip is tested for emptiness before stripping, so any non-empty raw value
        // replaces the fast tip.
        if (TextUtils.isEmpty(sysConfig.getPay_tips_deposit_weixin())) {
            txtTipsWechat.setText(tipsDepositFast);
        } else {
            txtTipsWechat.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_weixin()));
        }

        if (TextUtils.isEmpty(sysConfig.getPay_tips_deposit_alipay())) {
            txtTipsAlipay.setText(tipsDepositFast);
        } else {
            txtTipsAlipay.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_alipay()));
        }
        if (TextUtils.isEmpty(sysConfig.getPay_tips_deposit_meituan())) {
            txtTipsMeituan.setText(tipsDepositFast);
        } else {
            txtTipsMeituan.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_meituan()));
        }
        if (TextUtils.isEmpty(sysConfig.getPay_tips_deposit_qq())) {
            txtTipsQQ.setText(tipsDepositFast);
        } else {
            txtTipsQQ.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_qq()));
        }
        if (TextUtils.isEmpty(sysConfig.getPay_tips_deposit_yunshanfu())) {
            txtTipsYun.setText(tipsDepositFast);
        } else {
            txtTipsYun.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_yunshanfu()));
        }
        if (TextUtils.isEmpty(sysConfig.getPay_tips_deposit_weixin_alipay())) {
            txtTipswa.setText(tipsDepositFast);
        } else {
            txtTipswa.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_weixin_alipay()));
        }
        if (TextUtils.isEmpty(sysConfig.getPay_tips_deposit_usdt())) {
            txtTipsUSDT.setText(tipsDepositFast);
        } else {
            txtTipsUSDT.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_usdt()));

        }
        if (TextUtils.isEmpty(sysConfig.getPay_tips_deposit_paypal())) {
            txtTipsPaypal.setText(tipsDepositFast);
        } else {
            txtTipsPaypal.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_paypal()));
        }
        if (TextUtils.isEmpty(sysConfig.getPay_tips_deposit_gopay())) {
            txtTipsGopay.setText(tipsDepositFast);
        } else {
            txtTipsGopay.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_gopay()));
        }
        if (TextUtils.isEmpty(sysConfig.getPay_tips_deposit_okpay())) {
            txtTipsOkpay.setText(tipsDepositFast);
        } else {
            txtTipsOkpay.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_okpay()));
        }
        // The other-pay row has no tip of its own, so both branches show the fast tip, with the
        // default text when it is empty.
        if (TextUtils.isEmpty(sysConfig.getPay_tips_deposit_fast())) {
            txtTipsOtherPay.setText(tipsDepositFast);
        } else {
            txtTipsOtherPay.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_fast()));
        }
    }
    /**
     * Used by both load paths and by setImageResourceAndContent, so every tip follows the same
     * theme rule.
     */
    private int getTipsTextColor() {
        // White on the blur theme; every other theme gets red.
        return AppThemeHelper.isBlurTheme() ? Color.WHITE : Color.RED;
    }

}
