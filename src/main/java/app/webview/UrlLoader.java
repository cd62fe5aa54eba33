/*
 * Loads each emitted URL string into the fragment's WebView. It first logs the URL together with
 * the fragment's current arguments at verbose level through Timber.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLoader implements Consumer {
  public final WebViewFragment fragment;

  public UrlLoader(WebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    WebViewFragment webViewFragment = this.fragment;
    String str = (String) obj;
    int i = WebViewFragment.DEFAULT_ORDER;
    Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
    // The log line reads the fragment's args when the URL arrives, so it shows the arguments in
    // effect for that load.
    String message = "WebView load url: " + str + " args: " + webViewFragment.getArgs().getValue();
    Object[] formatArgs = new Object[0];
    timber.log.Timber.v(message, formatArgs);
    // The WebView lookup needs the fragment's view. If the view is gone, the lookup yields null
    // and loadUrl throws NullPointerException.
    View view = webViewFragment.getView();
    ((WebView) (view == null ? null : view.findViewById(R.id.webView))).loadUrl(str);
  }
}
