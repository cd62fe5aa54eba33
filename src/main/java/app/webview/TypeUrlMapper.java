package app.webview;

import app.usecase.SingleUseCase;
import app.webview.usecase.ResolveTypeBasedUrl;

import com.lorvidex.gmr.dashboard.webview.presentation.WebViewTypeModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each incoming WebViewTypeModel to the resolver's invoke result for it. Input of any other
 * type fails with ClassCastException.
 */
public final class TypeUrlMapper implements Function {

  public final ResolveTypeBasedUrl resolver;

  public TypeUrlMapper(ResolveTypeBasedUrl resolver) {
    this.resolver = resolver;
  }

  @Override public final Object apply(Object obj) {
    SingleUseCase resolveTypeBasedUrl = this.resolver;
    WebViewTypeModel webViewTypeModel = (WebViewTypeModel) obj;
    Intrinsics.checkNotNullParameter(resolveTypeBasedUrl, "$resolveTypeBasedUrl");
    Intrinsics.checkNotNullParameter(webViewTypeModel, "type");
    return resolveTypeBasedUrl.invoke(webViewTypeModel);
  }
}
