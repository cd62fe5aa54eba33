package app.account.management;

import app.auth.session.UserFromJwt;
import s.b.c0.n;
import u.x.c.j;

public final class TagValueMapper implements n {
    public static final TagValueMapper INSTANCE = new TagValueMapper();

    @Override
    public final Object apply(Object obj) {
        UserFromJwt userFromJwt = (UserFromJwt) obj;
        j.e(userFromJwt, "it");
        // Extracts only the email field of the user object.
        return userFromJwt.email;
    }
}
