package com.app.user.ui;

import android.view.View;

/**
 * One listener class serves three buttons. action 0 goes back, 1 previews, and any other value
 * takes the photo.
 */
public final class CameraClickListener implements View.OnClickListener {
  public final int action;

  public final CameraFragment fragment;

  public CameraClickListener(CameraFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        CameraFragment.onBackClicked(this.fragment, view);
        break;
      case 1:
        CameraFragment.onPreviewClicked(this.fragment, view);
        break;
      default:
        CameraFragment.onTakePhotoClicked(this.fragment, view);
    }
  }
}
