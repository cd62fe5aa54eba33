/*
 * Turns a stream error into an ErrorResult carrying the Failure that AppExtensionsKt.toFailure
 * builds. An error can then travel as a Result value of the same type as UpdateStateMapper's
 * SuccessResult.
 */
package app.ralvonia.connection;

import app.result.Result;
import app.device.module.FirmwareUpdateState;
import com.lorvidex.gmr.core.exception.Failure;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToResultMapper implements Function<Throwable, Result<Failure, FirmwareUpdateState>> {

    public static final ErrorToResultMapper instance = new ErrorToResultMapper();

    @Override
    public final Result<Failure, FirmwareUpdateState> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "error");
        return new Result.ErrorResult<>(AppExtensionsKt.toFailure(it));
    }
}
