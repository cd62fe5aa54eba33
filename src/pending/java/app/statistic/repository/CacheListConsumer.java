package app.statistic.repository;

import java.util.List;

public final class CacheListConsumer implements s.b.c0.f {
    public final s.b.i0.a cacheSubject;

    public CacheListConsumer(s.b.i0.a cacheSubject) {
        this.cacheSubject = cacheSubject;
    }

    /**
     * Publishes every received list to the cache subject. An item that is not a List fails the
     * cast.
     */
    @Override
    public final void a(Object obj) {
        s.b.i0.a cache = this.cacheSubject;
        List list = (List) obj;
        u.x.c.j.e(cache, "$userCacheHolder");
        cache.onNext(list);
    }
}
