/*
 * Startup flow tests. storedState first sets whether the privacy agreement was accepted, then each
 * test starts MainActivity and follows the routes from the privacy or splash page. Agreement goes
 * through two confirm pages before it is stored and the splash shows. The splash either leads on
 * to login by itself or can be skipped with jump_group.
 */
package com.app.main

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.app.common.DataManager
import com.app.main.ui.MainActivity
import com.app.test.AppTestRunner
import com.app.test.storedState
import com.app.test.topDialog
import com.app.test.topRoute
import com.app.test.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class StartUpTest {
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun firstStartShowsPrivacyThenAgreeTwiceReachesSplashAndLogin() {
        storedState(agreed = false)
        val activity = start()
        waitUntil { activity.topRoute() == "/MAIN/PRIVACY_FRAGMENT" }
        // Confirm on the privacy page opens a second affirm page. Only confirming there stores
        // agreement and moves on to the splash.
        activity.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        waitUntil { activity.topRoute() == "/MAIN/AFFIRM_FRAGMENT" }
        activity.supportFragmentManager.fragments.last().requireView().findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        waitUntil { activity.topRoute() == "/MAIN/SPLASH_FRAGMENT" }
        assertTrue(runBlocking { DataManager.isUserAgree() })
        // The splash goes on to login without any click.
        waitUntil(stepMs = 500) { activity.topRoute() == "/USER/LOGIN_FRAGMENT" }
    }

    @Test
    fun disagreeFinishesTheActivity() {
        storedState(agreed = false)
        val activity = start()
        waitUntil { activity.topRoute() == "/MAIN/PRIVACY_FRAGMENT" }
        // Cancel on the privacy page finishes the activity.
        activity.findViewById<android.view.View>(R.id.btn_cancel)!!.performClick()
        waitUntil { activity.isFinishing }
    }

    @Test
    fun linkInTheAgreementTextOpensTheWebDialog() {
        storedState(agreed = false)
        val activity = start()
        waitUntil { activity.topRoute() == "/MAIN/PRIVACY_FRAGMENT" }
        val text = activity.findViewById<TextView>(R.id.privacy_content)!!.text as Spanned
        val policy = activity.getString(com.app.global.R.string.privacy_policy)
        // Exactly one ClickableSpan must cover the privacy_policy text inside privacy_content.
        // Clicking it opens the web dialog titled with that text.
        val start = text.indexOf(policy)
        text.getSpans(start, start + policy.length, ClickableSpan::class.java).single().onClick(activity.findViewById(R.id.privacy_content)!!)
        waitUntil { activity.topRoute() == "/COMMON/WEB_DIALOG" }
        assertEquals(policy, activity.topDialog()!!.requireView().findViewById<TextView>(com.app.common.R.id.title)!!.text.toString())
    }

    @Test
    fun secondStartSkipsPrivacyAndSplashSkipReachesLogin() {
        storedState(agreed = true)
        val activity = start()
        waitUntil { activity.topRoute() == "/MAIN/SPLASH_FRAGMENT" }
        // jump_group skips the splash wait.
        activity.findViewById<android.view.View>(R.id.jump_group)!!.performClick()
        waitUntil { activity.topRoute() == "/USER/LOGIN_FRAGMENT" }
    }
}
