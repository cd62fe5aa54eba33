/*
 * Dagger Factory that, on each get call, reads the map from worker class to WorkerFactory provider
 * and wraps it in a new MapWorkerFactory. The map is fetched at get time, not at construction.
 */
package app.sync.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkerFactoryMapProvider implements Factory {
    public final Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>>> workerFactoriesProvider;

    public WorkerFactoryMapProvider(Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>>> workerFactoriesProvider) {
        this.workerFactoriesProvider = workerFactoriesProvider;
    }

    @Override
    public Object get() {
        Map map = this.workerFactoriesProvider.get();
        return new MapWorkerFactory(map);
    }
}
