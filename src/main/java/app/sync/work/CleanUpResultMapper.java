/*
 * Collapses the per-tag Boolean outcomes of the clean-up into one work result: Failure carrying
 * the was-running data, or Success.
 */
package app.sync.work;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.sync.data.CleanUpDataWorker;

import io.reactivex.functions.Function;

import java.util.List;

public final class CleanUpResultMapper implements Function<List<Boolean>, ListenableWorker.Result> {

    public final CleanUpDataWorker worker;

    public CleanUpResultMapper(CleanUpDataWorker worker) {
        this.worker = worker;
    }

    /** Fails the work if any tag could not be cleaned up. */
    @Override
    public final ListenableWorker.Result apply(List<Boolean> results) {
        ListenableWorker.Result result;
        // contains compares with equals, so only a FALSE entry fails the work; an empty list has
        // none and yields Success, and [true, true] succeeds while [true, false] fails.
        if (results.contains(Boolean.FALSE)) {
            // No throwable is passed because this failure comes from a false outcome, not an
            // exception.
            worker.logError("Error while clean tag data from repository.", null);
            Data data = AppExtensionsKt.wasRunningData().build();
            result = new ListenableWorker.Result.Failure(data);
        } else {
            result = new ListenableWorker.Result.Success();
        }
        return result;
    }
}
