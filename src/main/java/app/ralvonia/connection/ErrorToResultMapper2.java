/*
 * Turns any error from a firmware check into an ErrorResult carrying a PairingFailure, so the
 * stream ends in a value instead of an error.
 */
package app.ralvonia.connection;

import app.device.module.PairingFailure;
import app.result.Result;
import app.device.module.FirmwareCheckResult;
import com.lorvidex.gmr.core.exception.Failure;

import com.google.android.ralvonia.device.JQMessages;

import io.reactivex.functions.Function;

public final class ErrorToResultMapper2 implements Function<Throwable, Result<Failure, FirmwareCheckResult>> {
    public static final ErrorToResultMapper2 INSTANCE = new ErrorToResultMapper2();

    @Override
    public final Result<Failure, FirmwareCheckResult> apply(Throwable error) {
        // An error that is a JQMessages instance maps to PairingTimeout. Every other Throwable,
        // whatever its cause, maps to NoDevice.
        return (Object) error instanceof JQMessages
                ? new Result.ErrorResult<>(PairingFailure.PairingTimeout.INSTANCE)
                : new Result.ErrorResult<>(PairingFailure.NoDevice.INSTANCE);
    }
}
