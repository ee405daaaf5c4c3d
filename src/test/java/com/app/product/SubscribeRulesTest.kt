/*
 * Checks how subscription cards and payment detail rows are bound. Each test inflates the item
 * binding and calls the adapter's onBindItemView on it directly, with no RecyclerView involved.
 * Expiry times are computed from the current clock, so each expected text is relative to now.
 */
package com.app.product

import android.graphics.Color
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.app.model.product.SubscribeBean
import com.app.model.product.SubscribeDetailBean
import com.app.product.databinding.ItemSubscribeBinding
import com.app.product.databinding.ItemSubscribeDetailBinding
import com.app.product.ui.SubscribeDetailListAdapter
import com.app.product.ui.SubscribeListAdapter
import com.app.test.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(AppTestRunner::class)
class SubscribeRulesTest {
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    private fun card(type: Int, expireInMs: Long = 0, total: Int = 0, num: Int = 0): ItemSubscribeBinding {
        // The expiry is now plus expireInMs, formatted to whole seconds. Type 2 cards show 月付会员,
        // and type 0 cards show the total and num counts.
        val expire = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + expireInMs))
        return ItemSubscribeBinding.inflate(inflater).also {
            SubscribeListAdapter().onBindItemView(it, SubscribeBean(1, "卡", null, 1, null, num, 1, total, type, expire), 0)
        }
    }

    @Test
    fun expiryLineFollowsTheRemainingTime() {
        val s = 1000L; val min = 60 * s; val h = 60 * min; val day = 24 * h
        val date = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 10 * day))
        // Ten days out shows the end date followed by a space. Closer expiries show the largest
        // whole unit left, rounded down: 3 days 1 hour gives 3天, 5.5 hours gives 5小时, and 30.5
        // minutes gives 30分钟.
        assertEquals("有效期截止日 $date ", card(2, 10 * day).desc.text.toString())
        assertEquals("剩余3天，请及时续费", card(2, 3 * day + h).desc.text.toString())
        assertEquals("剩余5小时，请及时续费", card(2, 5 * h + 30 * min).desc.text.toString())
        assertEquals("剩余30分钟，请及时续费", card(2, 30 * min + 30 * s).desc.text.toString())
        // The expiry string keeps whole seconds, so the seconds left are 44 or 45 by the time the card binds.
        assertTrue(Regex("剩余4[45]秒，请及时续费").matches(card(2, 45 * s + 999).desc.text.toString()))
        // An hour past expiry shows 到期已停用 in #E33C0B.
        val expired = card(2, -h)
        assertEquals("月付会员", expired.type.text.toString())
        assertEquals("到期已停用", expired.desc.text.toString())
        assertEquals(Color.parseColor("#E33C0B"), expired.desc.currentTextColor)
        // Type 0 shows the total and remaining counts instead of a date.
        val counted = card(0, total = 100, num = 40)
        assertEquals("量付会员", counted.type.text.toString())
        assertEquals("总 100 次   剩余 40 次", counted.desc.text.toString())
    }

    @Test
    fun paymentModeTextByCode() {
        // Mode codes 0, 2 and 9 get their own texts, and code 5 gets 其它.
        val texts = listOf("0", "2", "9", "5").map { mode ->
            ItemSubscribeDetailBinding.inflate(inflater).also {
                SubscribeDetailListAdapter().onBindItemView(it, SubscribeDetailBean(1, "卡", "30", "N1", "1", mode, 0, "", 0, 0, "", null, null, null), 0)
            }.paymentMode.text.toString()
        }
        assertEquals(listOf("微信", "支付宝", "平台首注册赠送", "其它"), texts)
    }

    @Test
    fun reboundRowDropsThePreviousCardsLine() {
        // The same binding is bound again, so stale state must not carry over. A type 0 card with
        // zero counts and no expiry leaves desc empty, and a counted card sets desc back to
        // #333333 from the expired card's colour.
        val row = card(2, -1000L * 60 * 60)
        SubscribeListAdapter().onBindItemView(row, SubscribeBean(2, "卡", null, 1, null, 0, 1, 0, 0, null), 1)
        assertEquals("", row.desc.text.toString())
        SubscribeListAdapter().onBindItemView(row, SubscribeBean(3, "卡", null, 1, null, 40, 1, 100, 0, null), 2)
        assertEquals(Color.parseColor("#333333"), row.desc.currentTextColor)
    }
}
