/*
 * Wipes locally held user state each time it receives a Unit event, by calling the clear, reset or
 * logout steps on the stores its presenter holds.
 */
package app.auth.session2;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutConsumer implements Consumer {
    public final TokenSessionPresenter owner;

    public LogoutConsumer(TokenSessionPresenter tokenSessionPresenter) {
        this.owner = tokenSessionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TokenSessionPresenter tokenSessionPresenter = this.owner;
        // Any non-Unit item throws ClassCastException here, before anything is cleared.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(tokenSessionPresenter, "this$0");
        // Steps run in this order, so one that throws leaves every later store uncleared.
        tokenSessionPresenter.database.clearAllData();
        tokenSessionPresenter.syncManager.reset();
        tokenSessionPresenter.ujtInfoCache.clear();
        tokenSessionPresenter.socialLoginRepository.logout();
        tokenSessionPresenter.appRating.store.clear();
        tokenSessionPresenter.userSettingsRepository.clear();
    }
}
