package app.auth.social;

import app.auth.social3.SocialCredentials;

import s.b.c0.n;

import u.x.c.Intrinsics;

public final class ProviderMapper implements n {
  public final SocialLoginViewModel viewModel;

  public ProviderMapper(SocialLoginViewModel socialLoginViewModel) {
    this.viewModel = socialLoginViewModel;
  }

  @Override // s.b.c0.n
  public final Object apply(Object obj) {
    // Passes each SocialCredentials to loginSocialUser and returns that use case's execute2
    // result.
    SocialLoginViewModel socialLoginViewModel = this.viewModel;
    SocialCredentials socialCredentials = (SocialCredentials) obj;
    Intrinsics.e(socialLoginViewModel, "this$0");
    Intrinsics.e(socialCredentials, "it");
    return socialLoginViewModel.loginSocialUser.execute2(socialCredentials);
  }
}
