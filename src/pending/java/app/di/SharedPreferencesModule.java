package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import r.a.c;

import t.a.a;

import u.x.c.Intrinsics;

public final class SharedPreferencesModule implements c {

    public final AssistedContextModule module;
    public final a<Context> contextProvider;

    public SharedPreferencesModule(AssistedContextModule module, a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SharedPreferences provideSharedPreferences(AssistedContextModule module, Context context) {
        Objects.requireNonNull(module);
        Intrinsics.e(context, "context");
        // Mode 0 is MODE_PRIVATE. The name follows the default-preferences convention: package
        // "pkg.demo" gives file "pkg.demo_preferences".
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.d(sharedPreferences, "getDefaultSharedPreferences(context)");
        return sharedPreferences;
    }

    @Override
    public Object get() {
        return provideSharedPreferences(this.module, this.contextProvider.get());
    }
}
