/*
 * Binds the item_chat layout to typed view references. An inflate overload builds the view tree,
 * then bind walks it and finds each of the 27 required child views by id. It hands them, with the
 * FrameLayout root, to the private constructor. Callers then read the public final fields instead
 * of searching the tree again. An instance holds nothing but these references, so each inflated
 * tree gets its own binding.
 */
package com.app.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.ai.R;
import com.app.widget.ShapeConstraintLayout;
import com.app.widget.ShapeLinearLayout;
import com.app.widget.ShapeTextView;

public final class ItemChatBinding implements ViewBinding {
  /**
   * This is the object the inflate methods create and the one callers place on screen; every
   * lookup in bind is made beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout aiAvatar;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LinearLayout answerFailGroup;

  @NonNull
  public final ShapeConstraintLayout answerGroup;

  @NonNull
  public final TextView answerStart;

  @NonNull
  public final TextView answerState;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final ShapeLinearLayout doUse;

  @NonNull
  public final TextView doneTime;

  @NonNull
  public final ImageView icAi;

  @NonNull
  public final ImageView icUse;

  @NonNull
  public final LottieAnimationView lottieFeedback;

  @NonNull
  public final LottieAnimationView lottieThink;

  @NonNull
  public final ImageView meAvatar;

  @NonNull
  public final ShapeTextView meName;

  @NonNull
  public final ImageView play;

  @NonNull
  public final FrameLayout playBtn;

  @NonNull
  public final FrameLayout playGroup;

  @NonNull
  public final ImageView playing;

  @NonNull
  public final TextView question;

  @NonNull
  public final ConstraintLayout questionGroup;

  @NonNull
  public final LinearLayout reasonNet;

  @NonNull
  public final LinearLayout reasonUser;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView useText;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view, so every field
   * is non-null from construction on. The parameter order matches the order in which bind resolves
   * the ids.
   */
  private ItemChatBinding(@NonNull FrameLayout rootView, @NonNull ShapeConstraintLayout aiAvatar,
      @NonNull TextView answer, @NonNull LinearLayout answerFailGroup,
      @NonNull ShapeConstraintLayout answerGroup, @NonNull TextView answerStart,
      @NonNull TextView answerState, @NonNull TextView answerTitle,
      @NonNull ShapeLinearLayout doUse, @NonNull TextView doneTime, @NonNull ImageView icAi,
      @NonNull ImageView icUse, @NonNull LottieAnimationView lottieFeedback,
      @NonNull LottieAnimationView lottieThink, @NonNull ImageView meAvatar,
      @NonNull ShapeTextView meName, @NonNull ImageView play, @NonNull FrameLayout playBtn,
      @NonNull FrameLayout playGroup, @NonNull ImageView playing, @NonNull TextView question,
      @NonNull ConstraintLayout questionGroup, @NonNull LinearLayout reasonNet,
      @NonNull LinearLayout reasonUser, @NonNull TextView startTime, @NonNull ImageView stateIcon,
      @NonNull ImageView stop, @NonNull TextView useText) {
    this.rootView = rootView;
    this.aiAvatar = aiAvatar;
    this.answer = answer;
    this.answerFailGroup = answerFailGroup;
    this.answerGroup = answerGroup;
    this.answerStart = answerStart;
    this.answerState = answerState;
    this.answerTitle = answerTitle;
    this.doUse = doUse;
    this.doneTime = doneTime;
    this.icAi = icAi;
    this.icUse = icUse;
    this.lottieFeedback = lottieFeedback;
    this.lottieThink = lottieThink;
    this.meAvatar = meAvatar;
    this.meName = meName;
    this.play = play;
    this.playBtn = playBtn;
    this.playGroup = playGroup;
    this.playing = playing;
    this.question = question;
    this.questionGroup = questionGroup;
    this.reasonNet = reasonNet;
    this.reasonUser = reasonUser;
    this.startTime = startTime;
    this.stateIcon = stateIcon;
    this.stop = stop;
    this.useText = useText;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers can use the root's own methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build LayoutParams, so the root's
   * layout_ attributes in the XML are not applied. Use the three-argument form when the target
   * parent is known.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always called with attach false so that it returns the layout root itself
    // rather than the parent, which is what bind needs. The parent only supplies LayoutParams
    // here.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    // Adding the view by hand gives the same attached result as inflating with attach true.
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its tree holds every required id. The
   * search covers the root's descendants, so the ids must sit below the root, not on it.
   */
  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    // Each step stores the id it is about to search for in id before the lookup, so when a lookup
    // returns null the break leaves id naming exactly that view. For example, if ai_avatar, answer
    // and answer_fail_group resolve but answer_group does not, id holds R.id.answer_group at the
    // break, the message names it, and the 23 views after it are never searched.
    missingId: {
      id = R.id.ai_avatar;
      ShapeConstraintLayout aiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aiAvatar == null) {
        break missingId;
      }

      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_fail_group;
      LinearLayout answerFailGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerFailGroup == null) {
        break missingId;
      }

