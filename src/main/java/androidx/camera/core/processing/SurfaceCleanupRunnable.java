/*
 * Wraps one object and a type so that a single-argument surface action can be posted to an
 * executor, with run casting the object to the class the branch expects. Types 0 to 2 call
 * instance methods directly, 3 and 4 go through DefaultSurfaceProcessor helpers, and any other
 * value reaches SurfaceProcessorNode.c.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// Runs one of several single-argument surface tasks, selected by type.
public final class SurfaceCleanupRunnable implements Runnable {

    public final int type;

    public final Object target;

    public SurfaceCleanupRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object target = this.target;
        // Each run performs its action once; a target whose class does not match the type throws
        // ClassCastException here.
        switch (type) {
            case 0:
                ((SurfaceEdge.SettableSurface) target).decrementUseCount();
                break;
            case 1:
                ((SurfaceOutput) target).close();
                break;
            case 2:
                ((SurfaceRequest) target).willNotProvideSurface();
                break;
            case 3:
                // Here the target is a completer, not a surface or processor, so the required
                // class changes from branch to branch.
                DefaultSurfaceProcessor.a((CallbackToFutureAdapter.Completer) target);
                break;
            case 4:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) target);
                break;
            default:
                SurfaceProcessorNode.c((SurfaceProcessorNode) target);
                break;
        }
    }
}
