/*
 * Extracts the email from a user decoded from a JWT, turning a stream of users into a stream of
 * email values.
 */
package app.account.management;

import app.auth.session.UserFromJWT;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TagValueMapper implements Function {
    public static final TagValueMapper INSTANCE = new TagValueMapper();

    @Override
    public final Object apply(Object obj) {
        UserFromJWT userFromJwt = (UserFromJWT) obj;
        Intrinsics.checkNotNullParameter(userFromJwt, "it");
        return userFromJwt.getEmail();
    }
}
