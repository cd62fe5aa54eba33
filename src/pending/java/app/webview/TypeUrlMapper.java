package app.webview;

import app.usecase.SingleUseCase;
import app.webview.usecase.ResolveTypeBasedUrl;

import com.lorvidex.gmr.dashboard.webview.presentation.WebViewTypeModel;

import s.b.c0.n;

import u.x.c.Intrinsics;

/**
 * Maps each incoming WebViewTypeModel to the resolver's execute2 result for it. Input of any other
 * type fails with ClassCastException.
 */
public final class TypeUrlMapper implements n {

  public final ResolveTypeBasedUrl resolver;

  public TypeUrlMapper(ResolveTypeBasedUrl resolver) {
    this.resolver = resolver;
  }

  @Override public final Object apply(Object obj) {
    SingleUseCase resolveTypeBasedUrl = this.resolver;
    WebViewTypeModel webViewTypeModel = (WebViewTypeModel) obj;
    Intrinsics.e(resolveTypeBasedUrl, "$resolveTypeBasedUrl");
    Intrinsics.e(webViewTypeModel, "type");
    return resolveTypeBasedUrl.execute2(webViewTypeModel);
  }
}
