/*
 * Provides the SessionDao by asking the GmrDatabase from the provider for its dao. The database is
 * fetched on each get call, and a null module, database or dao stops the call with an exception.
 */
package app.di;

import app.workout.dao.SessionDao;

import com.lorvidex.gmr.workout.data.persistence.GmrDatabase;

import java.util.Objects;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DaoProvider implements Factory {
    public final ConfigHolder module;
    public final Provider<GmrDatabase> databaseProvider;

    public DaoProvider(ConfigHolder module, Provider<GmrDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        ConfigHolder module = this.module;
        GmrDatabase database = this.databaseProvider.get();
        // The module is only null-checked here.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(database, "database");
        SessionDao dao = database.dao();
        // A null dao is turned into an immediate NullPointerException.
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
