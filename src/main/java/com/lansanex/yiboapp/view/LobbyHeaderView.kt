/*
 * Builds the lobby header: on creation it sends three independent HTTP requests for banner items,
 * notices and shortcut menu entries. Each callback saves the returned access token, parses the
 * JSON content with Gson and renders its section, or shows the server message on failure. Each
 * shortcut view keeps its LobbyShortcutBean as the view tag, which the click handler,
 * refreshThemeColor and updateVisible all read back. Clicks are routed by typeFlag to activities,
 * to a browser or WebViewActivity, or to the host through LobbyHeaderDelegate event codes.
 */
package com.lansanex.yiboapp.view

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.simon.view.webview.WebUtil
import com.simon.widget.ToastUtil
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.databinding.ItemLobbyShortcutBinding
import com.lansanex.yiboapp.databinding.ViewLobbyHeaderBinding
import com.lansanex.yiboapp.entify.AdminArticle
import com.lansanex.yiboapp.entify.LobbyShortcutBean
import com.lansanex.yiboapp.entify.LunboResult
import com.lansanex.yiboapp.extensions.isOn
import com.lansanex.yiboapp.extensions.isValidUrl
import com.lansanex.yiboapp.extensions.setOnClickListenerWithDelay
import com.lansanex.yiboapp.extensions.transformValidUrl
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.ui.ActiveStationActivity
import com.lansanex.yiboapp.ui.AppDownloadActivity
import com.lansanex.yiboapp.ui.BigTurntableActivity
import com.lansanex.yiboapp.ui.JijinActivity
import com.lansanex.yiboapp.ui.MainActivity
import com.lansanex.yiboapp.ui.MidAutumnActivity
import com.lansanex.yiboapp.ui.QuotaConvertActivity
import com.lansanex.yiboapp.ui.TeamIncomeActivity
import com.lansanex.yiboapp.ui.WebViewActivity
import com.lansanex.yiboapp.ui.vipcenter.preferent.PreferentialActivity
import com.lansanex.yiboapp.ui.vipcenter.promotionlink.PopularizeManagerActivity
import com.lansanex.yiboapp.ui.vipcenter.sitenotice.SiteNoticeActivity
import com.lansanex.yiboapp.ui.vipcenter.withdraw.WithdrawActivity
import com.lansanex.yiboapp.utils.Mytools
import com.lansanex.yiboapp.utils.StartActivityUtil

class LobbyHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	LinearLayout(context, attrs) {

	/**
	 * Event codes passed to LobbyHeaderDelegate.onDelegate; the host decides what each one opens.
	 */
	companion object {
		/** 打开抽屉 */
		const val OPEN_DRAWER = 1
		/** 打开聊天室 */
		const val OPEN_ORIGINAL_CHAT = 2
	}

	/**
	 * Optional host callback; while it is null, shortcuts that only raise an event code do nothing
	 * when clicked.
	 */
	private var delegate: LobbyHeaderDelegate? = null

	fun bindDelegate(delegate: LobbyHeaderDelegate?) {
		this.delegate = delegate
	}

	/**
	 * Receives the shortcut scroll container and the more arrow once the shortcuts are laid out.
	 * Because it is lateinit, it must be bound before the shortcut request completes, or invoking
	 * it throws UninitializedPropertyAccessException.
	 */
	private lateinit var moreArrowDelegate: ((HorizontalScrollView, ImageView) -> Unit)

	fun bindMoreArrowDelegate(delegate: ((HorizontalScrollView, ImageView) -> Unit)) {
		this.moreArrowDelegate = delegate
	}

	/**
	 * 轮播图数据列表
	 */
	private val lunboBannerList: MutableList<LunboResult> = mutableListOf()

	/**
	 * 公告数据源
	 */
	private var noticeList: List<AdminArticle> = mutableListOf()

	/**
	 * Inflates the layout directly into this LinearLayout and binds the result; it is declared
	 * before init so the binding exists when initView runs.
	 */
	private val binding = ViewLobbyHeaderBinding.bind(
		inflate(context, R.layout.view_lobby_header, this)
	)

