/*
 * Runs UsualMethod against the test server. It covers guest sign-in, the trial-account checks and
 * logout, and it checks that site config reads yield empty strings rather than null, with defaults
 * for keys that are missing.
 */
package com.lansanex.yiboapp.data

import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.utils.Mytools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UsualMethodTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * TestSite.start() also points Urls.BASE_URL at the server for each test in this class.
     */
    private val server = TestSite.start()

    @Test
    fun guestPlaySignsInATrialAccountThatLogoutForgets() {
        val preference = YiboPreference.instance(app)
        UsualMethod.registerGuest(app)
        // registerGuest completes asynchronously, so idleUntil pumps the main looper until the
        // login flag is stored.
        TestSite.idleUntil { preference.isLogin }
        // 6 is the account mode the guest path stores, while the member and agent helpers use 1
        // and 4.
        assertEquals(6, preference.accountMode)
        val token = preference.token
        // The server's sessions map is keyed by token, so the stored account must be the one the
        // server issued that token to.
        assertEquals(preference.account, server.state().getAsJsonObject("sessions")[token].asString)
        // trial checks stay in force, and tell the user
        assertFalse(Mytools.shiwanFromManualAdd(app))
        // shiwan answers true for this session and shows the tips_shiwan toast as it does.
        assertTrue(Mytools.shiwan(app))
        assertEquals(app.getString(R.string.tips_shiwan), ShadowToast.getTextOfLatestToast())

        // Local state is cleared at once, as the next asserts show. The server-side session
        // removal happens later, hence the wait at the end.
        UsualMethod.actionLoginOut(app, true, false)
        assertFalse(preference.isLogin)
        assertEquals("", preference.token)
        assertFalse(Mytools.shiwan(app))
        TestSite.idleUntil { !server.state().getAsJsonObject("sessions").has(token) }
    }

    @Test
    fun configValuesAreNeverNull() {
        // With no config saved at all, a field still reads as an empty string.
        assertEquals("", UsualMethod.getConfigFromJson(app).switch_communication)
        YiboPreference.instance(app).saveSysConfig("""{"switch_communication": null, "lottery_version": "V2", "switch_xfwf": true}""")
        val config = UsualMethod.getConfigFromJson(app)
        assertEquals("", config.switch_communication)
        assertEquals("V2", config.lottery_version)
        // A JSON boolean comes back as its text. lunbo_interval_switch is absent from the saved
        // JSON and reads as the default "3".
        assertEquals("true", config.switch_xfwf)
        assertEquals("3", config.lunbo_interval_switch)
    }
}
