package app.webview;

import android.view.View;
import android.webkit.WebView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewFragment;

import s.b.c0.f;

import u.x.c.Intrinsics;

/**
 * Loads each emitted URL string into the fragment's webView and logs it together with the fragment
 * args.
 */
public final class UrlLoader implements f {
  public final WebViewFragment fragment;

  public UrlLoader(WebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void a(Object obj) {
    WebViewFragment webViewFragment = this.fragment;
    String str = (String) obj;
    int i = WebViewFragment.DEFAULT_ORDER;
    Intrinsics.e(webViewFragment, "this$0");
    String message = "WebView load url: " + str + " args: " + webViewFragment.getArgs().value;
    Object[] formatArgs = new Object[0];
    b0.a.a.d.a(message, formatArgs);
    // Must run while the fragment's view exists. Without a view the lookup gives null and loadUrl
    // throws.
    View view = webViewFragment.getView();
    ((WebView) (view == null ? null : view.findViewById(R.id.webView))).loadUrl(str);
  }
}
