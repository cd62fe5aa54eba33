/*
 * An RxJava Function that maps each chosen SocialProvider to the view model's
 * socialLoginCredentials request, so a provider choice becomes a credential fetch whose success
 * also runs ProviderResultConsumer.
 */
package app.auth.social;

import app.auth.social3.SocialProvider;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderSignInMapper implements Function {
  public final SocialLoginViewModel viewModel;

  public ProviderSignInMapper(SocialLoginViewModel socialLoginViewModel) {
    this.viewModel = socialLoginViewModel;
  }

  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) {
    SocialLoginViewModel socialLoginViewModel = this.viewModel;
    // A value that is not a SocialProvider fails this cast with ClassCastException.
    SocialProvider socialProvider = (SocialProvider) obj;
    Intrinsics.checkNotNullParameter(socialLoginViewModel, "this$0");
    // A null provider throws here, before any credential request is made.
    Intrinsics.checkNotNullParameter(socialProvider, "it");
    // Requests credentials for the chosen provider and passes ProviderResultConsumer.INSTANCE to doOnSuccess
    // on that result.
    return socialLoginViewModel.socialLoginCredentials.invoke(socialProvider).doOnSuccess(ProviderResultConsumer.INSTANCE);
  }
}
