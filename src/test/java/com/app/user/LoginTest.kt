/*
 * Covers login, the agreement pages, logout and account deletion through the real pages, checking
 * DataManager and App.globalViewModel as well as the screen. startApp, login and quietLogin bring
 * the app up; click finds a view across the visible fragments and their dialogs, and dialog looks
 * a dialog up by its router-path tag. quietLogin counts the invite-code dialog as used up for the
 * phone before logging in. waitOutRegisterCheck pads the time before a logout so that a later
 * login page does not take the earlier register check as its own.
 */
package com.app.user

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.app.common.DataManager
import com.app.global.App
import com.app.main.ui.MainActivity
import com.app.test.AppTestRunner
import com.app.test.login
import com.app.test.loginPage
import com.app.test.newPhone
import com.app.test.requestSmsCode
import com.app.test.startApp
import com.app.test.topRoute
import com.app.test.waitUntil
import com.app.user.ui.dialog.ErrTipsDialog
import com.app.user.ui.dialog.RegisterTipsDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** SMS code, log in, agreement pages, log out, delete account. */
@RunWith(AppTestRunner::class)
class LoginTest {

    @Test
    fun sendSmsCodeCountsDown() {
        val activity = startApp()
        val page = activity.loginPage().viewBind
        activity.requestSmsCode(newPhone())
        // The countdown label holds one or more digits.
        assertTrue(page.codeBtn.text.matches(Regex("倒计时 \\d+ 秒")))
    }

    @Test
    fun newPhoneRegistersAndLogsIn() {
        val activity = login()
        // isRegister is true after a first login; logoutThenRestartAndLogInDirectly shows it false
        // for a returning phone.
        assertTrue(App.globalViewModel.isRegister)
        assertTrue(runBlocking { DataManager.isLogin() })
        assertEquals("/AI/AI_FRAGMENT", activity.topRoute())
    }

    @Test
    fun wrongCodeShowsErrorFor2s() {
        val activity = startApp()
        val page = activity.loginPage().viewBind
        // Choosing by the sent code keeps the typed code wrong even when the backend happened to
        // send 000000.
        page.code.setText(if (activity.requestSmsCode(newPhone()) == "000000") "111111" else "000000")
        page.checkbox.performClick()
        page.loginBtn.performClick()
        // A new phone gets the register tips dialog first, which must be accepted before the
        // code's error can show.
        waitUntil { activity.topRoute() == "/USER/REGISTER_TIPS_DIALOG" }
        (activity.dialog("/USER/REGISTER_TIPS_DIALOG") as RegisterTipsDialog).viewBind.submitBtn.performClick()
        waitUntil { activity.dialog("/USER/ERR_TIPS_DIALOG") != null }
        val err = activity.dialog("/USER/ERR_TIPS_DIALOG") as ErrTipsDialog
        assertEquals("验证码不正确", err.viewBind.content.text.toString())
        // Colour 0 is fully transparent, so the error dialog's root has no backdrop.
        assertEquals(0, (err.viewBind.rootGroup.background as ColorDrawable).color)
        waitUntil(stepMs = 500) { activity.dialog("/USER/ERR_TIPS_DIALOG") == null }
        assertFalse(runBlocking { DataManager.isLogin() })
    }

    @Test
    fun agreementPagesOpen() {
        val activity = startApp()
        activity.loginPage().viewBind.privacyPolicy.performClick()
        waitUntil { activity.topRoute() == "/COMMON/WEB_DIALOG" }
        activity.dialog("/COMMON/WEB_DIALOG")!!.dismiss()
        // The same activity is reused, so login goes on from the login page already shown.
        quietLogin(activity = activity)
        activity.click(com.app.ai.R.id.user_account)
        waitUntil { activity.topRoute() == "/USER/USER_FRAGMENT" }
        activity.click(R.id.policy_item)
        waitUntil { activity.topRoute() == "/COMMON/WEB_FRAGMENT" }
        val web = activity.supportFragmentManager.findFragmentByTag("/COMMON/WEB_FRAGMENT")!!
        // The web page receives its title in the arguments bundle under title.
        assertEquals(activity.getString(com.app.global.R.string.privacy_policy_text), web.requireArguments().getString("title"))
    }

    @Test
    fun logoutThenRestartAndLogInDirectly() {
        val phone = newPhone()
        val activity = quietLogin(phone)
        waitOutRegisterCheck()
        activity.click(com.app.ai.R.id.logout_item)
        waitUntil { activity.topRoute() == "/USER/LOGOUT_TIPS_DIALOG" }
        activity.click(R.id.submit_btn)
        waitUntil { activity.topRoute() == "/USER/LOGIN_FRAGMENT" }
        assertFalse(runBlocking { DataManager.isLogin() })
        // Logout cleared the token, so a new MainActivity starts at the login page.
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil(stepMs = 500) { restarted.topRoute() == "/USER/LOGIN_FRAGMENT" }
        login(phone, restarted)
        assertFalse(App.globalViewModel.isRegister)
    }

    @Test
    fun deleteAccountLogsOut() {
        val activity = quietLogin()
        waitOutRegisterCheck()
        activity.click(com.app.ai.R.id.server_item)
        waitUntil { activity.topRoute() == "/USER/SERVER_FRAGMENT" }
        activity.click(R.id.logoff)
        waitUntil { activity.topRoute() == "/USER/LOGOFF_TIPS_DIALOG" }
        activity.click(R.id.submit_btn)
        waitUntil { activity.topRoute() == "/USER/LOGIN_FRAGMENT" }
        // Deleting the account also clears the shared user info.
        assertNull(App.globalViewModel.shareUserInfo)
    }
}

/** Logs in with the AI page's invite-code dialog already used up for the phone (it shows at most 3 times). */
fun quietLogin(phone: String = newPhone(), activity: MainActivity? = null): MainActivity {
    // runBlocking finishes the stored counts before login starts, so the AI page reads the final
    // value.
    runBlocking { repeat(3) { DataManager.addInCodeNumber(phone) } }
    return if (activity == null) login(phone) else login(phone, activity)
}

/** A new login page takes a register check younger than 200 ms as its own; a person logs out later than that. */
private fun waitOutRegisterCheck() = Thread.sleep(200)

/**
 * Looks up a dialog by its tag, which is its router path; null when no fragment has that tag, and
 * a ClassCastException if the tagged fragment is not a DialogFragment.
 */
fun MainActivity.dialog(path: String) =
    supportFragmentManager.findFragmentByTag(path) as androidx.fragment.app.DialogFragment?

/** Clicks the view with [id] in the page or dialog on top (the last one added that has it). */
fun MainActivity.click(id: Int) {
    // A DialogFragment is searched through its Dialog before its fragment view; when no visible
    // fragment has the id, the activity's own views are searched.
    val view = supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
        .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.findViewById<View>(id) ?: it.view?.findViewById(id) }
        .lastOrNull() ?: findViewById(id)
    // assertNotNull gives a readable failure before the !! could throw.
    assertNotNull(view)
    view!!.performClick()
}
