/*
 * End-to-end Robolectric tests of the assistant flows: the preset page and its tips dialog, chat
 * with streamed replies, voice input, stopping, back handling, history, read-aloud, the edit and
 * answer pages, and the settings and word-tips dialogs. Each test starts from a page built by
 * aiPage, presetPage, assistantPage or startApp. It then acts on the views of the top fragment and
 * waits with waitUntil on the route from topRoute, the chat list's currentList, and the state, ext
 * and ttsState fields of each message. Stored settings are read and written through DataManager
 * inside runBlocking.
 */
package com.app.assistant

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.app.ai.R
import com.app.ai.client.TTSClient
import com.app.ai.ui.assistant.AssistantAnswerFragment
import com.app.ai.ui.assistant.AssistantFromTipsDialog
import com.app.common.DataManager
import com.app.global.App
import com.app.navigator.openPageFragment
import com.app.navigator.showDialogFragment
import com.app.test.AppTestRunner
import com.app.test.loginPage
import com.app.test.startApp
import com.app.test.topDialog
import com.app.test.topRoute
import com.app.test.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AssistantTest {
    @Test
    fun presetPageOpensFromDialogGreetingAndAnswerHistory() {
        val a = presetPage()
        a.type(R.id.identity, "老师")
        a.type(R.id.question, "备课")
        a.click(R.id.submit_btn)
        waitUntil { a.topRoute() == "/AI/ASSISTANT_FROM_DIALOG" }
        // The dialog's question wraps the identity and the need each in braces.
        assertEquals("我的身份是{老师}，现在我的初始需求是{备课}", (a.topDialog() as AssistantFromTipsDialog).question)
        a.click(R.id.cancel_btn)
        waitUntil { a.topRoute() == PRESET }
        a.click(R.id.jump)
        // Jump opens the chat with two rows, the second being the i_boot greeting.
        waitUntil { a.topRoute() == ASSISTANT && a.chat().size == 2 }
        assertEquals(a.getString(R.string.i_boot), a.chat()[1].message)
        a.click(R.id.back)
        waitUntil { a.topRoute() == PRESET }
        a.click(R.id.history)
        waitUntil { a.topRoute() == "/AI/ASSISTANT_ANSWER_HISTORY_FRAGMENT" }
        a.click(R.id.back)
        waitUntil { a.topRoute() == PRESET }
        a.click(R.id.back)
        waitUntil { a.topRoute() == "/AI/AI_FRAGMENT" }
    }

    @Test
    fun fromDialogCreatesAConversationAndContinuesASampleFromTheHistory() {
        val a = presetPage()
        a.type(R.id.identity, "学生")
        a.type(R.id.question, "复习")
        val question = "我的身份是{学生}，现在我的初始需求是{复习}"
        a.click(R.id.submit_btn)
        waitUntil { a.topRoute() == "/AI/ASSISTANT_FROM_DIALOG" }
        // create starts a conversation whose first message is the composed question; the reply at
        // row 1 quotes it.
        a.click(R.id.create)
        waitUntil { a.topRoute() == ASSISTANT && a.replied(2) }
        assertEquals(question, a.chat()[0].message)
        assertTrue(a.chat()[1].message!!.contains(question))
        a.click(R.id.back)
        waitUntil { a.topRoute() == PRESET }
        a.click(R.id.submit_btn)
        waitUntil { a.topRoute() == "/AI/ASSISTANT_FROM_DIALOG" }
        // The history dialog lists the conversation just made. Choosing edit_history on row 1
        // reopens it with the question sent again, so four rows end done, with the question at
        // rows 0 and 2.
        a.click(R.id.history)
        waitUntil { a.topRoute() == "/AI/QUESTION_HISTORY_DIALOG" && a.hasRow(1, R.id.history_list) }
        assertEquals(a.getString(R.string.menu_gpt35b_history), a.text(R.id.title))
        a.row(1, R.id.history_list).requireViewById<View>(R.id.edit_history).performClick()
        waitUntil { a.topRoute() == ASSISTANT && a.replied(4) }
        assertEquals(listOf(question, question), listOf(a.chat()[0].message, a.chat()[2].message))
    }

    @Test
    fun askingStreamsAFinishedReplyThatCanBeUsed() {
        val a = assistantPage()
        a.ask("今天做什么")
        val reply = a.chat()[3]
        // The reply row has from set to 2 and opens by quoting the question. Once done it shows
        // do_use and enables edit_question.
        assertEquals(2, reply.from)
        assertTrue(reply.message!!.startsWith("关于“今天做什么”"))
        assertEquals(View.VISIBLE, a.row(3).requireViewById<View>(R.id.do_use).visibility)
        assertTrue(a.view(R.id.edit_question).isEnabled)
    }

    @Test
    fun voiceInputSendsWhatWasHeard() {
        // Set before the page opens. The test expects holding input_speech to show this exact text
        // in speech_content.
        System.setProperty("speech.stub.text", "明天去哪里。")
        val a = assistantPage()
        // Grants RECORD_AUDIO to the app before input_method switches to the input_speech view.
        shadowOf(a.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        a.click(R.id.input_method)
        val speech = a.view(R.id.input_speech)
        val t = SystemClock.uptimeMillis()
        // Both events share the down time t. ACTION_DOWN starts the hold, and ACTION_UP 10 ms
        // later ends it, after which the heard text becomes the question at row 2.
        speech.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        waitUntil(stepMs = 150) { a.text(R.id.speech_content) == "明天去哪里。" }
        speech.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        waitUntil { a.replied(4) }
        assertEquals("明天去哪里。", a.chat()[2].message)
    }

    @Test
    fun stopEndsTheReplyAsStoppedByTheUser() {
        val a = assistantPage()
        a.type(R.id.input_edit, "讲个故事")
        a.click(R.id.send_btn)
        // Four rows plus a visible stop_btn means the reply is still running when stop is clicked.
        waitUntil { a.chat().size == 4 && a.view(R.id.stop_btn).visibility == View.VISIBLE }
        a.click(R.id.stop_btn)
        // A user stop ends the reply as done with ext user and hides stop_btn.
        waitUntil { a.replied(4) && a.chat()[3].ext == "user" }
        assertEquals(View.GONE, a.view(R.id.stop_btn).visibility)
    }

    @Test
    fun systemBackStopsTheReplyAndLeaves() {
        val a = assistantPage()
        a.type(R.id.input_edit, "讲个长故事")
        a.click(R.id.send_btn)
        waitUntil { a.chat().size == 4 && a.view(R.id.stop_btn).visibility == View.VISIBLE }
        // Back stops the pending reply at once: mqttIsWaiting is already false before the page is
        // popped.
        a.onBackPressedDispatcher.onBackPressed()
        assertFalse(App.globalViewModel.mqttIsWaiting())
        waitUntil { a.topRoute() == "/AI/AI_FRAGMENT" }
    }

    @Test
    fun resetStartsAfreshAndTheHistoryLoadsAPastConversation() {
        val a = assistantPage()
        a.ask("第一问")
        // Reset leaves only the greeting pair, with i_boot as the second message.
        a.click(R.id.bottom_reset_session)
        waitUntil { a.chat().size == 2 && a.chat()[1].message == a.getString(R.string.i_boot) }
        a.click(R.id.bottom_chat_history)
        waitUntil { a.topRoute() == "/AI/QUESTION_HISTORY_DIALOG" && a.hasRow(1, R.id.history_list) }
        // Loading a past conversation replaces the fresh one with its own two rows, the question
        // first and then the reply.
        a.row(1, R.id.history_list).requireViewById<View>(R.id.edit_history).performClick()
        waitUntil { a.topRoute() == ASSISTANT && a.chat().firstOrNull()?.message == "第一问" }
        assertEquals(2, a.chat().size)
        assertTrue(a.chat()[1].message!!.startsWith("关于“第一问”"))
    }

    @Test
    fun aReplyIsReadAloudAndStopped() {
        val a = assistantPage()
        a.ask("念一念")
        // play_btn toggles: the first click plays, and the wait checks that ttsProgress has moved
        // past 0. The second click pauses.
        a.row(3).requireViewById<View>(R.id.play_btn).performClick()
        waitUntil(stepMs = 50) { a.chat()[3].ttsState == "playing" && a.chat()[3].ttsProgress > 0f }
        a.row(3).requireViewById<View>(R.id.play_btn).performClick()
        waitUntil { a.chat()[3].ttsState == "pause" }
        TTSClient.instance.ttsCallback!!.onTTSPlayErr("合成失败") // as MainActivity reports a synthesis error
        // The error resets the paused row to stop. Play then starts it again, and the row's
        // separate stop button ends it.
        waitUntil { a.chat()[3].ttsState == "stop" }
        a.row(3).requireViewById<View>(R.id.play_btn).performClick()
        waitUntil(stepMs = 20) { a.chat()[3].ttsState == "playing" }
        a.row(3).requireViewById<View>(R.id.stop).performClick()
        waitUntil { a.chat()[3].ttsState == "stop" }
    }

    @Test
    fun systemBackOnTheAnswerPageStopsReadingAloud() {
        val a = aiPage()
        // Opens the answer page directly with info as its question, so its list holds one row, the
        // answer.
        a.supportFragmentManager.fragments.last { it.isAdded }.openPageFragment("/AI/ASSISTANT_ANSWER_FRAGMENT", info = "读给我听")
        waitUntil { a.topRoute() == "/AI/ASSISTANT_ANSWER_FRAGMENT" && a.replied(1) }
        a.row(0).requireViewById<View>(R.id.play_btn).performClick()
        waitUntil(stepMs = 20) { a.chat()[0].ttsState == "playing" && TTSClient.instance.isPlay }
        // Back stops read-aloud at once: isPlay is false before the page leaves.
        a.onBackPressedDispatcher.onBackPressed()
        assertFalse(TTSClient.instance.isPlay)
        waitUntil { a.topRoute() == "/AI/AI_FRAGMENT" }
    }

    @Test
    fun useOpensTheEditPageWhoseSendAsksTheExpertAndAnswerHistoryListsIt() {
        val a = assistantPage()
        a.ask("写一首诗")
        val reply = a.chat()[3].message!!
        // Using the reply opens the edit page with the original question filled in and the reply
        // as reference 1.
        a.row(3).requireViewById<View>(R.id.do_use).performClick()
        waitUntil { a.topRoute() == "/AI/ASSISTANT_EDIT_FRAGMENT" && a.text(R.id.refer_to_1) == reply }
        assertEquals("写一首诗", a.text(R.id.question))
        a.click(R.id.send_btn)
        // The answer page first shows a think row. Its question is the expert prompt built from
        // the question and that single reference.
        waitUntil { a.topRoute() == "/AI/ASSISTANT_ANSWER_FRAGMENT" && a.chat().firstOrNull()?.state == "think" }
        val prompt = (a.supportFragmentManager.fragments.last() as AssistantAnswerFragment).question!!
        assertEquals("你作为专家，根据我的需求：{写一首诗}，利用以下信息进行信息查找和提供详细的答案：{[$reply]}", prompt)
        waitUntil { a.replied(1) }
        val answer = a.chat()[0].message!!
        assertTrue(answer.contains("写一首诗"))
        // Answer history uses the same chat_list id and lists this answer as its only row.
        a.click(R.id.history)
        waitUntil(stepMs = 100) { a.topRoute() == "/AI/ASSISTANT_ANSWER_HISTORY_FRAGMENT" && a.chat().size == 1 }
        assertEquals(answer, a.chat()[0].message)
        // Back goes one step at a time: from history to the answer page, then to the edit page.
        a.click(R.id.back)
        waitUntil { a.topRoute() == "/AI/ASSISTANT_ANSWER_FRAGMENT" }
        a.click(R.id.back)
        waitUntil { a.topRoute() == "/AI/ASSISTANT_EDIT_FRAGMENT" }
    }

    @Test
    fun answerHistoryOfANewUserIsEmpty() {
        val a = presetPage()
        a.click(R.id.history)
        // A new user has no answers, so empty_group is shown.
        waitUntil(stepMs = 100) { a.topRoute() == "/AI/ASSISTANT_ANSWER_HISTORY_FRAGMENT" && a.view(R.id.empty_group).visibility == View.VISIBLE }
    }

    @Test
    fun settingsStoreTheDefaultPage() {
        val a = startApp()
        // With ASSISTANT stored as the default, the settings page opens with assistant_page
        // visible. switch_btn flips it to preset_page, and submit stores PRESET and returns to the
        // login route.
        runBlocking { DataManager.setDeftPage(ASSISTANT) }
        a.loginPage().openPageFragment("/AI/ASSISTANT_SETTING_FRAGMENT")
        waitUntil { a.topRoute() == "/AI/ASSISTANT_SETTING_FRAGMENT" && a.view(R.id.assistant_page).visibility == View.VISIBLE }
        a.click(R.id.switch_btn)
        assertEquals(View.VISIBLE, a.view(R.id.preset_page).visibility)
        a.click(R.id.submit_btn)
        waitUntil { a.topRoute() == "/USER/LOGIN_FRAGMENT" }
        assertEquals(PRESET, runBlocking { DataManager.getDeftPage() })
    }

    @Test
    fun wordTipsStoreTheHelpFlagAndOpenThePages() {
        val a = startApp()
        // With the help flag true, the switch opens selected. Each click flips both the view and
        // the stored flag.
        runBlocking { DataManager.setHelpShow(true) }
        a.showDialogFragment("/AI/ASSISTANT_WORD_TIPS_DIALOG")
        waitUntil { a.topRoute() == "/AI/ASSISTANT_WORD_TIPS_DIALOG" && a.view(R.id.switch_btn).isSelected }
        a.click(R.id.switch_btn)
        waitUntil { !runBlocking { DataManager.isHelpShow() } }
        assertFalse(a.view(R.id.switch_btn).isSelected)
        a.click(R.id.switch_btn)
        waitUntil { runBlocking { DataManager.isHelpShow() } }
        // submit leads to the preset page and cancel to the assistant page. exit_btn only closes
        // the dialog, leaving the assistant page on top.
        a.click(R.id.submit_btn)
        waitUntil { a.topRoute() == PRESET }
        a.showDialogFragment("/AI/ASSISTANT_WORD_TIPS_DIALOG")
        waitUntil { a.topRoute() == "/AI/ASSISTANT_WORD_TIPS_DIALOG" }
        a.click(R.id.cancel_btn)
        waitUntil { a.topRoute() == ASSISTANT }
        a.showDialogFragment("/AI/ASSISTANT_WORD_TIPS_DIALOG")
        waitUntil { a.topRoute() == "/AI/ASSISTANT_WORD_TIPS_DIALOG" }
        a.click(R.id.exit_btn)
        waitUntil { a.topRoute() == ASSISTANT }
    }
}
