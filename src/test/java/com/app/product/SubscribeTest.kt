/*
 * Drives the product pages through MainActivity by clicking views and polling topRoute with
 * waitUntil, which runs the main looper while the app's background work goes on. Most tests log in
 * a new user, close the two dialogs a fresh login shows, and reach the subscription list; payPage
 * builds on that through the price dialog. WeChat results are fed by launching an entry activity
 * and calling its onResp, then reading the toast it leaves. Alipay results are read from the
 * activity-scoped SubscriberViewModel's LiveData.
 */
package com.app.product

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.global.App
import com.app.main.ui.MainActivity
import com.app.product.ui.SubscriberViewModel
import com.app.test.AppTestRunner
import com.app.navigator.openPageFragment
import com.app.test.login
import com.app.test.storedState
import com.app.test.topDialog
import com.app.test.topRoute
import com.app.test.waitUntil
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.welvora.sixiai.wxapi.WXEntryActivity
import com.welvora.sixiai.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class SubscribeTest {
    /**
     * Takes the last fragment in the manager's list that is visible and has a view; last throws
     * NoSuchElementException if none qualifies.
     */
    private fun MainActivity.page(): View = supportFragmentManager.fragments.last { it.isVisible && it.view != null }.requireView()
    /**
     * Fails at once with a NullPointerException when the id is not in this view's tree, so a
     * missing view never reaches an assertion as null.
     */
    private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!
    private fun View.text(id: Int) = view<TextView>(id).text.toString()
    private fun RecyclerView.row(i: Int): View {
        // RecyclerView binds rows during layout passes on the main looper, so the looper must run
        // until position i has a holder; a position that is never laid out times out after the
        // default 10 s.
        waitUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Logged in as a new user, past the dialogs a fresh login shows, on the list of subscriptions. */
    private fun subscribePage(): MainActivity {
        // login returns once the AI page shows; the invite dialog and then the login-gift dialog
        // follow, and each must be closed in turn before the subscribe entry is reached.
        val activity = login()
        waitUntil { activity.topRoute() == "/AI/INVITE_DIALOG" }
        activity.topDialog()!!.requireView().view<View>(com.app.ai.R.id.close_btn).performClick()
        waitUntil { activity.topRoute() == "/AI/LOGIN_GIFT_DIALOG" }
        activity.topDialog()!!.requireView().view<View>(com.app.ai.R.id.cancel_btn).performClick()
        waitUntil { activity.topRoute() == "/AI/AI_FRAGMENT" }
        activity.window.decorView.view<View>(com.app.ai.R.id.subscribe_item).performClick()
        // The wait also needs both rows, the monthly and the counted card, so that later row
        // lookups find the list filled.
        waitUntil { activity.topRoute() == "/PRODUCT/SUBSCRIBE_FRAGMENT" && activity.list().childCount == 2 }
        return activity
    }

    /**
     * Resolves to the subscribe list only while that page is the one page() returns.
     */
    private fun MainActivity.list() = page().view<RecyclerView>(R.id.sub_list)

    /**
     * good is the position in the price dialog's three-row list; the default 2 is the row the
     * tests expect to give 168.00 and a one-year term.
     */
    private fun payPage(good: Int = 2): MainActivity {
        val activity = subscribePage()
        activity.list().row(0).view<View>(R.id.subscribe).performClick()
        waitUntil { activity.topRoute() == "/PRODUCT/SUBSCRIBE_PRICE_DIALOG" }
        val prices = activity.topDialog()!!.requireView().view<RecyclerView>(R.id.price_list)
        // The price rows load asynchronously, so the click waits for exactly three children.
        waitUntil { prices.childCount == 3 }
        prices.row(good).performClick()
        // The content text gets its fixed prefix only once the order data is shown, so this wait
        // keeps tests from reading the price before it is set.
        waitUntil { activity.topRoute() == "/PRODUCT/SUBSCRIBE_PAY_FRAGMENT" && activity.page().text(R.id.content).startsWith("截止至") }
        return activity
    }

    /** Clicks the view and waits until the request it starts has ended (loading shown, then hidden). */
    private fun MainActivity.clickRequest(id: Int) {
        // Records every value the global loading LiveData emits; the exact list true then false
        // means one request started and ended, and any extra emission makes the wait time out.
        val seen = mutableListOf<Boolean>()
        App.globalViewData.loadingLiveData.observe(this) { seen += it }
        page().view<View>(id).performClick()
        waitUntil { seen == listOf(true, false) }
    }

    /** utilcodex's ToastUtils shows its text in a view of its own. */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Test code feeds a WeChat result, as WeChat would, through one of its entry activities. */
    private fun feedWxResult(code: Int, entryClass: Class<out Activity> = WXPayEntryActivity::class.java): String? {
        // The reset makes the next toast the one that this result produces.
        ShadowToast.reset()
        // setup runs the entry activity to resumed before the response is handed to it.
        val entry = Robolectric.buildActivity(entryClass).setup().get() as IWXAPIEventHandler
        entry.onResp(PayResp().apply { errCode = code })
        // Handling the response must finish the entry activity, as it would after returning from
        // WeChat.
        assertTrue((entry as Activity).isFinishing)
        waitUntil { toast() != null }
        return toast()
    }

    @Test
    fun listShowsMonthlyAndCountedCards() {
        val list = subscribePage().list()
        assertEquals("包月套餐", list.row(0).text(R.id.card_name))
        assertEquals("月付会员", list.row(0).text(R.id.type))
        // \d matches a single digit, so a count of 10 or more days would not match.
        assertTrue(Regex("剩余\\d天，请及时续费").matches(list.row(0).text(R.id.desc)))
        assertEquals("按次套餐", list.row(1).text(R.id.card_name))
        assertEquals("量付会员", list.row(1).text(R.id.type))
    }

    @Test
    fun detailListsTheGiftOrder() {
        val activity = subscribePage()
        activity.list().row(0).view<View>(R.id.details).performClick()
        waitUntil { activity.topRoute() == "/PRODUCT/SUBSCRIBE_DETAIL_FRAGMENT" }
        val rows = activity.page().view<RecyclerView>(R.id.sub_detail_list)
        waitUntil { rows.childCount == 1 }
        assertEquals("包月套餐", activity.page().text(R.id.card_title))
        // A new registration's gift order is listed at zero with its gift payment mode.
        assertEquals("¥ 0元", rows.row(0).text(R.id.amount))
        assertEquals("平台首注册赠送", rows.row(0).text(R.id.payment_mode))
        // The empty view stays hidden because the list has a row.
        assertEquals(View.GONE, activity.page().view<View>(R.id.empty).visibility)
    }

    @Test
    fun priceDialogOpensThePayPageOfTheGood() {
        val page = payPage().page()
        assertEquals("168.00", page.text(R.id.price))
        assertEquals("包月套餐  1年期", page.text(R.id.programme))
    }

    @Test
    fun payPageWithMalformedGoodOpensWithoutAnOrder() {
        // The token is cleared, so the app starts at the splash page, logged out, and the pay page
        // is opened straight from that fragment.
        storedState(agreed = true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.topRoute() == "/MAIN/SPLASH_FRAGMENT" }
        // The data "{" is not valid JSON, so the page opens without an order.
        activity.supportFragmentManager.fragments.last().openPageFragment("/PRODUCT/SUBSCRIBE_PAY_FRAGMENT", "包月套餐", data = "{")
        waitUntil { activity.topRoute() == "/PRODUCT/SUBSCRIBE_PAY_FRAGMENT" }
        // With no order, the term part of the programme text is the string null.
        assertEquals("包月套餐  null", activity.page().text(R.id.programme))
    }

    @Test
    fun wechatPayStaysUnpaidUntilAResultIsFed() {
        val activity = payPage()
        ShadowToast.reset()
        // The WeChat pay request ends with no toast and no page change; the outcome only comes
        // through feedWxResult.
        activity.clickRequest(R.id.wx_pay)
        assertEquals(null, toast())
        assertEquals("/PRODUCT/SUBSCRIBE_PAY_FRAGMENT", activity.topRoute())
        // Codes -2, -1 and 0 give the cancel, failure and success toasts; the -1 goes through
        // WXEntryActivity, which handles pay responses as well.
        assertEquals("支付取消！", feedWxResult(-2))
        assertEquals("支付失败！", feedWxResult(-1, WXEntryActivity::class.java))
        assertEquals("支付成功！", feedWxResult(0))
        // Only success returns to the subscription list.
        waitUntil { activity.topRoute() == "/PRODUCT/SUBSCRIBE_FRAGMENT" }
    }

    @Test
    fun alipayOrderEndsUnpaid() {
        val activity = payPage()
        val results = mutableListOf<Int>()
        // Keeps only the first element of each pay result pair.
        ViewModelProvider(activity)[SubscriberViewModel::class.java].viewData.payResultTimeLiveData.observe(activity) { results += it.first }
        activity.clickRequest(R.id.ali_pay)
        // With no Alipay app, the served PayTask answers 5000 or 4000 here: the code's failure, -102.
        waitUntil(60_000) { results.isNotEmpty() }
        // Exactly one result must arrive, so a repeated emission fails the test.
        assertEquals(listOf(-102), results)
        assertEquals("/PRODUCT/SUBSCRIBE_PAY_FRAGMENT", activity.topRoute())
    }
}
