/*
 * Drives the chat screen end to end under the app's test runner. Top-level helpers log in, clear
 * the first-login dialogs, type and send questions, wait on the chat list and publish answer
 * chunks straight to the MQTT broker. The tests then check rendered rows, routes, toasts, the
 * clipboard and ViewModel state. Most waits go through until, which polls with waitUntil and, on a
 * time-out, reports the current route, the waiting flag, the last toast and the chat items. Tests
 * needing a live session call chatPage first; those about the first-login dialogs call login and
 * stop at the dialog under test.
 */
package com.app.ai

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.ai.client.MQTTClient
import com.app.ai.client.TTSClient
import com.app.ai.ui.ai.AiChatListAdapter
import com.app.ai.ui.history.HistoryListAdapter
import com.google.android.material.navigation.NavigationView
import com.app.global.App
import com.app.main.ui.MainActivity
import com.app.model.message.MessageItem
import com.app.test.AppTestRunner
import com.app.test.login
import com.app.test.topDialog
import com.app.test.topRoute
import com.app.test.waitUntil
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The !! turns a missing id into an immediate NullPointerException at the lookup instead of a
 * later, vaguer failure.
 */
fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
/**
 * Fails when no fragment has this tag or its view has not been created yet.
 */
fun MainActivity.aiPage(): View = supportFragmentManager.findFragmentByTag("/AI/AI_FRAGMENT")!!.requireView()
fun MainActivity.aiView(id: Int): View = aiPage().find(id)
/**
 * Reads the adapter's current list, i.e. the items last submitted, which may be ahead of what is
 * drawn.
 */
fun MainActivity.chat(): List<MessageItem> = (aiView(R.id.chat_list) as RecyclerView).let { (it.adapter as AiChatListAdapter).currentList }
fun MainActivity.header(id: Int): View = (aiView(R.id.navigation_view) as NavigationView).getHeaderView(0).find(id)
/**
 * Uses the dialog topDialog returns and fails if there is none.
 */
fun MainActivity.dialogView(id: Int): View = topDialog()!!.requireView().find(id)
fun MainActivity.page(path: String): View = supportFragmentManager.findFragmentByTag(path)!!.requireView()
/** The text of the last toast (the toast helper shows it in its own view). */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
/**
 * Advances the main looper's clock by ms and runs every task that falls due; idle(0) runs only
 * tasks already due.
 */
fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** waitUntil that tells, on a time-out, where the app stood. */
fun MainActivity.until(stepMs: Long = 0, done: () -> Boolean) = try { waitUntil(stepMs = stepMs, done = done) } catch (e: IllegalStateException) {
    // The chat summary sits in runCatching, so a failure to read the list leaves it null rather
    // than hiding the time-out; the original exception is kept as the cause.
    throw AssertionError("page ${topRoute()}, waiting ${App.globalViewModel.mqttIsWaiting()}, toast ${toast()}, chat ${runCatching { chat().map { "${it.from}/${it.state}/${it.ext}/${it.ttsState}:${it.message}" } }.getOrNull()}", e)
}

/** The row at [pos] of a list, laid out. */
fun RecyclerView.row(pos: Int): View {
    // Scrolls first because the list only binds holders for positions near the visible area;
    // polling then waits for layout to bind the row.
    scrollToPosition(pos)
    var row: View? = null
    // also stores the found view while the predicate tests it for null.
    waitUntil(stepMs = 20) { findViewHolderForAdapterPosition(pos)?.itemView.also { row = it } != null }
    return row!!
}

fun View.text(id: Int) = find<TextView>(id).text.toString()

/** Logged in as a new user, past the invite and gift dialogs a fresh login shows. */
fun chatPage(): MainActivity {
    // A fresh login opens the invite dialog and then the gift dialog; each must be closed in turn
    // before the AI page is on top.
    val activity = login()
    activity.until { activity.topRoute() == "/AI/INVITE_DIALOG" }
    activity.dialogView(R.id.close_btn).performClick()
    activity.until { activity.topRoute() == "/AI/LOGIN_GIFT_DIALOG" }
    activity.dialogView(R.id.cancel_btn).performClick()
    activity.until { activity.topRoute() == "/AI/AI_FRAGMENT" }
    return activity
}

