/*
 * An RxJava Function that maps each SocialCredentials value to the result of the view model's
 * loginSocialUser use case, so a stream of obtained credentials becomes a stream of login calls.
 */
package app.auth.social;

import app.auth.social3.SocialCredentials;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderMapper implements Function {
  public final SocialLoginViewModel viewModel;

  public ProviderMapper(SocialLoginViewModel socialLoginViewModel) {
    this.viewModel = socialLoginViewModel;
  }

  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) {
    // Passes each SocialCredentials to loginSocialUser and returns that use case's invoke
    // result.
    SocialLoginViewModel socialLoginViewModel = this.viewModel;
    // An upstream value that is not SocialCredentials fails here with ClassCastException.
    SocialCredentials socialCredentials = (SocialCredentials) obj;
    Intrinsics.checkNotNullParameter(socialLoginViewModel, "this$0");
    // Null credentials throw before the use case is invoked.
    Intrinsics.checkNotNullParameter(socialCredentials, "it");
    return socialLoginViewModel.loginSocialUser.invoke(socialCredentials);
  }
}
