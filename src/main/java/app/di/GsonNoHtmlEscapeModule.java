/*
 * Builds a Gson on each get call with HTML escaping turned off, so <, >, & and similar characters
 * are written literally instead of as Unicode escapes.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GsonNoHtmlEscapeModule implements Factory {
    public final ApiHelper module;

    public GsonNoHtmlEscapeModule(ApiHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // All other options keep Gson's defaults; escaping is the only difference from the default
        // Gson binding.
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n        .a\u2026ing() }\n        .create()");
        return gson;
    }

}
