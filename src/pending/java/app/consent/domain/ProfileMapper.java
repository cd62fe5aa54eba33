package app.consent.domain;

import app.util.AppExtensionsKt;

import s.b.c0.n;

import u.p_2;
import u.x.c.j;

/**
 * The result depends only on the owner's country configuration; the incoming value is not used to
 * build it.
 */
public final class ProfileMapper implements n {
    public final ConsentCheckImpl owner;

    public ProfileMapper(ConsentCheckImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        ConsentCheckImpl this$0 = this.owner;
        p_2 it = (p_2) o;
        j.e(this$0, "this$0");
        j.e(it, "it");
        return AppExtensionsKt.executeAction(this$0.countryConfiguration);
    }
}
