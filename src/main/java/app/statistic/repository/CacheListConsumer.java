/*
 * Pushes each list it receives into the BehaviorSubject given at construction, so that subject's
 * current value becomes the latest list.
 */
package app.statistic.repository;

import java.util.List;

public final class CacheListConsumer implements io.reactivex.functions.Consumer {
    public final io.reactivex.subjects.BehaviorSubject cacheSubject;

    public CacheListConsumer(io.reactivex.subjects.BehaviorSubject cacheSubject) {
        this.cacheSubject = cacheSubject;
    }

    @Override
    public final void accept(Object obj) {
        io.reactivex.subjects.BehaviorSubject cache = this.cacheSubject;
        // The cast is unchecked, so an item that is not a List fails here before the subject is
        // touched.
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "$userCacheHolder");
        cache.onNext(list);
    }
}