/** Asks through the input and the send button, and returns once the answer is done. */
fun MainActivity.ask(question: String): MessageItem {
    Thread.sleep(500) // past the send button's double-click guard (wall-clock)
    (aiView(R.id.input_edit) as EditText).setText(question)
    aiView(R.id.send_btn).performClick()
    // Matching the second-last item to this question keeps a done answer from an earlier exchange
    // from ending the wait too soon.
    until(stepMs = 20) { chat().size >= 2 && chat().last().state == "done" && chat()[chat().size - 2].message == question }
    return chat().last()
}

/** Publishes chunks (content to view_type) of question [pid] on the user's topic, as the backend does. */
fun publishChunks(pid: String, vararg chunks: Pair<String, String>) =
    MqttClient(System.getProperty("mqtt.server.uri"), MqttClient.generateClientId(), MemoryPersistence()).run {
        connect()
        chunks.forEach { (content, type) ->
            publish("chatgpt_" + App.globalViewModel.shareUserInfo!!.chatCode,
                """{"message_content":"$content","message_time":"t","pid":"$pid","view_type":"$type"}""".toByteArray(), 2, false)
        }
        // Disconnects only after every chunk has been published, then closes the client.
        disconnect()
        close()
    }

@RunWith(AppTestRunner::class)
class AiChatTest {
    /**
     * Returns the row of the last chat item, normally the newest answer.
     */
    private fun MainActivity.answerRow() = (aiView(R.id.chat_list) as RecyclerView).row(chat().lastIndex)

    @Test
    fun openingThePageShowsWelcomeGreetingAndUserInfo() {
        val activity = chatPage()
        assertEquals(activity.getString(R.string.welcome), activity.aiPage().text(R.id.chat_title))
        // A fresh page holds exactly the greeting, from 1, and the intro, from 2.
        assertEquals(listOf(activity.getString(R.string.hello_ai) to 1, activity.getString(R.string.ai_work) to 2),
            activity.chat().map { it.message to it.from })
        // The drawer header's phone number fills in later, so it is polled.
        activity.until { (activity.header(R.id.phone_number) as TextView).text.toString() == App.globalViewModel.shareUserInfo?.phone }
    }

    @Test
    fun aQuestionIsAnsweredByTheStreamOnTheUsersTopic() {
        val activity = chatPage()
        (activity.aiView(R.id.input_edit) as EditText).setText("天空为什么是蓝色")
        activity.aiView(R.id.send_btn).performClick()
        // The stop button appears while an answer is awaited.
        activity.until { activity.aiView(R.id.stop_btn).visibility == View.VISIBLE }
        activity.until { activity.answerRow().text(R.id.answer_state) == "正在思考" }
        // Waits out the send button's double-click guard, as ask does.
        Thread.sleep(500)
        (activity.aiView(R.id.input_edit) as EditText).setText("再问一个")
        // Sending again while the first answer streams must not start a second one; the later_use
        // toast checked below is the result.
        activity.aiView(R.id.send_btn).performClick()
        val states = mutableSetOf<String?>()
        // Records each state the last item passes through, polling every 20 ms, so the transient
        // feedback state is caught.
        activity.until(stepMs = 20) { states += activity.chat().last().state; activity.chat().last().state == "done" }
        assertTrue(states.toString(), "feedback" in states)
        assertEquals(activity.getString(R.string.later_use), toast())
        val row = activity.answerRow()
        assertEquals("完成回复", row.text(R.id.answer_state))
        // The answer still belongs to the first question, which shows the second send was refused.
        assertTrue(row.text(R.id.answer).startsWith("关于“天空为什么是蓝色”"))
        assertEquals(View.VISIBLE, row.find<View>(R.id.play_group).visibility)
        // The chat title takes the first question of the session.
        assertEquals("天空为什么是蓝色", activity.aiPage().text(R.id.chat_title))
        assertEquals(View.GONE, activity.aiView(R.id.stop_btn).visibility)
    }

    @Test
    fun emptyInputOpensThePresetPage() {
        val activity = chatPage()
        // Sending with an empty input opens the preset page instead of asking.
        activity.aiView(R.id.send_btn).performClick()
        activity.until { activity.topRoute() == "/AI/ASSISTANT_PRESET_WORD_FRAGMENT" }
    }

