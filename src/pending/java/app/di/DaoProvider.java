package app.di;

import app.workout.dao.SessionDao;

import com.lorvidex.gmr.workout.data.persistence.GmrDatabase;

import java.util.Objects;

import r.a.c;

import t.a.a;

import u.x.c.Intrinsics;

public final class DaoProvider implements c {
    public final ConfigHolder module;
    public final a<GmrDatabase> databaseProvider;

    public DaoProvider(ConfigHolder module, a<GmrDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        ConfigHolder module = this.module;
        GmrDatabase database = this.databaseProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.e(database, "database");
        // The DAO comes from the injected database. A null DAO throws NullPointerException rather
        // than being injected.
        SessionDao dao = database.dao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
