package com.lansanex.yiboapp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.anuo.immodule.eventbus.RefreshFloatMenuEvent
import com.google.gson.JsonParser
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.UsualMethod
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.eventbus.AppThemeChangedEvent
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.utils.StartActivityUtil
import com.lansanex.yiboapp.view.LobbyHeaderView
import com.lansanex.yiboapp.view.MenuHeader
import com.simon.widget.ToastUtil
import com.simon.widget.skinlibrary.base.SkinBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The launcher: loads the site config, sets the theme and shows the game lobby, with the drawer
 * (the theme row, then the member menu) at the start edge.
 */
class MainActivity : SkinBaseActivity(), LobbyHeaderView.LobbyHeaderDelegate {

    private lateinit var drawerLayout: DrawerLayout

    private lateinit var floatRedPacket: View

    private lateinit var menuHeader: MenuHeader

    private var lobbyFragment: GameLobbyFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lobby's pages take constructor arguments and reload from the server: nothing is restored.
        super.onCreate(null)
        setContentView(R.layout.activity_main)
        drawerLayout = findViewById(R.id.main_drawer_layout)
        floatRedPacket = findViewById(R.id.main_float_red_packet)
        floatRedPacket.setOnClickListener {
            // A guest sees the sign-in toast and nothing opens.
            if (tipLogin(true)) {
                StartActivityUtil.startActivityByCode(this, "hb_item", null)
            }
        }
        menuHeader = findViewById(R.id.main_menu_header)
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // The menu is rebuilt on every opening, so it matches the current config and sign-in
            // state.
            override fun onDrawerOpened(drawerView: View) = syncMenuHeader()
        })
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        val themeRow = findViewById<TextView>(R.id.main_drawer_theme)
        dynamicAddView(themeRow, "textColor", R.color.color_main)
        themeRow.setOnClickListener {
            closeDrawers()
            // A change to or from the simple theme rebuilds the screen
            AppThemeHelper.showThemeChooseDialog(this) { recreate() }
        }
        findViewById<View>(R.id.main_float_menu).setOnClickListener {
            if (tipLogin(true)) {
                startActivity(Intent(this, AddFloatMenuActivity::class.java))
            }
        }
        // The lobby is shown only after this reply arrives, whether the request succeeded or
        // failed.
        HttpUtil.get(this, "/native/config.do", null, false) { result ->
            // On failure the config stored by the last start is used
            if (result.isSuccess) {
                YiboPreference.instance(this).saveSysConfig(result.content)
            }
            // Runs after the new config is stored and before the lobby is built.
            AppThemeHelper.init(this)
            // The drawer and the float button were coloured before the theme was set
            refreshThemeColor()
            showLobby()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun showLobby() {
        val lobby = GameLobbyFragment()
        // The header takes its delegate when the lobby builds its view
        lobby.bindHeaderEventDelegate(this)
        // This may run after state is saved. commitNow attaches the lobby before it is stored in
        // lobbyFragment and before the count reaches it.
        supportFragmentManager.beginTransaction().replace(R.id.main_content, lobby).commitNowAllowingStateLoss()
        lobbyFragment = lobby
        // Requested only once the lobby exists, so the count has a place to go.
        HttpUtil.get(this, "/native/online_count.do", null, false) { result ->
            if (result.isSuccess) {
                // content is read as a JSON object with a "count" member.
                lobby.updateOnlineCount(JsonParser.parseString(result.content).asJsonObject.get("count").asString)
            }
        }
    }

    override fun onDelegate(eventCode: Int) {
        when (eventCode) {
            LobbyHeaderView.OPEN_DRAWER -> openDrawer()
            // UsualMethod.getChatRoomLink is called with false.
            LobbyHeaderView.OPEN_ORIGINAL_CHAT -> UsualMethod.getChatRoomLink(this, false)
        }
    }

    /**
     * Builds the member menu's sections by the stored config and account, and for a signed-in
     * user fetches the account and the daily win.
     */
    private fun syncMenuHeader() {
        // The sections come first so that the account data fills the current views.
        menuHeader.hideUIByConfig()
        menuHeader.addItemView()
        // Guests get no account or daily-win requests.
        if (tipLogin(false)) {
            menuHeader.syncHeaderWebDatas(this, false)
            menuHeader.syncDailyWinData()
        }
    }

    /** Guest play, logout, an expired session or a saved float menu. */
    @Subscribe
    fun onEvent(event: RefreshFloatMenuEvent) {
        // Signed in: rebuilding the existing header is enough.
        if (tipLogin(false)) {
            syncMenuHeader()
            return
        }
        // Signed out: a new header, as a start without a session shows it
        val drawer = menuHeader.parent as ViewGroup
        // The new header keeps the old header's id and layout params, so findViewById and its
        // place in the drawer still work.
        val params = menuHeader.layoutParams
        drawer.removeView(menuHeader)
        menuHeader = MenuHeader(this).also { it.id = R.id.main_menu_header }
        // refreshThemeColor and syncMenuHeader now use the new header.
        drawer.addView(menuHeader, params)
    }

    @Subscribe
    fun onEvent(event: AppThemeChangedEvent) = refreshThemeColor()

    private fun refreshThemeColor() {
        menuHeader.refreshThemeColor()
        findViewById<View>(R.id.main_float_menu).backgroundTintList = AppThemeHelper.getThemeColorTintList()
        // lobbyFragment is null until the config reply has shown the lobby.
        lobbyFragment?.refreshThemeColor()
    }

    /**
     * True for a signed-in user; else false, and with [tip] the user is told to sign in.
     */
    fun tipLogin(tip: Boolean): Boolean {
        // This checks only the stored sign-in flag. No request is made.
        if (YiboPreference.instance(this).isLogin) {
            return true
        }
        if (tip) {
            ToastUtil.showToast(this, "请先登录")
        }
        return false
    }

    fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    fun closeDrawers() {
        drawerLayout.closeDrawers()
    }

    fun setFloatRedPacketVisible(visible: Boolean) {
        // GONE also frees the button's space.
        floatRedPacket.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
