/*
 * Opens the product URL when the package button is clicked. It first tracks the WELCOME_START_NOW
 * analytics event. It then sends a VIEW intent for the URL if an activity can handle it, and
 * otherwise runs OpenPlayStoreAction as a fallback.
 */
package app.startup.presentation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvidex.gmr.startup.presentation.WelcomeFragment;

import app.analytics.events.AnalyticsEvent2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductLinkClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public final String productUrl;

    public ProductLinkClickListener(WelcomeFragment fragment, String productUrl) {
        this.fragment = fragment;
        this.productUrl = productUrl;
    }

    @Override
    public final void onClick(View view) {
        WelcomeFragment fragment = this.fragment;
        String productUrl = this.productUrl;
        int i = WelcomeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.trackEvent(AnalyticsEvent2.WELCOME_START_NOW);
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullExpressionValue(productUrl, "productUrl");
        OpenPlayStoreAction noActivityAction = new OpenPlayStoreAction(fragment);
        Intrinsics.checkNotNullParameter(requireContext, "<this>");
        Intrinsics.checkNotNullParameter(productUrl, "url");
        Intrinsics.checkNotNullParameter(noActivityAction, "noActivityFoundAction");
        // android.intent.action.VIEW is Intent.ACTION_VIEW, so any app registered for the URL's
        // scheme may handle it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(productUrl));

        // resolveActivity returns null when no installed activity matches. Checking first avoids
        // the ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
            requireContext.startActivity(intent);
        } else {
            noActivityAction.invoke();
        }
    }
}
