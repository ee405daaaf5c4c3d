/*
 * Dispatches a click to the back or submit handler of a CropFragment, chosen by the action code
 * fixed at construction.
 */
package com.app.user.ui;

import android.view.View;

public final class CropClickListener implements View.OnClickListener {
  public final int action;

  public final CropFragment fragment;

  public CropClickListener(CropFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 means back; any other code submits, so an unexpected value still triggers submission.
    switch (action) {
      case 0:
        CropFragment.onBackClick(this.fragment, view);
        break;
      default:
        CropFragment.onSubmitClick(this.fragment, view);
    }
  }
}
