package com.app.ai.ui.history;

// 按 kind 将点击分发给 QuestionHistoryDialog 的处理方法。
public final class QuestionHistoryClickListener implements android.view.View.OnClickListener {
    public final QuestionHistoryDialog dialog;
    public final int kind;

    public QuestionHistoryClickListener(QuestionHistoryDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        // Kind 0 is the cancel button; every other value, including an unknown one, is the root.
        // Both close the dialog, as its own listeners do.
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
