package com.lansanex.yiboapp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.network.HttpUtil
import com.simon.widget.ToastUtil
import com.simon.widget.skinlibrary.base.SkinBaseActivity

/**
 * The launcher: loads the site config, sets the theme and shows the game lobby, with the drawer
 * (the theme row, then the member menu) at the start edge.
 */
class MainActivity : SkinBaseActivity() {

    private lateinit var drawerLayout: DrawerLayout

    private lateinit var floatRedPacket: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lobby's pages take constructor arguments and reload from the server: nothing is restored.
        super.onCreate(null)
        setContentView(R.layout.activity_main)
        drawerLayout = findViewById(R.id.main_drawer_layout)
        floatRedPacket = findViewById(R.id.main_float_red_packet)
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
        HttpUtil.get(this, "/native/config.do", null, false) { result ->
            // On failure the config stored by the last start is used
            if (result.isSuccess) {
                YiboPreference.instance(this).saveSysConfig(result.content)
            }
            AppThemeHelper.init(this)
        }
    }

    /**
     * True for a signed-in user; else false, and with [tip] the user is told to sign in.
     */
    fun tipLogin(tip: Boolean): Boolean {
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
        floatRedPacket.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
