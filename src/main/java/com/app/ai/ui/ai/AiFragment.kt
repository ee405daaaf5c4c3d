/*
 * Runs the chat screen: text or hold-to-talk voice input goes to the activity-scoped AiViewModel,
 * and its chat list is shown in a RecyclerView. Reply messages arrive from the global MQTT message
 * flow and are passed to the same view model. While a reply is awaited, the list follows new
 * content to the end unless the user has dragged it upward. The isByUserDrg flag is shared by the
 * scroll listener, the input handlers and the list observer. Taps on an item's play button drive
 * text-to-speech, whose progress is written back to the view model. The user-info observer in
 * initData writes to drawer header views that initView assigns through initNavigation, so initView
 * must have run before that observer delivers a value.
 */
package com.app.ai.ui.ai

import android.Manifest
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.adapter.ext.setOnChildClick
import com.app.ai.R
import com.app.ai.client.SpeechClient
import com.app.ai.client.TTSClient
import com.app.ai.databinding.FragmentAiBinding
import com.app.ai.ui.dialog.InviteCodeDialog
import com.app.coil.CircleBorderTransform
import com.app.common.DataManager
import com.app.ext.density
import com.app.ext.gone
import com.app.ext.invisible
import com.app.ext.setOnSingleClickListener
import com.app.ext.visible
import com.app.global.App
import com.app.logger.LogUtil
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.openPageFragment
import com.app.navigator.popBackAllStack
import com.app.navigator.showDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.permissionx.guolindev.PermissionX

@Route(path = "/AI/AI_FRAGMENT")
class AiFragment : AbsVmVbFragment<EmptyViewModel, FragmentAiBinding>() {

    /**
     * Scoped to the host activity rather than this fragment, so other fragments in the same
     * activity can use the same chat state.
     */
    private val shareAiViewModel by activityViewModels<AiViewModel>()

    /**
     * One adapter instance per fragment object; submitList diffs each new list against the current
     * one instead of rebinding every row.
     */
    private val chatAdapter = AiChatListAdapter()

    /**
     * Last state reported by onScrollStateChanged, read by onScrolled to tell a finger drag from a
     * fling or an idle list.
     */
    private var scrollType = RecyclerView.SCROLL_STATE_IDLE
    /**
     * True once the user drags the list upward, which stops the list observer from following a
     * reply that is still arriving. Sending, typing, opening the menu or the list going idle sets
     * it back to false.
     */
    private var isByUserDrg = false


