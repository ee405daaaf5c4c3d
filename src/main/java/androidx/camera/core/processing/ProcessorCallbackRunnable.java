/*
 * Holds three objects and a type so that a three-argument static helper can be posted as a
 * Runnable. run casts first, second and third to the classes the chosen branch expects. Types 0 to
 * 10 forward to helpers in surface processing, audio, Room query interception, WorkManager, live
 * data and a payment view model. Type 11 and the default branch finish a retrofit callback inline.
 * Both read the call from the first object's c field and report it to the callback held in second.
 */
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.alipay.sdk.app.PayTask;
import com.app.livedata.MainLiveData;
import com.app.product.ui.SubscriberViewModel;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.t0_2;

// Runs one of many three-argument tasks, selected by type.
public final class ProcessorCallbackRunnable implements Runnable {

    /**
     * Types 0 to 11 have their own branch; 12 or any unlisted value reaches the failure branch at
     * the end.
     */
    public final int type;

    public final Object first;

    public final Object second;

    public final Object third;

    public ProcessorCallbackRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) first, (Runnable) second, (Runnable) third);
                return;
            case 1:
                InternalImageProcessor.a((InternalImageProcessor) first, (ImageProcessor.Request) second, (CallbackToFutureAdapter.Completer) third);
                return;
            case 2:
                SurfaceProcessorNode.b((SurfaceProcessorNode) first, (SurfaceEdge) second, (Map.Entry) third);
                return;
            case 3:
                AudioSource.j((AudioSource) first, (Executor) second, (AudioSource.AudioSourceCallback) third);
                return;
            case 4:
                BufferedAudioStream.c((BufferedAudioStream) first, (AudioStream.AudioStreamCallback) second, (Executor) third);
                return;
            case 5:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) first, (String) second, (Object[]) third);
                return;
            case 6:
                QueryInterceptorDatabase.f((QueryInterceptorDatabase) first, (String) second, (List) third);
                return;
            case 7:
                Processor.c((Processor) first, (ListenableFuture) second, (WorkerWrapper) third);
                return;
            case 8:
                WorkerUpdater.b((SettableFuture) first, (WorkManagerImpl) second, (WorkRequest) third);
                return;
            case 9:
                MainLiveData.observeWithOwner((MainLiveData) first, (LifecycleOwner) second, (Observer) third);
                return;
            case 10:
                // Argument order differs from the other branches: the PayTask comes first and the
                // view model last.
                SubscriberViewModel.runAliPayTask((PayTask) first, (String) second, (SubscriberViewModel) third);
                return;
            case 11:
                // Delivers the response, or a failure if the call was canceled meanwhile.
                retrofit2.l_2 delegateCallback = (retrofit2.l_2) first;
                retrofit2.k_2 callback = (retrofit2.k_2) second;
                t0_2 response = (t0_2) third;
                // The call is read from the first object's c field, so the callback is told about
                // that call rather than one stored in this runnable.
                retrofit2.r_2 call = (retrofit2.r_2) delegateCallback.c;
                // When the check on the call's b field returns true, the response in third is not
                // delivered and onFailure receives a fresh IOException with the message Canceled.
                // Otherwise onResponse receives the response, so exactly one callback fires per
                // run.
                if (call.b.b()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(call, response);
                    return;
                }
            default:
                // The third object is taken as the Throwable and passed straight to onFailure,
                // with the call again read from the first object's c field.
                retrofit2.l_2 failedDelegateCallback = (retrofit2.l_2) first;
                retrofit2.k_2 failedCallback = (retrofit2.k_2) second;
                failedCallback.onFailure((retrofit2.r_2) failedDelegateCallback.c, (Throwable) third);
                return;
        }
    }
}
