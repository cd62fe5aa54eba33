/*
 * Renders the overview's status stream: it shows or hides a full-screen progress activity, and for
 * errors it shows either a retry dialog or a snackbar.
 */
package app.dashboard.model;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TagOverviewStateConsumer implements Consumer
{
    public final TagOverviewFragment fragment;

    @Override
    public final void accept(Object obj)
    {
        TagOverviewFragment tagOverviewFragment = this.fragment;
        StatusModel viewState = (StatusModel)obj;
        int defaultValue = TagOverviewFragment.DEFAULT_VALUE;
        FragmentActivity activity = tagOverviewFragment.requireActivity();
        // Any state other than Loading dismisses the progress screen, so a Loading state followed
        // by an Error state ends with the progress gone and the error reported.
        if (Intrinsics.areEqual(viewState, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(activity);
        } else {
            AppExtensionsKt.dismissFullScreenProgressActivity(activity);
        }
        if (viewState instanceof StatusModel.Error) {
            Failure failure = ((StatusModel.Error)viewState).getFailure();
            // A network failure gets a dialog whose Retry button calls activateFifa through
            // FifaRetryClickListener and whose Cancel button just closes it; the return skips the
            // snackbar. Every other failure type falls through to the generic unknown-error
            // snackbar.
            if (failure instanceof Failure.NetworkConnection) {
                AlertDialog.Builder builder = new AlertDialog.Builder(tagOverviewFragment.requireContext());
                builder.setMessage(R.string.link_fifa_nointernet_body);
                builder.setTitle(R.string.link_fifa_nointernet_header);
                builder.setPositiveButton(R.string.generic_action_retry_cta, new FifaRetryClickListener(tagOverviewFragment)).setNegativeButton(R.string.generic_action_cancel_cta, null).show();
                return;
            }
            AppExtensionsKt.showSnackbarWithDefaults(tagOverviewFragment, tagOverviewFragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, null, 0);
        }
    }

    public TagOverviewStateConsumer(TagOverviewFragment tagOverviewFragment) {
        fragment = tagOverviewFragment;
    }
}
