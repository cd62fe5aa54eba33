package app.auth.session2;

import io.reactivex.functions.Consumer;

import u.p_2;
import u.x.c.j;

public final class LogoutConsumer implements Consumer {
    public final TokenSessionPresenter owner;

    public LogoutConsumer(TokenSessionPresenter tokenSessionPresenter) {
        this.owner = tokenSessionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TokenSessionPresenter tokenSessionPresenter = this.owner;
        p_2 unit = (p_2) obj;
        j.e(tokenSessionPresenter, "this$0");
        tokenSessionPresenter.database.clearAllData();
        tokenSessionPresenter.syncManager.reset();
        tokenSessionPresenter.ujtInfoCache.clear();
        tokenSessionPresenter.socialLoginRepository.logout();
        tokenSessionPresenter.appRating.store.clear();
        tokenSessionPresenter.userSettingsRepository.clear();
    }
}
