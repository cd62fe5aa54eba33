/*
 * Builds a CleanUpDataWorker for WorkManager through the WorkerFactory interface. Each worker gets
 * the context and parameters passed in, plus a TagStateRepository and a GmrModuleService taken
 * from the two providers.
 */
package app.sync.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.device.module.GmrModuleService;
import app.device.module.TagStateRepository;
import com.lorvidex.gmr.sync.data.CleanUpDataWorker;
import javax.inject.Provider;

public final class CleanUpWorkerFactory implements WorkerFactory {
    public final Provider<TagStateRepository> repositoryProvider;
    public final Provider<GmrModuleService> settingsProvider;

    public CleanUpWorkerFactory(Provider<TagStateRepository> repositoryProvider, Provider<GmrModuleService> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // Both providers are read on every call rather than once in the constructor, so each
        // worker receives whatever instances the providers yield at creation time.
        return new CleanUpDataWorker(context, workerParameters, this.repositoryProvider.get(), this.settingsProvider.get());
    }
}
