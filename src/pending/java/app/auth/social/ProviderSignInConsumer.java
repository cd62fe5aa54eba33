package app.auth.social;

import app.auth.social3.SocialProvider;
import app.ui.base.ViewState;

import s.b.c0.f;

import u.x.c.Intrinsics;

public final class ProviderSignInConsumer implements f {
  public final SocialLoginViewModel viewModel;

  public ProviderSignInConsumer(SocialLoginViewModel socialLoginViewModel) {
    this.viewModel = socialLoginViewModel;
  }

  @Override // s.b.c0.f
  public final void a(Object obj) {
    // Each provider selection sets state to ContentState. The selected provider itself is unused.
    SocialLoginViewModel socialLoginViewModel = this.viewModel;
    SocialProvider socialProvider = (SocialProvider) obj;
    Intrinsics.e(socialLoginViewModel, "this$0");
    ViewState.ContentState contentState = ViewState.ContentState.INSTANCE;
    socialLoginViewModel.state.onNext(contentState);
  }
}
