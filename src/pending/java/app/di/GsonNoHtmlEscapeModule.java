package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import r.a.c;

import u.x.c.Intrinsics;

public final class GsonNoHtmlEscapeModule implements c {
    public final ApiHelper module;

    public GsonNoHtmlEscapeModule(ApiHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        Intrinsics.d(gson, "GsonBuilder()\n        .a\u2026ing() }\n        .create()");
        return gson;
    }

}
