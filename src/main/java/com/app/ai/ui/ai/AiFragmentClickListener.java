/*
 * Routes clicks from several views of an AiFragment to its static handlers, so one listener class
 * serves them all and the int id chooses the handler. Each instance keeps its fragment and id for
 * its whole life, and onClick switches on the id.
 */
package com.app.ai.ui.ai;

import android.view.View;

public final class AiFragmentClickListener
implements View.OnClickListener {
    public final int id;
    public final AiFragment fragment;

    public AiFragmentClickListener(AiFragment aiFragment, int n) {
        this.id = n;
        this.fragment = aiFragment;
    }

    @Override
    public final void onClick(View view) {
        // ids 0 to 7 pick onFirstViewClick to onEighthViewClick in order. Any other value, such as
        // 8 or -1, falls to default and calls onLogoutDialogClick.
        switch (this.id) {
            default: {
                AiFragment.onLogoutDialogClick(this.fragment, view);
                return;
            }
            case 7: {
                AiFragment.onEighthViewClick(this.fragment, view);
                return;
            }
            case 6: {
                AiFragment.onSeventhViewClick(this.fragment, view);
                return;
            }
            case 5: {
                AiFragment.onSixthViewClick(this.fragment, view);
                return;
            }
            case 4: {
                AiFragment.onFifthViewClick(this.fragment, view);
                return;
            }
            case 3: {
                AiFragment.onFourthViewClick(this.fragment, view);
                return;
            }
            case 2: {
                AiFragment.onThirdViewClick(this.fragment, view);
                return;
            }
            case 1: {
                AiFragment.onSecondViewClick(this.fragment, view);
                return;
            }
            // case 0 has no body and no return, so it leaves the switch and reaches the call
            // below.
            case 0: 
        }
        AiFragment.onFirstViewClick(this.fragment, view);
    }
}
