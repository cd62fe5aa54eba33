/*
 * Creates the Room GmrDatabase stored in the file gmr.db, using the Context from the provider.
 * Each get call runs a fresh builder and returns a new database object, so reuse depends on how
 * this binding is scoped.
 */
package app.di;

import android.content.Context;

import com.lorvidex.gmr.workout.data.persistence.GmrDatabase;

import java.util.Objects;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider implements Factory {
    public final ConfigHolder module;
    public final Provider<Context> contextProvider;

    public DatabaseProvider(ConfigHolder module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ConfigHolder module = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        // The name fixes the on-disk file; a different name would open a separate, empty database.
        androidx.room.RoomDatabase database = androidx.room.Room.databaseBuilder(context, GmrDatabase.class, "gmr.db").build();
        Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(context,\u2026ss.java, DB_NAME).build()");
        // The cast is needed because the built value is held as a plain RoomDatabase.
        return (GmrDatabase) database;
    }
}
