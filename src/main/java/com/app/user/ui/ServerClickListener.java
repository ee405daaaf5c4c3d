package com.app.user.ui;

import android.view.View;

/**
 * action picks the handler. 0 goes back, 1 opens report, 2 opens customer, and any other value
 * logs off.
 */
public final class ServerClickListener implements View.OnClickListener {
  public final int action;

  public final ServerFragment fragment;

  public ServerClickListener(ServerFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        ServerFragment.onBackClicked(this.fragment, view);
        break;
      case 1:
        ServerFragment.onReportClicked(this.fragment, view);
        break;
      case 2:
        ServerFragment.onCustomerClicked(this.fragment, view);
        break;
      default:
        ServerFragment.onLogoffClicked(this.fragment, view);
    }
  }
}
