package com.app.ai.ui.assistant;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.app.common.DataManager;
import com.app.navigator.NavigatorKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Routes clicks from several AssistantWordTipsDialog views by id.
 */
public final class AssistantWordTipsClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantWordTipsDialog dialog;

    public AssistantWordTipsClickListener(AssistantWordTipsDialog assistantWordTipsDialog, int n) {
        this.id = n;
        this.dialog = assistantWordTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        // ids 0 to 2 are the cancel, exit and submit buttons. Any other value, such as 3 or -1, is
        // the help switch.
        switch (this.id) {
            default: {
                boolean isSelected = !this.dialog.getViewBind().switchBtn.isSelected();
                this.dialog.getViewBind().switchBtn.setSelected(isSelected);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.dialog), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> DataManager.INSTANCE.setHelpShow(isSelected, continuation));
                return;
            }
            case 2: {
                NavigatorKt.openPageFragment(this.dialog, "/AI/ASSISTANT_PRESET_WORD_FRAGMENT", null, null, null, null, null, 0, "/AI/ASSISTANT_PRESET_WORD_FRAGMENT");
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 0: 
        }
        NavigatorKt.openPageFragment(this.dialog, "/AI/ASSISTANT_FRAGMENT", null, null, null, null, null, 0, "/AI/ASSISTANT_FRAGMENT");
        this.dialog.dismiss();
    }
}
