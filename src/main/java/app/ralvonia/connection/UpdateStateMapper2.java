/*
 * Combines a mandatory-update answer with a captured optional-update answer into one
 * FirmwareCheckResult, mandatory first. For example, apply(true) with hasOptional false gives
 * FirmwareCheckResult(true, false).
 */
package app.ralvonia.connection;

import app.device.module.FirmwareCheckResult;

import io.reactivex.functions.Function;

public final class UpdateStateMapper2 implements Function<Boolean, FirmwareCheckResult> {
    public final Boolean hasOptional;

    @Override
    public final FirmwareCheckResult apply(Boolean hasMandatory) {
        return new FirmwareCheckResult(hasMandatory, hasOptional);
    }

    public UpdateStateMapper2(Boolean hasOptional) {
        this.hasOptional = hasOptional;
    }
}
