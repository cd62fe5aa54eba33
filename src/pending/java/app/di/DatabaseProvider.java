package app.di;

import android.content.Context;

import com.lorvidex.gmr.workout.data.persistence.GmrDatabase;

import java.util.Objects;

import r.a.c;

import t.a.a;

import u.x.c.Intrinsics;

public final class DatabaseProvider implements c {
    public final ConfigHolder module;
    public final a<Context> contextProvider;

    public DatabaseProvider(ConfigHolder module, a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ConfigHolder module = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.e(context, "context");
        // The name "gmr.db" selects the stored database file, so changing it points to a different
        // file. No instance is kept here, so every get() builds again.
        q.v.j database = q.p.j0.a.d(context, GmrDatabase.class, "gmr.db").b();
        Intrinsics.d(database, "databaseBuilder(context,\u2026ss.java, DB_NAME).build()");
        return (GmrDatabase) database;
    }
}
