/*
 * Dependency factory for SocialLoginViewModel. It holds one provider per constructor argument and
 * builds a new view model on every get().
 */
package app.auth.social;

import app.auth.social3.SocialLoginUseCase;
import app.auth.social3.SocialUserLoginUseCase;
import app.consent.domain.ConsentCheck;
import app.country.SelectedCountryUseCase;
import app.gmr.user.usecase.OnboardingSession;

public final class ProviderViewModelFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ConsentCheck> analyticsProvider;
  public final javax.inject.Provider<SelectedCountryUseCase> loginUseCaseProvider;
  public final javax.inject.Provider<SocialUserLoginUseCase> providerUseCaseProvider;
  public final javax.inject.Provider<OnboardingSession> sessionProvider;
  public final javax.inject.Provider<SocialLoginUseCase> signInUseCaseProvider;

  public ProviderViewModelFactory(javax.inject.Provider<SocialLoginUseCase> signInUseCaseProvider, javax.inject.Provider<SocialUserLoginUseCase> providerUseCaseProvider, javax.inject.Provider<SelectedCountryUseCase> loginUseCaseProvider, javax.inject.Provider<OnboardingSession> sessionProvider, javax.inject.Provider<ConsentCheck> analyticsProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.providerUseCaseProvider = providerUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    // Providers are read in the view model's constructor order: SocialLoginUseCase,
    // SocialUserLoginUseCase, SelectedCountryUseCase, OnboardingSession, ConsentCheck. The field
    // names don't follow these types. The field named analyticsProvider yields the ConsentCheck
    // and loginUseCaseProvider yields the SelectedCountryUseCase, so match fields by their generic
    // type when rewiring. Each provider's get() runs once per view model built.
    SocialLoginUseCase socialLoginUseCase = this.signInUseCaseProvider.get();
    SocialUserLoginUseCase socialUserLoginUseCase = this.providerUseCaseProvider.get();
    SelectedCountryUseCase selectedCountryUseCase = this.loginUseCaseProvider.get();
    OnboardingSession onboardingSession = this.sessionProvider.get();
    ConsentCheck consentCheck = this.analyticsProvider.get();
    return new SocialLoginViewModel(socialLoginUseCase, socialUserLoginUseCase, selectedCountryUseCase, onboardingSession, consentCheck);
  }
}
