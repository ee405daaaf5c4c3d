package com.app.ai.ui.dialog;

// 按 kind 将点击分发给 InviteCodeDialog 的处理方法。
public final class InviteCodeClickListener implements android.view.View.OnClickListener {
    public final InviteCodeDialog dialog;
    public final int kind;

    public InviteCodeClickListener(InviteCodeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        // Kind 0 is the close button; any other value, including an unknown one, falls through to the
        // skip button. Both close the dialog, as its own listeners do.
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
