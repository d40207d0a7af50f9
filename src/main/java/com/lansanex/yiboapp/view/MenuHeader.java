/*
 * Builds the member side-menu header: avatar, account name, balance, VIP level, daily win and
 * unsettled amounts, charge and withdraw buttons, and five collapsible sections of menu rows.
 * Construction inflates the layout, wires clicks, applies config-driven visibility, builds rows
 * from the feature switches in Mytools and SysConfig, loads the avatar and tints themed icons.
 * Live data arrives through syncHeaderWebDatas and syncDailyWinData, which fetch from the server
 * and write into the views; the refresh icon triggers both. Every click lands in onClick:
 * generated rows are recognized by their tag and routed by their text, while section titles go
 * through closeOpened, which tracks the single expanded section in openIndex.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.simon.utils.DisplayUtil;
import com.simon.view.SkinLeftTextView;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.DailyWinResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.MainActivity;
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.RechargeOnlineActivity;
import com.lansanex.yiboapp.ui.vipcenter.userinfo.UserInfoActivity;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.WithdrawActivity;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.DialogUtil;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.StartActivityUtil;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The host context must be a SkinBaseActivity, because getItemView casts to it, and logout
 * additionally casts it to MainActivity.
 */
public class MenuHeader extends FrameLayout implements View.OnClickListener {
    private Context context;
    public ImageView header;
    private TextView accountTV;
    private TextView balanceTV;
    private LinearLayout btnsLayout;
    private FrameLayout chargeBtn;
    private FrameLayout withdrawBtn;
    private LinearLayout levelLayout;
    private ImageView levelIcon;
    private ImageView imageRefresh;
    private ImageView imageBg;
    private ImageView imageBgFailure;
    private TextView levelTV;
    private TextView txtDailyWin, txtUnBetMoney;
    /**
     * Last account text shown; falls back to a placeholder when the server sends an empty account.
     */
    private String accountName;
    /**
     * Raw balance string from the last fetch that carried one; it is kept when a later response
     * has an empty balance.
     */
    private String leftMoneyName;

    private LinearLayout llBettingRecordsItem,
            llManagerReportItem,
            llManagerAccountItem,
            llManagerAgentItem,
            llManagerMessageItem;
    private ImageView imageBetting,
            imageManagerReport,
            imageManagerAccount,
            imageManagerAgent,
            imageManagerMessage;
    private FrameLayout managerAgentTitle;
    /**
     * Member info from the latest successful fetch; null until then, and updateAccount returns
     * early while it is null.
     */
    private Meminfo meminfo;
    /**
     * Index of the expanded section, -1 when none; 0 to 4 match betting records, report, account,
     * agent and message in the order closeOpened uses.
     */
    private int openIndex = -1;

    public MenuHeader(Context context) {
        super(context);
        // In the layout editor nothing is inflated and context stays null, so no config or
        // preference reads run at design time.
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        init();
    }

