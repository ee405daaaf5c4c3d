/*
 * Tests of shared framework behaviour. They check that MainLiveData delivers to observers on the
 * main thread, that each route table entry builds its page class through ARouter, and that page
 * arguments reach the title and info. They also check that both web pages set up their WebView to
 * load network images and never allow mixed content.
 */
package com.app.main

import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.common.page.WebDialog
import com.app.common.page.WebFragment
import com.app.livedata.MainLiveData
import com.app.main.ui.MainActivity
import com.app.navigator.openPageFragment
import com.app.navigator.showDialogFragment
import com.app.test.AppTestRunner
import com.app.test.routes
import com.app.test.storedState
import com.app.test.topRoute
import com.app.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class FrameworkTest {
    @Test
    fun valueSetOffTheMainThreadReachesObserversOnIt() {
        val data = MainLiveData<Int>()
        val seen = mutableListOf<Pair<Int, Boolean>>()
        // Each observation records the value and whether it ran on the main looper.
        data.observeForever { seen += it to (Looper.myLooper() == Looper.getMainLooper()) }
        // Both values are set on a background thread, which is joined before waiting. Observers
        // must see 1 and then 2, each on the main thread, with neither lost.
        Thread { data.value = 1; data.value = 2 }.apply { start(); join() }
        waitUntil { seen.size == 2 }
        assertEquals(listOf(1 to true, 2 to true), seen)
    }

    @Test
    fun everyRouteOfTheTablesNavigatesToItsPage() {
        // The path is passed as the assertion message, so a failure names the route.
        routes.forEach { (page, path) ->
            assertTrue(path, page.isInstance(ARouter.getInstance().build(path).navigation()))
        }
    }

    @Test
    fun pageArgumentsReachTitleAndInfo() {
        storedState(agreed = true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.topRoute() == "/MAIN/SPLASH_FRAGMENT" }
        // The second argument becomes the title, and url ends up in the info argument.
        activity.supportFragmentManager.fragments.last().openPageFragment("/COMMON/WEB_FRAGMENT", "帮助", url = "about:blank")
        waitUntil { activity.topRoute() == "/COMMON/WEB_FRAGMENT" }
        val page = activity.supportFragmentManager.fragments.last()
        assertEquals("帮助", page.requireView().findViewById<TextView>(com.app.common.R.id.title)!!.text.toString())
        assertEquals("about:blank", page.requireArguments().getString("info"))
        // both web pages load network images and refuse plain-http content in a secure page
        activity.showDialogFragment("/COMMON/WEB_DIALOG", "帮助", "about:blank")
        waitUntil { activity.topRoute() == "/COMMON/WEB_DIALOG" }
        val pages = activity.supportFragmentManager.fragments.filter { it is WebFragment || it is WebDialog }
        assertEquals(2, pages.size)
        pages.map { it.requireView().findViewById<WebView>(com.app.common.R.id.web_view)!!.settings }.forEach {
            assertFalse(it.blockNetworkImage)
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, it.mixedContentMode)
        }
    }
}
