/*
 * Tests the user-centre pages after quietLogin, reaching each one by clicking and waiting on
 * topRoute. The invite-code tests read the activity-scoped UserViewModel's list of accepted codes:
 * a listed code is saved and the page closes, while an unlisted one shows an error and the page
 * stays. InviteCodeResponseHandler is also called directly, without the UI. The expired-membership
 * test sets the backend.expired.phones system property to a new phone and clears it in finally, so
 * later tests do not see it.
 */
package com.app.user

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.api.ApiResponse
import com.app.main.ui.MainActivity
import com.app.test.AppTestRunner
import com.app.test.newPhone
import com.app.test.topRoute
import com.app.test.waitUntil
import com.app.user.ui.InviteCodeFragment
import com.app.user.ui.ReportFragment
import com.app.user.ui.UserFragment
import com.app.user.ui.dialog.ErrTipsDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The user centre: invite code, report, service page, customer dialog, expired-membership dialog. */
@RunWith(AppTestRunner::class)
class UserCentreTest {

    private fun MainActivity.openUserPage(): UserFragment {
        click(com.app.ai.R.id.user_account)
        waitUntil { topRoute() == "/USER/USER_FRAGMENT" }
        return supportFragmentManager.findFragmentByTag("/USER/USER_FRAGMENT") as UserFragment
    }

    private fun MainActivity.openInviteCodePage(): InviteCodeFragment {
        openUserPage()
        click(R.id.code_item)
        waitUntil { topRoute() == "/USER/INVITE_CODE_FRAGMENT" }
        val vm = ViewModelProvider(this)[UserViewModel::class.java]
        // 1010 in the list means the accepted codes have loaded, so the next typed code is checked
        // against the full list.
        waitUntil { vm.inCodeList.contains("1010") }
        return supportFragmentManager.findFragmentByTag("/USER/INVITE_CODE_FRAGMENT") as InviteCodeFragment
    }

    @Test
    fun userCentreShowsInviteCodeRow() {
        val user = quietLogin().openUserPage().viewBind
        // A new user has no invite code, so the row is empty, clickable and shows its arrow.
        assertEquals("", user.code.text.toString())
        assertTrue(user.codeItem.isEnabled)
        assertEquals(View.VISIBLE, user.codeMore.visibility)
    }

    @Test
    fun listedInviteCodeIsSaved() {
        val activity = quietLogin()
        // Typing the code is enough to submit it; the page returns to the user page with no button
        // press.
        activity.openInviteCodePage().viewBind.editCode.setText("1010")
        waitUntil { activity.topRoute() == "/USER/USER_FRAGMENT" }
        val user = (activity.supportFragmentManager.findFragmentByTag("/USER/USER_FRAGMENT") as UserFragment).viewBind
        assertEquals("1010", user.code.text.toString())
        // Once a code is saved, its row is disabled.
        assertFalse(user.codeItem.isEnabled)
    }

    @Test
    fun unlistedInviteCodeShowsErrorFor2s() {
        val activity = quietLogin()
        val page = activity.openInviteCodePage().viewBind
        val vm = ViewModelProvider(activity)[UserViewModel::class.java]
        // Takes the first four-digit code from 0000 upward that is not accepted; the error shows
        // at once after setText.
        page.editCode.setText((0..9999).map { String.format("%04d", it) }.first { it !in vm.inCodeList })
        assertEquals(View.VISIBLE, page.errGroup.visibility)
        // stepMs 500 advances the clock until the error hides after its delay.
        waitUntil(stepMs = 500) { page.errGroup.visibility == View.GONE }
        assertEquals("/USER/INVITE_CODE_FRAGMENT", activity.topRoute())
    }

    @Test
    fun inviteCodeSuccessWithoutDataKeepsOnlyFixedCode() {
        // The ViewModel is built directly, outside any activity, and the handler is suspending,
        // hence runBlocking.
        val vm = UserViewModel().apply { inCodeList = arrayListOf("4321") }
        runBlocking { InviteCodeResponseHandler(vm)(ApiResponse(code = 200)) }
        // A success response without data replaces the list: 4321 is dropped and only 1010 stays.
        assertEquals(listOf("1010"), vm.inCodeList)
    }

    private fun MainActivity.openReportPage(): ReportFragment {
        click(com.app.ai.R.id.server_item)
        waitUntil { topRoute() == "/USER/SERVER_FRAGMENT" }
        click(R.id.report)
        waitUntil { topRoute() == "/USER/REPORT_FRAGMENT" }
        return supportFragmentManager.findFragmentByTag("/USER/REPORT_FRAGMENT") as ReportFragment
    }

    @Test
    fun completeReportIsConfirmedAndPopsBack() {
        val activity = quietLogin()
        val page = activity.openReportPage().viewBind
        // A description plus one checked box makes the form complete.
        page.reportDescription.setText("答案有误")
        page.checkBox3.isChecked = true
        page.submitBtn.performClick()
        waitUntil { activity.topRoute() == "/USER/REPORT_TIPS_DIALOG" }
        activity.click(R.id.submit_btn)
        // Confirming the tips dialog leaves the report and service pages and returns to the AI
        // page.
        waitUntil { activity.topRoute() == "/AI/AI_FRAGMENT" }
    }

    @Test
    fun incompleteReportIsRefused() {
        val activity = quietLogin()
        val page = activity.openReportPage().viewBind
        // Three incomplete forms (neither filled, text only, box only) must each give the same
        // error.
        for ((text, box) in listOf("" to false, "答案有误" to false, "" to true)) {
            page.reportDescription.setText(text)
            // Both fields are set each round, so nothing carries over from the previous round.
            page.checkBox6.isChecked = box
            page.submitBtn.performClick()
            waitUntil { activity.topRoute() == "/USER/ERR_TIPS_DIALOG" }
            val err = activity.dialog("/USER/ERR_TIPS_DIALOG") as ErrTipsDialog
            assertEquals("请先完成填写后提交", err.viewBind.content.text.toString())
            err.dismissNow()
        }
    }

    @Test
    fun servicePageAndCustomerDialog() {
        val activity = quietLogin()
        activity.click(com.app.ai.R.id.server_item)
        waitUntil { activity.topRoute() == "/USER/SERVER_FRAGMENT" }
        activity.click(R.id.customer)
        waitUntil { activity.topRoute() == "/USER/CUSTOMER_DIALOG" }
        activity.click(R.id.cancel_btn)
        waitUntil { activity.topRoute() == "/USER/SERVER_FRAGMENT" }
    }

    @Test
    fun expiredMembershipDialogLeadsToSubscriptions() {
        val phone = newPhone()
        // Set before quietLogin, so the property is in place for every request this phone makes.
        System.setProperty("backend.expired.phones", phone)
        try {
            val activity = quietLogin(phone)
            // Sending a message with an expired membership opens the expiration dialog, whose
            // submit leads to the subscriptions.
            activity.findViewById<android.widget.EditText>(com.app.ai.R.id.input_edit)!!.setText("你好")
            activity.click(com.app.ai.R.id.send_btn)
            waitUntil { activity.topRoute() == "/USER/EXPIRATION_TIPS_DIALOG" }
            activity.click(R.id.submit_btn)
            waitUntil { activity.topRoute() == "/PRODUCT/SUBSCRIBE_FRAGMENT" }
        } finally {
            System.clearProperty("backend.expired.phones")
        }
    }
}
