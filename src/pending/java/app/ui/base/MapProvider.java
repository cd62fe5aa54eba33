package app.ui.base;

import java.util.Map;

import androidx.lifecycle.ViewModel;

import r.a.c;

public final class MapProvider implements c {
    public final t.a.a<Map<Class<? extends ViewModel>, t.a.a<ViewModel>>> mapProvider;

    public MapProvider(t.a.a<Map<Class<? extends ViewModel>, t.a.a<ViewModel>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        // The class-keyed map goes to ViewModelFactory as is; none of its values is fetched here.
        Map<Class<? extends ViewModel>, t.a.a<ViewModel>> map = this.mapProvider.get();
        return new ViewModelFactory(map);
    }
}
