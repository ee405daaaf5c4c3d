package com.app.assistant

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.ai.R
import com.app.ai.ui.ai.AiChatListAdapter
import com.app.global.App
import com.app.main.ui.MainActivity
import com.app.model.message.MessageItem
import com.app.test.login
import com.app.test.topDialog
import com.app.test.topRoute
import com.app.test.waitUntil

const val PRESET = "/AI/ASSISTANT_PRESET_WORD_FRAGMENT"
const val ASSISTANT = "/AI/ASSISTANT_FRAGMENT"

/** The view of the page or dialog on top. */
fun MainActivity.page(): View = supportFragmentManager.fragments.last { it.isAdded && !it.isHidden && it.view != null }.requireView()
fun MainActivity.view(id: Int): View = page().requireViewById(id)
fun MainActivity.click(id: Int) = view(id).performClick()
fun MainActivity.type(id: Int, text: String) = page().requireViewById<EditText>(id).setText(text)
fun MainActivity.text(id: Int) = page().requireViewById<TextView>(id).text.toString()
fun MainActivity.chat(): List<MessageItem> = (page().requireViewById<RecyclerView>(R.id.chat_list).adapter as AiChatListAdapter).currentList
fun MainActivity.row(i: Int, list: Int = R.id.chat_list): View = page().requireViewById<RecyclerView>(list).findViewHolderForAdapterPosition(i)!!.itemView
fun MainActivity.hasRow(i: Int, list: Int = R.id.chat_list) = page().findViewById<RecyclerView>(list)?.findViewHolderForAdapterPosition(i) != null
fun MainActivity.replied(size: Int) = chat().size == size && chat().last().state == "done"

/** Logged in as a new user, past the invite and gift dialogs, on the AI page. */
fun aiPage(): MainActivity {
    val activity = login()
    waitUntil { activity.topRoute() == "/AI/INVITE_DIALOG" }
    activity.topDialog()!!.dismiss()
    waitUntil { activity.topRoute() == "/AI/LOGIN_GIFT_DIALOG" }
    activity.topDialog()!!.dismiss()
    waitUntil { activity.topRoute() == "/AI/AI_FRAGMENT" && !App.globalViewModel.mqttIsWaiting() }
    return activity
}

fun presetPage(): MainActivity = aiPage().apply {
    click(R.id.assistant_menu)
    waitUntil { topRoute() == PRESET }
}

/** The assistant page with its greeting, opened by the preset page's jump. */
fun assistantPage(): MainActivity = presetPage().apply {
    click(R.id.jump)
    waitUntil { topRoute() == ASSISTANT && chat().size == 2 }
}

/** Asks on the assistant page and waits for the finished reply. */
fun MainActivity.ask(question: String) {
    val size = chat().size + 2
    type(R.id.input_edit, question)
    click(R.id.send_btn)
    waitUntil { replied(size) }
}
