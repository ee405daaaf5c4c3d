/*
 * Runs one of three small jobs chosen by kind: loading design width and height in dp from the
 * app's manifest meta-data into a DesignMetrics owner, running a wrapped Runnable and then opening
 * a ConditionVariable, or re-enabling a View. The owner and arg fields are cast to the types the
 * chosen job needs.
 */
package app.route;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.view.View;

import autosize.DesignMetrics;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object owner;
    public final Object arg;

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 1 and every kind other than 5 and 6 come here, so arg must be a Context and
            // owner a DesignMetrics.
            case 1:
            default:
                Context context = (Context) this.arg;
                PackageManager packageManager = context.getPackageManager();
                Bundle bundle;
                try {
                    // Without GET_META_DATA, metaData is not filled.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    // When there is no meta-data, the owner's width and height stay unchanged.
                    // Each key is read only if it is present, and its value must be stored as an
                    // integer.
                    if (applicationInfo == null || (bundle = applicationInfo.metaData) == null) {
                        return;
                    }
                    if (bundle.containsKey("design_width_in_dp")) {
                        ((DesignMetrics) this.owner).designWidth = ((Integer) bundle.get("design_width_in_dp")).intValue();
                    }
                    if (applicationInfo.metaData.containsKey("design_height_in_dp")) {
                        ((DesignMetrics) this.owner).designHeight = ((Integer) bundle.get("design_height_in_dp")).intValue();
                        return;
                    }
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            // Opening the ConditionVariable in finally releases any blocked threads even when the
            // wrapped Runnable throws.
            case 5:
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

    public DispatchRunnable(Object owner, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }
}
