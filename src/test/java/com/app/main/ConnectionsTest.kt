/*
 * Starting MainActivity with agreement given and a stored token of unknown-token must end the
 * session: the app lands on the login route, and DataManager reports that no one is logged in.
 */
package com.app.main

import com.app.common.DataManager
import com.app.main.ui.MainActivity
import com.app.test.AppTestRunner
import com.app.test.storedState
import com.app.test.topRoute
import com.app.test.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class ConnectionsTest {
    @Test
    fun aRequestWithAnUnknownTokenLogsOut() {
        storedState(agreed = true, token = "unknown-token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil(stepMs = 500) { activity.topRoute() == "/USER/LOGIN_FRAGMENT" && !runBlocking { DataManager.isLogin() } }
        assertFalse(runBlocking { DataManager.isLogin() })
    }
}
