/*
 * Creates a new SharingViewModel on each get(), passing it a Context and a SharingHelper taken
 * from their providers at that call, with the Context fetched first.
 */
package app.sharing.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<SharingViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<SharingHelper> helperProvider;

  public ServiceFactory(Provider<Context> contextProvider, Provider<SharingHelper> helperProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public SharingViewModel get() {
    Context context = contextProvider.get();
    SharingHelper helper = helperProvider.get();
    return new SharingViewModel(context, helper);
  }
}
