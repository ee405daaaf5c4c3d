/*
 * One click listener shared by unrelated screens and dialogs. target holds the object to act on as
 * a plain Object, and id says which static handler to call and which type to cast target to. The
 * id and target must agree when the listener is built, because onClick casts without checking.
 */
package com.app.ai.ui.assistant;

import android.view.View;

import com.app.ai.ui.copy.CopyDialog;
import com.app.common.page.WebDialog;
import com.app.common.page.WebFragment;
import com.app.ext.ViewExtKt;
import com.app.main.ui.page.AffirmFragment;
import com.app.main.ui.page.PrivacyFragment;
import com.app.main.ui.page.SplashFragment;
import com.app.product.ui.SubscribeDetailFragment;
import com.app.product.ui.SubscribeFragment;
import com.app.product.ui.SubscribePayFragment;
import com.app.product.ui.SubscribePriceDialog;
import com.app.user.ui.InviteCodeFragment;
import com.app.user.ui.dialog.ErrTipsDialog;

import kotlin.jvm.functions.Function1;

public final class MultiTargetClickListener
implements View.OnClickListener {
    public final int id;
    /**
     * Typed as Object because the possible targets share no common type, so its real type follows
     * only from id.
     */
    public final Object target;

    public MultiTargetClickListener(Object object, int n) {
        this.id = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // ids 0 to 12 each map to one class. For example, id 3 casts target to WebFragment and
        // calls WebFragment.onBackClicked. Any other value falls to default and treats target as
        // an ErrTipsDialog. If the type of target does not match the id, the cast throws
        // ClassCastException.
        switch (this.id) {
            default: {
                ErrTipsDialog.onRootClick((ErrTipsDialog)this.target, view);
                return;
            }
            case 12: {
                InviteCodeFragment.onBackClicked((InviteCodeFragment)this.target, view);
                return;
            }
            case 11: {
                SubscribePriceDialog.onCancelClick((SubscribePriceDialog)this.target, view);
                return;
            }
            case 10: {
                SubscribePayFragment.onBackClick((SubscribePayFragment)this.target, view);
                return;
            }
            case 9: {
                SubscribeFragment.onBackClick((SubscribeFragment)this.target, view);
                return;
            }
            case 8: {
                SubscribeDetailFragment.onBackClick((SubscribeDetailFragment)this.target, view);
                return;
            }
            case 7: {
                SplashFragment.onJumpClick((SplashFragment)this.target, view);
                return;
            }
            case 6: {
                PrivacyFragment.onConfirmClicked((PrivacyFragment)this.target, view);
                return;
            }
            case 5: {
                AffirmFragment.onConfirmClicked((AffirmFragment)this.target, view);
                return;
            }
            case 4: {
                // Unlike the other cases, id 4 holds a Kotlin Function1 rather than a screen, and
                // hands it with the view to ViewExtKt.onEverySingleClick.
                ViewExtKt.onEverySingleClick((Function1)this.target, view);
                return;
            }
            case 3: {
                WebFragment.onBackClicked((WebFragment)this.target, view);
                return;
            }
            case 2: {
                WebDialog.onBackClicked((WebDialog)this.target, view);
                return;
            }
            case 1: {
                CopyDialog.onCopyClick((CopyDialog)this.target, view);
                return;
            }
            // This label has no body, so id 0 leaves the switch and runs
            // AssistantAnswerHistoryFragment.onBackClick.
            case 0: 
        }
        AssistantAnswerHistoryFragment.onBackClick((AssistantAnswerHistoryFragment)this.target, view);
    }
}
