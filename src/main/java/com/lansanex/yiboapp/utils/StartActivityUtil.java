/*
 * Routes a menu entry to the screen it stands for. One method matches a displayed label against
 * string resources, another switches on a module code string, and a third opens the betting screen
 * for the current theme. Both routing methods first call UsualMethod.getConfigFromJson; the
 * code-based one also keeps that config for the quota-conversion switch and reads it again for the
 * red packet choice. Many entries open their screen only when Mytools.shiwan returns false and
 * give no feedback otherwise, while a few also accept Mytools.shiwanFromManualAdd. Three code
 * entries write a session cookie for a web page before opening it in WebViewActivity.
 */
package com.lansanex.yiboapp.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.view.webview.WebUtil;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.LoginUUIDBean;
import com.lansanex.yiboapp.enummodle.EModuleCode;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.modle.vipcenter.RealPersonBean;
import com.lansanex.yiboapp.ui.ActiveStationActivity;
import com.lansanex.yiboapp.ui.BalanceTransferRecordsActivity;
import com.lansanex.yiboapp.ui.BigTurntableActivity;
import com.lansanex.yiboapp.ui.CouponActivity;
import com.lansanex.yiboapp.ui.DirectChargeActivity;
import com.lansanex.yiboapp.ui.GameListActivity;
import com.lansanex.yiboapp.ui.MemberDonateActivity;
import com.lansanex.yiboapp.ui.NewSportActivity;
import com.lansanex.yiboapp.ui.QuotaConvertActivity;
import com.lansanex.yiboapp.ui.RechargeCardRecordActivity;
import com.lansanex.yiboapp.ui.RechargeCouponActivity;
import com.lansanex.yiboapp.ui.RecordsActivity;
import com.lansanex.yiboapp.ui.RedPacketActivity;
import com.lansanex.yiboapp.ui.RedPacketNewActivity;
import com.lansanex.yiboapp.ui.SuggestionFeedbackActivity;
import com.lansanex.yiboapp.ui.VerificationModifyActivity;
import com.lansanex.yiboapp.ui.WebViewActivity;
import com.lansanex.yiboapp.ui.bet.BetActivity;
import com.lansanex.yiboapp.ui.bet.BetSimpleActivity;
import com.lansanex.yiboapp.ui.gameshall.SportRecordsActivity;
import com.lansanex.yiboapp.ui.vipcenter.SettingUrlActivity;
import com.lansanex.yiboapp.ui.vipcenter.accountchange.AccountChangeReportActivity;
import com.lansanex.yiboapp.ui.vipcenter.bonusdeficit.BonusDeficitActivityKt;
import com.lansanex.yiboapp.ui.vipcenter.changepsw.PasswordSettingContainerActivity;
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryActivity;
import com.lansanex.yiboapp.ui.vipcenter.damachange.DamaChangeReportActivity;
import com.lansanex.yiboapp.ui.vipcenter.email.TabEmailInfoActivity;
import com.lansanex.yiboapp.ui.vipcenter.lotteryinfo.LotteryInfoActivity;
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.LotteryResultActivity;
import com.lansanex.yiboapp.ui.vipcenter.minerecommend.TabMineRecommendActivity;
import com.lansanex.yiboapp.ui.vipcenter.personsreport.PersonsReportActivity;
import com.lansanex.yiboapp.ui.vipcenter.preferent.PreferentialActivity;
import com.lansanex.yiboapp.ui.vipcenter.promotionlink.PopularizeManagerActivity;
import com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw.TabRechargeAndWithdrawActivity;
import com.lansanex.yiboapp.ui.vipcenter.registermanager.RegisterManagerActivity;
import com.lansanex.yiboapp.ui.vipcenter.score.ExchangeScoreActivity;
import com.lansanex.yiboapp.ui.vipcenter.signin.SignInActivity;
import com.lansanex.yiboapp.ui.vipcenter.sitenotice.SiteNoticeActivity;
import com.lansanex.yiboapp.ui.vipcenter.synopsis.SynopsisActivity;
import com.lansanex.yiboapp.ui.vipcenter.teamreport.TeamReportFormsSearchResultActivity;
import com.lansanex.yiboapp.ui.vipcenter.userinfo.UserInfoActivity;
import com.lansanex.yiboapp.ui.vipcenter.userlist.UserListActivity;
import com.lansanex.yiboapp.ui.vipcenter.wallet.WalletManagementActivity;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.WithdrawActivity;

