/*
 * Lets a RequestWithCallback attach a completer through CallbackToFutureAdapter, choosing one of
 * two static helpers on that class by type and returning the helper's result from attachCompleter.
 */
package androidx.camera.core.imagecapture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Attaches a completer to the request; the type selects which attachment is made.
public final class RequestCompleterResolver implements CallbackToFutureAdapter.Resolver {

    public final int type;

    public final RequestWithCallback requestWithCallback;

    public RequestCompleterResolver(RequestWithCallback requestWithCallback, int type) {
        this.type = type;
        this.requestWithCallback = requestWithCallback;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = this.type;
        RequestWithCallback requestWithCallback = this.requestWithCallback;
        // Only 0 picks helper b; 1 and every other value fall to helper a.
        switch (type) {
            case 0:
                return RequestWithCallback.b(requestWithCallback, completer);
            default:
                return RequestWithCallback.a(requestWithCallback, completer);
        }
    }
}
