/*
 * Creates a new SharingHelper on every get(), using the Context the provider returns at that call.
 */
package app.sharing.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelperFactory implements Factory<SharingHelper> {
  public final Provider<Context> contextProvider;

  public HelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharingHelper get() {
    Context context = contextProvider.get();
    return new SharingHelper(context);
  }
}
