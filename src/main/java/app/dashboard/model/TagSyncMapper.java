/*
 * For each upstream item, emits a unit on the owner's retry requests and returns the error
 * handler's indicator stream mapped to TagDisconnected updates.
 */
package app.dashboard.model;

import app.util.AppExtensionsKt;

public final class TagSyncMapper implements io.reactivex.functions.Function {
    public final TagStateViewModel owner;

    public TagSyncMapper(TagStateViewModel tagStateViewModel) {
        this.owner = tagStateViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        TagStateViewModel owner = this.owner;
        // The retry emission happens as soon as apply runs, before anything subscribes to the
        // returned stream.
        AppExtensionsKt.emitUnit(owner.retryRequests);
        return owner.tagConnectionErrorHandler.observeIndicator().map(ErrorMessageMapper.INSTANCE);
    }
}
