/*
 * Shows a modal alert dialog on the overview fragment's activity each time a Unit event arrives;
 * the event carries no data and only triggers the dialog.
 */
package app.dashboard.model;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class AdvertisingErrorDialogConsumer implements Consumer
{
    public final TagOverviewFragment fragment;

    @Override
    public final void accept(Object obj)
    {
        Fragment fragment = this.fragment;
        Unit unit = (Unit)obj;
        int defaultValue = TagOverviewFragment.DEFAULT_VALUE;
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // events must arrive while it is. The OK button has a null listener, so pressing it only
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
        builder.setTitle(R.string.dashboard_indicator_scanning);
        builder.setMessage(R.string.dashboard_error_advertising_mode_message);
        builder.setPositiveButton(R.string.generic_action_ok_cta, null).show();
    }

    public AdvertisingErrorDialogConsumer(TagOverviewFragment tagOverviewFragment) {
        fragment = tagOverviewFragment;
    }
}
