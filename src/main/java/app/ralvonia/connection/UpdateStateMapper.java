/*
 * Converts a firmware UpdateState into a SuccessResult holding overall progress as a whole
 * percent. Finished steps count fully, and the current step adds its share of the transfer.
 */
package app.ralvonia.connection;

import app.result.Result;
import app.device.module.FirmwareUpdateState;

import com.google.android.ralvonia.firmware.model.UpdateState;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStateMapper implements Function {

    public static final UpdateStateMapper instance = new UpdateStateMapper();

    @Override
    public final Object apply(Object obj) {
        UpdateState it = (UpdateState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(it, "<this>");
        // Overall progress in percent: finished steps plus this step's share of the transfer.
        float progress = (float) (it.transferState().progress() * 100) / it.transferState().total();
        float step = (float) ((it.step() - 1) * 100) / it.totalSteps();
        // Example: step 2 of 3 with 50 of 200 transferred. The transfer gives 25, the finished
        // steps give 33.3, and 33.3 + 25/3 = 41.6, which is truncated to 41. A zero total or
        // totalSteps gives infinity or NaN through float division instead of throwing.
        FirmwareUpdateState.FirmwareUpdateProgress firmwareUpdateProgress = new FirmwareUpdateState.FirmwareUpdateProgress((int) (step + (progress * (((float) 1) / it.totalSteps()))));
        return new Result.SuccessResult<>(firmwareUpdateProgress);
    }
}
