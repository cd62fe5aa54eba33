package app.ui.base;

import java.util.Map;

import app.job.a0_2;

import r.a.c;

public final class MapProvider implements c {
    public final t.a.a<Map<Class<? extends a0_2>, t.a.a<a0_2>>> mapProvider;

    public MapProvider(t.a.a<Map<Class<? extends a0_2>, t.a.a<a0_2>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        // The class-keyed map goes to ViewModelFactory as is; none of its values is fetched here.
        Map<Class<? extends a0_2>, t.a.a<a0_2>> map = this.mapProvider.get();
        return new ViewModelFactory(map);
    }
}
