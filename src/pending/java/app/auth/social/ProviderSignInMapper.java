package app.auth.social;

import app.auth.social3.SocialProvider;

import s.b.c0.n;

import u.x.c.Intrinsics;

public final class ProviderSignInMapper implements n {
  public final SocialLoginViewModel viewModel;

  public ProviderSignInMapper(SocialLoginViewModel socialLoginViewModel) {
    this.viewModel = socialLoginViewModel;
  }

  @Override // s.b.c0.n
  public final Object apply(Object obj) {
    SocialLoginViewModel socialLoginViewModel = this.viewModel;
    SocialProvider socialProvider = (SocialProvider) obj;
    Intrinsics.e(socialLoginViewModel, "this$0");
    Intrinsics.e(socialProvider, "it");
    // Requests credentials for the chosen provider and passes ProviderResultConsumer.INSTANCE to f
    // on that result.
    return socialLoginViewModel.socialLoginCredentials.execute2(socialProvider).f(ProviderResultConsumer.INSTANCE);
  }
}
