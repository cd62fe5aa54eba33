/*
 * An RxJava Consumer that, for each SocialProvider it receives, pushes ViewState.ContentState into
 * the view model's state via onNext, so choosing a provider moves the screen to its content state
 * as a side effect.
 */
package app.auth.social;

import app.auth.social3.SocialProvider;
import app.ui.base.ViewState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderSignInConsumer implements Consumer {
  public final SocialLoginViewModel viewModel;

  public ProviderSignInConsumer(SocialLoginViewModel socialLoginViewModel) {
    this.viewModel = socialLoginViewModel;
  }

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object obj) {
    // Each provider selection sets state to ContentState. The selected provider itself is unused.
    SocialLoginViewModel socialLoginViewModel = this.viewModel;
    // The cast still throws ClassCastException for a value that is not a SocialProvider, even
    // though the result is never read.
    SocialProvider socialProvider = (SocialProvider) obj;
    // Only the view model is null-checked here; a null provider is not rejected.
    Intrinsics.checkNotNullParameter(socialLoginViewModel, "this$0");
    ViewState.ContentState contentState = ViewState.ContentState.INSTANCE;
    socialLoginViewModel.state.onNext(contentState);
  }
}
