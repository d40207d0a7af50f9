package com.lansanex.yiboapp

import android.content.Context
import android.os.Looper
import com.lansanex.yiboapp.data.Urls
import com.lansanex.yiboapp.data.YiboPreference
import org.robolectric.Shadows.shadowOf
import sitestub.SiteServer

/**
 * Test helpers: the stand-in server (started once per JVM) and a signed-in session.
 */
object TestSite {

    /**
     * Lazy, so one server per JVM is shared by every test class.
     */
    private val server: SiteServer by lazy { SiteServer.start() }

    /** Starts the stand-in once and points Urls.BASE_URL at it. */
    fun start(): SiteServer = server.also { Urls.BASE_URL = it.baseUrl() }

    /** Stores the seed member's session as a sign-in does (account type 1). */
    fun signInMember(context: Context) = signIn(context, "member01", 1)

    /** Stores the seed agent's session as a sign-in does (account type 4). */
    fun signInAgent(context: Context) = signIn(context, "agent01", 4)

    private fun signIn(context: Context, account: String, accountMode: Int) {
        // Picks the first session token mapped to the account. If the seed state has none, first
        // throws NoSuchElementException.
        val token = start().state().getAsJsonObject("sessions").entrySet().first { it.value.asString == account }.key
        YiboPreference.instance(context).apply {
            setToken(token)
            setLogin(true)
            setAccount(account)
            setAccountMode(accountMode)
        }
    }

    /** Stores the stand-in's site config as the start does after /native/config.do. */
    fun storeConfig(context: Context) =
        YiboPreference.instance(context).saveSysConfig(start().state().get("config").toString())

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    fun idleUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        // Wall-clock deadline in milliseconds.
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            // Fails the test with IllegalStateException instead of hanging.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives worker threads time to post their replies.
            Thread.sleep(5)
        }
    }
}
