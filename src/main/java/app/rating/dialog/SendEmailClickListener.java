/*
 * Click handler for FeedbackDialogFragment that prepares a feedback email. It stores the
 * email-sent event and builds a SENDTO intent whose recipient and subject come from string
 * resources. The body carries the app version plus the tag's serial number and software versions
 * read from ujtInfoCache. A chooser is started only when some activity can handle the intent, and
 * the dialog is dismissed in either case.
 */
package app.rating.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ralvonia.connection.UjtInfoCache;
import app.device.module.SoftwareVersions;

import com.lorvidex.gmr.R;

import kotlin.jvm.internal.Intrinsics;

public final class SendEmailClickListener implements View.OnClickListener {
    public final FeedbackDialogFragment fragment;

    public SendEmailClickListener(FeedbackDialogFragment feedbackDialogFragment) {
        this.fragment = feedbackDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackDialogFragment feedbackDialogFragment = this.fragment;
        // reading the static field initialises the fragment class
        int staticInit = FeedbackDialogFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(feedbackDialogFragment, "this$0");
        feedbackDialogFragment.getAppRating().eventsRepository.setEmailSentEvent(true);
        Context requireContext = feedbackDialogFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A SENDTO intent with a bare mailto: URI limits handlers to email apps; the recipient is
        // passed in EXTRA_EMAIL as a one-element array, the form that extra expects.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{requireContext.getString(R.string.app_rating__email)});
        intent.putExtra("android.intent.extra.SUBJECT", requireContext.getString(R.string.dashboard_ratingpromt_secondtstep_nothappy_email_subject));
        // This not-available text is the fallback for each missing tag value; the same variable is
        // reused later, so a null module version leaves the fallback in place.
        String string = feedbackDialogFragment.getString(R.string.dashboard_ratingpromt_secondtstep_nothappy_email_device_value_is_not_available);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.dashb…e_value_is_not_available)");
        UjtInfoCache ujtInfoCache = feedbackDialogFragment.ujtInfoCache;
        // ujtInfoCache is read twice, and if either read finds it null the unset property is
        // reported; the email-sent event has already been stored by then.
        if (ujtInfoCache != null) {
            SoftwareVersions softwareVersions = ujtInfoCache.getUjtInfo();
            UjtInfoCache ujtInfoCache2 = feedbackDialogFragment.ujtInfoCache;
            if (ujtInfoCache2 != null) {
                String serialNumber = ujtInfoCache2.getSerialNumber();
                if (serialNumber == null) {
                    serialNumber = string;
                }
                String primaryVersion = softwareVersions.getFirmwareVersion();
                if (primaryVersion == null) {
                    primaryVersion = string;
                }
                // Overwriting string here does not affect serialNumber or primaryVersion, which
                // already hold their own values.
                String secondaryVersion = softwareVersions.getModuleVersion();
                if (secondaryVersion != null) {
                    string = secondaryVersion;
                }
                String string2 = feedbackDialogFragment.getString(R.string.dashboard_ratingpromt_secondtstep_nothappy_email_dialog_appversion);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.dashb…_email_dialog_appversion)");
                String string3 = feedbackDialogFragment.getString(R.string.dashboard_ratingpromt_secondtstep_nothappy_email_dialog_taginfo);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.dashb…ppy_email_dialog_taginfo)");
                String string4 = feedbackDialogFragment.getString(R.string.dashboard_ratingpromt_secondtstep_nothappy_email_dialog_furtherinfo);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.dashb…email_dialog_furtherinfo)");
                // trimIndent removes the shared leading whitespace of the multi-line template, and
                // stringPlus adds a trailing newline. For example, serial "123", a null firmware
                // version and module version "1.0" give the tag line "<taginfo> 123 (<not
                // available>/1.0)", followed by the further-info line and a dashed separator.
                intent.putExtra("android.intent.extra.TEXT", Intrinsics.stringPlus(kotlin.text.StringsKt.trimIndent("\n            " + string2 + " 2.4.1 (220128561)\n            " + string3 + ' ' + serialNumber + " (" + primaryVersion + '/' + string + ")\n            " + string4 + "\n            -----------------------------------------------\n        "), "\n"));
                // resolveActivity returns null when no app handles the intent; skipping
                // startActivity then avoids ActivityNotFoundException, and the dialog still
                // closes.
                if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
                    requireContext.startActivity(Intent.createChooser(intent, requireContext.getString(R.string.dashboard_ratingpromt_secondtstep_nothappy_email_dialog_title)));
                }
                feedbackDialogFragment.dismiss();
                return;
            }
            // reports the uninitialised lateinit property
            Intrinsics.throwUninitializedPropertyAccessException("ujtInfoCache");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ujtInfoCache");
        throw null;
    }
}
