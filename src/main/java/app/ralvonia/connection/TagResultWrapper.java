/*
 * Stateless mapper that wraps each found tag identifier in a SuccessResult, the same Result type
 * ScanErrorMapper returns for failures, so both can share one stream.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTagIdentifier;
import app.result.Result;
import app.result.Result.SuccessResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TagResultWrapper implements Function<RalvoniaTagIdentifier, Result<?, ? extends RalvoniaTagIdentifier>> {
    public static final TagResultWrapper INSTANCE = new TagResultWrapper();

    @Override
    public final Result<?, ? extends RalvoniaTagIdentifier> apply(RalvoniaTagIdentifier tagIdentifier) {
        Intrinsics.checkNotNullParameter(tagIdentifier, "it");
        return new SuccessResult<>(tagIdentifier);
    }
}
