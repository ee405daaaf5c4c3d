/*
 * Stores four objects and a type so that a four-argument static helper can run later as a
 * Runnable. Type 0 forwards to a DefaultSurfaceProcessor helper with a dynamic range, a shader
 * provider and a completer. Every other value forwards to Schedulers.b with a list, a generational
 * work id, a configuration and the work database.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

// Runs one of two four-argument tasks, selected by type.
public final class ProcessorTaskRunnable implements Runnable {

    public final int type;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Unlike the sibling runnables, type is the first constructor parameter here, not the last.
     */
    public ProcessorTaskRunnable(int type, Object first, Object second, Object third, Object fourth) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                DefaultSurfaceProcessor.k((DefaultSurfaceProcessor) first, (DynamicRange) second, (ShaderProvider) third, (CallbackToFutureAdapter.Completer) fourth);
                break;
            default:
                Schedulers.b((List) first, (WorkGenerationalId) second, (Configuration) third, (WorkDatabase) fourth);
                break;
        }
    }
}
