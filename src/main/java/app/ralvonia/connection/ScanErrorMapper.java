/*
 * Handles a tag scan failure by logging it at error level under the Ralvonia category and
 * returning an ErrorResult built by toFailure, so the failure reaches subscribers as a value.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTagIdentifier;

import app.di.network.Logger;

import app.result.Result;
import app.result.Result.ErrorResult;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ScanErrorMapper implements Function<Throwable, Result<?, ? extends RalvoniaTagIdentifier>> {
    public static final ScanErrorMapper INSTANCE = new ScanErrorMapper();

    @Override
    public final Result<?, ? extends RalvoniaTagIdentifier> apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        // The throwable is only concatenated into the message text; null goes in the separate
        // throwable argument.
        Logger.INSTANCE.error(Logger.Category.Ralvonia, Intrinsics.stringPlus("scanForTags - failed: ", error), null);
        return new ErrorResult<>(AppExtensionsKt.toFailure(error));
    }
}
