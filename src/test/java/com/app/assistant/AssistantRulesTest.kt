/*
 * Robolectric tests of the input rules on the assistant's preset, edit and chat pages, driven
 * through the Pages.kt helpers that log in, open a page and act on the views of the top fragment.
 * Each test builds its own page and types or clicks through those helpers. It then polls with
 * waitUntil until the route, the chat list or a view's state has settled, and only then asserts.
 * Covered are when submit and send become enabled, the cap of three references, how the expert
 * prompt is put together, which question leaves editing off, and the reply timeout.
 */
package com.app.assistant

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.app.ai.R
import com.app.ai.client.MQTTClient
import com.app.ai.ui.assistant.AssistantAnswerFragment
import com.app.test.AppTestRunner
import com.app.test.topRoute
import com.app.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(AppTestRunner::class)
class AssistantRulesTest {
    /**
     * Gives the text of the newest toast through its message TextView, or null when no toast has
     * been shown since the last ShadowToast.reset().
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    /**
     * The cast and the !! throw unless the background is a GradientDrawable with a solid colour
     * set.
     */
    private fun View.colour() = (background as GradientDrawable).color!!.defaultColor

    @Test
    fun presetSubmitNeedsBothIdentityAndQuestion() {
        val a = presetPage()
        val submit = a.view(R.id.submit_btn)
        assertFalse(submit.isEnabled)
        // The identity alone leaves submit disabled and grey (#999999). It turns #10A37F only when
        // the question is filled too, and clearing either field disables it again.
        a.type(R.id.identity, "老师")
        assertFalse(submit.isEnabled)
        assertEquals(Color.parseColor("#999999"), submit.colour())
        a.type(R.id.question, "备课")
        assertTrue(submit.isEnabled)
        assertEquals(Color.parseColor("#10A37F"), submit.colour())
        a.type(R.id.identity, "")
        assertFalse(submit.isEnabled)
    }

    @Test
    fun atMostThreeReferencesAreKept() {
        val a = assistantPage()
        // ask waits until the greeting pair, the question and its reply are listed, so the reply
        // sits at row 3.
        a.ask("找资料")
        a.click(R.id.edit_question)
        waitUntil { a.topRoute() == "/AI/ASSISTANT_EDIT_FRAGMENT" }
        // The edit page opens with one reference slot, so two adds reveal slots 2 and 3, and
        // add_refer is then disabled.
        a.click(R.id.add_refer)
        a.click(R.id.add_refer)
        waitUntil { a.view(R.id.refer_3).visibility == View.VISIBLE }
        assertFalse(a.view(R.id.add_refer).isEnabled)
        listOf(R.id.refer_to_1 to "甲", R.id.refer_to_2 to "乙", R.id.refer_to_3 to "丙").forEach { a.type(it.first, it.second) }
        a.click(R.id.back)
        waitUntil { a.topRoute() == ASSISTANT }
        // Cleared so that the toast check below can only see a toast raised by the next click.
        ShadowToast.reset()
        // Using the reply while all three slots are filled adds nothing: the max_3 toast shows and
        // the three typed texts stay as they were.
        a.row(3).requireViewById<View>(R.id.do_use).performClick()
        waitUntil { a.topRoute() == "/AI/ASSISTANT_EDIT_FRAGMENT" && toast() != null }
        assertEquals(a.getString(R.string.max_3), toast())
        assertEquals(listOf("甲", "乙", "丙"), listOf(R.id.refer_to_1, R.id.refer_to_2, R.id.refer_to_3).map { a.text(it) })
        // Deleting the middle slot moves the third text up into slot 2 and hides slot 3, which
        // enables adding again.
        a.click(R.id.delete_refer_2)
        waitUntil { a.view(R.id.refer_3).visibility == View.GONE }
        assertEquals(listOf("甲", "丙"), listOf(R.id.refer_to_1, R.id.refer_to_2).map { a.text(it) })
        assertTrue(a.view(R.id.add_refer).isEnabled)
    }

    @Test
    fun aDeletedReferenceLeavesNoTextToSend() {
        val a = assistantPage()
        a.ask("查资料")
        a.click(R.id.edit_question)
        waitUntil { a.topRoute() == "/AI/ASSISTANT_EDIT_FRAGMENT" && a.text(R.id.question) == "查资料" }
        a.click(R.id.add_refer)
        waitUntil { a.view(R.id.refer_2).visibility == View.VISIBLE }
        a.type(R.id.refer_to_2, "乙")
        // Typing into slot 2 and then deleting it must leave nothing behind, so send stays
        // disabled with only the question present.
        a.click(R.id.delete_refer_2)
        waitUntil { a.view(R.id.refer_2).visibility == View.GONE }
        assertFalse(a.view(R.id.send_btn).isEnabled)
    }

    @Test
    fun thePromptJoinsTheQuestionAndTheFilledReferences() {
        val a = assistantPage()
        a.ask("查天气")
        a.click(R.id.edit_question)
        waitUntil { a.topRoute() == "/AI/ASSISTANT_EDIT_FRAGMENT" && a.text(R.id.question) == "查天气" }
        // The question alone does not enable send; at least one filled reference is needed.
        assertFalse(a.view(R.id.send_btn).isEnabled)
        a.click(R.id.add_refer)
        a.click(R.id.add_refer)
        waitUntil { a.view(R.id.refer_3).visibility == View.VISIBLE }
        // Slot 2 stays empty on purpose. The prompt skips it and joins only [甲] and [丙] with a
        // full-width comma inside the second pair of braces.
        a.type(R.id.refer_to_1, "甲")
        a.type(R.id.refer_to_3, "丙")
        assertTrue(a.view(R.id.send_btn).isEnabled)
        a.click(R.id.send_btn)
        waitUntil { a.topRoute() == "/AI/ASSISTANT_ANSWER_FRAGMENT" && a.replied(1) }
        assertEquals("你作为专家，根据我的需求：{查天气}，利用以下信息进行信息查找和提供详细的答案：{[甲]，[丙]}",
            (a.supportFragmentManager.fragments.last() as AssistantAnswerFragment).question)
    }

    @Test
    fun anApologyDoesNotEnableEditing() {
        val a = assistantPage()
        // After the reply to 抱歉打扰一下, edit_question stays disabled, while the reply to 没关系 enables
        // it.
        a.ask("抱歉打扰一下")
        assertFalse(a.view(R.id.edit_question).isEnabled)
        a.ask("没关系")
        assertTrue(a.view(R.id.edit_question).isEnabled)
    }

    @Test
    fun aReplyNotStartedIn30SecondsEndsAsTimedOut() {
        val a = assistantPage()
        MQTTClient.instance.unregisterResources() // no chunk can arrive
        a.type(R.id.input_edit, "慢慢回答")
        a.click(R.id.send_btn)
        // Four rows means that the question and a reply that is not yet done follow the greeting
        // pair.
        waitUntil { a.chat().size == 4 }
        // Moves the main looper's clock forward 30 seconds so the reply timer fires at once. The
        // reply then ends as done, with ext set to timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        waitUntil { a.replied(4) && a.chat()[3].ext == "timeout" }
    }
}
