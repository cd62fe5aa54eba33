/*
 * For each upstream item, returns a stream holding only the first tag event from the owner's
 * repository; the item itself is ignored.
 */
package app.dashboard.model;

public final class TagFirstStateMapper implements io.reactivex.functions.Function {
    public final TagStateViewModel owner;

    public TagFirstStateMapper(TagStateViewModel tagStateViewModel) {
        this.owner = tagStateViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        TagStateViewModel owner = this.owner;
        // take(1) completes after one event, so each call yields a single snapshot rather than a
        // live feed.
        return owner.tagStateRepository.observeTagEvents().take(1L);
    }
}
