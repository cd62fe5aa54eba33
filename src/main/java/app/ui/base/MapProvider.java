/*
 * Creates a new ViewModelFactory on each get() from the map pairing each ViewModel class with its
 * provider. The map is fetched anew on each call, and no ViewModel is created here.
 */
package app.ui.base;

import java.util.Map;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

public final class MapProvider implements Factory {
    public final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider;

    public MapProvider(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = this.mapProvider.get();
        return new ViewModelFactory(map);
    }
}