	/**
	 * Property initializers run before this block, so binding is ready here. Shortcut items arrive
	 * later from the network, so this first refreshThemeColor only tints the arrow and notice
	 * label.
	 */
	init {
		initView()
		refreshThemeColor()
	}

	private fun initView() {
		// In the layout editor, no listeners or network requests are set up.
		if (isInEditMode) return
		binding.noticeLayout.setOnClickListener {
			context.startActivity(Intent(context, SiteNoticeActivity::class.java))
		}

		// The three requests are independent, and their callbacks may finish in any order.
		fetchBannerData()
		fetchNoticeData()
		fetchShortcutData()
	}

	private fun fetchBannerData() {
		val params = ApiParams()
		params.put("code", 5)
		HttpUtil.get(
			context,
			"/native/lunbo.do",
			params,
			false
		) { response ->
			if (response.isSuccess) {
				// Each successful response carries an access token, which is stored before the
				// content is parsed.
				YiboPreference.instance(context).token = response.accessToken
				// Content is a JSON array; if Gson yields null, updateLunboBanner handles it the
				// same way as an empty list.
				val bannerData =
					Gson().fromJson<List<LunboResult>>(
						response.content,
						object : TypeToken<List<LunboResult>>() {}.type
					)
				updateLunboBanner(bannerData)
			} else {
				ToastUtils.showShort(response.getMsg(context.getString(R.string.request_fail)))
			}
		}
	}

	private fun fetchNoticeData() {
		val params = ApiParams()
		params.put("code", "13")
		HttpUtil.get(
			context,
			"/native/new_notice.do",
			params,
			false
		) { response ->
			if (response.isSuccess) {
				YiboPreference.instance(context).token = response.accessToken
				val noticeData =
					Gson().fromJson<List<AdminArticle>>(
						response.content,
						object : TypeToken<List<AdminArticle>>() {}.type
					)
				// Replaces the notice text with the combined content of all returned articles.
				updateNotices(noticeData)
			} else {
				ToastUtils.showShort(response.getMsg(context.getString(R.string.request_fail)))
			}
		}
	}

	private fun fetchShortcutData() {
		val params = ApiParams()
		params["isApp"] = "true"
		HttpUtil.get(
			context, "/phoneIndexMenu.do",
			params,
			false
		) { response ->
			if (response.isSuccess) {
				YiboPreference.instance(context).token = response.accessToken
				val phoneIndexMenuResult =
					Gson().fromJson<List<LobbyShortcutBean>>(
						response.content,
						object : TypeToken<List<LobbyShortcutBean>>() {}.type
					)

				// 计算所有item总宽度，判断一屏放不放得下
				val defaultItemWidth =
					resources.getDimensionPixelSize(R.dimen.lobby_shortcut_default_width)
				// The layout mode is chosen once for all items. For example, a default width of 80
				// px and 5 items give 400 px; this fits a 1080 px screen, so each item gets weight
				// 1. With 15 items the total is 1200 px, so each item keeps the fixed width and
				// the row scrolls.
				val calculateAllWidth = defaultItemWidth * phoneIndexMenuResult.size
				// Items are appended without clearing shortcutLayout, so this code relies on the
				// request running once per view instance.
				phoneIndexMenuResult.forEachIndexed { index, shortcutBeanResult ->
					val shortcutView = generateShortcutView(
						index == phoneIndexMenuResult.lastIndex,
						shortcutBeanResult
					)
					// The listener reads the bean back from the view tag set in
					// generateShortcutView.
					setupShortcutClickListener(shortcutView)
					//如果自适应宽度
					val params = if (calculateAllWidth <= ScreenUtils.getAppScreenWidth()) {
						// A width of zero with weight 1 makes the LinearLayout split the row width
						// evenly among the items.
						LayoutParams(0, LayoutParams.MATCH_PARENT).also {
							it.weight = 1f
						}
					} else {
						// 横向滑动
						LayoutParams(
							resources.getDimensionPixelSize(R.dimen.lobby_shortcut_default_width),
							LayoutParams.MATCH_PARENT
						)
					}
					shortcutView.layoutParams = params
					binding.shortcutLayout.addView(shortcutView)
				}
				// The cast assumes shortcutLayout's direct parent in the layout is a
				// HorizontalScrollView.
				moreArrowDelegate.invoke(
					binding.shortcutLayout.parent as HorizontalScrollView,
					binding.shortcutMoreArrow
				)
				// New items start visible, so visibility is applied right away against the current
				// login state.
				updateVisible()
			} else {
				ToastUtils.showShort(response.getMsg(context.getString(R.string.request_fail)))
			}
		}
	}

