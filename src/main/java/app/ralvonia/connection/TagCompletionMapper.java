/*
 * Handles a Result from an earlier step for one tag. An error passes straight through. On success,
 * it waits for the tag's GMR module, loads its records through TagRecordsLoader, then emits the
 * same success result.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTag;
import app.result.Result;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class TagCompletionMapper implements Function<Result, Single> {
    public final WorkoutRepositoryImpl owner;
    public final RalvoniaTag tag;

    @Override
    public final Single apply(Result result) {
        Single single;
        // An ErrorResult is wrapped at once, so on failure no module wait or record load happens.
        if (result instanceof Result.ErrorResult) {
            single = new io.reactivex.internal.operators.single.SingleJust<>(result);
        } else {
            if (!(result instanceof Result.SuccessResult)) {
                // Any Result that is neither ErrorResult nor SuccessResult throws here, acting as
                // an exhaustive when.
                throw new NoWhenBranchMatchedException();
            }
            Single gmrModule = tag.awaitGmrModule();
            // If the module wait or the record load fails, the returned Single errors instead of
            // emitting the result.
            io.reactivex.internal.operators.single.SingleFlatMapCompletable recordsLoaded = new io.reactivex.internal.operators.single.SingleFlatMapCompletable<>(gmrModule, new TagRecordsLoader(owner, tag));
            // Emits the original result once the records have been loaded
            single = new io.reactivex.internal.operators.completable.CompletableToSingle<>(recordsLoaded, null, result);
        }
        return single;
    }

    public TagCompletionMapper(WorkoutRepositoryImpl owner, RalvoniaTag tag) {
        this.owner = owner;
        this.tag = tag;
    }
}