    @Test
    fun stopEndsTheAnswerWithTheUserReason() {
        val activity = chatPage()
        (activity.aiView(R.id.input_edit) as EditText).setText("讲个故事")
        activity.aiView(R.id.send_btn).performClick()
        activity.until { activity.aiView(R.id.stop_btn).visibility == View.VISIBLE }
        activity.aiView(R.id.stop_btn).performClick()
        // ext user marks an answer the user stopped.
        activity.until { activity.chat().last().let { it.state == "done" && it.ext == "user" } }
        val row = activity.answerRow()
        assertEquals("回复失败", row.text(R.id.answer_state))
        assertEquals(View.VISIBLE, row.find<View>(R.id.reason_user).visibility)
        Thread.sleep(1500) // no chunk the stand-in might still send reopens it
        publishChunks(activity.chat().last().id!!, "迟到的片段" to "text", "[DONE]" to "text") // still on the way at the stop
        activity.until(stepMs = 20) { activity.chat().last().updateTime > 0 } // only [DONE] carries a time
        // The late text chunk was not appended to the stopped answer, though its [DONE] still
        // stamped updateTime.
        assertEquals("", activity.chat().last().message)
        // After the stop, the stop button stays hidden.
        assertEquals(View.GONE, activity.aiView(R.id.stop_btn).visibility)
    }

    @Test
    fun thirtySecondsWithoutAChunkTimeOut() {
        val activity = chatPage()
        MQTTClient.instance.unregisterResources() // no chunk can arrive
        (activity.aiView(R.id.input_edit) as EditText).setText("超时")
        activity.aiView(R.id.send_btn).performClick()
        activity.until { activity.aiView(R.id.stop_btn).visibility == View.VISIBLE }
        // Advancing the looper clock by 30 s lets the time-out run without real waiting.
        idle(30_000)
        // ext timeout marks an answer ended for lack of chunks, and its row then shows reason_net.
        activity.until { activity.chat().last().let { it.state == "done" && it.ext == "timeout" } }
        val row = activity.answerRow()
        assertEquals("回复失败", row.text(R.id.answer_state))
        assertEquals(View.VISIBLE, row.find<View>(R.id.reason_net).visibility)
    }

    @Test
    fun playPausesResumesAndStopsReadingAloud() {
        val activity = chatPage()
        activity.ask("你好")
        // A lambda, so each call reads the current last item.
        val state = { activity.chat().last().ttsState }
        activity.answerRow().find<View>(R.id.play_btn).performClick()
        // A progress above zero shows playback is actually advancing, not only flagged.
        activity.until(stepMs = 20) { state() == "playing" && activity.chat().last().ttsProgress > 0f }
        assertEquals(View.VISIBLE, activity.answerRow().find<View>(R.id.playing).visibility)
        // A second tap on the same button pauses.
        activity.answerRow().find<View>(R.id.play_btn).performClick()
        activity.until(stepMs = 20) { state() == "pause" }
        TTSClient.instance.ttsCallback!!.onTTSPlayErr("合成失败") // as MainActivity reports a synthesis error
        // A playback error moves a paused answer to stop.
        activity.until { state() == "stop" }
        // From stop, play starts reading again.
        activity.answerRow().find<View>(R.id.play_btn).performClick()
        activity.until(stepMs = 20) { state() == "playing" }
        activity.answerRow().find<View>(R.id.stop).performClick()
        activity.until(stepMs = 20) { state() == "stop" }
        // The play icon returns once reading has stopped.
        assertEquals(View.VISIBLE, activity.answerRow().find<View>(R.id.play).visibility)
    }

    @Test
    fun micPermissionDialogClosesByExitAndOnceGranted() {
        val activity = chatPage()
        // Switches the input to speech mode, which shows input_speech.
        activity.aiView(R.id.input_method).performClick()
        // The same ACTION_DOWN event is sent twice; without RECORD_AUDIO each press opens the
        // permission dialog.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        activity.aiView(R.id.input_speech).dispatchTouchEvent(down)
        activity.until { activity.topRoute() == "/AI/PERMISSION_MIC_DIALOG" }
        activity.dialogView(R.id.exit_btn).performClick()
        activity.until { activity.topRoute() == "/AI/AI_FRAGMENT" }
        activity.aiView(R.id.input_speech).dispatchTouchEvent(down)
        activity.until { activity.topRoute() == "/AI/PERMISSION_MIC_DIALOG" }
        // Granted before tapping to_mic_setting, so that on the return the dialog finds the
        // permission and closes.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.dialogView(R.id.to_mic_setting).performClick()
        activity.until { activity.topRoute() == "/AI/AI_FRAGMENT" }
    }

