/*
 * Carries one object and two ints either to a DefaultSurfaceProcessor completer helper or to a
 * SearchView window-insets helper, depending on which interface is called. There is no type field:
 * the caller chooses by the interface it registers the instance under, and target must match that
 * choice.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class WindowInsetsResolver implements CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {

    public final Object target;

    /**
     * Both ints pass unchanged and in this order to whichever helper runs; what they mean is up to
     * that helper.
     */
    public final int firstValue;

    public final int secondValue;

    public WindowInsetsResolver(Object target, int firstValue, int secondValue) {
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) this.target, this.firstValue, this.secondValue, completer);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Returns the helper's WindowInsetsCompat as the listener result, with the view and
        // incoming insets passed after the layout params and the two ints.
        return SearchView.j((ViewGroup.MarginLayoutParams) this.target, this.firstValue, this.secondValue, view, windowInsetsCompat);
    }
}
