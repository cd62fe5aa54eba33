/*
 * Dependency factory that builds a new WebViewViewModel on every get(), using a
 * ResolveTypeBasedUrl taken from the provider at that moment.
 */
package app.webview;

import app.webview.usecase.ResolveTypeBasedUrl;

public final class TypeUrlMapperFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ResolveTypeBasedUrl> resolverProvider;

  public TypeUrlMapperFactory(javax.inject.Provider<ResolveTypeBasedUrl> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public Object get() {
    ResolveTypeBasedUrl resolveTypeBasedUrl = this.resolverProvider.get();
    return new WebViewViewModel(resolveTypeBasedUrl);
  }
}
