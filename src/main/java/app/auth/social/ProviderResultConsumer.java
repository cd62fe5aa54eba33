/*
 * Stateless consumer, shared through INSTANCE, that turns a successful social sign-in Result into
 * an analytics event. The event depends on which provider produced the SocialCredentials.
 */
package app.auth.social;

import app.auth.social3.SocialCredentials;
import app.result.Result;
import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderResultConsumer implements Consumer {
  public static final ProviderResultConsumer INSTANCE = new ProviderResultConsumer();

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object obj) {
    Result result = (Result) obj;
    Intrinsics.checkNotNullExpressionValue(result, "result");
    // An ErrorResult dispatches no analytics event.
    if (result instanceof Result.ErrorResult) {
      Result.ErrorResult errorResult = (Result.ErrorResult) result;
    } else if (result instanceof Result.SuccessResult) {
      // Facebook credentials send ONBOARDING_LOGIN_FACEBOOK and Google credentials send
      // ONBOARDING_LOGIN_GOOGLE. Any other SocialCredentials subtype sends nothing.
      SocialCredentials socialCredentials = (SocialCredentials) ((Result.SuccessResult) result).value;
      if (socialCredentials instanceof SocialCredentials.Facebook) {
        AnalyticsEventBus analyticsEventBus = AnalyticsEventBus.INSTANCE;
        AnalyticsEventBus.dispatchEvent(AnalyticsEvent.ONBOARDING_LOGIN_FACEBOOK);
      } else if (socialCredentials instanceof SocialCredentials.Google) {
        AnalyticsEventBus analyticsEventBus2 = AnalyticsEventBus.INSTANCE;
        AnalyticsEventBus.dispatchEvent(AnalyticsEvent.ONBOARDING_LOGIN_GOOGLE);
      }
    }
  }
}
