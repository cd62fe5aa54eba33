/*
 * Sets whether the Fifa button is enabled from each Fifa UI state it receives.
 */
package app.dashboard.model;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.config.flow.FifaUiState;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

import java.util.Objects;

public final class FifaButtonConsumer implements io.reactivex.functions.Consumer {
    public final TagOverviewFragment fragment;

    public FifaButtonConsumer(TagOverviewFragment tagOverviewFragment) {
        this.fragment = tagOverviewFragment;
    }

    @Override
    public final void accept(Object obj) {
        FifaUiState fifaUiState = (FifaUiState) obj;
        // The button is enabled only while the state equals the FifaUiLoading singleton; every
        // other state disables it. The button is looked up again from the fragment's current root
        // on each call.
        View view = this.fragment.getView();
        ((AppCompatImageButton) (view == null ? null : view.findViewById(R.id.fifaButton)))
                .setEnabled(Objects.equals(fifaUiState, FifaUiState.FifaUiLoading.INSTANCE));
    }
}
