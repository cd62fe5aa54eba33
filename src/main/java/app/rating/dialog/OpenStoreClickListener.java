/*
 * Click handler for RateDialogFragment that marks the open-market event in the rating events
 * repository. It then opens the Play Store page for the package name held in string resources and
 * closes the dialog.
 */
package app.rating.dialog;

import android.content.Context;
import android.view.View;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpenStoreClickListener implements View.OnClickListener {
    public final RateDialogFragment fragment;

    public OpenStoreClickListener(RateDialogFragment rateDialogFragment) {
        this.fragment = rateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        RateDialogFragment rateDialogFragment = this.fragment;
        // reading the static field initialises the fragment class
        int staticInit = RateDialogFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is not attached; because
        // the event is stored first, it stays recorded even when no store page opens.
        rateDialogFragment.getAppRating().eventsRepository.setOpenMarketEvent(true);
        Context requireContext = rateDialogFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "");
        String string = requireContext.getString(R.string.app_rating_google_play_package_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_r…google_play_package_name)");
        AppExtensionsKt.openPlayStore(requireContext, string);
        rateDialogFragment.dismiss();
    }
}
