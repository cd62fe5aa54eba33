/*
 * Maps an error from the tag download stream into a failed work result with the was-running data,
 * so the stream ends with a value. Unlike the failures from DownloadResultMapper, no
 * ERROR_REASON_KEY is added here.
 */
package app.sync.work;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.sync.data.DownloadFromTagWorker;

import androidx.work.ListenableWorker;
import io.reactivex.functions.Function;

public final class DownloadErrorConsumer implements Function<Throwable, ListenableWorker.Result> {

    public final DownloadFromTagWorker worker;

    public DownloadErrorConsumer(DownloadFromTagWorker worker) {
        this.worker = worker;
    }

    @Override
    public final ListenableWorker.Result apply(Throwable p1) {
        Throwable error = (Throwable) p1;
        // Logs the stream error with its throwable attached; the work fails with the was-running data.
        worker.logError("Error while downloading tag data in doOnError callback.", error);
        return new ListenableWorker.Result.Failure(AppExtensionsKt.wasRunningData().build());
    }
}
