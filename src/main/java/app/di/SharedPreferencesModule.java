/*
 * Opens the app's default-named SharedPreferences file in private mode through a static method,
 * which get calls with its module and the context from the provider.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesModule implements Factory {

    public final AssistedContextModule module;
    public final Provider<Context> contextProvider;

    public SharedPreferencesModule(AssistedContextModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SharedPreferences provideSharedPreferences(AssistedContextModule module, Context context) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        // For a package named a.b the file is a.b_preferences; mode 0 is MODE_PRIVATE. This is the
        // same file the default-preferences lookup uses, so both see the same values.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");
        return sharedPreferences;
    }

    @Override
    public Object get() {
        return provideSharedPreferences(this.module, this.contextProvider.get());
    }
}