    public MenuHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        init();
    }

    public MenuHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout into this FrameLayout, so
        // findViewById on either view finds the same children.
        View view = inflate(context, R.layout.menu_header, this);
        header = view.findViewById(R.id.header);
        accountTV = view.findViewById(R.id.name);
        imageRefresh = view.findViewById(R.id.imageRefresh);
        balanceTV = view.findViewById(R.id.left_money);
        imageBg = view.findViewById(R.id.imageBg);
        imageBgFailure = view.findViewById(R.id.imageBgFailure);
        levelLayout = view.findViewById(R.id.level_layout);
        levelIcon = view.findViewById(R.id.level_icon);
        levelTV = view.findViewById(R.id.level);
        btnsLayout = view.findViewById(R.id.btns);
        chargeBtn = view.findViewById(R.id.charge);
        withdrawBtn = view.findViewById(R.id.tikuan);

        llBettingRecordsItem = view.findViewById(R.id.llBettingRecordsItem);
        imageBetting = view.findViewById(R.id.imageBetting);
        llManagerReportItem = view.findViewById(R.id.llManagerReportItem);
        imageManagerReport = view.findViewById(R.id.imageManagerReport);
        llManagerAccountItem = view.findViewById(R.id.llManagerAccountItem);
        imageManagerAccount = view.findViewById(R.id.imageManagerAccount);
        managerAgentTitle = view.findViewById(R.id.managerAgentTitle);
        llManagerAgentItem = view.findViewById(R.id.llManagerAgentItem);
        imageManagerAgent = view.findViewById(R.id.imageManagerAgent);
        llManagerMessageItem = view.findViewById(R.id.llManagerMessageItem);
        imageManagerMessage = view.findViewById(R.id.imageManagerMessage);

        txtDailyWin = view.findViewById(R.id.txtDailyWin);
        txtUnBetMoney = view.findViewById(R.id.txtUnBetMoney);
        // Listeners are wired first; the row builders then attach generated rows that also use
        // this as their listener, and theme tinting runs last over the inflated views.
        initListener();
        hideUIByConfig();
        addItemView();
        upDataHeaderImage();
        refreshThemeColor();
    }

    private void upDataHeaderImage() {
        UsualMethod.updateUserHeader(context, header);

    }

    /**
     * Public so callers can rebuild the menu; each builder clears its container first, so repeated
     * calls do not duplicate rows. For non-agents only the agent title is hidden and
     * llManagerAgentItem is left untouched.
     */
    public void addItemView() {
        addBettingRecordsItemView();
        addManagerReportItemView();
        addManagerAccountItemView();
        if (Mytools.isAccountAgent(context)) {
            managerAgentTitle.setVisibility(VISIBLE);
            addManagerAgentItemView();
        } else {
            managerAgentTitle.setVisibility(GONE);
        }
        addManagerMessageItemView();
    }

    private void initListener() {
        header.setOnClickListener(this);
        chargeBtn.setOnClickListener(this);
        withdrawBtn.setOnClickListener(this);
        imageRefresh.setOnClickListener(this);

        // When lottery is switched off the section title is relabelled, matching
        // addBettingRecordsItemView, which then omits the lottery rows.
        if (Mytools.isOFFLottery(context)) {
            ((TextView) findViewById(R.id.txtBettingRecords)).setText("游戏记录");
        }
        findViewById(R.id.txtBettingRecords).setOnClickListener(this);
        findViewById(R.id.txtManagerReport).setOnClickListener(this);
        findViewById(R.id.txtManagerAccount).setOnClickListener(this);
        findViewById(R.id.txtManagerAgent).setOnClickListener(this);
        findViewById(R.id.txtManagerMessage).setOnClickListener(this);

        findViewById(R.id.txtLoginOut).setOnClickListener(this);
        ((TextView) findViewById(R.id.txtLoginOut)).setTextColor(AppThemeHelper.getThemeColor());
    }

    private void addBettingRecordsItemView() {
        // Cleared first so a rebuild replaces rows instead of appending them.
        llBettingRecordsItem.removeAllViews();
        if (!Mytools.isOFFLottery(context)) {
            // The lottery row is the only entry added without a separator before it; each later
            // optional entry is preceded by one, so with lottery off and the real switch on the
            // list starts with a separator.
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.lot_query_string)));
            llBettingRecordsItem.addView(getItemLineView());
            if (Mytools.onOrOffZuihao(context))
                llBettingRecordsItem.addView(getItemView(context.getString(R.string.zuihao_query_string)));
        }
        if (Mytools.onOrOffReal(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.real_records)));
        }
        if (Mytools.onOrOffDianZi(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.dianzi_records)));
        }
        if (Mytools.onOrOffQipai(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.qipai_records)));
        }
        if (Mytools.onOrOffPTDianZi(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.pt_dianzi_records)));
        }
        if (Mytools.onOrOffQTDianZi(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.qt_dianzi_records)));
        }
        // The same Qipai switch gates both the qipai row above and this buyu row.
        if (Mytools.onOrOffQipai(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.buyu_records)));
        }
        if (Mytools.onOrOffSport(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.sport_records)));
        }
        if (Mytools.onOrOffSBSport(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.third_sport_records)));
        }
    }

    private void addManagerReportItemView() {
        llManagerReportItem.removeAllViews();
        llManagerReportItem.addView(getItemView(context.getString(R.string.money_record_string)));
        llManagerReportItem.addView(getItemLineView());
        llManagerReportItem.addView(getItemView(context.getString(R.string.person_report_string)));
        llManagerReportItem.addView(getItemLineView());
        // Team report appears only for agent accounts; each row here is followed by a separator,
        // including the last.
        if (Mytools.isAccountAgent(context)) {
            llManagerReportItem.addView(getItemView(context.getString(R.string.team_report_string)));
            llManagerReportItem.addView(getItemLineView());
        }
        llManagerReportItem.addView(getItemView(context.getString(R.string.account_report_string)));
        llManagerReportItem.addView(getItemLineView());
    }

    private void addManagerAccountItemView() {
        UsualMethod.getConfigFromJson(context);
        llManagerAccountItem.removeAllViews();
        llManagerAccountItem.addView(getItemView(context.getString(R.string.person_total_summary_string)));
        llManagerAccountItem.addView(getItemLineView());
        llManagerAccountItem.addView(getItemView(context.getString(R.string.pwd_modify_string)));
        llManagerAccountItem.addView(getItemLineView());
        llManagerAccountItem.addView(getItemView(context.getString(R.string.wallet_management_string)));
        llManagerAccountItem.addView(getItemLineView());
        llManagerAccountItem.addView(getItemView(context.getString(R.string.user_info_change)));
        llManagerAccountItem.addView(getItemLineView());
        // The lottery message row depends on lottery being on, but the trailing separator below is
        // added either way.
        if (!Mytools.isOFFLottery(context)) {
            llManagerAccountItem.addView(getItemView(context.getString(R.string.lot_message_string)));
        }
        llManagerAccountItem.addView(getItemLineView());
    }

    private void addManagerAgentItemView() {
        llManagerAgentItem.removeAllViews();
        llManagerAgentItem.addView(getItemView(context.getString(R.string.team_summary_string)));
        llManagerAgentItem.addView(getItemLineView());
        llManagerAgentItem.addView(getItemView(context.getString(R.string.userlist_string)));
        llManagerAgentItem.addView(getItemLineView());

        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        // Calling equalsIgnoreCase on the literal makes a null switch value count as off.
        boolean isDynamic = "on".equalsIgnoreCase(sysConfig.getLottery_dynamic_odds());
        boolean isFixedAgent = "on".equalsIgnoreCase(sysConfig.getFixed_rate_model());
        /**
         游戏动态赔率开关（总控） :lottery_dynamic_odds
         固定模式系统（点数）->开关:fixed_rate_model
         on - on   为动态模式
         on - off   为动态模式
         off - on   为固定模式

         若关，为不开启动态模式，或不开启固定模式->为普通模式
         总控开关开—>动态（优先级高）
         点数开关开—>固定
         两者为关->普通
         */
        if (isDynamic || !isFixedAgent) {
            // Following the table above, the register row shows in dynamic and normal modes and is
            // hidden only in fixed mode, for example dynamic off with fixed on.
            llManagerAgentItem.addView(getItemView(context.getString(R.string.register_manager_string)));
            llManagerAgentItem.addView(getItemLineView());
        }
    }

    private void addManagerMessageItemView() {
        llManagerMessageItem.removeAllViews();
        llManagerMessageItem.addView(getItemView(context.getString(R.string.station_message_string)));
        llManagerMessageItem.addView(getItemLineView());
        llManagerMessageItem.addView(getItemView(context.getString(R.string.website_notice_string)));
        llManagerMessageItem.addView(getItemLineView());
    }

    /**
     * Builds one clickable menu row: full width, 20dp left padding and 10dp top and bottom, with a
     * 10dp gap to the left dot drawable.
     */
    private TextView getItemView(String text) {
        SkinLeftTextView textView = new SkinLeftTextView(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(DisplayUtil.dip2px(context, 20), DisplayUtil.dip2px(context, 10), 0, DisplayUtil.dip2px(context, 10));

        // The two dynamicAddView calls register the text colour and left drawable with the skin
        // activity so they follow skin changes, which is why the context must be a
        // SkinBaseActivity.
        textView.setText(text);
        ((SkinBaseActivity) context).dynamicAddView(textView, "textColor", R.color.color_txt_center);
        textView.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
        ((SkinBaseActivity) context).dynamicAddView(textView, "drawableLeft", R.drawable.shape_circle_menu);
        textView.setBackgroundResource(R.drawable.default_view_press_selector);
        textView.setOnClickListener(this);
        // The "id" tag is how onClick tells generated rows from layout views; such rows are routed
        // by their display text, so the string resources must match what
        // StartActivityUtil.startActviityByStr expects.
        textView.setTag("id");
        return textView;
    }

    private View getItemLineView() {
        View view = new View(context);
        // A 0.5dp divider with a 20dp left margin that lines up with the row text padding.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 0.5f));
        layoutParams.setMargins(DisplayUtil.dip2px(context, 20), 0, 0, 0);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eb));
        return view;
    }

    /**
     * The context parameter shadows the field and is the one used for preferences and toasts in
     * the callback.
     */
    public void syncHeaderWebDatas(final Context context, boolean isRefresh) {
        HttpUtil.get(context, "/native/meminfo.do", null, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // Runs on both outcomes so the spin started by the refresh icon always stops when
                // the response arrives.
                imageRefresh.clearAnimation();
                if(result.isSuccess()){
                    // The access token from the response is stored before parsing, so it is saved
                    // even if the member fields are empty.
                    YiboPreference.instance(context).setToken(result.getAccessToken());
                    meminfo = new Gson().fromJson(result.getContent(), Meminfo.class);
                    updateAccount();
                }else{
                    // Failures are reported only for user-initiated refreshes; background syncs
                    // fail silently.
                    if (isRefresh) {
                        ToastUtil.showToast(context, result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 同步获取每日的盈利
     */
    public void syncDailyWinData() {
        //读取用户的盈利金额
        HttpUtil.get(context, "/m/v2/getDailyWinInfo.do", null, false, result -> {
            // Only the content is checked, not the success flag; a null content shows the server
            // message on every call, refresh or not.
            if (result.getContent() != null) {
                DailyWinResult dailyWinResult = new Gson().fromJson(result.getContent(), DailyWinResult.class);
                // Values are shown as the server formats them, after fixed Chinese labels.
                txtDailyWin.setText("今日输赢：" + dailyWinResult.getDailyWin());
                txtUnBetMoney.setText("未结算：" + dailyWinResult.getUnBetMoney());
            }else{
                ToastUtil.showToast(context, result.getMsg());
            }
        });
    }

    /**
     * Public so visibility can be re-evaluated when preferences or config change after
     * construction.
     */
    public void hideUIByConfig() {
        // Account mode 6 hides the charge and withdraw buttons; any other mode shows them.
        if (YiboPreference.instance(context).getAccountMode() == 6) {
            btnsLayout.setVisibility(GONE);
        } else {
            btnsLayout.setVisibility(VISIBLE);
        }
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        // Without config the background image is left in its layout state.
        if (sysConfig == null) return;
        //背景
        if (!TextUtils.isEmpty(sysConfig.getMember_page_bg_url())) {
            // Only a non-empty URL starts a load; otherwise both background views keep their
            // layout visibility.
            LoadImageUtil.loadActiveImage(context.getApplicationContext(), imageBg, sysConfig.getMember_page_bg_url(), -1, new LoadImageUtil.OnLoadImageListener() {
                @Override
                public void onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    super.onResourceReady(resource, model, target, dataSource, isFirstResource);
                    // Guarded because the callback can arrive after the views are no longer
                    // usable.
                    try {
                        imageBg.setVisibility(VISIBLE);
                        imageBgFailure.setVisibility(GONE);
                        imageBg.setImageDrawable(resource);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    super.onLoadFailed(e, model, target, isFirstResource);
                    // On failure the fallback background is shown in place of the remote one.
                    imageBg.setVisibility(GONE);
                    imageBgFailure.setVisibility(VISIBLE);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        UsualMethod.getConfigFromJson(context);
        // Generated rows are handled first and return early, so the id switch only sees layout
        // views.
        if ("id".equals(v.getTag())) {
            StartActivityUtil.startActviityByStr(context, ((TextView) v).getText().toString());
            return;
        }
        switch (v.getId()) {
            case R.id.header:
                context.startActivity(new Intent(context, UserInfoActivity.class));
                break;
            case R.id.imageRefresh:
                // The spin starts only when logged in, where the fetch stops it.
                if(YiboPreference.instance(context).isLogin()) {
                    // The spin is stopped by the clearAnimation in the meminfo callback; the
                    // daily-win fetch does not touch it.
                    AnimateUtil.startRotateAnim(getContext(), imageRefresh);
                    syncHeaderWebDatas(getContext(), true);
                    syncDailyWinData();
                }
                break;
            case R.id.charge:
                // Opens only when Mytools.shiwanFromManualAdd is true or Mytools.shiwan is false;
                // otherwise the tap does nothing. Withdraw below uses the same rule.
                if (Mytools.shiwanFromManualAdd(context) || !Mytools.shiwan(context))
                    context.startActivity(new Intent(context, RechargeOnlineActivity.class));
                break;
            case R.id.tikuan:
                if (Mytools.shiwanFromManualAdd(context) || !Mytools.shiwan(context))
                    context.startActivity(new Intent(context, WithdrawActivity.class));
                break;
            case R.id.txtBettingRecords:
                // Each title passes its own index, container and arrow so closeOpened can toggle
                // it against the section currently open.
                closeOpened(0, llBettingRecordsItem, imageBetting);
                break;
            case R.id.txtManagerReport:
                closeOpened(1, llManagerReportItem, imageManagerReport);
                break;
            case R.id.txtManagerAccount:
                closeOpened(2, llManagerAccountItem, imageManagerAccount);
                break;
            case R.id.txtManagerAgent:
                closeOpened(3, llManagerAgentItem, imageManagerAgent);
                break;
            case R.id.txtManagerMessage:
                closeOpened(4, llManagerMessageItem, imageManagerMessage);
                break;
            case R.id.txtLoginOut:
                // Logout needs confirmation; on confirm the drawers close before the logout call,
                // which requires the context to be a MainActivity.
                DialogUtil.showSimpleDialog(context, "是否确定退出？", (dialog, which) -> {
                    ((MainActivity) context).closeDrawers();
                    UsualMethod.actionLoginOut(context, true, false);
                });
                break;
            default:
                break;
        }
    }

    /**
     * Collapses whatever section is open, then expands section i unless it was the one just
     * collapsed, making a second tap on an open title close it.
     */
    private void closeOpened(int i, LinearLayout linearLayout, ImageView imageView) {
        if (openIndex != -1) {
            switch (openIndex) {
                case 0:
                    openOrCloseView(llBettingRecordsItem, imageBetting, true);
                    break;
                case 1:
                    openOrCloseView(llManagerReportItem, imageManagerReport, true);
                    break;
                case 2:
                    openOrCloseView(llManagerAccountItem, imageManagerAccount, true);
                    break;
                case 3:
                    openOrCloseView(llManagerAgentItem, imageManagerAgent, true);
                    break;
                case 4:
                    openOrCloseView(llManagerMessageItem, imageManagerMessage, true);
                    break;
            }
        }

        // Skipping the open when openIndex equals i keeps the just-closed section closed.
        if (openIndex == -1 || openIndex != i) {
            openOrCloseView(linearLayout, imageView, false);
        }
        // Trace: from -1, tapping 1 opens it and sets 1; tapping 3 closes 1, opens 3, sets 3;
        // tapping 3 again closes it and sets -1.
        openIndex = openIndex == i ? -1 : i;

    }

    /**
     * The arrow rotates 0 to 90 degrees on open and back to 0 on close, so arrow and content stay
     * in step only if all toggles pass through here.
     */
    private void openOrCloseView(LinearLayout linearLayout, ImageView imageView, boolean isClose) {
        if (isClose) {
            AnimateUtil.closeView(linearLayout);
            ExpandableViewHoldersUtil.rotateExpandIcon(imageView, 90, 0);
        } else {
            AnimateUtil.openView(linearLayout);
            ExpandableViewHoldersUtil.rotateExpandIcon(imageView, 0, 90);
        }
    }

    //更新账号
    private void updateAccount() {
        // Called only after a successful fetch, but guarded because meminfo is null before any.
        if (meminfo == null) {
            return;
        }
        accountName = !Utils.isEmptyString(meminfo.getAccount()) ? meminfo.getAccount() : "暂无名称";
        accountTV.setText(accountName);
        // An empty balance leaves the previously shown amount in place; a non-empty one is
        // formatted by Mytools.getMoney.
        if (!Utils.isEmptyString(meminfo.getBalance())) {
            leftMoneyName = meminfo.getBalance();
            balanceTV.setText(Mytools.getMoney(leftMoneyName, true));
        }
        //是否显示等级
        //获取开关
        SysConfig sysConfig = UsualMethod.getConfigFromJson(context);
        // The level shows when the level switch is "on" and the member has a non-empty level.
        boolean canShowVip = ( (sysConfig.getSwitch_level_show().equalsIgnoreCase("on"))  && !meminfo.getLevel().isEmpty() ) ;
        if (canShowVip ) {
            levelLayout.setVisibility(VISIBLE);
            levelTV.setText(meminfo.getLevel());
            // The level name can show without an icon; the icon view is hidden when no icon URL is
            // given.
            if (!Utils.isEmptyString(meminfo.getLevel_icon())) {
                levelIcon.setVisibility(VISIBLE);
                LoadImageUtil.loadPicImage(context,levelIcon,meminfo.getLevel_icon());
            } else {
                levelIcon.setVisibility(GONE);
            }
        } else {
            levelLayout.setVisibility(GONE);
        }
    }

    /**
     * Tints the compound drawables of the withdraw and recharge labels, the daily-win and
     * unsettled icons, and the logout text with the current theme colour.
     */
    public void refreshThemeColor() {
        List<TextView> textViews = new ArrayList<>();
        textViews.add(findViewById(R.id.menu_header_with_draw));
        textViews.add(findViewById(R.id.menu_header_recharge));
        for (int i = 0; i < textViews.size(); i++) {
            TextView tv = textViews.get(i);
            // Null slots in the four compound-drawable positions are skipped; only drawables that
            // are set get the filter.
            Drawable[] drawables = tv.getCompoundDrawables();
            for (Drawable d : drawables) {
                if (d != null) {
                    d.setColorFilter(AppThemeHelper.getThemeColorFilter());
                }
            }
        }
        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(findViewById(R.id.imgDailyWin));
        imageViews.add(findViewById(R.id.imageUnBetMoney));
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView = imageViews.get(i);
            // Image views take the filter directly instead of through their drawable.
            imageView.setColorFilter(AppThemeHelper.getThemeColorFilter());
        }
        ((TextView) findViewById(R.id.txtLoginOut)).setTextColor(AppThemeHelper.getThemeColor());
    }
}
