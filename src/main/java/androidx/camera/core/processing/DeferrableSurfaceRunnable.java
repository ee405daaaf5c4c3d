/*
 * Wraps a single DeferrableSurface so that closing it, or dropping one of its uses, can be posted
 * to an executor instead of run inline.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

// Closes the surface (type 0) or releases one use of it.
public final class DeferrableSurfaceRunnable implements Runnable {

    public final int type;

    public final DeferrableSurface deferrableSurface;

    public DeferrableSurfaceRunnable(DeferrableSurface deferrableSurface, int type) {
        this.type = type;
        this.deferrableSurface = deferrableSurface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        DeferrableSurface deferrableSurface = this.deferrableSurface;
        // Any nonzero type decrements, not only 1, and each run acts once, so posting the same
        // runnable twice decrements the count twice.
        switch (type) {
            case 0:
                deferrableSurface.close();
                return;
            default:
                deferrableSurface.decrementUseCount();
                return;
        }
    }
}
