/*
 * Turns clicks on a ServerFragment's controls into navigation calls. The action code passed at
 * construction selects which call is made.
 */
package com.app.user.ui;

import android.view.View;

import com.app.navigator.NavigatorKt;

public final class ServerClickListener implements View.OnClickListener {
  public final int action;

  public final ServerFragment fragment;

  public ServerClickListener(ServerFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Code 0 pops the back stack, 1 opens the report page, and 2 shows the customer dialog. Any
    // other code shows the logoff tips dialog.
    switch (action) {
      case 0:
        NavigatorKt.popBackStack(this.fragment, null);
        break;
      case 1:
        // The same route string is given both as the page path and as the last argument.
        NavigatorKt.openPageFragment(this.fragment, "/USER/REPORT_FRAGMENT", null, null, null, null, null, 0,
            "/USER/REPORT_FRAGMENT");
        break;
      case 2:
        NavigatorKt.showDialogFragment(this.fragment, "/USER/CUSTOMER_DIALOG", null, null);
        break;
      default:
        NavigatorKt.showDialogFragment(this.fragment, "/USER/LOGOFF_TIPS_DIALOG", null, null);
    }
  }
}
