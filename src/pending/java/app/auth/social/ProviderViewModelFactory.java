package app.auth.social;

import app.auth.social3.SocialLoginUseCase;
import app.auth.social3.SocialUserLoginUseCase;
import app.consent.domain.ConsentCheck;
import app.country.SelectedCountryUseCase;
import app.gmr.user.usecase.OnboardingSession;

/**
 * Builds a new SocialLoginViewModel on every get(). Follow the types, not the field names.
 * signInUseCaseProvider supplies SocialLoginUseCase and providerUseCaseProvider supplies
 * SocialUserLoginUseCase. loginUseCaseProvider supplies SelectedCountryUseCase, sessionProvider
 * OnboardingSession and analyticsProvider ConsentCheck.
 */
public final class ProviderViewModelFactory implements r.a.c {
  public final t.a.a<ConsentCheck> analyticsProvider;
  public final t.a.a<SelectedCountryUseCase> loginUseCaseProvider;
  public final t.a.a<SocialUserLoginUseCase> providerUseCaseProvider;
  public final t.a.a<OnboardingSession> sessionProvider;
  public final t.a.a<SocialLoginUseCase> signInUseCaseProvider;

  public ProviderViewModelFactory(t.a.a<SocialLoginUseCase> signInUseCaseProvider, t.a.a<SocialUserLoginUseCase> providerUseCaseProvider, t.a.a<SelectedCountryUseCase> loginUseCaseProvider, t.a.a<OnboardingSession> sessionProvider, t.a.a<ConsentCheck> analyticsProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.providerUseCaseProvider = providerUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    SocialLoginUseCase socialLoginUseCase = this.signInUseCaseProvider.get();
    SocialUserLoginUseCase socialUserLoginUseCase = this.providerUseCaseProvider.get();
    SelectedCountryUseCase selectedCountryUseCase = this.loginUseCaseProvider.get();
    OnboardingSession onboardingSession = this.sessionProvider.get();
    ConsentCheck consentCheck = this.analyticsProvider.get();
    return new SocialLoginViewModel(socialLoginUseCase, socialUserLoginUseCase, selectedCountryUseCase, onboardingSession, consentCheck);
  }
}
