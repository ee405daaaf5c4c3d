/*
 * Packages a target and one argument so that a two-argument static helper can later run as a plain
 * Runnable. run reads type once, casts the stored objects to the classes that branch expects and
 * calls the helper. Types 0 to 19 each pick their own helper, and any other value reaches
 * FileLoggingTree. The class serves camera audio, fragment strict mode, Room, WorkManager, bitmap
 * counting and app screens, so the type value, not the class, decides what an instance does.
 */
package androidx.camera.core.impl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.Observer;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import coil.bitmap.RealBitmapReferenceCounter;

import com.app.livedata.MainLiveData;
import com.app.user.ui.CameraFragment;
import com.google.common.util.concurrent.ListenableFuture;

import info.hannes.timber.FileLoggingTree;

import java.util.List;
import java.util.concurrent.CountDownLatch;

// Runs one of many two-argument tasks, selected by type.
public final class MultiTaskRunnable implements Runnable {

    /**
     * Fixed at construction; a type paired with stored objects of the wrong classes fails only
     * when run casts them.
     */
    public final int type;

    /**
     * Usually the helper's second parameter, but in branch 8 it holds the queue and is passed
     * first.
     */
    public final Object argument;

    public final Object target;

    // Task that hands the runnable to the dispatch queue.
    public MultiTaskRunnable(DispatchQueue queue, Runnable runnable) {
        // Hard-codes type 8 and stores the queue as argument and the runnable as target, so branch
        // 8 must pass argument first to reach DispatchQueue.a(queue, runnable).
        this.type = 8;
        this.argument = queue;
        this.target = runnable;
    }

    /**
     * The caller must choose type to match both objects; for example, type 17 needs a
     * RealBitmapReferenceCounter as target and a Bitmap as argument.
     */
    public MultiTaskRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                Threads.a((Runnable) target, (CountDownLatch) argument);
                return;
            case 1:
                AudioSource.h((AudioSource) target, (BufferProvider) argument);
                return;
            case 2:
                AudioSource.d((AudioSource) target, (CallbackToFutureAdapter.Completer) argument);
                return;
            case 3:
                AudioSource.a((AudioSource) target, (AudioSource.AudioSourceCallback) argument);
                return;
            case 4:
                // Unlike branches 1 to 3, the callback sits in target here and the Throwable in
                // argument.
                AudioSource.l((AudioSource.AudioSourceCallback) target, (Throwable) argument);
                return;
            case 5:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, (Typeface) argument);
                return;
            case 6:
                FragmentStrictMode.a((FragmentStrictMode.Policy) target, (Violation) argument);
                return;
            case 7:
                FragmentStrictMode.b((String) target, (Violation) argument);
                return;
            case 8:
                DispatchQueue.a((DispatchQueue) argument, (Runnable) target);
                return;
            case 9:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) target, (Context) argument);
                return;
            case 10:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) target, (String[]) argument);
                return;
            case 11:
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) argument);
                return;
            case 12:
                WorkerWrapper.a((WorkerWrapper) target, (ListenableFuture) argument);
                return;
            case 13:
                TimeLimiter.a((TimeLimiter) target, (StartStopToken) argument);
                return;
            case 14:
                // The list is stored as target and passed first, with the tracker as argument.
                ConstraintTracker.a((List) target, (ConstraintTracker) argument);
                return;
            case 15:
                WorkForegroundRunnable.a((WorkForegroundRunnable) target, (SettableFuture) argument);
                return;
            case 16:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) target, (ListenableFuture) argument);
                return;
            case 17:
                RealBitmapReferenceCounter.a((RealBitmapReferenceCounter) target, (Bitmap) argument);
                return;
            case 18:
                MainLiveData.handleObserver((MainLiveData) target, (Observer) argument);
                return;
            case 19:
                CameraFragment.onCameraProviderReady((CameraFragment) target, (ListenableFuture) argument);
                return;
            // Every type above 19, and any negative value, reaches here, so the argument must then
            // be a String.
            default:
                FileLoggingTree.a((FileLoggingTree) target, (String) argument);
                return;
        }
    }
}
