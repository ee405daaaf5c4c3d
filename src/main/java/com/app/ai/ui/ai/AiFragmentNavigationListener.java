/*
 * Forwards two callbacks to static methods of one AiFragment. a(int) from d_2 goes to
 * applyDrawerBottomPadding, and navigation item selection goes to onDrawerItemSelected.
 */
package com.app.ai.ui.ai;

import android.view.MenuItem;

import com.blankj.utilcode.util.d_2;
import com.google.android.material.navigation.NavigationView;

public final class AiFragmentNavigationListener
implements d_2,
NavigationView.OnNavigationItemSelectedListener {
    public final AiFragment fragment;

    public AiFragmentNavigationListener(AiFragment aiFragment) {
        this.fragment = aiFragment;
    }

    @Override
    public final void a(int n) {
        AiFragment.applyDrawerBottomPadding(this.fragment, n);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The boolean from onDrawerItemSelected is returned unchanged, so it decides whether
        // NavigationView shows the item as selected.
        return AiFragment.onDrawerItemSelected(this.fragment, menuItem);
    }
}
