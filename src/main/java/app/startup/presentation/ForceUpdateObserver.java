package app.startup.presentation;

import com.lorvidex.gmr.R;

import app.di.network.Logger;

import u.x.c.j;

/**
 * Reacts to the update-required flag. When true, it builds an update dialog whose button opens the
 * store. Both outcomes are logged.
 */
public final class ForceUpdateObserver implements s.b.c0.f {
    public final q.b.c.f activity;

    public ForceUpdateObserver(q.b.c.f activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        q.b.c.f activity = this.activity;
        Boolean isUpdateRequired = (Boolean) obj;
        Logger.Category core = Logger.Category.Core;
        j.e(activity, "$activity");
        // A null flag would throw on unboxing, so one is never expected here.
        j.d(isUpdateRequired, "isUpdateRequired");
        if (isUpdateRequired.booleanValue()) {
            q.b.c.e.a builder = new q.b.c.e.a(activity);
            builder.a(R.string.force_update_body);
            // The update dialog cannot be dismissed
            builder.a.m = false;

            builder.b(R.string.force_update_title);
            builder.setPositiveButton(
                    R.string.force_update_open_store_cta, new RatingDialogClickListener(activity))
                    .c();

            Logger.a(Logger.INSTANCE, core, "GMR application update is required", null, 4);
        } else {
            Logger.a(Logger.INSTANCE, core, "GMR application is up-to-date", null, 4);
        }
    }
}
