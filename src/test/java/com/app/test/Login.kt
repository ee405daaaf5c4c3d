// fun login(phone: String = newPhone(), activity: MainActivity = startApp()): MainActivity
//   logs in through the real login page (SMS code read from the backend stand-in) and returns once /AI/AI_FRAGMENT shows.
// fun startApp(): MainActivity — agreement stored, app launched, waits for the login page.
// fun newPhone(): String — a valid phone number the backend has not seen.
// fun MainActivity.requestSmsCode(phone: String): String — asks for a code on the login page, returns the one sent.
package com.app.test

import com.app.main.ui.MainActivity
import com.app.user.ui.LoginFragment
import com.app.user.ui.dialog.RegisterTipsDialog
import org.robolectric.Robolectric
import java.util.concurrent.atomic.AtomicInteger

private val phones = AtomicInteger((System.nanoTime() % 10_000_000).toInt())

fun newPhone(): String = "139" + String.format("%08d", phones.incrementAndGet())

fun startApp(): MainActivity {
    storedState(agreed = true)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil(stepMs = 500) { activity.topRoute() == "/USER/LOGIN_FRAGMENT" }
    return activity
}

fun MainActivity.loginPage() = supportFragmentManager.findFragmentByTag("/USER/LOGIN_FRAGMENT") as LoginFragment

/** Types the phone on the login page, asks for a code and returns the one the backend sends. */
fun MainActivity.requestSmsCode(phone: String): String {
    val page = loginPage().viewBind
    val before = backend.Backend.lastSmsCode(phone)
    page.phone.setText(phone)
    page.codeBtn.performClick()
    waitUntil { backend.Backend.lastSmsCode(phone) != before }
    return backend.Backend.lastSmsCode(phone)
}

fun login(phone: String = newPhone(), activity: MainActivity = startApp()): MainActivity {
    val page = activity.loginPage().viewBind
    page.code.setText(activity.requestSmsCode(phone))
    page.checkbox.performClick()
    page.loginBtn.performClick()
    val aiPage = { activity.supportFragmentManager.findFragmentByTag("/AI/AI_FRAGMENT")?.takeIf { it.isVisible } }
    val register = { activity.supportFragmentManager.findFragmentByTag("/USER/REGISTER_TIPS_DIALOG") as RegisterTipsDialog? }
    waitUntil { register() != null || aiPage() != null }
    register()?.viewBind?.submitBtn?.performClick()
    waitUntil { aiPage() != null }
    return activity
}