	/**
	 * Inflates one shortcut item without a parent, so the caller must set layout params. Glide
	 * loads the server icon; on error it falls back to a local drawable chosen by typeFlag and
	 * tinted with the theme colour. Flags not listed use the same drawable as customize.
	 */
	private fun generateShortcutView(
		isLastItem: Boolean,
		shortcutBean: LobbyShortcutBean
	): View {
		val typeFlag = shortcutBean.typeFlag
		val shortcutViewBinding = ItemLobbyShortcutBinding.inflate(LayoutInflater.from(context))
		Glide.with(context)
			.load(shortcutBean.icon)
			.error(Glide.with(context).load(
				ContextCompat.getDrawable(
					context,
					when (typeFlag) {
						"depositOne", "depositTwo" -> {
							R.drawable.icon_deposit
						}
						"customize" -> {
							R.drawable.icon_concessions_activity
						}
						"chatRoom", "chatRoomTwo" -> {
							R.drawable.icon_chat
						}
						"onlineService" -> {
							R.drawable.app_service_icon
						}
						"gameRecord" -> {
							R.drawable.app_record_icon
						}
						"appDownload" -> {
							R.drawable.app_download_icon
						}
						"balanceBonus" -> {
							R.drawable.icon_with_jijin
						}
						"drawOne" -> {
							R.drawable.icon_withdrawal
						}
						"moneyChange" -> {
							R.drawable.fee_convert_member_icon
						}
						"activityPost" -> {
							R.drawable.icon_concessions_activity
						}
						"activityApply" -> {
							R.drawable.icon_concessions_activity
						}
						"recommend" -> {
							R.drawable.icon_head_recommend
						}
						"drawAndDeposit" -> {
							R.drawable.app_money_icon
						}
						"sign" -> {
							R.drawable.icon_qd
						}
						"countMoney" -> {
							R.drawable.ic_count_money
						}
						"redPacket" -> {
							R.drawable.icon_qhb
						}
						"turnlate" -> {
							R.drawable.ic_big_pan
						}
						"guestPlay" -> {
							R.drawable.ic_free_play
						}
						"directCharge" -> {
							R.drawable.icon_direct_charge
						}
						"weekDeficit" -> {
							R.drawable.icon_zzzy
						}
						"recommendLink" -> {
							R.drawable.icon_manager_agent
						}
						"openLottery" -> {
							R.drawable.icon_kaijiang_net
						}
						"dragonBoat" -> {
							R.drawable.ic_dragon_boat
						}
						"midAutumn" -> {
							R.drawable.ic_mid_autumn
						}
						else -> {
							R.drawable.icon_concessions_activity
						}
					}
				)?.also {
					// Only the fallback drawable is tinted; a successfully loaded server icon
					// keeps its own colours.
					AppThemeHelper.applyThemeColorFilter(it)
				}
			))
			.into(shortcutViewBinding.shortcutImg)
		// The badge image comes from hotIcon and has no fallback.
		Glide.with(context).load(shortcutBean.hotIcon).into(shortcutViewBinding.shortcutBadge)
		shortcutViewBinding.shortcutText.text = shortcutBean.menuName
		AppThemeHelper.applyThemeTextColor(shortcutViewBinding.shortcutText)
		// The divider is hidden only after the last item, so separators appear only between items.
		shortcutViewBinding.shortcutDivider.visibility = if (isLastItem) GONE else VISIBLE
		// The stored bean drives click handling, theme refresh and visibility updates.
		shortcutViewBinding.root.tag = shortcutBean
		return shortcutViewBinding.root
	}