    @Test
    fun heldSpeechButtonSendsWhatTheRecogniserHeard() {
        val activity = chatPage()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The speech.stub.text property supplies the text the recogniser reports, as the check on
        // speech_content shows.
        System.setProperty("speech.stub.text", "明天会下雨吗")
        activity.aiView(R.id.input_method).performClick()
        assertEquals(View.VISIBLE, activity.aiView(R.id.input_speech).visibility)
        activity.aiView(R.id.input_speech).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // The recorder panel shows while the button is held and hides on release.
        assertEquals(View.VISIBLE, activity.aiView(R.id.voice_recorder).visibility)
        activity.until(stepMs = 50) { activity.aiPage().text(R.id.speech_content) == "明天会下雨吗" }
        activity.aiView(R.id.input_speech).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(View.GONE, activity.aiView(R.id.voice_recorder).visibility)
        // Releasing sends the heard text as a question, and the answer must finish.
        activity.until(stepMs = 20) { activity.chat().let { it[it.size - 2].message == "明天会下雨吗" && it.last().state == "done" } }
    }

    @Test
    fun longPressCopiesTheAnswer() {
        val activity = chatPage()
        val answer = activity.ask("复制我")
        activity.answerRow().performLongClick()
        activity.until { activity.topRoute() == "/AI/COPY_TEXT_DIALOG" }
        // Clicking the copy dialog's root view copies the text and closes the dialog.
        activity.topDialog()!!.requireView().performClick()
        activity.until { activity.topRoute() == "/AI/AI_FRAGMENT" }
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The clipboard holds the answer's full message.
        assertEquals(answer.message, clip.getItemAt(0).text.toString())
    }

    @Test
    fun newSessionThenHistoryReloadsRenamesAndDeletes() {
        val activity = chatPage()
        activity.ask("第一个问题")
        // Resetting starts a new session titled new_session, leaving only the two opening items.
        activity.aiView(R.id.bottom_reset_session).performClick()
        activity.until { activity.aiPage().text(R.id.chat_title) == activity.getString(R.string.new_session) }
        activity.until { activity.chat().size == 2 }
        // Opens the history dialog and waits for one date header and one title.
        val history = {
            activity.aiView(R.id.bottom_chat_history).performClick()
            activity.until { activity.topRoute() == "/AI/QUESTION_HISTORY_DIALOG" }
            val dialog = activity.page("/AI/QUESTION_HISTORY_DIALOG")
            activity.until { dialog.find<RecyclerView>(R.id.history_list).adapter!!.itemCount == 2 }
            dialog
        }
        var dialog = history()
        var list = dialog.find<RecyclerView>(R.id.history_list)
        assertTrue(dialog.text(R.id.title).contains("自由"))
        // Tapping the title reloads that session into the chat page.
        list.row(1).find<View>(R.id.edit_history).performClick()
        activity.until { activity.topRoute() == "/AI/AI_FRAGMENT" && activity.chat().firstOrNull()?.message == "第一个问题" }
        activity.until { activity.aiPage().text(R.id.chat_title) == "第一个问题" }
        // The reloaded session holds the question, from 1 with state empty, and its done answer.
        assertEquals(listOf(1 to "", 2 to "done"), activity.chat().map { it.from to it.state })
        activity.ask("接着问") // same session: the history below still holds one title

        dialog = history()
        list = dialog.find(R.id.history_list)
        list.row(1).find<View>(R.id.ic_edit).performClick()
        // ic_edit puts the row into editing, where ic_complete shows.
        activity.until(stepMs = 20) { list.row(1).find<View>(R.id.ic_complete).visibility == View.VISIBLE }
        assertEquals(listOf(R.layout.item_history_date, R.layout.item_history_title), (list.adapter as HistoryListAdapter).currentList.map { it.layout })
        list.row(1).find<EditText>(R.id.edit_history).setText("临时")
        // ic_reset discards typed text and restores the saved title.
        list.row(1).find<View>(R.id.ic_reset).performClick()
        assertEquals("第一个问题", list.row(1).text(R.id.edit_history))
        list.row(1).find<EditText>(R.id.edit_history).setText("改过的标题")
        // ic_complete saves the new title and leaves editing.
        list.row(1).find<View>(R.id.ic_complete).performClick()
        activity.until(stepMs = 20) { list.row(1).find<View>(R.id.ic_edit).visibility == View.VISIBLE }
        assertEquals("改过的标题", list.row(1).text(R.id.edit_history))
        list.row(1).find<View>(R.id.ic_delete).performClick()
        // Deleting the only title also removes its date header, leaving the list empty and the
        // empty group shown.
        activity.until(stepMs = 20) { dialog.find<View>(R.id.empty_group).visibility == View.VISIBLE && list.adapter!!.itemCount == 0 }
    }

