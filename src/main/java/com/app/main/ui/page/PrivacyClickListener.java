package com.app.main.ui.page;

import android.view.View;

/**
 * Click listener that forwards the clicked view to {@link PrivacyFragment}.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Keeps no state; every click goes to the static PrivacyFragment.onCancelClicked handler.
        PrivacyFragment.onCancelClicked(view);
    }
}
