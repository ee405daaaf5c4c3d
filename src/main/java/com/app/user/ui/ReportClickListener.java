package com.app.user.ui;

import android.text.TextUtils;
import android.view.View;

import com.app.navigator.NavigatorKt;
import com.app.user.databinding.FragmentReportBinding;
import com.app.user.ui.dialog.ReportTipsDialog;

import kotlin.Unit;

/**
 * action 0 goes back. Every other value falls through to submit.
 */
public final class ReportClickListener implements View.OnClickListener {
  public final int action;

  public final ReportFragment fragment;

  public ReportClickListener(ReportFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        NavigatorKt.popBackStack(this.fragment, null);
        break;
      default:
        FragmentReportBinding viewBind = this.fragment.getViewBind();
        if (TextUtils.isEmpty(viewBind.title.getText()) || TextUtils.isEmpty(viewBind.reportDescription.getText()) ||
            !viewBind.checkBox1.isChecked() &&
            !viewBind.checkBox2.isChecked() &&
            !viewBind.checkBox3.isChecked() &&
            !viewBind.checkBox4.isChecked() &&
            !viewBind.checkBox5.isChecked() &&
            !viewBind.checkBox6.isChecked()) {
          NavigatorKt.showDialogFragment(this.fragment, "/USER/ERR_TIPS_DIALOG", "请先完成填写后提交", null);
        } else {
          ReportTipsDialog dialog =
              (ReportTipsDialog) NavigatorKt.showDialogFragment(this.fragment, "/USER/REPORT_TIPS_DIALOG", null, null);
          dialog.setOnClickSubmitListener(() -> {
            NavigatorKt.popBackAllStack(this.fragment, dialog);
            return Unit.INSTANCE;
          });
        }
    }
  }
}