    @Test
    fun inviteDialogRejectsAnUnlistedCodeAndTakesAListedOne() {
        val activity = login()
        activity.until { activity.topRoute() == "/AI/INVITE_DIALOG" }
        val edit = activity.dialogView(R.id.edit_code) as EditText
        edit.setText(App.globalViewModel.shareUserInfo!!.inviteCode) // one's own code is never listed
        // The error text is set as soon as the code is entered, so it is checked without waiting.
        assertEquals("邀请码不正确，请重填", activity.dialogView(R.id.tips_btn).let { it as TextView }.text.toString())
        // A listed code is stored as srcInviteCode, and the gift dialog follows.
        edit.setText("1010")
        activity.until { App.globalViewModel.shareUserInfo!!.srcInviteCode == "1010" }
        activity.until { activity.topRoute() == "/AI/LOGIN_GIFT_DIALOG" }
    }

    @Test
    fun backOnTheInviteDialogClosesItAndShowsTheGift() {
        val activity = login()
        activity.until { activity.topRoute() == "/AI/INVITE_DIALOG" }
        activity.topDialog()!!.requireDialog().onBackPressed() // the back key goes to the dialog's window
        activity.until { activity.topRoute() == "/AI/LOGIN_GIFT_DIALOG" }
    }

    @Test
    fun giftDialogCountsTheDaysToExpiry() {
        val activity = login()
        activity.until { activity.topRoute() == "/AI/INVITE_DIALOG" }
        // tips_btn on the invite dialog moves straight on to the gift dialog.
        activity.dialogView(R.id.tips_btn).performClick()
        activity.until { activity.topRoute() == "/AI/LOGIN_GIFT_DIALOG" }
        assertTrue(activity.topDialog()!!.requireView().text(R.id.gift_reminder_desc).startsWith("新注册会员赠送3天使用时长"))
        // Submitting closes the gift dialog and returns to the chat page.
        activity.dialogView(R.id.submit_btn).performClick()
        activity.until { activity.topRoute() == "/AI/AI_FRAGMENT" }
    }

    @Test
    fun drawerLinksOpenTheirPagesAndBackReturns() {
        val activity = chatPage()
        val drawer = activity.aiView(R.id.drawer_layout) as DrawerLayout
        activity.aiView(R.id.menu).performClick()
        // Each poll calls computeScroll to step the drawer's slide, as nothing draws it here;
        // isDrawerOpen turns true once it has settled open.
        activity.until(stepMs = 50) { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        // For each header link, a click opens its page and back returns to the chat page.
        listOf(R.id.user_account to "/USER/USER_FRAGMENT", R.id.subscribe_item to "/PRODUCT/SUBSCRIBE_FRAGMENT",
            R.id.server_item to "/USER/SERVER_FRAGMENT").forEach { (id, path) ->
            activity.header(id).performClick()
            activity.until { activity.topRoute() == path }
            activity.onBackPressedDispatcher.onBackPressed()
            activity.until { activity.topRoute() == "/AI/AI_FRAGMENT" }
        }
        // Logout first asks for confirmation in a tips dialog.
        activity.header(R.id.logout_item).performClick()
        activity.until { activity.topRoute() == "/USER/LOGOUT_TIPS_DIALOG" }
    }

    @Test
    fun moreMenuOpensPresetsAndBackClosesDrawerThenExitsOnSecondPress() {
        val activity = chatPage()
        activity.aiView(R.id.more).performClick()
        // more opens the menu list, from which the presets page is reached.
        assertEquals(View.VISIBLE, activity.aiView(R.id.menu_list).visibility)
        activity.aiView(R.id.assistant_menu).performClick()
        activity.until { activity.topRoute() == "/AI/ASSISTANT_PRESET_WORD_FRAGMENT" }
        activity.onBackPressedDispatcher.onBackPressed()
        activity.until { activity.topRoute() == "/AI/AI_FRAGMENT" }
        val drawer = activity.aiView(R.id.drawer_layout) as DrawerLayout
        activity.aiView(R.id.menu).performClick()
        activity.until(stepMs = 50) { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        // The first back press closes the open drawer instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.until(stepMs = 50) { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        // With the drawer closed, a back press only shows the exit toast.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.until { toast() == "再次点击返回键退出" }
        // A press after the toast finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
