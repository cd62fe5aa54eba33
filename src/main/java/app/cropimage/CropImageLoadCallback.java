/*
 * Watches for a string value and, when one arrives that is not null, parses it as a URI and has
 * Glide load that image into the image view of the fragment's crop layout. The fragment is kept
 * from construction, and its view is looked up again on every change.
 */
package app.cropimage;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.socialsharing.presentation.cropimage.CropPlayerImageFragment;
import com.lorvidex.gmr.socialsharing.presentation.cropimage.crop.CropLayout;
import com.bumptech.glide.Glide;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class CropImageLoadCallback implements Observer {
    public final CropPlayerImageFragment fragment;

    public CropImageLoadCallback(CropPlayerImageFragment cropPlayerImageFragment) {
        this.fragment = cropPlayerImageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment cropPlayerImageFragment = this.fragment;
        String str = (String) obj;
        int i = CropPlayerImageFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(cropPlayerImageFragment, "this$0");
        // A null value is ignored, so whatever image is already shown stays in place.
        if (str != null) {
            View view = cropPlayerImageFragment.getView();
            CropLayout cropLayout = (CropLayout) (view == null ? null : view.findViewById(R.id.cropLayout));
            Uri uri = Uri.parse(str);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(it)");
            // The crop layout must exist at this point. If the fragment has no view yet, or its
            // view has no such layout, this throws a NullPointerException and no load starts.
            Objects.requireNonNull(cropLayout);
            Intrinsics.checkNotNullParameter(uri, "uri");
            // Glide's public call picks the request manager of the closest fragment hosting the
            // crop layout, else of its activity, else of the application.
            Glide.with(cropLayout).load(uri).into(cropLayout.getImageView());
        }
    }
}
