/*
 * Delivers activity results to a UserFragment, casting the untyped result to the type that the
 * chosen handler expects.
 */
package com.app.user.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class UserActivityResultCallback implements ActivityResultCallback<Object> {
  public final int action;

  public final UserFragment fragment;

  public UserActivityResultCallback(UserFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    // Action 0 treats the result as a Uri, and any other action treats it as a Boolean.
    // Registering a callback with the wrong code for its contract makes these casts throw a
    // ClassCastException.
    switch (action) {
      case 0:
        this.fragment.onPictureResult((Uri)result);
        break;
      default:
        this.fragment.onAppSourceResult((Boolean)result);
    }
  }
}