import java.util.List;

/**
 * Stateless holder of static navigation helpers; every method needs a Context that can start
 * activities, and each either starts at most one screen, shows a toast, or does nothing.
 */
public class StartActivityUtil {


    /**
     * Compares str with each label resource in order using equals, so the first matching branch
     * wins and a null or unknown str opens nothing. The config returned by the first call is not
     * used in this method.
     */
    public static void startActviityByStr(Context context, String str) {
        UsualMethod.getConfigFromJson(context);
        // QueryActivity takes 1 for the purchase query and 2 for the chase-number query, the same
        // numbers the code-based switch passes for gccx_item and zhcx_item.
        if (context.getString(R.string.lot_query_string).equals(str)) {
            QueryActivity.createIntent(context, 1);
        } else if (context.getString(R.string.zuihao_query_string).equals(str)) {
            QueryActivity.createIntent(context, 2);
        } else if (context.getString(R.string.money_record_string).equals(str)) {

            // Two-step gate: when shiwanFromManualAdd is true the screen opens whatever shiwan
            // says; otherwise it opens only if shiwan is false. For example, false then true opens
            // nothing, and true skips the second check entirely.
            if (Mytools.shiwanFromManualAdd(context)) {
                context.startActivity(new Intent(context, TabRechargeAndWithdrawActivity.class));
            } else {
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, TabRechargeAndWithdrawActivity.class));
                }
            }

        } else if (context.getString(R.string.sport_records).equals(str)) {

            // When shiwan is true the branch ends silently, with no toast or other screen.
            if (!Mytools.shiwan(context)) {
                context.startActivity(new Intent(context, SportRecordsActivity.class));
            }

        } else if (context.getString(R.string.real_records).equals(str)) {

            if (!Mytools.shiwan(context)) {
                // The record kind index matches the code-based switch: 0 as for zrzd_item, 1
                // dzzd_item, 2 qpzd_item, 3 byzd_item, 4 djzd_item and 5 sfty_item.
                RecordsActivity.createIntent(context, 0);
            }

        } else if (context.getString(R.string.dianzi_records).equals(str)) {

            if (!Mytools.shiwan(context)) {
                RecordsActivity.createIntent(context, 1);
            }

        } else if (context.getString(R.string.pt_dianzi_records).equals(str)) {

            if (!Mytools.shiwan(context)) {
                // Kind 1 with a platform key and a title narrows the electronic-game records to
                // one platform; the QT branch below uses the same form.
                RecordsActivity.createIntent(context, 1, "PT", "PT电子");
            }

        } else if (context.getString(R.string.qt_dianzi_records).equals(str)) {

            if (!Mytools.shiwan(context)) {
                RecordsActivity.createIntent(context, 1, "QT", "QT电子");
            }

        } else if (context.getString(R.string.qipai_records).equals(str)) {

            if (!Mytools.shiwan(context)) {
                RecordsActivity.createIntent(context, 2);
            }

        } else if (context.getString(R.string.buyu_records).equals(str)) {

            if (!Mytools.shiwan(context)) {
                RecordsActivity.createIntent(context, 3);
            }

        } else if (context.getString(R.string.dianjing_records).equals(str)) {

            if (!Mytools.shiwan(context)) {
                RecordsActivity.createIntent(context, 4);
            }

        } else if (context.getString(R.string.third_sport_records).equals(str)) {

            if (!Mytools.shiwan(context)) {
                RecordsActivity.createIntent(context, 5);
            }

        } else if (context.getString(R.string.person_report_string).equals(str)) {

            // Same two-step gate as the recharge and withdraw records: the manual-add check alone
            // can let the screen open.
            if (Mytools.shiwanFromManualAdd(context)) {
                context.startActivity(new Intent(context, PersonsReportActivity.class));
            } else {
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, PersonsReportActivity.class));
                }
            }

        } else if (context.getString(R.string.team_report_string).equals(str)) {
            // Opens with no gate of any kind.
            context.startActivity(new Intent(context, TeamReportFormsSearchResultActivity.class));
        } else if (context.getString(R.string.account_report_string).equals(str)) {

            if (!Mytools.shiwan(context)) {
                context.startActivity(new Intent(context, AccountChangeReportActivity.class));
            }
        } else if (context.getString(R.string.person_active_string).equals(str)) {

            //进入优惠活动选择页面
            context.startActivity(new Intent(context, PreferentialActivity.class));

        } else if (context.getString(R.string.person_total_summary_string).equals(str)) {

            // The "type" extra picks the summary scope: 1 here for the personal label, 2 for the
            // team label further down, the same numbers the code-based switch passes to
            // SynopsisActivity.createIntent.
            context.startActivity(new Intent(context, SynopsisActivity.class).putExtra("type", 1));

        } else if (context.getString(R.string.pwd_modify_string).equals(str)) {
            context.startActivity(new Intent(context, PasswordSettingContainerActivity.class));
        } else if (
                context.getString(R.string.bank_string).equals(str) ||
                        context.getString(R.string.wallet_management_string).equals(str)
        ) {
            // Both the bank label and the wallet management label lead to this one screen, behind
            // the same shiwan gate.
            if (!Mytools.shiwan(context)) {
                context.startActivity(new Intent(context, WalletManagementActivity.class));
            }
        } else if (context.getString(R.string.user_info_change).equals(str)) {

            context.startActivity(new Intent(context, UserInfoActivity.class));

        } else if (context.getString(R.string.lot_message_string).equals(str)) {
            // The "type" extra 1 matches czxx_item in the code switch; czxe_item passes 2 to the
            // same activity.
            context.startActivity(new Intent(context, LotteryInfoActivity.class).putExtra("type", 1));

        } else if (context.getString(R.string.team_summary_string).equals(str)) {

            context.startActivity(new Intent(context, SynopsisActivity.class).putExtra("type", 2));

        } else if (context.getString(R.string.userlist_string).equals(str)) {

            context.startActivity(new Intent(context, UserListActivity.class));

        } else if (context.getString(R.string.register_manager_string).equals(str)) {

            context.startActivity(new Intent(context, RegisterManagerActivity.class));
        } else if (context.getString(R.string.station_message_string).equals(str)) {

            // Station messages share the silent shiwan gate used by zndx_item below.
            if (!Mytools.shiwan(context)) {
                context.startActivity(new Intent(context, TabEmailInfoActivity.class));
            }
        } else if (context.getString(R.string.website_notice_string).equals(str)) {
            context.startActivity(new Intent(context, SiteNoticeActivity.class));

        } else if (context.getString(R.string.sport_records).equals(str)) {

            context.startActivity(new Intent(context, SportRecordsActivity.class));

        }
    }

    /**
     * 按模块编码跳转到对应页面
     * @param context
     * @param bean
     */
    public static void startActivityByCode(Context context, String code, RealPersonBean bean) {
        // Kept only for the edzhjr_item and edzh_item branches; the red packet branch reads the
        // config again instead.
        SysConfig configBean = UsualMethod.getConfigFromJson(context);
        // code must be non-null, because a switch on a null String throws NullPointerException; a
        // code with no case falls out of the switch without doing anything.
        switch (code) {
            // The only case that uses bean; every other case ignores it, so callers may pass null
            // for other codes only where that is acceptable.
            case "1":
                // 真人，从游戏大厅选择平台
                UsualMethod.forwardRealInCommon(context, bean);
                break;
            case "szdz_item":
                // 设置定制，自定义连接
                context.startActivity(new Intent(context, SettingUrlActivity.class));
                break;
            case "zst_item":
                // 走势图，走势图列表
                LotteryResultActivity.createIntent(context, "走势图");
                break;
            case "kjjg_item":
                // 开奖结果
                LotteryResultActivity.createIntent(context, "开奖结果");
                break;
            case "gccx_item":
                // 购彩查询
                QueryActivity.createIntent(context, 1);
                break;
            case "zhcx_item":
                // 追号查询
                QueryActivity.createIntent(context, 2);
                break;
            case "ctjr_item":
                // 充提记录
                if (Mytools.shiwanFromManualAdd(context)) {
                    context.startActivity(new Intent(context, TabRechargeAndWithdrawActivity.class));
                } else {
                    if (!Mytools.shiwan(context)) {
                        context.startActivity(new Intent(context, TabRechargeAndWithdrawActivity.class));
                    }
                }
                break;
            case "zcgl_item":
                // 注册管理，试玩不能
                if (Mytools.isAccountAgent(context)) {
                    context.startActivity(new Intent(context, RegisterManagerActivity.class));
                } else {
                    ToastUtil.showToast(context, context.getString(R.string.tips_shiwan));
                }
                break;
            case "byzd_item":
                // 捕鱼
                RecordsActivity.createIntent(context, 3);
                break;
            case "qpzd_item":
                // 棋牌
                RecordsActivity.createIntent(context, 2);
                break;
            case "ptdzzd_item":
                // PT电子
                RecordsActivity.createIntent(context, 1, "PT", "PT电子");
                break;
            case "qtdzzd_item":
                // qt电子
                RecordsActivity.createIntent(context, 1, "QT", "QT电子");
                break;
            case "dzzd_item":
                // 电子报表
                RecordsActivity.createIntent(context, 1);
                break;
            case "hgty_item":
                // 皇冠体育记录
                context.startActivity(new Intent(context, SportRecordsActivity.class));
                break;
            case "hgty_sport_item":
                // 皇冠体育，试玩可以
                NewSportActivity.createIntent(context, "皇冠体育", EModuleCode.SPORT_MODULE_CODE.getValue() + "");
                break;
            case "sfty_item":
                // 三方体育
                RecordsActivity.createIntent(context, 5);
                break;

            case "bggame_item":
                // NB棋牌游戏
                GameListActivity.createIntent(context, "YG棋牌(NB)游戏", "nb");
                break;
            case "count_money":
                // 滑一滑
                CookieSyncManager.createInstance(context);
                CookieManager cm = CookieManager.getInstance();
                cm.setAcceptCookie(true);
                // The cookie value is "SESSION=" plus the stored token with path=/, so it applies
                // to every path on that host, not only this page.
                cm.setCookie(Urls.BASE_URL + "/m/v2/index.do#/huayihua",
                        "SESSION=" + YiboPreference.instance(context).getToken() + "; path=/;");
                // Flushes the cookie to storage before WebViewActivity.createIntent runs, so the
                // new page can read it.
                CookieSyncManager.getInstance().sync();
                // The page URL and title are the only values set; the first and last arguments are
                // passed as empty strings.
                WebViewActivity.createIntent(context,"",Urls.BASE_URL + "/m/v2/index.do#/huayihua","滑一滑","");
                break;
            case "dzp_item":
                // 大转盘
                context.startActivity(new Intent(context, BigTurntableActivity.class));
                break;
            case "tk_item":
                // 提款
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, WithdrawActivity.class));
                }
                break;
            case "member_donate_item":
                context.startActivity(new Intent(context, MemberDonateActivity.class));
                break;
            case "jyfk_item":
                // 建议反馈
                if (!Mytools.shiwan(context)) {
                    SuggestionFeedbackActivity.createIntent(context);
                }
                break;
            case "hb_item":
                //红包
                String hb_url = UsualMethod.getConfigFromJson(context).getForeign_redpacket_link();
                if (!Utils.isEmptyString(hb_url)) {
                    //外网红包
                    WebUtil.viewLink(context, hb_url);
                    return;
                }
                // A config lacking the version reads it as "", which, like any version other than
                // "v1" or "v2", opens nothing.
                if (UsualMethod.getConfigFromJson(context).getRob_redpacket_version().equals("v1")) {
                    context.startActivity(new Intent(context, RedPacketActivity.class));
                } else if (UsualMethod.getConfigFromJson(context).getRob_redpacket_version().equals("v2")) {
                    context.startActivity(new Intent(context, RedPacketNewActivity.class));
                }
                break;
            case "mrjj_item":
                // 每日加奖
                BonusDeficitActivityKt.Companion.createIntent(context, 0);
                break;
            case "hddt_item":
                ActiveStationActivity.createIntent(context);
                break;
            case "czxe_item":
                // 查看充值限额
                LotteryInfoActivity.createIntent(context, 2);
                break;
            case "czxx_item":
                // 彩票信息
                LotteryInfoActivity.createIntent(context, 1);
                break;
            case "yhlb_item":
                // 用户列表
                if (Mytools.isAccountAgent(context)) {
                    context.startActivity(new Intent(context, UserListActivity.class));
                } else {
                    ToastUtil.showToast(context, context.getString(R.string.tips_shiwan));
                }
                break;
            case "djzd_item":
                // 电竞
                RecordsActivity.createIntent(context, 4);
                break;
            case "yhzl_item":
                // 用户资料
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, UserInfoActivity.class));
                }
                break;
            case "yhk_item":
                // 银行卡、钱包管理
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, WalletManagementActivity.class));
                }
                break;
            // No break, so edzhjr_item runs the edzh_item code below and both share one gate and
            // one switch check.
            case "edzhjr_item":
                // 彩票额度转换
            case "edzh_item":
                // 彩票额度转换
                if (!Mytools.shiwan(context)) {
                    // The switch value is compared without case, so "ON" also opens the screen;
                    // null or any other value shows the toast instead.
                    if ("on".equalsIgnoreCase(configBean.getSwitch_money_change())) {
                        QuotaConvertActivity.createIntent(context);
                    } else {
                        ToastUtil.showToast(context, "开关未开启，请联系客服");
                    }
                }
                break;
            case "tdbb_item":
                // 团队报表
                context.startActivity(new Intent(context, TeamReportFormsSearchResultActivity.class));
                break;
            case "grbb_item":
                // 个人报表
                context.startActivity(new Intent(context, PersonsReportActivity.class));
                break;
            case "zbbb_item":
                // 帐变报表
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, AccountChangeReportActivity.class));
                }
                break;
            case "zrzd_item":
                // 真人
                RecordsActivity.createIntent(context, 0);

                break;
            case "bzzx_item":
                // 帮助中心
                CookieSyncManager.createInstance(context);
                CookieManager cm1 = CookieManager.getInstance();
                cm1.setAcceptCookie(true);
                cm1.setCookie(Urls.BASE_URL + "/m/v2/index.do#/userHelp",
                        "SESSION=" + YiboPreference.instance(context).getToken() + "; path=/;");
                CookieSyncManager.getInstance().sync();
                WebViewActivity.createIntent(context, "", Urls.BASE_URL + "/m/v2/index.do#/userHelp", "帮助中心", "");
                break;
            case "mmxg_item":
                // 密码修改
                if (Mytools.shiwanFromManualAdd(context)) {
                    context.startActivity(new Intent(context, PasswordSettingContainerActivity.class));
                } else {
                    if (!Mytools.shiwan(context)) {
                        context.startActivity(new Intent(context, PasswordSettingContainerActivity.class));
                    }
                }
                break;
            case "tglj_item":
                // 推广链接
                context.startActivity(new Intent(context, PopularizeManagerActivity.class));
                break;
            case "tdzl_item":
                // 团队总览
                SynopsisActivity.createIntent(context, 2);
                break;
            case "grzl_item":
                // 个人总览
                SynopsisActivity.createIntent(context, 1);
                break;
            case "wzgg_item":
                //网站公告
                context.startActivity(new Intent(context, SiteNoticeActivity.class));
                break;
            case "zndx_item":
                // 站内短信
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, TabEmailInfoActivity.class));
                }
                break;
            case "edzhjl_item":
                // 额度转换订单记录
                if (!Mytools.shiwan(context)) {
                    BalanceTransferRecordsActivity.createIntent(context);
                }

                break;
            case "czk_item":
                // 充值卡
                context.startActivity(new Intent(context, RechargeCouponActivity.class));
                break;
            case "czksyjl_item":
                //充值卡使用记录
                context.startActivity(new Intent(context, RechargeCardRecordActivity.class));
                break;
            case "direct_charge_item":
                //直充
                context.startActivity(new Intent(context, DirectChargeActivity.class));
                break;
            case "djq_item":
                //定制优惠券
                context.startActivity(new Intent(context, CouponActivity.class));
                break;
            case "zzzy_item":
                // Passes 1 to the factory used with 0 by mrjj_item.
                BonusDeficitActivityKt.Companion.createIntent(context, 1);
                break;
            case "dmlbdjl_item":
                //打码量变动记录
                if (!Mytools.shiwan(context)) {
                    context.startActivity(new Intent(context, DamaChangeReportActivity.class));
                }
                break;
            case "jfdh_item":
                if (!Mytools.shiwan(context)) {
                    ExchangeScoreActivity.createIntent(context);
                }
                break;
            case "dragon_boat":
                //赛龙舟
                CookieSyncManager.createInstance(context);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.setCookie(Urls.BASE_URL + "/m/v2/index.do#/betBoat",
                        "SESSION=" + YiboPreference.instance(context).getToken() + "; path=/;");
                CookieSyncManager.getInstance().sync();
                WebViewActivity.createIntent(context, "", Urls.BASE_URL + "/m/v2/index.do#/betBoat", "赛龙舟", "");
                break;
            case "yhhd_item":
                //  优惠活动
                context.startActivity(new Intent(context, PreferentialActivity.class));
                break;
            case "mobile_certificate":
                // 取当前用户名对应的账号id
                String loginUuid = YiboPreference.instance(context).getLoginUuid();
                String username = YiboPreference.instance(context).getUsername();
                // Stays 0 when the stored JSON is empty or absent, the list is empty, or no entry
                // matches.
                long accountId = 0;
                if (!TextUtils.isEmpty(loginUuid)) {
                    // Gson parses the string into a typed list through an anonymous TypeToken,
                    // since a plain List.class would lose the element type.
                    List<LoginUUIDBean> loginUUIDBeans = new Gson().fromJson(loginUuid, new TypeToken<List<LoginUUIDBean>>() {
                    }.getType());
                    if (loginUUIDBeans.size() > 0) {
                        // The loop does not stop at a match, so the last matching entry wins: with
                        // entries a:5, b:7, a:9 and username a, accountId ends as 9.
                        for (int i = 0; i < loginUUIDBeans.size(); i++) {
                            if (loginUUIDBeans.get(i).getUsername().equals(username)) {
                                accountId = loginUUIDBeans.get(i).getAccountId();
                            }
                        }

                    }
                }
                // Always opened, even with accountId 0 when no entry matched.
                VerificationModifyActivity.createIntent(context, accountId);
                break;
            case "qd_item":
                // 签到
                context.startActivity(new Intent(context, SignInActivity.class));
                break;
            case "recommend_item":
                //会员推荐奖励
                context.startActivity(new Intent(context, TabMineRecommendActivity.class));
                break;
        }
    }

    /**
     * Opens the betting screen for the current theme: the simple theme uses BetSimpleActivity, any
     * other theme uses BetActivity. Both paths follow the same steps.
     */
    public static void startTouzhuActivity(Context act, LotteryData data) {

        if (AppThemeHelper.isSimpleTheme()) {
            // Any existing instance in the back stack is finished before the new one starts, so at
            // most one betting screen of that type stays after this call.
            if (ActivityUtils.isActivityExistsInStack(BetSimpleActivity.class)) {
                ActivityUtils.finishActivity(BetSimpleActivity.class);
            }
            // With data the screen opens for that lottery; a null data uses the no-argument
            // factory instead.
            if (data != null ) {
                BetSimpleActivity.createIntent(act, data);
            } else {
                BetSimpleActivity.createIntent(act);
            }
        } else {
            // Same finish-then-open order as the simple theme branch, applied to BetActivity.
            if (ActivityUtils.isActivityExistsInStack(BetActivity.class)) {
                ActivityUtils.finishActivity(BetActivity.class);
            }
            if (data != null ) {
                BetActivity.createIntent(act, data);
            } else {
                BetActivity.createIntent(act);
            }
        }
    }
}
