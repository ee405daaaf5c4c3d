/*
 * Forwards clicks to a ReportFragment's back or submit handler, choosing between them by the
 * action code stored at construction.
 */
package com.app.user.ui;

import android.view.View;

public final class ReportClickListener implements View.OnClickListener {
  public final int action;

  public final ReportFragment fragment;

  public ReportClickListener(ReportFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 goes back; every other value submits the report.
    switch (action) {
      case 0:
        ReportFragment.onBackClicked(this.fragment, view);
        break;
      default:
        ReportFragment.onSubmitClicked(this.fragment, view);
    }
  }
}
