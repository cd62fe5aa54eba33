/*
 * RxJava side-effect step. Each statistics value it receives is pushed into the repository's stats
 * cache through onNext, so observers of that cache get the newest value.
 */
package app.statistic.repository;

import app.statistic.domain.model.Statistics;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class MetricsEmitter implements Consumer {
    public final StatsRepository statsRepository;

    public MetricsEmitter(StatsRepository statsRepository) {
        this.statsRepository = statsRepository;
    }

    @Override
    public final void accept(Object obj) {
        StatsRepository statsRepository = this.statsRepository;
        Statistics statistics = (Statistics) obj;
        Intrinsics.checkNotNullParameter(statsRepository, "this$0");
        statsRepository.statsCache.onNext(statistics);
    }
}
