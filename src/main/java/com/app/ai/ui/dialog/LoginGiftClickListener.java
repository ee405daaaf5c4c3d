package com.app.ai.ui.dialog;

// 按 kind 将点击分发给 LoginGiftDialog 的处理方法。
public final class LoginGiftClickListener implements android.view.View.OnClickListener {
    public final LoginGiftDialog dialog;
    public final int kind;

    public LoginGiftClickListener(LoginGiftDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        // Kind 0 submits and kind 1 handles the root click; every other value, including an
        // unknown one, is treated as cancel. Each closes the dialog, as its own listeners do.
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
