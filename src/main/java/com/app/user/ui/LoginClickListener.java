/*
 * Sends clicks on LoginFragment controls to one of four static handlers, picking the handler from
 * the action code given when the listener was created.
 */
package com.app.user.ui;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
  public final int action;

  public final LoginFragment fragment;

  public LoginClickListener(LoginFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Code 0 clears the phone input, 1 toggles the agreement check, and 2 shows the privacy
    // policy. Any other code shows the user agreement.
    switch (action) {
      case 0:
        LoginFragment.clearPhoneInput(this.fragment, view);
        break;
      case 1:
        LoginFragment.toggleAgreementChecked(this.fragment, view);
        break;
      case 2:
        LoginFragment.showPrivacyPolicy(this.fragment, view);
        break;
      default:
        LoginFragment.showUserAgreement(this.fragment, view);
    }
  }
}
