package app.route;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.base.UniqueKeyTreeMap;
import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import g0.DataReporter;
import g1.JumpCallback;
import g1.JumpState;
import g1.JumpUtils;
import n.RecordStore;
import n1.DesignMetrics;
import p0.LogUtil2;
import p0.RecordPrefStore;
import t0.RuntimeConfig;
import t0.SyncRunnable;
import e1.BizRecord;
import p0.ErrorReporter;
import v.Router;
import z.ResultSink;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs one of several unrelated tasks chosen by kind; owner and arg are cast according to that
 * kind.
 */
public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object owner;
    public final Object arg;

    /**
     * Creates each interceptor with its public no-arg constructor and inits it with the Context in
     * arg. The map's iteration order becomes the order the chain runs in.
     */
    private void initInterceptors() {
        UniqueKeyTreeMap<Class<? extends IInterceptor>> uniqueKeyTreeMap = RouteRegistry.interceptorClasses;
        // With no classes, this returns before InterceptorServiceImpl.a is set or anyone on
        // InterceptorServiceImpl.b is notified.
        if (uniqueKeyTreeMap == null || uniqueKeyTreeMap.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Class<? extends IInterceptor>> entry : uniqueKeyTreeMap.entrySet()) {
            Class<? extends IInterceptor> value = entry.getValue();
            try {
                IInterceptor newInstance = value.getConstructor(new Class[0]).newInstance(new Object[0]);
                newInstance.init((Context) this.arg);
                RouteRegistry.interceptors.add(newInstance);
            } catch (Exception e) {
                // The first failing class aborts the loop. Interceptors added before it stay in
                // the list.
                throw new HandlerException("ARouter::ARouter init interceptor error! name = [" + value.getName() + "], reason = [" + e.getMessage() + "]");
            }
        }
        // Set before notifyAll, so a thread woken on InterceptorServiceImpl.b sees the new value.
        InterceptorServiceImpl.a = true;
        Router.logger.info("ARouter::", "ARouter interceptors init over.");
        Object obj = InterceptorServiceImpl.b;
        synchronized (obj) {
            obj.notifyAll();
        }
    }

    @Override
    public final void run() {
        String str;
        int i = this.kind;
        int i2 = 0;
        switch (i) {
            case 0:
                initInterceptors();
                return;
            case 1:
            // Reached both for kind 1 and for any kind with no case below.
            default:
                Context context = (Context) this.arg;
                PackageManager packageManager = context.getPackageManager();
                Bundle bundle;
                try {
                    // 128 is PackageManager.GET_META_DATA; without it metaData is not filled.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo == null || (bundle = applicationInfo.metaData) == null) {
                        return;
                    }
                    if (bundle.containsKey("design_width_in_dp")) {
                        DesignMetrics designMetrics = (DesignMetrics) this.owner;
                        Bundle bundle2 = applicationInfo.metaData;
                        // Each key is optional and read on its own. A value that is not an Integer
                        // throws ClassCastException, which is not caught here.
                        designMetrics.designWidth = ((Integer) bundle2.get("design_width_in_dp")).intValue();
                    }
                    if (applicationInfo.metaData.containsKey("design_height_in_dp")) {
                        DesignMetrics designMetrics2 = (DesignMetrics) this.owner;
                        Bundle bundle3 = applicationInfo.metaData;
                        designMetrics2.designHeight = ((Integer) bundle3.get("design_height_in_dp")).intValue();
                        return;
                    }
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                try {
                    DataReporter.lastResult = ((DataReporter) this.owner).rpcClient.reportData((DataReportRequest) this.arg);
                    return;
                } catch (Throwable th) {
                    DataReportResult dataReportResult = new DataReportResult();
                    DataReporter.lastResult = dataReportResult;
                    dataReportResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    th.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    th.printStackTrace(new PrintWriter(stringWriter2));
                    stringWriter2.toString();
                    return;
                }
            case 3:
                // Runs only if owner is empty or passes isValid. It then peeks at most 4 times.
                if (TextUtils.isEmpty((String) this.owner) || LogUtil2.isValid((Context) this.arg, (String) this.owner)) {
                    while (i2 < 4) {
                        Context context2 = (Context) this.arg;
                        // Same monitor as static synchronized methods of RecordPrefStore. Only the
                        // first entry's value is read; nothing is removed here.
                        synchronized (RecordPrefStore.class) {
                            LogUtil2.info("RecordPref", "stat peek");
                            str = null;
                            if (context2 != null) {
                                RecordStore store = RecordPrefStore.getStore(context2);
                                if (!((LinkedHashMap) store.entries).isEmpty()) {
                                    try {
                                        str = (String) ((Map.Entry) ((LinkedHashMap) store.entries).entrySet().iterator().next()).getValue();
                                    } catch (Throwable th2) {
                                        LogUtil2.error(th2);
                                    }
                                }
                            }
                        }
                        // Stops as soon as the store is empty or its first value fails isValid.
                        if (TextUtils.isEmpty(str) || !LogUtil2.isValid((Context) this.arg, str)) {
                            return;
                        }
                        i2++;
                    }
                    return;
                }
                return;
            case 4:
                BizRecord bizRecord = ((JumpState) this.owner).record;
                // Acts only when a record exists and was not marked created. In debug mode it also
                // marks the record notified and passes a built scheme to the callback.
                if (bizRecord != null && !bizRecord.created) {
                    ErrorReporter.report(bizRecord, "biz", "ErrActNotCreated", "");
                    if (RuntimeConfig.get().debugEnabled) {
                        ((JumpState) this.owner).record.notified = true;
                        ((JumpCallback) ((ResultSink) this.arg)).accept(JumpUtils.buildScheme());
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // finally opens the ConditionVariable even if the runnable throws, so a thread
                // blocked on it is always released.
                try {
                    ((Runnable) this.arg).run();
                    return;
                } finally {
                    ((ConditionVariable) this.owner).open();
                }
            case 6:
                ((View) this.arg).setEnabled(true);
                return;
        }
    }

    /**
     * Always builds kind 5: runs syncRunnable, then opens conditionVariable.
     */
    public DispatchRunnable(SyncRunnable syncRunnable, ConditionVariable conditionVariable) {
        this.kind = 5;
        this.arg = syncRunnable;
        this.owner = conditionVariable;
    }

    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.arg = obj2;
    }
}
