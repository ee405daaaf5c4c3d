/*
 * Adapts one stored target object to seven callback interfaces. Each callback is forwarded to a
 * static helper that receives the target first, followed by the callback's own arguments. Only
 * attachCompleter and a(int) read type. The other five methods ignore it and cast target to the
 * single class they expect, so a given instance works only through the interface matching the
 * target it was built with. A target of the wrong class fails with ClassCastException when the
 * callback fires, not at construction.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import coil.EventListener;
import coil.request.ImageRequest;

import com.app.ai.ui.assistant.AssistantFragment;
import com.app.ai.ui.dialog.InviteCodeDialog;
import com.app.ai.widget.VoiceView;
import com.blankj.utilcode.util.d_2;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function2;

// Shared callback object; the type selects which target method each callback forwards to.
public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, AccessibilityViewCommand, InputConnectionCompat.OnCommitContentListener, d_2, CanvasCompat.CanvasOperation, FragmentResultListener, EventListener.Factory {

    /**
     * Picks the branch in two separate switches: 0 to 3 in attachCompleter, where anything else
     * reaches AudioSource, and 8 or 9 in a(int), where anything else reaches VoiceView.
     */
    public final int type;

    /**
     * Passed first to every forwarded call; the class it must have depends on both type and the
     * interface method invoked.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) target, completer);
            case 1:
                return CameraRepository.a((CameraRepository) target, completer);
            case 2:
                return LiveDataObservable.d((LiveDataObservable) target, completer);
            case 3:
                return Futures.a((ListenableFuture) target, completer);
            // Catches every type outside 0 to 3, so for any such value the target must be an
            // AudioSource.
            default:
                return AudioSource.c((AudioSource) target, completer);
        }
    }

    @Override // coil.EventListener.Factory
    public EventListener create(ImageRequest request) {
        // The target is cast to EventListener, so the same fixed listener is handed to the
        // Companion helper together with each request, and the helper's result is returned.
        return EventListener.Factory.Companion.a((EventListener) this.target, request);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, arguments);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        MaskableFrameLayout.a((MaskableFrameLayout) this.target, canvas);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override // com.blankj.utilcode.util.d_2
    public void a(int i) {
        // The int is forwarded unchanged as the last argument; for example, with type 9 a call
        // a(24) reaches InviteCodeDialog.applyBottomPadding(target, 24).
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 8:
                AssistantFragment.setRootBottomPadding((AssistantFragment) target, i);
                break;
            case 9:
                InviteCodeDialog.applyBottomPadding((InviteCodeDialog) target, i);
                break;
            // Every type other than 8 and 9, including the values 0 to 3 used by attachCompleter,
            // reaches VoiceView here.
            default:
                VoiceView.applyEditPadding((VoiceView) target, i);
                break;
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        // The target must be a kotlin Function2; the result key and bundle are forwarded after it
        // in the order received.
        FragmentKt.a((Function2) this.target, str, bundle);
    }
}
