/*
 * When run, hands one bitmap to every listener registered on a crop layout, in the order the list
 * iterates. Delivery happens whenever the code that executes this Runnable decides to run it.
 */
package app.cropimage.crop;

import android.graphics.Bitmap;

import com.lorvidex.gmr.socialsharing.presentation.cropimage.crop.CropLayout;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapReadyRunnable implements Runnable {
    public final CropLayout cropLayout;
    public final Bitmap bitmap;

    public BitmapReadyRunnable(CropLayout cropLayout, Bitmap bitmap) {
        this.cropLayout = cropLayout;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        CropLayout cropLayout = this.cropLayout;
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(cropLayout, "this$0");
        for (BitmapListener listener : cropLayout.listeners) {
            // The bitmap must not be null, or this check fails before the first listener is
            // called. With no listeners, nothing is checked.
            Intrinsics.checkNotNull(bitmap);
            listener.onBitmapReady(bitmap);
        }
    }
}
