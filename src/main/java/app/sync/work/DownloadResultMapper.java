/*
 * Converts the repository's download Result for a tag into a work result. An ErrorResult is logged
 * and becomes Failure with the was-running data plus an int under ERROR_REASON_KEY taken from a
 * SyncStopReason; a SuccessResult becomes Success.
 */
package app.sync.work;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.result.Result;
import app.sync.domain.SyncStopReason;
import app.util.AppExtensionsKt;
import app.workout.model.WorkoutFailure;

import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.sync.data.DownloadFromTagWorker;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class DownloadResultMapper implements Function<Object, ListenableWorker.Result> {

    public final DownloadFromTagWorker worker;

    public DownloadResultMapper(DownloadFromTagWorker worker) {
        this.worker = worker;
    }

    /** Maps the download result to a work result, attaching the stop reason on failure. */
    @Override
    public final ListenableWorker.Result apply(Object p1) {
        Result either = (Result) p1;
        ListenableWorker.Result result;
        if (either instanceof Result.ErrorResult) {
            Failure failure = (Failure) ((Result.ErrorResult) either).error;
            worker.logError("Error while downloading tag data returned from repository.", null);
            // Defaults to OTHER, so any failure that is not a WorkoutFailure, or a WorkoutFailure
            // other than the two subtypes checked below, reports OTHER.
            SyncStopReason reason = SyncStopReason.OTHER;
            if (failure instanceof WorkoutFailure) {
                WorkoutFailure workoutFailure = (WorkoutFailure) failure;
                if (workoutFailure instanceof WorkoutFailure.InsufficientBattery) {
                    reason = SyncStopReason.INSUFFICIENT_BATTERY;
                } else if (workoutFailure instanceof WorkoutFailure.LowMemory) {
                    reason = SyncStopReason.LOW_MEMORY;
                }
            }
            Data.Builder builder = AppExtensionsKt.wasRunningData();
            int code = reason.code;
            // The stored value is the reason's int code, not the enum, so readers of the output
            // Data must map the int back to a reason.
            builder.putInt("ERROR_REASON_KEY", code);
            Data data = builder.build();
            result = new ListenableWorker.Result.Failure(data);
        } else {
            // A Result that is neither subtype ends the mapping with NoWhenBranchMatchedException
            // instead of a work result.
            if (!(either instanceof Result.SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            result = new ListenableWorker.Result.Success();
        }
        return result;
    }
}
