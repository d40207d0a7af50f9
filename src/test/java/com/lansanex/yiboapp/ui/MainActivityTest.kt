package com.lansanex.yiboapp.ui

import org.robolectric.RuntimeEnvironment
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.data.YiboPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val preference = YiboPreference.instance(RuntimeEnvironment.getApplication())

    private fun start(): MainActivity {
        TestSite.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSite.idleUntil { preference.sysConfig.isNotEmpty() }
        return activity
    }

    @Test
    fun startStoresTheSiteConfigAndTipsASignedOutUser() {
        val activity = start()
        assertTrue(preference.sysConfig.contains("mainpage_module_indexs"))
        assertFalse(activity.tipLogin(true))
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        TestSite.signInMember(activity)
        assertTrue(activity.tipLogin(true))
    }
}
