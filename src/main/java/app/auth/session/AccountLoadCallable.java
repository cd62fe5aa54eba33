/*
 * Callable that loads account data for the signed-in user from the current OAuth token, wrapping
 * the outcome in a Result instead of throwing when the token is missing.
 */
package app.auth.session;

import app.account.repository.AccountFailure;
import app.auth.token.OAuthToken;
import app.result.Result;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountLoadCallable implements Callable {
    public final GetUserFromJwtUseCase owner;

    @Override
    public final Object call() {
        GetUserFromJwtUseCase useCase = this.owner;
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        OAuthToken token = useCase.tokenManager.currentToken();
        String accessToken;
        // Having no token and having a token without an access token end up the same way, as a
        // null access token.
        if (token == null) {
            accessToken = null;
        } else {
            accessToken = token.getAccessToken();
        }
        // Without an access token there is no account to load
        boolean isEmpty = accessToken == null || accessToken.length() == 0;
        // A zero-length or null token gives ErrorResult with ValidationFailure and the parser is
        // never called; otherwise fetchAccountData's return is wrapped in SuccessResult.
        return isEmpty ? new Result.ErrorResult<>(AccountFailure.ValidationFailure.INSTANCE)
                : new Result.SuccessResult<>(useCase.jwtParser.fetchAccountData(accessToken));
    }

    public AccountLoadCallable(GetUserFromJwtUseCase getUserFromJwtUseCase) {
        this.owner = getUserFromJwtUseCase;
    }
}
