/*
 * Wraps the views of the fragment_ai layout, whose root is a DrawerLayout, so callers reach each
 * child through a typed final field instead of repeated lookups. Callers can inflate the layout
 * through either inflate method, each of which hands the new root to bind, or they can call bind
 * on a root they already hold. bind resolves every required id below the root in a fixed order and
 * stops at the first one it cannot find, throwing with that id's resource name. Otherwise it
 * passes all the views to the private constructor, so a finished instance never holds a null
 * field. The object keeps no state beyond these references.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;
import com.app.ai.widget.VoiceView;
import com.app.widget.ShapeTextView;
import com.google.android.material.navigation.NavigationView;

public final class FragmentAiBinding implements ViewBinding {
  /**
   * The view the binding was built on; it is the same object as drawerLayout, because bind casts
   * the root to fill both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout aiGroup;

  @NonNull
  public final LinearLayout assistantMenu;

  @NonNull
  public final ImageView bottomChatHistory;

  @NonNull
  public final ImageView bottomResetSession;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView chatTitle;

  /**
   * Not found by id: bind fills this by casting the root itself, so it and getRoot() are one
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout editGroup;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ConstraintLayout inputGroup;

  @NonNull
  public final ImageView inputMethod;

  /**
   * The lookup for this field is typed to the project's ShapeTextView, so a view of another class
   * under this id fails with ClassCastException at assignment in bind rather than being reported
   * as missing.
   */
  @NonNull
  public final ShapeTextView inputSpeech;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final FrameLayout menuList;

  @NonNull
  public final ImageView more;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout rightGroup;

  @NonNull
  public final ShapeTextView sendBtn;

  @NonNull
  public final ShapeTextView stopBtn;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final VoiceView voiceRecorder;

  private FragmentAiBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout aiGroup,
      @NonNull LinearLayout assistantMenu, @NonNull ImageView bottomChatHistory,
      @NonNull ImageView bottomResetSession, @NonNull RecyclerView chatList,
      @NonNull TextView chatTitle, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout editGroup, @NonNull EditText inputEdit,
      @NonNull ConstraintLayout inputGroup, @NonNull ImageView inputMethod,
      @NonNull ShapeTextView inputSpeech, @NonNull ImageView menu, @NonNull FrameLayout menuList,
      @NonNull ImageView more, @NonNull NavigationView navigationView,
      @NonNull LinearLayout rightGroup, @NonNull ShapeTextView sendBtn,
      @NonNull ShapeTextView stopBtn, @NonNull ConstraintLayout toolBar,
      @NonNull VoiceView voiceRecorder) {
    this.rootView = rootView;
    this.aiGroup = aiGroup;
    this.assistantMenu = assistantMenu;
    this.bottomChatHistory = bottomChatHistory;
    this.bottomResetSession = bottomResetSession;
    this.chatList = chatList;
    this.chatTitle = chatTitle;
    this.drawerLayout = drawerLayout;
    this.editGroup = editGroup;
    this.inputEdit = inputEdit;
    this.inputGroup = inputGroup;
    this.inputMethod = inputMethod;
    this.inputSpeech = inputSpeech;
    this.menu = menu;
    this.menuList = menuList;
    this.more = more;
    this.navigationView = navigationView;
    this.rightGroup = rightGroup;
    this.sendBtn = sendBtn;
    this.stopBtn = stopBtn;
    this.toolBar = toolBar;
    this.voiceRecorder = voiceRecorder;
  }

  /**
   * The return type is narrowed to DrawerLayout, so callers can use drawer methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root neither takes layout params from a container nor gets
   * attached anywhere.
   */
  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_ai and binds it; when attachToParent is true, parent must be non-null, since
   * addView is then called on it.
   */
  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, not the
    // parent, which is what bind needs. Passing parent still lets the inflater build the root's
    // layout params from it, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated fragment_ai root, and the first child that cannot be found ends the
   * search with an exception, so no binding is ever built from a partial set of views.
   */
  @NonNull
  public static FragmentAiBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Each step assigns id before searching, so at any break id names exactly the view that was
    // not found; e.g. if chat_title is absent, the first five lookups pass, id is R.id.chat_title
    // at the break, and the message names chat_title.
    missingId: {
      id = R.id.ai_group;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // the drawer field is taken by casting the root instead.
      FrameLayout aiGroup = ViewBindings.findChildViewById(rootView, id);
      if (aiGroup == null) {
        break missingId;
      }

      id = R.id.assistant_menu;
      LinearLayout assistantMenu = ViewBindings.findChildViewById(rootView, id);
      if (assistantMenu == null) {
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

      // A root of another type fails here with ClassCastException, but only after the six lookups
      // above have passed; a missing child among them is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_group;
      FrameLayout editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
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

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_list;
      FrameLayout menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.right_group;
      LinearLayout rightGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightGroup == null) {
        break missingId;
      }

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

      // Reached only when every lookup found its view; the root is cast again for the rootView
      // parameter, giving the same object as drawerLayout.
      return new FragmentAiBinding((DrawerLayout) rootView, aiGroup, assistantMenu,
          bottomChatHistory, bottomResetSession, chatList, chatTitle, drawerLayout, editGroup,
          inputEdit, inputGroup, inputMethod, inputSpeech, menu, menuList, more, navigationView,
          rightGroup, sendBtn, stopBtn, toolBar, voiceRecorder);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; an id with no resource entry would make this call throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that lacks any listed view
    // fails here, at bind time, rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
