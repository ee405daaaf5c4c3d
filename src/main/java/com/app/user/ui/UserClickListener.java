package com.app.user.ui;

import android.view.View;

/**
 * action picks the handler. 0 goes back, 1 selects a picture, 2 shows the agreement, 3 shows the
 * privacy policy, and any other value opens the invite code.
 */
public final class UserClickListener implements View.OnClickListener {
  public final int action;

  public final UserFragment fragment;

  public UserClickListener(UserFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        UserFragment.onBackClick(this.fragment, view);
        break;
      case 1:
        UserFragment.onSelectPictureClick(this.fragment, view);
        break;
      case 2:
        UserFragment.onAgreementClick(this.fragment, view);
        break;
      case 3:
        UserFragment.onPrivacyPolicyClick(this.fragment, view);
        break;
      default:
        UserFragment.onInviteCodeClick(this.fragment, view);
    }
  }
}
