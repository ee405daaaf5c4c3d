package com.app.user.ui;

import android.view.View;

import com.app.navigator.NavigatorKt;

/**
 * action picks the handler. 0 clears the phone input, 1 toggles the agreement check, 2 shows the
 * privacy policy, and any other value shows the user agreement.
 */
public final class LoginClickListener implements View.OnClickListener {
  public final int action;

  public final LoginFragment fragment;

  public LoginClickListener(LoginFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        this.fragment.getViewBind().phone.setText("");
        break;
      case 1:
        Boolean checked = this.fragment.getChecked();
        this.fragment.setChecked(checked == null ? true : !checked);
        this.fragment.updateCheckBoxUi();
        break;
      case 2:
        NavigatorKt.showDialogFragment(
            this.fragment, "/COMMON/WEB_DIALOG", "隐私保护政策", "https://www.company.example/ys/privacy.html");
        break;
      default:
        NavigatorKt.showDialogFragment(
            this.fragment, "/COMMON/WEB_DIALOG", "用户协议", "https://www.company.example/ys/agreement.html");
    }
  }
}