	/**
	 * Dispatches a click according to typeFlag. Branches that call tipLogin, requestNotShiwan or
	 * requestAccountAgent cast the context to MainActivity, so the view must be hosted by that
	 * activity.
	 */
	private fun setupShortcutClickListener(shortView: View) {
		shortView.setOnClickListenerWithDelay {
			// A view without a bean tag falls back to a default LobbyShortcutBean, and that bean's
			// typeFlag then chooses the branch.
			val shortcutBean = it.tag as? LobbyShortcutBean ?: LobbyShortcutBean()
			val isBrowserOpen = shortcutBean.browserOpen
			// Config is read on every click, so changes to the stored config apply without
			// rebuilding the items.
			val config = UsualMethod.getConfigFromJson(context)
			when (shortcutBean.typeFlag) {
				"recommendLink" -> {//推广链接
					requestAccountAgent {
						context.startActivity(
							Intent(
								context,
								PopularizeManagerActivity::class.java
							)
						)
					}
				}
				"sign" -> {//签到
					if ((context as MainActivity).tipLogin(true)) {
						StartActivityUtil.startActivityByCode(context, "qd_item", null)
					}
				}
				"activityApply" ->
					ActiveStationActivity.createIntent(context)
				"weekDeficit" -> {//周周转运
					if ((context as MainActivity).tipLogin(true)) {
						StartActivityUtil.startActivityByCode(context, "zzzy_item", null)
					}
				}
				"recommend" -> {
					requestAccountAgent {
						context.startActivity(Intent(context, TeamIncomeActivity::class.java))
					}
				}
				"gameRecord" -> {
					delegate?.onDelegate(OPEN_DRAWER)
				}
				"openLottery" -> {
					// Link entries follow one pattern: browserOpen chooses between an external
					// browser via WebUtil.viewLink and the in-app WebViewActivity. If the link is
					// invalid after transformValidUrl, the config address open_bet_website_enter
					// is used instead.
					run {
						if (!isBrowserOpen) {
							var linkOrAddress = transformValidUrl(shortcutBean.link)
							if (isValidUrl(linkOrAddress)) {
								WebViewActivity.createIntent(
									context,
									null,
									linkOrAddress,
									shortcutBean.menuName,
									null
								)
							} else {
								linkOrAddress = config.open_bet_website_enter
								WebViewActivity.createIntent(
									context,
									null,
									linkOrAddress,
									shortcutBean.menuName,
									null
								)
							}
						} else {
							var linkOrAddress = transformValidUrl(shortcutBean.link)
							if (isValidUrl(linkOrAddress)) {
								WebUtil.viewLink(context, linkOrAddress)
							} else {
								linkOrAddress = config.open_bet_website_enter
								WebUtil.viewLink(context, linkOrAddress)
							}
						}
					}
				}
				"chatRoom" -> run {
					// Here an invalid link falls back to the host's chat event when opening
					// in-app, or to UsualMethod.getChatRoomLink when browserOpen is set.
					if (!isBrowserOpen) {
						val linkOrAddress = transformValidUrl(shortcutBean.link)
						if (isValidUrl(linkOrAddress)) {
							WebViewActivity.createIntent(
								context,
								null,
								linkOrAddress,
								shortcutBean.menuName,
								null
							)
						} else {
							delegate?.onDelegate(OPEN_ORIGINAL_CHAT)
						}
					} else {
						val linkOrAddress = transformValidUrl(shortcutBean.link)
						if (isValidUrl(linkOrAddress)) {
							WebUtil.viewLink(context, linkOrAddress)
						} else {
							UsualMethod.getChatRoomLink(context, true)
						}
					}
				}
				"chatRoomTwo" -> {
					delegate?.onDelegate(OPEN_ORIGINAL_CHAT)
				}
				"activityPost" -> {
					context.startActivity(Intent(context, PreferentialActivity::class.java))
				}
				"guestPlay" -> {
					UsualMethod.registerGuest(context)
				}
				"depositOne", "depositTwo" -> {
					// The drawer opens only for a logged-in user who passes the check in
					// requestNotShiwan.
					requestNotShiwan {
						delegate?.onDelegate(OPEN_DRAWER)
					}
				}
				"drawOne" -> {
					requestNotShiwan {
						context.startActivity(Intent(context, WithdrawActivity::class.java))
					}
				}
				"drawAndDeposit" -> {
					delegate?.onDelegate(OPEN_DRAWER)
				}
				"customize" -> {
					run {
						val link = transformValidUrl(shortcutBean.link)
						// customize has no fallback address; an invalid link only shows a toast.
						if (isValidUrl(link)) {
							if (shortcutBean.browserOpen) {
								WebUtil.viewLink(context, link)
							} else {
								WebViewActivity.createIntent(
									context,
									null,
									link,
									shortcutBean.menuName,
									null
								)
							}
						} else {
							ToastUtils.showShort("无法开启链接")
						}
					}
				}
				"turnlate" -> {
					context.startActivity(Intent(context, BigTurntableActivity::class.java))
				}
				"balanceBonus" -> {
					if ((context as MainActivity).tipLogin(true)) {
						context.startActivity(Intent(context, JijinActivity::class.java))
					}
				}
				"countMoney" -> {
					if ((context as MainActivity).tipLogin(true)) {
						StartActivityUtil.startActivityByCode(context, "count_money", null)
					}
				}
				"redPacket" -> {
					if ((context as MainActivity).tipLogin(true)) {
						StartActivityUtil.startActivityByCode(context, "hb_item", null)
					}
				}
				"dragonBoat" -> {
					if ((context as MainActivity).tipLogin(true)) {
						StartActivityUtil.startActivityByCode(context, "dragon_boat", null)
					}
				}
				"midAutumn" -> {
					if ((context as MainActivity).tipLogin(true)) {
						context.startActivity(Intent(context, MidAutumnActivity::class.java))
					}
				}
				"directCharge" -> {
					if ((context as MainActivity).tipLogin(true)) {
						StartActivityUtil.startActivityByCode(context, "direct_charge_item", null)
					}
				}
				"moneyChange" -> {
					requestNotShiwan {
						// The switch is checked inside the gate, so a user who fails the login or
						// shiwan check never reaches this toast.
						if (config.switch_money_change.isOn()) {
							QuotaConvertActivity.createIntent(context)
						} else {
							ToastUtil.showToast(context, "开关未开启，请联系客服")
						}
					}
				}
				"appDownload" -> {
					AppDownloadActivity.createIntent(context)
				}
				"onlineService" -> run {
					if (!isBrowserOpen) {
						var linkOrAddress = transformValidUrl(shortcutBean.link)
						if (isValidUrl(linkOrAddress)) {
							WebViewActivity.createIntent(
								context,
								null,
								linkOrAddress,
								shortcutBean.menuName,
								null
							)
						} else {
							// Falls back to the configured customer service link when the item's
							// own link is invalid.
							linkOrAddress = config.customerServiceUrlLink
							WebViewActivity.createIntent(
								context,
								null,
								linkOrAddress,
								shortcutBean.menuName,
								null
							)
						}
					} else {
						var linkOrAddress = transformValidUrl(shortcutBean.link)
						if (isValidUrl(linkOrAddress)) {
							WebUtil.viewLink(context, linkOrAddress)
						} else {
							linkOrAddress = config.customerServiceUrlLink
							WebUtil.viewLink(context, linkOrAddress)
						}
					}
				}
				else -> {
					// Any typeFlag not listed above only shows a toast.
					ToastUtils.showShort("此功能尚未开放")
				}
			}
		}
	}

