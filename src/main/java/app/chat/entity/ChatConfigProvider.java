/*
 * Dagger factory that builds a ChatEntityParser from a ConfigRepository and an OnboardingSession,
 * each obtained from its own provider.
 */
package app.chat.entity;

import app.country.ConfigRepository;
import app.gmr.user.usecase.OnboardingSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatConfigProvider
    implements Factory<ChatEntityParser> {
  public final Provider<ConfigRepository> configProvider;

  public final Provider<OnboardingSession> jwtProvider;

  public ChatConfigProvider(Provider<ConfigRepository> paramA, Provider<OnboardingSession> paramA1) {
    this.configProvider = paramA;
    this.jwtProvider = paramA1;
  }

  /**
   * Resolves both providers on every call and returns a new parser; nothing is cached here.
   */
  @Override
  public ChatEntityParser get() {
    ConfigRepository configRepository = this.configProvider.get();
    OnboardingSession onboardingSession = this.jwtProvider.get();

    return new ChatEntityParser(configRepository, onboardingSession);
  }
}
