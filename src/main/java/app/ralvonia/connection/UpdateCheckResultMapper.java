/*
 * Wraps a finished firmware check in a success result. When the check included optional updates,
 * it also reports the success to the logger with an OnboardingFirmwareUpdateSuccessful marker.
 */
package app.ralvonia.connection;

import app.device.module.FirmwareCheckResult;
import app.di.network.Logger;
import app.result.Result;
import com.lorvidex.gmr.core.exception.Failure;

import com.lorvidex.gmr.core.exception.OnboardingFirmwareUpdateSuccessful;

import io.reactivex.functions.Function;

public final class UpdateCheckResultMapper implements Function<FirmwareCheckResult, Result<Failure, FirmwareCheckResult>> {
    public final RalvoniaUpdateChecker owner;
    public final boolean includeOptional;

    @Override
    public final Result<Failure, FirmwareCheckResult> apply(FirmwareCheckResult state) {
        // Only checks that include optional updates are reported; a check of mandatory updates
        // alone returns without logging.
        if (includeOptional) {
            Logger.INSTANCE.report(Logger.Category.Ralvonia, "Successful check of available firmware updates.",
                    new OnboardingFirmwareUpdateSuccessful("Successful check of available firmware updates."));
        }
        // The state is returned as given, so a check that finds no updates still counts as
        // success.
        return new Result.SuccessResult<>(state);
    }

    public UpdateCheckResultMapper(RalvoniaUpdateChecker owner, boolean includeOptional) {
        this.owner = owner;
        this.includeOptional = includeOptional;
    }
}
