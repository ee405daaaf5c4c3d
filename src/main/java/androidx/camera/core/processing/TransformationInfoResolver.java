/*
 * Serves as a CallbackToFutureAdapter resolver for a SettableSurface or a SurfaceOutputImpl and,
 * separately, as a listener for SurfaceRequest transformation updates. Only attachCompleter reads
 * type; the listener method ignores it and expects target to be a Map.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;

/**
 * Each instance fits one role: a Map target works only as a listener, and a surface target only as
 * a resolver.
 */
public final class TransformationInfoResolver implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {

    public final int type;

    public final Object target;

    public TransformationInfoResolver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                return SurfaceEdge.SettableSurface.d((SurfaceEdge.SettableSurface) target, completer);
            // Type 0 selects the SettableSurface helper; any other value selects
            // SurfaceOutputImpl.
            default:
                return SurfaceOutputImpl.b((SurfaceOutputImpl) target, completer);
        }
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        SurfaceProcessorNode.a((Map) this.target, transformationInfo);
    }
}
