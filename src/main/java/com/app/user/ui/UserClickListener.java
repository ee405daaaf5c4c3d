/*
 * Routes clicks on a UserFragment's rows and buttons to the matching instance method. The action
 * code fixed at construction selects the method.
 */
package com.app.user.ui;

import android.view.View;

public final class UserClickListener implements View.OnClickListener {
  public final int action;

  public final UserFragment fragment;

  public UserClickListener(UserFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Code 0 goes back, 1 picks a picture, 2 opens the agreement, and 3 opens the privacy policy.
    // Any other value opens the invite code.
    switch (action) {
      case 0:
        this.fragment.onBackClick(view);
        break;
      case 1:
        this.fragment.onSelectPictureClick(view);
        break;
      case 2:
        this.fragment.onAgreementClick(view);
        break;
      case 3:
        this.fragment.onPrivacyPolicyClick(view);
        break;
      default:
        this.fragment.onInviteCodeClick(view);
    }
  }
}
