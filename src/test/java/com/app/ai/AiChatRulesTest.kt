/*
 * Checks chat rules beneath the page. It covers how streamed chunks merge into answers in
 * AiViewModel, how done and error view types end an answer as seen on the global MQTT flow, and
 * how the history dialog groups titles under day headers.
 */
package com.app.ai

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.ai.ui.ai.AiViewModel
import com.app.ai.ui.history.HistoryListAdapter
import com.app.global.App
import com.app.model.message.MessageItem
import com.app.test.AppTestRunner
import com.app.test.topRoute
import com.app.test.waitUntil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@RunWith(AppTestRunner::class)
class AiChatRulesTest {
    @Test
    fun chunksAppendToTheAnswerWithTheSameIdOnly() {
        val vm = AiViewModel()
        vm.submitChatList(listOf(MessageItem("问", 1, "7"), MessageItem("", 2, "7", state = "think"), MessageItem("旧", 2, "8", state = "done")))
        // Two chunks are for id 7 and one is for id 9, which has no answer in the list.
        listOf("甲" to "7", "乙" to "7", "丙" to "9").forEach { (text, id) -> vm.refreshMqttMessage(MessageItem(text, 2, id, "", "feedback", null, true)) }
        // Runs the main-looper tasks already due, so the LiveData holds the merged list.
        idle(0)
        val list = vm.viewData.chatListLiveData.value!!
        assertEquals(listOf("问", "甲乙", "旧"), list.map { it.message })
        // The id-7 answer moves from think to feedback, the chunk for 9 adds nothing, and the done
        // answer 8 is untouched.
        assertEquals(listOf("", "feedback", "done"), list.map { it.state })
    }

    @Test
    fun doneAndErrorViewTypesEndTheAnswer() {
        chatPage().ask("先问一句") // the answer shows the app is subscribed
        val seen = mutableListOf<MessageItem>()
        // Started before publishing so that every chunk reaching the flow is recorded; it is
        // cancelled once three have arrived.
        val scope = MainScope().apply { launch { App.globalViewData.mqttMessageFlow.collect { seen += it } } }
        publishChunks("q1", "片段" to "text", "[DONE]" to "text", "出错了" to "error")
        waitUntil { seen.size == 3 }
        scope.cancel()
        // [DONE] arrives as an empty done item; an error chunk keeps its text, ends as done and
        // carries ext error.
        assertEquals(listOf("片段" to "feedback", "" to "done", "出错了" to "done"), seen.map { it.message to it.state })
        assertEquals(listOf(null, null, "error"), seen.map { it.ext })
        assertFalse(App.globalViewModel.mqttIsWaiting())
    }

    @Test
    fun historyHasOneDateHeaderPerDay() {
        val activity = chatPage()
        activity.ask("一")
        activity.aiView(R.id.bottom_reset_session).performClick()
        activity.ask("二")
        activity.aiView(R.id.bottom_chat_history).performClick()
        waitUntil { activity.topRoute() == "/AI/QUESTION_HISTORY_DIALOG" }
        val list = activity.page("/AI/QUESTION_HISTORY_DIALOG").find<RecyclerView>(R.id.history_list)
        // Both questions fall on one day, so one date header precedes the two titles.
        waitUntil { list.adapter!!.itemCount == 3 }
        val created = (list.adapter as HistoryListAdapter).currentList[1].create_time.substring(0, 10)
        // Formatted in GMT+08 so it can be compared with the date part of create_time.
        val today = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("GMT+08") }.format(Date(System.currentTimeMillis()))
        // The header reads 今天 for today's date; any other day shows the date with 日 appended.
        assertEquals(if (created == today) "今天" else created + "日", list.row(0).find<TextView>(R.id.date).text.toString())
        // The newer session comes first.
        assertEquals(listOf("二", "一"), (1..2).map { list.row(it).find<EditText>(R.id.edit_history).text.toString() })
    }
}
