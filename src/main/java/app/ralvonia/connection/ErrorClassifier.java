/*
 * Converts a stream error into a Result value: a LowMemoryException counts as success carrying
 * Unit, an InsufficientBatteryException becomes the InsufficientBattery failure, and any other
 * throwable becomes the Offline failure.
 */
package app.ralvonia.connection;

import app.result.Result;
import app.result.Result.ErrorResult;
import app.result.Result.SuccessResult;

import app.workout.model.WorkoutFailure;

import com.google.android.ralvonia.device.exception.InsufficientBatteryException;
import com.google.android.ralvonia.module.gmr.exception.LowMemoryException;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorClassifier<T> implements Function<Throwable, Result<?, ? extends T>> {
    /**
     * Raw, stateless singleton shared across every element type T.
     */
    public static final ErrorClassifier INSTANCE = new ErrorClassifier();

    @Override
    public final Result<?, ? extends T> apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        boolean lowMemory = error instanceof LowMemoryException;
        return lowMemory ? new SuccessResult(Unit.INSTANCE) : new ErrorResult(
                error instanceof InsufficientBatteryException ? WorkoutFailure.InsufficientBattery.INSTANCE : lowMemory ? WorkoutFailure.LowMemory.INSTANCE : WorkoutFailure.Offline.INSTANCE);
    }
}
