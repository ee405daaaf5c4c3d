/*
 * Posts a DefaultSurfaceProcessor, SurfaceOutputImpl or SurfaceProcessorWithExecutor call,
 * together with its single argument, as a Runnable. run casts target and argument to the pair the
 * type names and calls the static helper with the target first.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

// Runs one of several surface processor tasks, selected by type.
public final class SurfaceProcessorRunnable implements Runnable {

    public final int type;

    public final Object target;

    public final Object argument;

    public SurfaceProcessorRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        // Types 0, 2 and 3 all reach DefaultSurfaceProcessor, but with different argument classes:
        // a pending snapshot, a SurfaceOutput and a SurfaceRequest. Types 4 and 5 make the same
        // split for SurfaceProcessorWithExecutor, and 5's branch also catches every unlisted
        // value.
        switch (type) {
            case 0:
                DefaultSurfaceProcessor.h((DefaultSurfaceProcessor) target, (DefaultSurfaceProcessor.PendingSnapshot) argument);
                break;
            case 1:
                SurfaceOutputImpl.a((SurfaceOutputImpl) target, (AtomicReference) argument);
                break;
            case 2:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) target, (SurfaceOutput) argument);
                break;
            case 3:
                DefaultSurfaceProcessor.d((DefaultSurfaceProcessor) target, (SurfaceRequest) argument);
                break;
            case 4:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) target, (SurfaceRequest) argument);
                break;
            default:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) target, (SurfaceOutput) argument);
                break;
        }
    }
}