	/**
	 * Runs the block only when tipLogin reports a login and either Mytools.shiwanFromManualAdd is
	 * true or Mytools.shiwan is false; otherwise it shows tips_shiwan. When the user is not logged
	 * in, nothing further happens here.
	 */
	private fun requestNotShiwan(doAfterBlock: () -> Unit) {
		val isLogin = (context as MainActivity).tipLogin(true)
		if (isLogin) {
			if (Mytools.shiwanFromManualAdd(context) || !Mytools.shiwan(context)) {
				doAfterBlock.invoke()
			} else {
				ToastUtil.showToast(context, context.getString(R.string.tips_shiwan))
			}
		}
	}

	/**
	 * Uses the same login gate, then runs the block only when Mytools.isAccountAgent returns true.
	 */
	private fun requestAccountAgent(doAfterBlock: () -> Unit) {
		val isLogin = (context as MainActivity).tipLogin(true)
		if (isLogin) {
			if (Mytools.isAccountAgent(context)) {
				doAfterBlock.invoke()
			} else {
				ToastUtil.showToast(context, context.getString(R.string.tips_shiwan))
			}
		}
	}

	private fun updateNotices(notices: List<AdminArticle>?) {
		// Null or empty input hides the whole notice bar and leaves the previous noticeList in
		// place.
		if (notices != null && notices.isNotEmpty()) {
			noticeList = notices
			val noticeContent = StringBuilder()
			// Contents are appended with no separator, so any spacing between articles must come
			// from their own HTML.
			for (message in noticeList) {
				// html串连
				noticeContent.append(message.content)
			}
			binding.noticeLayout.visibility = VISIBLE
			try {
				// Parse errors are only logged, which leaves the bar visible with its earlier
				// text.
				binding.noticeTip.text = Html.fromHtml(noticeContent.toString())
			} catch (e: Exception) {
				e.printStackTrace()
			}
		} else {
			binding.noticeLayout.visibility = GONE
		}
	}

