package app.webview;

import app.webview.usecase.ResolveTypeBasedUrl;

/**
 * Builds a new WebViewViewModel on every get(), asking the provider for the resolver each time.
 */
public final class TypeUrlMapperFactory implements r.a.c {
  public final t.a.a<ResolveTypeBasedUrl> resolverProvider;

  public TypeUrlMapperFactory(t.a.a<ResolveTypeBasedUrl> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public Object get() {
    ResolveTypeBasedUrl resolveTypeBasedUrl = this.resolverProvider.get();
    return new WebViewViewModel(resolveTypeBasedUrl);
  }
}