    /**
     * Assigned from the navigation header in initNavigation; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userItem: View
    private lateinit var userPhone: TextView
    private lateinit var userAvatar: ImageView

    private lateinit var subscribeItem: View

    private lateinit var serverItem: View

    private lateinit var logOutItem: View

    /**
     * Back is handled in priority order: close the drawer, then dismiss the voice recorder, then
     * pop stacked pages, then require a second press to exit. The fragment is the lifecycle owner,
     * so the callback is removed when the fragment is destroyed.
     */
    private fun initBackPressedDispatcher() {
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With pages stacked above this screen, this check fails even if the drawer is
                // open, so back pops those pages instead.
                if (viewBind.drawerLayout.isDrawerOpen(GravityCompat.START) && requireActivity().supportFragmentManager.backStackEntryCount == 0) {
                    viewBind.drawerLayout.closeDrawer(GravityCompat.START)
                } else if (viewBind.voiceRecorder.isVisible) {
                    // Recognition is stopped as well as the view hidden, so a half-finished
                    // recording is not sent later.
                    SpeechClient.instance.stopAudioRecognize()
                    viewBind.voiceRecorder.gone()
                } else if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                    // Pops every stacked entry in one step, not only the top one.
                    this@AiFragment.popBackAllStack()
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The first press shows a toast; a second press within 2000 ms finishes the
                    // activity. Example: presses at 0 ms and 1500 ms exit; presses at 0 ms and
                    // 2500 ms show the toast again.
                    if (currentTimeMillis - lastBackPressedTime > 2000) {
                        ToastUtils.showShort("再次点击返回键退出")
                        lastBackPressedTime = currentTimeMillis
                        return
                    }
                    requireActivity().finish()
                }
            }
        })
    }

    /**
     * Starts at 0, so the first back press always falls outside the 2000 ms window.
     */
    private var lastBackPressedTime = 0L

    private fun initMenu() {
        viewBind.more.setOnClickListener {
            // The menu stays closed while a reply is awaited.
            if (App.globalViewModel.mqttIsWaiting()) {
                ToastUtils.showShort(getText(R.string.later_use))
                return@setOnClickListener
            }
            isByUserDrg = false
            KeyboardUtils.hideSoftInput(viewBind.inputEdit)
            viewBind.menuList.visible()
        }
        viewBind.menuList.setOnClickListener {
            viewBind.menuList.gone()
        }
        viewBind.assistantMenu.setOnSingleClickListener {
            if (App.globalViewModel.mqttIsWaiting()) {
                ToastUtils.showShort(getText(R.string.later_use))
                return@setOnSingleClickListener
            }
            KeyboardUtils.hideSoftInput(viewBind.inputEdit)
            openPageFragment(path = "/AI/ASSISTANT_PRESET_WORD_FRAGMENT")
            KeyboardUtils.hideSoftInput(viewBind.inputEdit)
            isByUserDrg = false
            viewBind.menuList.gone()
        }
    }


    /**
     * The drawer toggle keeps the toolbar icon in step with the drawer state; selecting a menu
     * item only closes the drawer and reports the selection as handled.
     */
    private fun initNavigation() {
        val toggle = ActionBarDrawerToggle(
            requireActivity(),
            viewBind.drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        viewBind.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        viewBind.navigationView.setNavigationItemSelectedListener { _ ->
            viewBind.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
        viewBind.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                KeyboardUtils.hideSoftInput(viewBind.inputEdit)
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Moves the chat content along with the drawer. Example: a 300 px wide drawer half
                // open (offset 0.5) shifts aiGroup by 150 px.
                viewBind.aiGroup.translationX = slideOffset * drawerView.width
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })

        // The header is child 0 of the navigation view; each !! throws if the header layout lacks
        // that id.
        val headerLayout = viewBind.navigationView.getHeaderView(0)
        userItem = headerLayout.findViewById<View>(R.id.user_account)!!
        userPhone = headerLayout.findViewById<TextView>(R.id.phone_number)!!
        userAvatar = headerLayout.findViewById<ImageView>(R.id.me_avatar)!!
        subscribeItem = headerLayout.findViewById<View>(R.id.subscribe_item)!!
        serverItem = headerLayout.findViewById<View>(R.id.server_item)!!
        logOutItem = headerLayout.findViewById<View>(R.id.logout_item)!!

        // Fills the header from cached user info; with no cached user the phone text is empty and
        // the avatar is not loaded.
        userPhone.text = App.globalViewModel.shareUserInfo?.phone
        App.globalViewModel.shareUserInfo?.wxAvatar?.let {
            userAvatar.load(it) {
                // Converts a 4 dp border to pixels. Example: at density 3 it is 12 px.
                transformations(CircleBorderTransform(4 * density))
            }
        }
        userItem.setOnClickListener {
            openPageFragment(path = "/USER/USER_FRAGMENT")
        }
        subscribeItem.setOnClickListener {
            openPageFragment(path = "/PRODUCT/SUBSCRIBE_FRAGMENT")
        }
        serverItem.setOnClickListener {
            openPageFragment(path = "/USER/SERVER_FRAGMENT")
        }
        logOutItem.setOnClickListener {
            showDialogFragment("/USER/LOGOUT_TIPS_DIALOG")
        }
    }

    private fun initTts() {
        val ttsCallback = object : TTSClient.TtsCallback {
            override fun onTTSPlayProgress(
                id: String?,
                progress: Float
            ) {
                // A null id becomes the string "null" through toString, and that string is what
                // the view model receives.
                shareAiViewModel.updateTts(id.toString(), progress)
            }

            override fun onTTSPlayState(id: String?, state: String) {
                shareAiViewModel.updateTts(id.toString(), state = state)
            }

            override fun onTTSPlayErr(err: String) {
                // The error carries no id, so the item currently held by the TTS client is marked
                // "stop".
                shareAiViewModel.updateTts(TTSClient.instance.ttsId.toString(), state = "stop")
            }
        }

        // For the item already held by the TTS client, a tap resumes it when paused, pauses it
        // when playing, and otherwise starts it again. A tap on any other item starts playback of
        // that item.
        chatAdapter.setOnChildClick { _, item, child, _ ->
            if (child.id == R.id.play_btn) {
                LogUtil.e("setOnChildClick", item);
                if (item.id == TTSClient.instance.ttsId) {
                    if (TTSClient.instance.isPause) {
                        TTSClient.instance.resumePlay()
                    } else if (TTSClient.instance.isPlay) {
                        TTSClient.instance.pausePlay()
                    } else if (item.message != null && item.id != null) {
                        TTSClient.instance.startPlayText(item.id!!, item.message!!, ttsCallback)
                    }
                } else if (item.message != null && item.id != null) {
                    // An item without id or message is skipped, as in the same-item branch above.
                    TTSClient.instance.startPlayText(item.id!!, item.message!!, ttsCallback)
                }
            } else if (child.id == R.id.stop) {
                // Stops whatever is playing, whichever row's button was tapped.
                TTSClient.instance.stopPlay()
            }
        }
    }

    override fun initData() {

        shareAiViewModel.viewData.chatListLiveData.observe(this) { list ->
            chatAdapter.submitList(list) {
                if (list.isNullOrEmpty())return@submitList
                if (App.globalViewModel.mqttIsWaiting() && !isByUserDrg) {
                    viewBind.chatList.smoothScrollToPosition(list.size)
                } else if ("done" == list.last().state  && (System.currentTimeMillis() - list.last().updateTime) < 500) {
                    viewBind.chatList.smoothScrollToPosition(list.size)
                }
            }
        }

        // The stop button is shown exactly while a reply is awaited.
        App.globalViewModel.viewData.mqttOnWaitingLiveData.observe(this){
            if (it){
                viewBind.stopBtn.visible()
            }else{
                viewBind.stopBtn.gone()
            }
        }

        App.globalViewData.shareUserInfoLiveData.observe(this) { userBean ->
            userPhone.text = userBean.phone
            userBean.wxAvatar?.let {
                userAvatar.load(it) {
                    transformations(CircleBorderTransform(4 * density))
                }
            }
            // Rows that show the user's avatar are refreshed after the profile changes.
            shareAiViewModel.refreshListUserAvatar()
        }
        shareAiViewModel.viewData.chatTitleLiveData.observe(this) {
            viewBind.chatTitle.text = it
        }


        // Collects for the fragment's lifecycleScope; messages without an id are dropped before
        // reaching the view model.
        lifecycleScope.launch {
            App.globalViewData.mqttMessageFlow.collect {
                if (it.id != null) {
                    shareAiViewModel.refreshMqttMessage(it)
                }
            }
        }

        shareAiViewModel.viewData.invitationShowLiveData.observe(this) {
            LogUtil.e("invitationShowLiveData"," observe "+ App.globalViewModel.isLoginApp +it)
            // Shown only when the flag is true, a user is cached and the app is logged in.
            if (it
                && App.globalViewModel.shareUserInfo != null
                && it
                && App.globalViewModel.isLoginApp
            ) {
                // The invite dialog is shown at most three times per phone number
                lifecycleScope.launch(Dispatchers.IO) {
                    // The stored count is read and updated on the IO dispatcher; the dialog is
                    // created back on Main.
                    LogUtil.e("invitationShowLiveData",DataManager.getInCodeNumber(App.globalViewModel.shareUserInfo!!.phone!!))
                    if (DataManager.getInCodeNumber(App.globalViewModel.shareUserInfo!!.phone!!) >=3) {
                        return@launch
                    }
                    // The count is raised before the dialog opens, so it counts times shown rather
                    // than codes entered.
                    DataManager.addInCodeNumber(App.globalViewModel.shareUserInfo!!.phone!!)
                    withContext(Dispatchers.Main) {
                        // The cast throws ClassCastException if this route yields any other
                        // fragment type.
                        val inviteCodeDialog = showDialogFragment("/AI/INVITE_DIALOG") as InviteCodeDialog
                        inviteCodeDialog.codeListener = { code ->
                            if (code.isEmpty()) {
                                inviteCodeDialog.dismiss()
                            }
                        }
                        // The gift check runs after the invite dialog closes, however it was
                        // closed.
                        inviteCodeDialog.dismissListener = {
                            checkGiftUi()
                        }
                    }
                }
            }
        }


        shareAiViewModel.getUserInfo()

    }

    /**
     * Wires input, list and drawer, then creates a chat session once every listener is in place.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        setViewInsets(viewBind.navigationView)
        setViewInsets(viewBind.toolBar)
        setViewInsets(viewBind.menuList)
        viewBind.menu.setOnClickListener {
            if (viewBind.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                viewBind.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                viewBind.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
        // Keep the chat area above the soft keyboard
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            viewBind.aiGroup.setPadding(0, 0, 0, height)
        }
        viewBind.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty field offers history and session reset; any text swaps them for the send
            // button. Clearing the field after sending comes through here as well.
            override fun afterTextChanged(s: Editable?) {
                isByUserDrg = false
                if (s.isNullOrEmpty()) {
                    viewBind.sendBtn.gone()
                    viewBind.bottomChatHistory.visible()
                    viewBind.bottomResetSession.visible()
                } else {
                    viewBind.sendBtn.visible()
                    viewBind.bottomChatHistory.gone()
                    viewBind.bottomResetSession.gone()
                }
            }
        })
        viewBind.bottomResetSession.setOnClickListener {
            shareAiViewModel.createGPT35Session()
        }
        viewBind.bottomChatHistory.setOnClickListener {
            showDialogFragment("/AI/QUESTION_HISTORY_DIALOG", getString(R.string.menu_gpt35_history))
        }

        // With an empty field, the button opens the preset word page instead of sending anything.
        // Clearing the field after a send resets the bottom buttons through the text watcher.
        viewBind.sendBtn.setOnSingleClickListener {
            if (App.globalViewModel.mqttIsWaiting()) {
                ToastUtils.showShort(getText(R.string.later_use))
                return@setOnSingleClickListener
            }
            if (viewBind.inputEdit.text.isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(viewBind.inputEdit)
                openPageFragment(path = "/AI/ASSISTANT_PRESET_WORD_FRAGMENT")
            }else{
                shareAiViewModel.sendMessage(viewBind.inputEdit.text.toString())
                viewBind.inputEdit.setText("")
            }
            KeyboardUtils.hideSoftInput(viewBind.inputEdit)
            isByUserDrg = false
        }

        viewBind.stopBtn.setOnSingleClickListener {
            shareAiViewModel.stopReplayByUser()
        }

        viewBind.inputMethod.setOnSingleClickListener {
            // Any tag other than "keyboard", including null, switches the input back to keyboard
            // mode.
            if (viewBind.inputMethod.tag == "keyboard") {
                viewBind.inputMethod.tag = "speech"
                viewBind.inputMethod.setImageResource(R.drawable.svg_keyboard)
                viewBind.inputEdit.invisible()
                viewBind.inputSpeech.visible()
                KeyboardUtils.hideSoftInput(viewBind.inputEdit)
            } else {
                viewBind.inputMethod.tag = "keyboard"
                viewBind.inputMethod.setImageResource(R.drawable.svg_speech)
                viewBind.inputEdit.visible()
                viewBind.inputSpeech.invisible()
            }
        }


        // Set on ACTION_DOWN and reused for the later events of the same gesture, so the
        // permission check runs once per press.
        var isGranted: Boolean = false
        viewBind.inputSpeech.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (App.globalViewModel.mqttIsWaiting()) {
                    ToastUtils.showShort(getText(R.string.later_use))
                    return@setOnTouchListener false
                }

                if (App.globalViewModel.mqttIsWaiting()) {
                    return@setOnTouchListener false
                }
                // Without microphone permission, the press opens a permission dialog and nothing
                // is recorded.
                isGranted = PermissionX.isGranted(requireContext(), Manifest.permission.RECORD_AUDIO)
                if (!isGranted) {
                    showDialogFragment("/AI/PERMISSION_MIC_DIALOG")
                    return@setOnTouchListener false
                }
            }
            // Playback is paused first, and each event of the gesture is forwarded to the voice
            // recorder view.
            if (isGranted) {
                TTSClient.instance.pausePlay()
                viewBind.voiceRecorder.visible()
                viewBind.voiceRecorder.onTouchEvent(event)
            }
            return@setOnTouchListener false
        }
        // Recognised speech is sent the same way as typed text.
        viewBind.voiceRecorder.sendListener = {
            shareAiViewModel.sendMessage(it)
            viewBind.inputEdit.setText("")
            isByUserDrg = false
        }
        viewBind.chatList.adapter = chatAdapter
        viewBind.chatList.layoutManager = LinearLayoutManager(context)
        // Item and view animations are turned off, so rows change in place when the list updates.
        viewBind.chatList.itemAnimator = null
        viewBind.chatList.animation = null
        viewBind.chatList.setHasFixedSize(true)
        viewBind.chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollType = newState;
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Auto-scrolling is suspended while the user drags the list upwards
                if (scrollType == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Only drags of more than 10 px per callback change the flag; smaller
                    // movements keep its current value.
                    if (dy < -10) {
                        isByUserDrg = true
                    } else if (dy > 10) {
                        isByUserDrg = false
                    }
                } else if (scrollType == RecyclerView.SCROLL_STATE_IDLE) {
                    // A list that comes to rest clears the flag, so auto-scrolling resumes.
                    isByUserDrg = false
                }
            }
        })
        // initNavigation assigns the header views that the user-info observer later writes to.
        initTts()
        initNavigation()
        initMenu()
        initBackPressedDispatcher()
        shareAiViewModel.createGPT35Session()
    }

    /**
     * The register flag is cleared before the gift dialog opens, so the dialog shows once for each
     * time the flag is set.
     */
    private fun checkGiftUi(){
        if (App.globalViewModel.isRegister) {
            App.globalViewModel.isRegister = !App.globalViewModel.isRegister
            showDialogFragment("/AI/LOGIN_GIFT_DIALOG")
        }
    }




}
