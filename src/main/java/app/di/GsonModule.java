/*
 * Builds a Gson with default settings on each get call, so characters such as <, > and & are
 * written as Unicode escapes in JSON output.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GsonModule implements Factory {

    public final ApiHelper module;

    public GsonModule(ApiHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        Gson gson = new GsonBuilder().create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder().create()");
        return gson;
    }
}