      id = R.id.answer_group;
      ShapeConstraintLayout answerGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerGroup == null) {
        break missingId;
      }

      id = R.id.answer_start;
      TextView answerStart = ViewBindings.findChildViewById(rootView, id);
      if (answerStart == null) {
        break missingId;
      }

      id = R.id.answer_state;
      TextView answerState = ViewBindings.findChildViewById(rootView, id);
      if (answerState == null) {
        break missingId;
      }

      id = R.id.answer_title;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.do_use;
      ShapeLinearLayout doUse = ViewBindings.findChildViewById(rootView, id);
      if (doUse == null) {
        break missingId;
      }

      id = R.id.done_time;
      TextView doneTime = ViewBindings.findChildViewById(rootView, id);
      if (doneTime == null) {
        break missingId;
      }

      id = R.id.ic_ai;
      ImageView icAi = ViewBindings.findChildViewById(rootView, id);
      if (icAi == null) {
        break missingId;
      }

      id = R.id.ic_use;
      ImageView icUse = ViewBindings.findChildViewById(rootView, id);
      if (icUse == null) {
        break missingId;
      }

      id = R.id.lottie_feedback;
      LottieAnimationView lottieFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lottieFeedback == null) {
        break missingId;
      }

      id = R.id.lottie_think;
      LottieAnimationView lottieThink = ViewBindings.findChildViewById(rootView, id);
      if (lottieThink == null) {
        break missingId;
      }

      // me_avatar is also looked up by NavHeaderBinding. Each binding searches only the tree it is
      // handed, so the shared id does not mix up the two layouts.
      id = R.id.me_avatar;
      ImageView meAvatar = ViewBindings.findChildViewById(rootView, id);
      if (meAvatar == null) {
        break missingId;
      }

      id = R.id.me_name;
      ShapeTextView meName = ViewBindings.findChildViewById(rootView, id);
      if (meName == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_btn;
      FrameLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_group;
      FrameLayout playGroup = ViewBindings.findChildViewById(rootView, id);
      if (playGroup == null) {
        break missingId;
      }

      id = R.id.playing;
      ImageView playing = ViewBindings.findChildViewById(rootView, id);
      if (playing == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_group;
      ConstraintLayout questionGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionGroup == null) {
        break missingId;
      }

      id = R.id.reason_net;
      LinearLayout reasonNet = ViewBindings.findChildViewById(rootView, id);
      if (reasonNet == null) {
        break missingId;
      }

      id = R.id.reason_user;
      LinearLayout reasonUser = ViewBindings.findChildViewById(rootView, id);
      if (reasonUser == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.use_text;
      TextView useText = ViewBindings.findChildViewById(rootView, id);
      if (useText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast to FrameLayout is the one step not
      // checked above, and it throws a ClassCastException if the layout's root element is of
      // another type.
      return new ItemChatBinding((FrameLayout) rootView, aiAvatar, answer, answerFailGroup,
          answerGroup, answerStart, answerState, answerTitle, doUse, doneTime, icAi, icUse,
          lottieFeedback, lottieThink, meAvatar, meName, play, playBtn, playGroup, playing,
          question, questionGroup, reasonNet, reasonUser, startTime, stateIcon, stop, useText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/answer_group, so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here instead of returning null, which keeps the @NonNull contract on bind
    // for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
