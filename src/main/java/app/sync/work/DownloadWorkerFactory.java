/*
 * Builds a DownloadFromTagWorker for WorkManager through the WorkerFactory interface. Each worker
 * gets the context and parameters passed in, together with a TagStateRepository and a
 * GmrModuleService drawn from the two providers.
 */
package app.sync.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.device.module.GmrModuleService;
import app.device.module.TagStateRepository;
import com.lorvidex.gmr.sync.data.DownloadFromTagWorker;
import javax.inject.Provider;

public final class DownloadWorkerFactory implements WorkerFactory {
    public final Provider<TagStateRepository> repositoryProvider;
    public final Provider<GmrModuleService> settingsProvider;

    public DownloadWorkerFactory(Provider<TagStateRepository> repositoryProvider, Provider<GmrModuleService> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // The providers are resolved here on every call, not when the factory is built, so each
        // new worker gets the instances available at that moment.
        return new DownloadFromTagWorker(context, workerParameters, this.repositoryProvider.get(), this.settingsProvider.get());
    }
}
