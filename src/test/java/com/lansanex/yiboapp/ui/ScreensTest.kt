/*
 * Starts the app's activities one by one from a plain host activity, each the way its callers
 * start it, with a TestSite server answering and a member signed in. It checks that each screen
 * shows an expected text. It then compares the class names it opened with the activities the
 * manifest declares under the app's package, so an activity without a row fails the test. A second
 * test checks that WebViewActivity either loads a URL or renders an HTML string, depending on how
 * it was started.
 */
package com.lansanex.yiboapp.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.data.LotteryData
import com.lansanex.yiboapp.data.Urls
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.entify.PayWayBean
import com.lansanex.yiboapp.ui.bet.BetActivity
import com.lansanex.yiboapp.ui.bet.BetSimpleActivity
import com.lansanex.yiboapp.ui.vipcenter.FromMain
import com.lansanex.yiboapp.ui.vipcenter.bonusdeficit.BonusDeficitActivityKt
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryActivity
import com.lansanex.yiboapp.ui.vipcenter.lotteryinfo.LotteryInfoActivity
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.LotteryResultActivity
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.BankTransferV2Activity
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.PayOnlineActivity
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.RechargeOnlineActivity
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.SelectPendingAmountActivity
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.RechargeWechatOrAlipayActivity
import com.lansanex.yiboapp.ui.vipcenter.score.ExchangeScoreActivity
import com.lansanex.yiboapp.ui.vipcenter.synopsis.SynopsisActivity
import com.lansanex.yiboapp.ui.vipcenter.wallet.AddWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens every activity in the manifest as its callers start it, with the stand-in answering. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /** A plain Intent without extras to ui.<name>. */
    private fun plain(name: String): (Context) -> Unit = { it.startActivity(Intent().setClassName(it, "com.lansanex.yiboapp.ui.$name")) }

    /** (text the screen shows, how its callers start it). Add one row per new activity. */
    private val screens: List<Pair<String, (Context) -> Unit>> = listOf(
        "网站维护中，请稍后再试（503）" to { c -> MintainceActivity.createIntent(c, "503") },
        "线路检测中，请稍候…" to { c -> UsualMethod.showVerifyActivity(c) },
        "滑一滑" to { c -> WebViewActivity.createIntent(c, "", Urls.BASE_URL + "/m/v2/index.do#/huayihua", "滑一滑", "") },
        "活动" to { c -> ActiveDetailActivity.createIntent(c, "<p>content</p>", "活动") },
        "活动大厅" to { c -> ActiveStationActivity.createIntent(c) },
        "额度转换" to { c -> QuotaConvertActivity.createIntent(c) },
        "APP下载" to { c -> AppDownloadActivity.createIntent(c) },
        "额度转换记录" to { c -> BalanceTransferRecordsActivity.createIntent(c) },
        "建议反馈" to { c -> SuggestionFeedbackActivity.createIntent(c) },
        "积分兑换" to { c -> ExchangeScoreActivity.createIntent(c) },
        "手机认证" to { c -> VerificationModifyActivity.createIntent(c, 0L) },
        "皇冠体育" to { c -> NewSportActivity.createIntent(c, "皇冠体育", "0") },
        "YG棋牌(NB)游戏" to { c -> GameListActivity.createIntent(c, "YG棋牌(NB)游戏", "nb") },
        "开奖结果" to { c -> LotteryResultActivity.createIntent(c, "开奖结果") },
        "投注" to { c -> BetActivity.createIntent(c, LotteryData()) },
        "投注" to { c -> BetSimpleActivity.createIntent(c) },
        "追号记录" to { c -> QueryActivity.createIntent(c, 2) },
        "电竞投注记录" to { c -> RecordsActivity.createIntent(c, 4) },
        "PT电子" to { c -> RecordsActivity.createIntent(c, 1, "PT", "PT电子") },
        "团队总览" to { c -> c.startActivity(Intent(c, SynopsisActivity::class.java).putExtra("type", 2)) },
        "个人总览" to { c -> SynopsisActivity.createIntent(c, 1) },
        "充值限额" to { c -> LotteryInfoActivity.createIntent(c, 2) },
        "周周转运" to { c -> BonusDeficitActivityKt.createIntent(c, 1) },
        "快速充值" to { c -> RechargeWechatOrAlipayActivity.createIntent(c, 7, arrayListOf(PayWayBean()), null, "tips", false) },
        "网银转账" to { c ->
            c.startActivity(Intent(c, BankTransferV2Activity::class.java).putExtra("accountName", "a").putExtra("txtTipsBank", "t")
                .putExtra("beanList", arrayListOf(PayWayBean())).putExtra("isDepositTutorialDevelop", true))
        },
        "主题切换" to plain("MainActivity"),
        "添加快捷方式" to plain("AddFloatMenuActivity"),
        "在线充值" to { c -> RechargeOnlineActivity.createIntent(c) },
        "在线支付" to { c -> c.startActivity(Intent(c, PayOnlineActivity::class.java).putExtra("beanList", arrayListOf(PayWayBean()))) },
        "可充值金额列表" to { c ->
            c.startActivity(Intent(c, SelectPendingAmountActivity::class.java).putExtra("bankCode", "ALIPAY").putExtra("payPlatformCode", "qrpay"))
        },
        "团队收益" to plain("TeamIncomeActivity"),
        "大转盘" to plain("BigTurntableActivity"),
        "基金" to plain("JijinActivity"),
        "中秋活动" to plain("MidAutumnActivity"),
        "优惠券" to plain("CouponActivity"),
        "直充" to plain("DirectChargeActivity"),
        "会员捐赠" to plain("MemberDonateActivity"),
        "充值卡使用记录" to plain("RechargeCardRecordActivity"),
        "充值卡" to plain("RechargeCouponActivity"),
        "红包" to plain("RedPacketActivity"),
        "红包" to plain("RedPacketNewActivity"),
        "体育投注记录" to plain("gameshall.SportRecordsActivity"),
        "设置定制" to plain("vipcenter.SettingUrlActivity"),
        "设置提款密码" to plain("vipcenter.SetWithDrawPwdActivity"),
        "账变记录" to plain("vipcenter.accountchange.AccountChangeReportActivity"),
        "打码量变动记录" to plain("vipcenter.damachange.DamaChangeReportActivity"),
        "站内信" to plain("vipcenter.email.TabEmailInfoActivity"),
        "个人报表" to plain("vipcenter.personsreport.PersonsReportActivity"),
        "注册管理" to plain("vipcenter.registermanager.RegisterManagerActivity"),
        "签到" to plain("vipcenter.signin.SignInActivity"),
        "网站公告" to plain("vipcenter.sitenotice.SiteNoticeActivity"),
        "团队报表" to plain("vipcenter.teamreport.TeamReportFormsSearchResultActivity"),
        "用户列表" to plain("vipcenter.userlist.UserListActivity"),
        "钱包管理" to plain("vipcenter.wallet.WalletManagementActivity"),
        "用户资料" to plain("vipcenter.userinfo.UserInfoActivity"),
        "修改密码" to plain("vipcenter.changepsw.PasswordSettingContainerActivity"),
        "会员推荐" to plain("vipcenter.minerecommend.TabMineRecommendActivity"),
        "推广链接" to plain("vipcenter.promotionlink.PopularizeManagerActivity"),
        "优惠活动" to plain("vipcenter.preferent.PreferentialActivity"),
        "充提记录" to plain("vipcenter.rechargeandwithdraw.TabRechargeAndWithdrawActivity"),
        "提款" to plain("vipcenter.withdraw.WithdrawActivity"),
        "添加银行卡" to { c -> c.startActivity(AddWalletActivity.newIntent(c, "银行卡", 1)) },
    )

    /**
     * Each start lambda must leave a started intent on the host's shadow. open takes that intent,
     * hands it to FromMain.open, and then idles the main looper so work the screen posted to the
     * main thread runs before its views are read.
     */
    private fun open(host: Activity, start: (Context) -> Unit): Activity {
        start(host)
        return FromMain.open<Activity>(shadowOf(host).nextStartedActivity).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The server is started, a member is signed in and the config is stored before any screen
     * opens, so screens that fetch data on creation get answers.
     */
    @Test
    fun everyActivityInTheManifestOpensShowingItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        TestSite.start()
        TestSite.signInMember(app)
        TestSite.storeConfig(app)
        // A bare Activity serves as the host, so every screen is opened by its own intent and not
        // through MainActivity's navigation.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The result is one class name per row. Rows such as the two 投注 and the two 红包 entries add
        // different class names, and the set taken below removes any repeats.
        val opened = screens.map { (text, start) ->
            val screen = open(host, start)
            // The expected text must match a TextView's whole text exactly; a partial match does
            // not count.
            val texts = FromMain.views(screen.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.toList()
            // On failure the message names the screen class, the expected text and every text
            // found, so a mismatched row can be traced without a debugger.
            assertTrue("${screen.javaClass.name} shows $text: $texts", text in texts)
            // These two payment screens are started with a single blank PayWayBean, and rootLayout
            // is expected to have no children for that input.
            if (screen is BankTransferV2Activity || screen is RechargeWechatOrAlipayActivity) {
                assertEquals("an empty page", 0, screen.findViewById<ViewGroup>(R.id.rootLayout).childCount)
            }
            screen.javaClass.name
        }
        // GET_ACTIVITIES lists every declared activity. The package-name prefix drops activities
        // declared by libraries, leaving only the app's own.
        val manifest = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities!!.map { it.name }.filter { it.startsWith(app.packageName) }
        // Only manifest names that no row opened remain after the subtraction. A row that opens a
        // class missing from this list does not fail the test.
        assertEquals("rows missing", emptyList<String>(), manifest - opened.toSet())
    }

    /**
     * No TestSite server is started here; only the web view's load call is checked.
     */
    @Test
    fun webViewLoadsTheUrlOrRendersTheHtml() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // single() fails if the opened screen contains no WebView or more than one.
        fun web(start: (Context) -> Unit): WebView =
            FromMain.views(open(host, start).window.decorView).filterIsInstance<WebView>().single()
        // With null HTML and a URL, the screen is expected to load the URL, which the shadow
        // records as lastLoadedUrl.
        val url = web { c -> WebViewActivity.createIntent(c, null, "http://site/a.do", "t", null) }
        assertEquals("http://site/a.do", shadowOf(url).lastLoadedUrl)
        val page = "<!DOCTYPE html><p>pay</p>"
        // With the two-argument form, taking the HTML and a title, the screen is expected to
        // render the HTML through loadDataWithBaseURL.
        val html = web { c -> WebViewActivity.createIntent(c, page, "支付") }
        // The data passed to the web view must equal the given HTML character for character,
        // including the doctype.
        assertEquals(page, shadowOf(html).lastLoadDataWithBaseURL.data)
    }
}
