package com.app.main.ui.page;

import android.view.View;

import com.app.app.ActivityManager;

/**
 * Click listener for the cancel button of {@link PrivacyFragment}.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Keeps no state; every click does what PrivacyFragment's cancel button does: finish all activities.
        ActivityManager.INSTANCE.finishAllActivity();
    }
}
