/*
 * Defers a single image-capture callback so it can be queued as a Runnable. The constructor stores
 * a receiver, one argument and a type. run casts both objects to the classes the chosen branch
 * expects, then calls a static helper on ProcessingNode, TakePictureManager or TakePictureRequest.
 * Types 0 to 6 pick specific helpers, and every other value reaches the default TakePictureRequest
 * branch.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

// Runs one of several capture callbacks, selected by type.
public final class CaptureCallbackRunnable implements Runnable {

    /**
     * Read once per run; 7 or any unlisted value, including negatives, takes the default branch.
     */
    public final int type;

    public final Object target;

    public final Object argument;

    public CaptureCallbackRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        // Casts happen only here, so a target or argument of the wrong class throws
        // ClassCastException on the thread that runs this, not where it was built.
        switch (type) {
            case 0:
                ProcessingNode.e((ProcessingRequest) target, (ImageCaptureException) argument);
                break;
            case 1:
                ProcessingNode.a((ProcessingNode) target, (ProcessingNode.InputPacket) argument);
                break;
            case 2:
                ProcessingNode.d((ProcessingRequest) target, (ImageProxy) argument);
                break;
            case 3:
                ProcessingNode.c((ProcessingRequest) target, (ImageCapture.OutputFileResults) argument);
                break;
            case 4:
                TakePictureManager.a((TakePictureManager) target, (RequestWithCallback) argument);
                break;
            case 5:
                TakePictureRequest.b((TakePictureRequest) target, (ImageCapture.OutputFileResults) argument);
                break;
            case 6:
                TakePictureRequest.a((TakePictureRequest) target, (ImageCaptureException) argument);
                break;
            default:
                TakePictureRequest.c((TakePictureRequest) target, (ImageProxy) argument);
                break;
        }
    }
}
