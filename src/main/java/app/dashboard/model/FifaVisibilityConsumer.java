/*
 * LiveData observer that, when told the Fifa feature is unavailable, removes the Fifa button and
 * resizes the connect and sync button labels.
 */
package app.dashboard.model;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

public final class FifaVisibilityConsumer implements androidx.lifecycle.Observer {
    public final TagOverviewFragment fragment;

    public FifaVisibilityConsumer(TagOverviewFragment tagOverviewFragment) {
        this.fragment = tagOverviewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A true value leaves the views as they are; this observer never restores a hidden button.
        // The 8 passed below is View.GONE.
        if (!((Boolean) obj).booleanValue()) {
            View view = this.fragment.getView();
            ((AppCompatImageButton) (view == null ? null : view.findViewById(R.id.fifaButton))).setVisibility(8);
            // getDimension returns pixels, so setTextSize is called with unit 0, TypedValue's
            // pixel unit, and the size is applied unscaled.
            float dimension = this.fragment.getResources().getDimension(R.dimen.button_text_size);
            View view1 = this.fragment.getView();
            ((Button) (view1 == null ? null : view1.findViewById(R.id.connectButton))).setTextSize(0, dimension);
            View view2 = this.fragment.getView();
            ((Button) (view2 != null ? view2.findViewById(R.id.syncButton) : null)).setTextSize(0, dimension);
        }
    }
}