	private fun updateLunboBanner(results: List<LunboResult>?) {
		if (results != null && results.isNotEmpty()) {
			binding.emptyLunboTxt.visibility = GONE
			// The list is cleared before it is refilled, so repeated calls replace the items
			// instead of adding to them.
			lunboBannerList.clear()
			for (item in results) {
				// Only items with status 2 and a non-empty titleImg are kept.
				if (item.status == 2) { //添加一个判断 如果图片地址为空不加入轮播
					if (!TextUtils.isEmpty(item.titleImg)) {
						lunboBannerList.add(item)
					}
				}
			}
			// 没有可展示的轮播图时不设置轮播
			if (lunboBannerList.isEmpty()) {
				// If every item is filtered out, the method returns with the empty text already
				// hidden and without giving the banner new data.
				return
			}
			val intervalSeconds = UsualMethod.getConfigFromJson(context).lunbo_interval_switch
			// The interval is configured in seconds and converted to milliseconds, with a floor of
			// one second; for example 3 becomes 3000 ms, while 0 or a negative value becomes 1000
			// ms. An empty or non-numeric value counts as 0.
			val delay = ((intervalSeconds.toIntOrNull() ?: 0) * 1000L).coerceAtLeast(1000L)
			binding.bannerView.setBannerData(lunboBannerList, delay.toInt())
		} else {
			binding.emptyLunboTxt.visibility = VISIBLE
		}
	}

	/**
	 * Can be called again after a theme change. Items with a server icon keep their image colours,
	 * and only their text is recoloured.
	 */
	fun refreshThemeColor() {
		AppThemeHelper.applyThemeColorFilter(binding.shortcutMoreArrow)
		findViewById<TextView>(R.id.notice_label).setTextColor(AppThemeHelper.getThemeColor())
		binding.shortcutLayout.children.forEach { shortcutItemView ->
			val shortcutBinding = ItemLobbyShortcutBinding.bind(shortcutItemView)
			val shortcutBean = shortcutItemView.tag as? LobbyShortcutBean
			val icon = shortcutBean?.icon ?: ""
			// Only items without an icon URL are tinted, since those show the themed fallback
			// drawable.
			if (icon.isEmpty()) {
				AppThemeHelper.applyThemeColorFilter(shortcutBinding.shortcutImg)
			}
			AppThemeHelper.applyThemeTextColor(shortcutBinding.shortcutText)
		}
	}

	/**
	 * While logged out, hides items whose bean sets unLoginShow to false; items without a bean tag
	 * stay shown. It should be called again whenever the login state changes.
	 */
	fun updateVisible() {
		val isLogin = YiboPreference.instance(context).isLogin
		binding.shortcutLayout.children.forEach { shortcutItemView ->
			val shortcutBean = shortcutItemView.tag as? LobbyShortcutBean
			val unLoginShow = shortcutBean?.unLoginShow ?: true
			val shouldShow = isLogin || unLoginShow
			shortcutItemView.visibility = (if (shouldShow) VISIBLE else GONE)
		}
	}

	/**
	 * Implemented by the host to handle OPEN_DRAWER and OPEN_ORIGINAL_CHAT.
	 */
	interface LobbyHeaderDelegate {
		fun onDelegate(eventCode: Int)
	}

}
