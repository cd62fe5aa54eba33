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

import s.b.c0.f;

import u.c0.StringsKt;
import u.x.c.Intrinsics;

/**
 * Renders the emitted terms text as HTML into loginTermsAndConditionsTextView.
 */
public final class TermsTextConsumer implements f {
  public final ProviderSelectionFragment fragment;

  public TermsTextConsumer(ProviderSelectionFragment providerSelectionFragment) {
    this.fragment = providerSelectionFragment;
  }

  @Override // s.b.c0.f
  public final void a(Object obj) {
    Fragment hostFragment = this.fragment;
    String str = (String) obj;
    int i = ProviderSelectionFragment.DEFAULT_INDEX;
    Intrinsics.e(hostFragment, "this$0");
    View view = hostFragment.getView();
    TextView textView = (TextView) (view == null ? null : view.findViewById(R.id.loginTermsAndConditionsTextView));
    Intrinsics.d(str, "termsText");
    Intrinsics.e(str, "<this>");
    String htmlText = StringsKt.x(str, "\n", "<br>", false, 4);
    // The flags overload of Html.fromHtml exists only from API 24, where flags 0 means legacy
    // mode. Older versions fall back to the overload without flags.
    Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(htmlText, 0, null, null) : Html.fromHtml(htmlText, null, null);
    Intrinsics.d(spanned, "fromHtml(this, flags, imageGetter, tagHandler)");
    // A mutable Spannable copy is needed because spans are added below. The result is turned back
    // into a SpannedString before display.
    Spannable spannable = SpannableString.valueOf(spanned);
    Intrinsics.d(spannable, "valueOf(this)");
    // Collects every link span across the whole text. With no anchors the array is empty and the
    // text is shown unstyled.
    URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
    Intrinsics.d(spans, "spans");
    // Links are shown in bold
    for (URLSpan span : spans) {
      spannable.setSpan(new StyleSpan(1), spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
    }
    SpannedString spannedString = SpannedString.valueOf(spannable);
    Intrinsics.d(spannedString, "valueOf(this)");
    textView.setText(spannedString);
  }
}
