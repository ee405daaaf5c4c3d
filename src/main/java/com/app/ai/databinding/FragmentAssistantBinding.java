/*
 * Wraps the views of the fragment_assistant layout, rooted in a FrameLayout, as typed final fields
 * so a fragment can use them without its own lookups. Either inflate overload inflates the layout
 * and passes the root to bind, which callers may also use directly on a root they already hold.
 * bind searches for each required child in a fixed order and throws on the first id it cannot
 * find. Only when every lookup succeeds does it call the private constructor, so a finished
 * instance has no null fields.
 */
package com.app.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;
import com.app.ai.widget.VoiceView;
import com.app.widget.ShapeTextView;

public final class FragmentAssistantBinding implements ViewBinding {
  /**
   * The bound root; it is the same FrameLayout that bind stores in rootGroup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bottomChatHistory;

  @NonNull
  public final ImageView bottomResetSession;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final LinearLayout editBarGroup;

  @NonNull
  public final FrameLayout editGroup;

  @NonNull
  public final LinearLayout editQuestion;

  @NonNull
  public final ImageView history;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ConstraintLayout inputGroup;

  @NonNull
  public final ImageView inputMethod;

  @NonNull
  public final ShapeTextView inputSpeech;

  @NonNull
  public final LinearLayout rightGroup;

  /**
   * Not found by id: bind fills this by casting the root, since findChildViewById looks only at
   * descendants.
   */
  @NonNull
  public final FrameLayout rootGroup;

  @NonNull
  public final ShapeTextView sendBtn;

  @NonNull
  public final ShapeTextView stopBtn;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * The lookup is typed to the project's VoiceView, so a different view class under this id throws
   * ClassCastException in bind instead of the missing-view error.
   */
  @NonNull
  public final VoiceView voiceRecorder;

  private FragmentAssistantBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bottomChatHistory, @NonNull ImageView bottomResetSession,
      @NonNull RecyclerView chatList, @NonNull TextView chatTitle,
      @NonNull LinearLayout editBarGroup, @NonNull FrameLayout editGroup,
      @NonNull LinearLayout editQuestion, @NonNull ImageView history, @NonNull EditText inputEdit,
      @NonNull ConstraintLayout inputGroup, @NonNull ImageView inputMethod,
      @NonNull ShapeTextView inputSpeech, @NonNull LinearLayout rightGroup,
      @NonNull FrameLayout rootGroup, @NonNull ShapeTextView sendBtn,
      @NonNull ShapeTextView stopBtn, @NonNull ConstraintLayout toolBar,
      @NonNull VoiceView voiceRecorder) {
    this.rootView = rootView;
    this.back = back;
    this.bottomChatHistory = bottomChatHistory;
    this.bottomResetSession = bottomResetSession;
    this.chatList = chatList;
    this.chatTitle = chatTitle;
    this.editBarGroup = editBarGroup;
    this.editGroup = editGroup;
    this.editQuestion = editQuestion;
    this.history = history;
    this.inputEdit = inputEdit;
    this.inputGroup = inputGroup;
    this.inputMethod = inputMethod;
    this.inputSpeech = inputSpeech;
    this.rightGroup = rightGroup;
    this.rootGroup = rootGroup;
    this.sendBtn = sendBtn;
    this.stopBtn = stopBtn;
    this.toolBar = toolBar;
    this.voiceRecorder = voiceRecorder;
  }

  /**
   * Narrowed to FrameLayout, so callers can use the root with that type and no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_assistant and binds the result; attachToParent true requires a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return the parent, not this
    // layout's root. Passing parent still lets the inflater derive the root's layout params before
    // the optional attach by hand.
    View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated fragment_assistant root, and no binding is built unless every
   * required child is present.
   */
  @NonNull
  public static FragmentAssistantBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Each id is assigned before its search, so a break leaves id on the missing view; e.g. if
    // edit_question is absent, seven lookups pass, id is R.id.edit_question, and the message names
    // edit_question.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_chat_history;
      ImageView bottomChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatHistory == null) {
        break missingId;
      }

      id = R.id.bottom_reset_session;
      ImageView bottomResetSession = ViewBindings.findChildViewById(rootView, id);
      if (bottomResetSession == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.edit_bar_group;
      LinearLayout editBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (editBarGroup == null) {
        break missingId;
      }

      id = R.id.edit_group;
      FrameLayout editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.edit_question;
      LinearLayout editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_group;
      ConstraintLayout inputGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.input_method;
      ImageView inputMethod = ViewBindings.findChildViewById(rootView, id);
      if (inputMethod == null) {
        break missingId;
      }

      id = R.id.input_speech;
      ShapeTextView inputSpeech = ViewBindings.findChildViewById(rootView, id);
      if (inputSpeech == null) {
        break missingId;
      }

      id = R.id.right_group;
      LinearLayout rightGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightGroup == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-FrameLayout root throws ClassCastException
      // here, but only after the fourteen lookups above, so a missing child among them is reported
      // first.
      FrameLayout rootGroup = (FrameLayout) rootView;

      id = R.id.send_btn;
      ShapeTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      ShapeTextView stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      VoiceView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the root is cast again for rootView, giving
      // the same object as rootGroup.
      return new FragmentAssistantBinding((FrameLayout) rootView, back, bottomChatHistory,
          bottomResetSession, chatList, chatTitle, editBarGroup, editGroup, editQuestion, history,
          inputEdit, inputGroup, inputMethod, inputSpeech, rightGroup, rootGroup, sendBtn, stopBtn,
          toolBar, voiceRecorder);
    }
    // getResourceName gives the id's package:type/entry name for the message; an id without a
    // resource entry would throw NotFoundException from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout lacking any listed view fails at bind time and callers
    // need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
