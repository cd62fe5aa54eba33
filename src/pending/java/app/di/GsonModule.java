package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import r.a.c;

import u.x.c.Intrinsics;

public final class GsonModule implements c {

    public final ApiHelper module;

    public GsonModule(ApiHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        Gson gson = new GsonBuilder().create();
        Intrinsics.d(gson, "GsonBuilder().create()");
        return gson;
    }
}
