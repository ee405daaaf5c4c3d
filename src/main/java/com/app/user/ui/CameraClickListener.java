/*
 * Handles clicks on a CameraFragment's buttons. A single class serves several buttons because the
 * integer passed at construction picks which fragment action runs.
 */
package com.app.user.ui;

import android.view.View;

import com.app.navigator.NavigatorKt;

public final class CameraClickListener implements View.OnClickListener {
  public final int action;

  public final CameraFragment fragment;

  public CameraClickListener(CameraFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 pops the back stack and 1 refocuses using the clicked view. Every other value, not
    // only 2, takes a photo.
    switch (action) {
      case 0:
        NavigatorKt.popBackStack(this.fragment, null);
        break;
      case 1:
        this.fragment.autoFocus(view);
        break;
      default:
        this.fragment.takePhoto();
    }
  }
}
