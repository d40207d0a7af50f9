/*
 * Exercises HttpUtil end to end against the test server. It covers success and refused sessions,
 * form posts, failure texts and the event_track rows they write, a request with no callback,
 * maintenance redirection, and the loading dialog together with the body cache.
 */
package com.lansanex.yiboapp.network

import android.app.Activity
import android.app.ProgressDialog
import android.os.Looper
import com.google.gson.JsonParser
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.TestSite
import com.lansanex.yiboapp.data.DatabaseUtils
import com.lansanex.yiboapp.data.Urls
import com.lansanex.yiboapp.data.YiboPreference
import com.lansanex.yiboapp.ui.MintainceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class HttpUtilTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = TestSite.start()

    /**
     * Turns the asynchronous callback into a return value. The reply is handled off the test
     * thread and reaches the callback through a main-looper post, so idleUntil pumps the looper
     * until result is set.
     */
    private fun call(request: (HttpCallBack) -> Unit): NetworkResult {
        var result: NetworkResult? = null
        request { result = it }
        TestSite.idleUntil { result != null }
        return result!!
    }

    /**
     * Reads event_track as one "event url status_code" line per row. generateSequence stops at the
     * first null, which is returned once moveToNext runs out.
     */
    private fun events(): List<String> =
        DatabaseUtils.getInstance(app).readableDatabase.rawQuery("SELECT event, url, status_code FROM event_track", null).use {
            generateSequence { if (it.moveToNext()) "${it.getString(0)} ${it.getString(1)} ${it.getString(2)}" else null }.toList()
        }

    @Test
    fun getHandsTheContentOnSuccessAndTheServerMessageOnRefusal() {
        TestSite.signInMember(app)
        val ok = call { HttpUtil.get(app, "/native/meminfo.do", null, false, it) }
        assertTrue(ok.isSuccess)
        assertEquals("member01", JsonParser.parseString(ok.content).asJsonObject["account"].asString)
        assertEquals(YiboPreference.instance(app).token, ok.accessToken)

        // an unknown session is refused; the stored session is dropped and the callback still runs
        YiboPreference.instance(app).token = "expired"
        // The token "expired" is unknown to the server, so this call is refused.
        val refused = call { HttpUtil.get(app, "/native/meminfo.do", null, false, it) }
        assertFalse(refused.isSuccess)
        assertEquals("请先登录", refused.msg)
        // A refusal does more than fail the call: it also clears the local login flag and token.
        assertFalse(YiboPreference.instance(app).isLogin)
        assertEquals("", YiboPreference.instance(app).token)
    }

    @Test
    fun postFormSendsTheParamsAsAFormBody() {
        TestSite.signInMember(app)
        try {
            // type is put as an Int and the others as Strings, and all of them travel in the form
            // body.
            val params = ApiParams().apply { put("oldPwd", "wrong"); put("newPwd", "abc456"); put("okPwd", "abc456"); put("type", 1) }
            val refused = call { HttpUtil.postForm(app, "/native/modify_pwd.do", params, true, it) }
            assertEquals("旧密码不正确", refused.getMsg("-"))
            // With the seed password the same params now succeed and change the server's stored
            // password, which reset() in finally restores for the other tests.
            params["oldPwd"] = "abc123"
            assertTrue(call { HttpUtil.postForm(app, "/native/modify_pwd.do", params, true, it) }.isSuccess)
            assertEquals("abc456", server.state().getAsJsonObject("accounts").getAsJsonObject("member01")["password"].asString)
        } finally {
            server.reset()
        }
    }

    @Test
    fun failuresGiveTheirTextAndAreStoredAsEventTracks() {
        // a reply that is not the JSON envelope (a web page)
        val page = call { HttpUtil.get(app, "/m/v2/index.do", null, false, it) }
        // A body that is not the JSON envelope yields the result_error text.
        assertEquals(app.getString(R.string.result_error), page.msg)
        TestSite.idleUntil { events().isNotEmpty() }
        // The two trailing spaces are the empty url and status_code of this kind of failure.
        assertEquals(listOf("HttpUtil Throw Exception  "), events())

        // nothing answers
        val port = ServerSocket(0).use { it.localPort }
        // Binding port 0 and then closing the socket leaves a free port with nothing listening, so
        // the connection is refused. Each other test's own TestSite.start() sets BASE_URL again.
        Urls.BASE_URL = "http://127.0.0.1:$port"
        val result = call { HttpUtil.postForm(app, "/native/meminfo.do", ApiParams(), false, it) }
        assertFalse(result.isSuccess)
        assertEquals(app.getString(R.string.network_error), result.msg)
        TestSite.idleUntil { events().size > 1 }
        // A transport failure is recorded with the full URL and status -1.
        assertEquals("API Response Fail http://127.0.0.1:$port/native/meminfo.do -1", events()[1])
    }

    @Test
    fun aRequestWithoutACallbackEndsQuietly() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A loading text, a cache period of 0 and a flag are passed, followed by a null callback.
        HttpUtil.get(activity, "/native/config.do", null, false, "读取中", 0L, true, null)
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        // The dialog closing shows the request finished even without a callback. The extra idle
        // runs any remaining posts before the check that no event was recorded.
        TestSite.idleUntil { !dialog.isShowing }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), events())
    }

    @Test
    fun maintenanceOpensTheMaintenanceScreenInsteadOfTheCallback() {
        // The maintenance flag in the server state leads to the 503 that the intent below carries
        // as status_code.
        server.state().addProperty("maintenance", true)
        try {
            var called = false
            HttpUtil.get(app, "/native/config.do", null, false) { called = true }
            // peekNextStartedActivity leaves the intent queued so that nextStartedActivity can
            // take it below.
            TestSite.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(MintainceActivity::class.java.name, intent.component!!.className)
            assertEquals("503", intent.getStringExtra("status_code"))
            // When maintenance redirects, the callback must not run.
            assertFalse(called)
        } finally {
            server.reset()
        }
    }

    @Test
    fun loadingDialogShowsTheHintAndACachedBodyIsServedWithinItsPeriod() {
        TestSite.signInMember(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var first: NetworkResult? = null
        // An Activity context is passed so the loading dialog can be shown, along with a 60000 ms
        // cache period.
        HttpUtil.get(activity, "/native/meminfo.do", null, false, "读取中", 60_000L, true) { first = it }
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(dialog.isShowing)
        assertEquals("读取中", shadowOf(dialog).message.toString())
        TestSite.idleUntil { first != null }
        // By the time the callback has run, the dialog is dismissed.
        assertFalse(dialog.isShowing)

        val account = server.state().getAsJsonObject("accounts").getAsJsonObject("member01")
        // Raising the balance by 10 on the server makes a fresh reply differ from the stored one,
        // so equal content below can only come from the cache.
        account.addProperty("balance", account["balance"].asBigDecimal + BigDecimal.TEN)
        try {
            // The same URL within the 60 s period returns the cached body even though the server
            // has changed.
            val cached = call { HttpUtil.get(app, "/native/meminfo.do", null, false, "", 60_000L, it) }
            assertEquals(first!!.content, cached.content)
            // Without a cache period the request reaches the server and sees the new balance.
            val fresh = call { HttpUtil.get(app, "/native/meminfo.do", null, false, it) }
            assertTrue(fresh.content != cached.content)
        } finally {
            server.reset()
        }
    }
}
