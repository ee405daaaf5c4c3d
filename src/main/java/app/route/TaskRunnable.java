/*
 * Carries out one of five jobs chosen by kind, on whatever thread runs it: waiting for a route's
 * interceptor chain, starting an activity for a jump, showing a certificate warning dialog,
 * setting an activity window's soft-input mode, or downloading a file and posting its progress to
 * a Handler. The owner, arg and extra fields are cast for each job, so the caller must pass the
 * types the chosen kind expects.
 */
package app.route;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import i1.DialogKeyListener;
import i1.SecurityDialogClickListener;

import d0.StatusBarHelper;
import g1.JumpState;
import o2.DownloadCallback;
import o2.FileDownloadTask;
import p0.ErrorReporter;
import p0.LogUtil2;
import x.CountDownLatchWrapper;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object extra;

    public TaskRunnable(Object owner, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object obj;
        int i = this.kind;
        switch (i) {
            case 0:
                InterceptorCallback callback = (InterceptorCallback) this.extra;
                Postcard postcardParam = (Postcard) this.arg;
                // The latch starts at the number of registered interceptors. With none registered
                // it is already zero, so the await below returns at once and the code goes
                // straight to onContinue.
                CountDownLatch countDownLatchWrapper = new CountDownLatchWrapper(RouteRegistry.interceptors.size());
                try {
                    if (RouteRegistry.interceptors.size() > 0) {
                        // Start the chain with the first interceptor.
                        ((IInterceptor) RouteRegistry.interceptors.get(0)).process(postcardParam,
                                new InterceptorChainCallback(countDownLatchWrapper, 0, 0, postcardParam));
                    }
                    // The await gives up after the postcard's timeout in seconds, and a count
                    // still above zero then counts as a timeout. For example, a timeout of 5 with
                    // one interceptor that never finishes interrupts after 5 seconds.
                    countDownLatchWrapper.await(postcardParam.getTimeout(), TimeUnit.SECONDS);
                    if (countDownLatchWrapper.getCount() > 0) {
                        callback.onInterrupt(new HandlerException("The interceptor processing timed out."));
                        return;
                    }
                    // A non-null tag on the postcard is taken as the Throwable that stopped the
                    // chain, and it goes to onInterrupt instead of continuing.
                    if (postcardParam.getTag() != null) {
                        callback.onInterrupt((Throwable) postcardParam.getTag());
                        return;
                    }
                    callback.onContinue(postcardParam);
                    return;
                } catch (Exception e2) {
                    callback.onInterrupt(e2);
                    return;
                }
            case 1:
                // The JumpState's activity is used first. When it is null, the failure is reported
                // and the intent is started from the record's context, if there is one.
                try {
                    if (((JumpState) this.owner).activity != null) {
                        ((JumpState) this.owner).activity.startActivity((Intent) this.arg);
                    } else {
                        ErrorReporter.report(((JumpState) this.owner).record, "biz", "ErrActNull2", "");
                        obj = ((JumpState) this.owner).record.context;
                        if (obj != null) {
                            ((Context) obj).startActivity((Intent) this.arg);
                        }
                    }
                    return;
                } catch (Throwable th) {
                    ErrorReporter.reportError(((JumpState) this.owner).record, "biz", "ErrActEx2", th);
                    StatusBarHelper.handleFailure(((JumpState) this.owner).activity, ((JumpState) this.owner).record, "startActivityEx");
                    obj = this.extra;
                    // notify may only be called while holding the monitor of extra, so the failure
                    // status is set and any thread waiting on extra is woken inside this block.
                    synchronized (obj) {
                        try {
                            ((JumpState) this.owner).resultStatus = "scheme_failed";
                            this.extra.notify();
                        } catch (Throwable th2) {
                            ErrorReporter.reportError(((JumpState) this.owner).record, "biz", "BSAResultEx", th2);
                        }
                    }
                    return;
                }
            case 2:
                // One listener serves the dialog's buttons. The dialog has a fixed title and
                // message, adds only a negative button, ignores outside touches, and sends key
                // events to DialogKeyListener.
                SecurityDialogClickListener clickListener = new SecurityDialogClickListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder((Activity) this.arg);
                if (!TextUtils.isEmpty(null)) {
                    builder.setPositiveButton(null, clickListener);
                }
                if (!TextUtils.isEmpty("确定")) {
                    builder.setNegativeButton("确定", clickListener);
                }
                builder.setTitle("安全警告");
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                AlertDialog create = builder.create();
                create.setCanceledOnTouchOutside(false);
                create.setOnKeyListener(new DialogKeyListener());
                // A failure to show the dialog is only logged, with the full stack trace written
                // out through a StringWriter.
                try {
                    create.show();
                    return;
                } catch (Throwable th5) {
                    LogUtil2.info("mspl", "showDialog ");
                    StringWriter stringWriter = new StringWriter();
                    th5.printStackTrace(new PrintWriter(stringWriter));
                    LogUtil2.info("mspl", stringWriter.toString());
                    return;
                }
            case 3:
                // extra must hold the soft-input mode as an Integer. A missing window or any
                // exception leaves the mode unchanged.
                try {
                    Window window = ((Activity) this.arg).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) this.extra).intValue());
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                // Every kind other than 0 to 3 runs this download. The handler gets message 1
                // before it starts, then message 0 with the File on success or message 2 with the
                // IOException on failure.
                FileDownloadTask fileDownloadTask = (FileDownloadTask) this.owner;
                try {
                    fileDownloadTask.handler.sendMessage(fileDownloadTask.handler.obtainMessage(1));
                    File file = FileDownloadTask.downloadFile(fileDownloadTask, (Context) this.arg, (DownloadCallback) this.extra);
                    fileDownloadTask.handler.sendMessage(fileDownloadTask.handler.obtainMessage(0, file));
                } catch (IOException e) {
                    Handler handler = fileDownloadTask.handler;
                    handler.sendMessage(handler.obtainMessage(2, e));
                }
                return;
        }
    }
}
