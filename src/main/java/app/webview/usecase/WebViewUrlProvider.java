/*
 * Dagger factory that builds a new ResolveTypeBasedUrl from an OnboardingSession and a
 * ConfigRepository on each get(), resolving both providers every time.
 */
package app.webview.usecase;

import app.country.ConfigRepository;
import app.gmr.user.usecase.OnboardingSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewUrlProvider
    implements Factory<ResolveTypeBasedUrl> {
  public final Provider<OnboardingSession> countryProvider;

  public final Provider<ConfigRepository> configProvider;

  public WebViewUrlProvider(Provider<OnboardingSession> paramA, Provider<ConfigRepository> paramA1) {
    this.countryProvider = paramA;
    this.configProvider = paramA1;
  }

  @Override
  public ResolveTypeBasedUrl get() {
    OnboardingSession onboardingSession = this.countryProvider.get();
    ConfigRepository configRepository = this.configProvider.get();

    // ResolveTypeBasedUrl takes the session first and the repository second, the reverse of
    // ChatEntityParser's argument order.
    return new ResolveTypeBasedUrl(onboardingSession, configRepository);
  }
}
