/*
 * Checks the rules of the login page that startApp opens, through its view binding and the
 * backend's record of the last code sent to each phone. A refused phone must leave no code
 * recorded, and a click during the countdown must leave the last code unchanged.
 */
package com.app.user

import android.view.View
import com.app.test.AppTestRunner
import com.app.test.loginPage
import com.app.test.newPhone
import com.app.test.requestSmsCode
import com.app.test.startApp
import com.app.test.topRoute
import com.app.test.waitUntil
import com.app.user.ui.dialog.ErrTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The rules the login page rests on: phone pattern, login button enabling, agreement, no new code while counting down. */
@RunWith(AppTestRunner::class)
class LoginRulesTest {

    @Test
    fun phoneOutsidePatternTurnsRedAndIsRefused() {
        val activity = startApp()
        val page = activity.loginPage().viewBind
        // The first phone has 11 digits but a prefix the page refuses; the second is one digit
        // short.
        for (phone in listOf("12812345678", "1381234567")) {
            Thread.sleep(510) // the button ignores clicks within 500 ms of the last one
            page.phone.setText(phone)
            page.codeBtn.performClick()
            waitUntil { activity.topRoute() == "/USER/ERR_TIPS_DIALOG" }
            val err = activity.dialog("/USER/ERR_TIPS_DIALOG") as ErrTipsDialog
            assertEquals("手机号码格式不正确", err.viewBind.content.text.toString())
            assertEquals(activity.getColor(com.app.global.R.color.color_B91C1C), page.phone.currentTextColor)
            // A null last code means the backend never sent a code to that phone.
            assertEquals(null, backend.Backend.lastSmsCode(phone))
            // dismissNow removes the dialog at once, so the next round's wait only sees the new
            // one.
            err.dismissNow()
        }
    }

    @Test
    fun loginButtonNeeds11DigitsAnd6DigitCode() {
        val page = startApp().loginPage().viewBind
        // The button is checked right after each setText: phone length 10 then 11, code length 6
        // then 5, and only 11 with 6 enables it.
        page.phone.setText("1381234567")
        page.code.setText("123456")
        assertFalse(page.loginBtn.isEnabled)
        page.phone.setText("13812345678")
        assertTrue(page.loginBtn.isEnabled)
        page.code.setText("12345")
        assertFalse(page.loginBtn.isEnabled)
    }

    @Test
    fun loginWithoutAgreementShowsPleaseReadFor2s() {
        val activity = startApp()
        val page = activity.loginPage().viewBind
        page.phone.setText(newPhone())
        page.code.setText("123456")
        page.loginBtn.performClick()
        waitUntil { page.redTips.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.please_read), page.redTips.text.toString())
        // The red tip hides on a timer; stepMs 500 advances the looper clock so the timer fires
        // within a few rounds.
        waitUntil(stepMs = 500) { page.redTips.visibility != View.VISIBLE }
    }

    @Test
    fun noNewCodeWhileCountingDown() {
        val activity = startApp()
        val page = activity.loginPage().viewBind
        val phone = newPhone()
        val first = activity.requestSmsCode(phone)
        Thread.sleep(510)
        page.codeBtn.performClick()
        // The never-true wait runs the looper for 1 s, time enough for a wrongly sent code to
        // reach the backend.
        runCatching { waitUntil(timeoutMs = 1_000) { false } }
        assertEquals(first, backend.Backend.lastSmsCode(phone))
        // Moving the clock 5 s per round runs the countdown to its end, when the button shows its
        // starting label again.
        waitUntil(stepMs = 5_000) { page.codeBtn.text == "获取验证码" }
        Thread.sleep(510)
        page.codeBtn.performClick()
        waitUntil { backend.Backend.lastSmsCode(phone) != first }
    }
}
