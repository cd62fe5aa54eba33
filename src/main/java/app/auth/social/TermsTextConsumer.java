/*
 * Shows the terms-and-conditions text on the provider selection screen. The text is treated as
 * HTML, with its plain line breaks kept, and every link in it is shown in bold.
 */
package app.auth.social;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.provider.presentation.ProviderSelectionFragment;

import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TermsTextConsumer implements Consumer {
  public final ProviderSelectionFragment fragment;

  public TermsTextConsumer(ProviderSelectionFragment providerSelectionFragment) {
    this.fragment = providerSelectionFragment;
  }

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object obj) {
    Fragment hostFragment = this.fragment;
    String str = (String) obj;
    int i = ProviderSelectionFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(hostFragment, "this$0");
    // The TextView lookup needs the fragment's view. If the view is gone, textView is null and
    // setText below throws NullPointerException.
    View view = hostFragment.getView();
    TextView textView = (TextView) (view == null ? null : view.findViewById(R.id.loginTermsAndConditionsTextView));
    Intrinsics.checkNotNullExpressionValue(str, "termsText");
    Intrinsics.checkNotNullParameter(str, "<this>");
    // HTML rendering collapses raw newlines, so each "\n" is turned into a tag first. For example,
    // "Read\nterms" becomes "Read<br>terms" and still shows on two lines.
    String htmlText = StringsKt.replace(str, "\n", "<br>", false);
    // The flags overload of Html.fromHtml exists only from API 24. Older devices use the
    // two-argument form. Flag 0 is the legacy mode, so both branches render the same way.
    Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(htmlText, 0, null, null) : Html.fromHtml(htmlText, null, null);
    Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(this, flags, imageGetter, tagHandler)");
    // Spanned from fromHtml can't take new spans, so it is copied into a mutable Spannable before
    // the bold spans are added.
    Spannable spannable = SpannableString.valueOf(spanned);
    Intrinsics.checkNotNullExpressionValue(spannable, "valueOf(this)");
    URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
    Intrinsics.checkNotNullExpressionValue(spans, "spans");
    // Links are shown in bold
    for (URLSpan span : spans) {
      // Each bold span covers exactly the start and end of its URLSpan. The links keep their click
      // target and only gain the bold style.
      spannable.setSpan(new StyleSpan(1), spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
    }
    SpannedString spannedString = SpannedString.valueOf(spannable);
    Intrinsics.checkNotNullExpressionValue(spannedString, "valueOf(this)");
    textView.setText(spannedString);
  }
}
