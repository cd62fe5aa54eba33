package app.sync.work;

import app.device.module.RalvoniaTag;

import com.lorvidex.gmr.sync.data.CleanUpDataWorker;

import io.reactivex.functions.Function;

public final class CleanUpTagMapper implements Function<Object, io.reactivex.Observable<Boolean>> {

    public final CleanUpDataWorker worker;

    public CleanUpTagMapper(CleanUpDataWorker worker) {
        this.worker = worker;
    }

    @Override
    public final io.reactivex.Observable<Boolean> apply(Object p1) {
        RalvoniaTag tag = (RalvoniaTag) p1;
        // Returns whatever cleanUpTagData gives for this tag. Input other than a RalvoniaTag fails
        // the cast.
        return worker.tagDataRepository.cleanUpTagData(tag);
    }
}
