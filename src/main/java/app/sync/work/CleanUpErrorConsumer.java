/*
 * Maps an error from the tag clean-up stream into a failed ListenableWorker result, so the stream
 * ends with a value rather than an error. The failure carries the data built from wasRunningData,
 * the same payload CleanUpResultMapper attaches when it fails.
 */
package app.sync.work;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.sync.data.CleanUpDataWorker;

import androidx.work.ListenableWorker;
import io.reactivex.functions.Function;

public final class CleanUpErrorConsumer implements Function<Throwable, ListenableWorker.Result> {

    public final CleanUpDataWorker worker;

    public CleanUpErrorConsumer(CleanUpDataWorker worker) {
        this.worker = worker;
    }

    @Override
    public final ListenableWorker.Result apply(Throwable p1) {
        Throwable error = (Throwable) p1;
        // Logs the stream error with its throwable attached; the work fails with the was-running data.
        worker.logError("Error while clean tag data in doOnError callback.", error);
        return new ListenableWorker.Result.Failure(AppExtensionsKt.wasRunningData().build());
    }
}
