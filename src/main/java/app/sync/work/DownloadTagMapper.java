package app.sync.work;

import app.device.module.RalvoniaTag;

import com.lorvidex.gmr.sync.data.DownloadFromTagWorker;

import io.reactivex.functions.Function;

public final class DownloadTagMapper implements Function<Object, io.reactivex.Single<?>> {

    public final DownloadFromTagWorker worker;

    public DownloadTagMapper(DownloadFromTagWorker worker) {
        this.worker = worker;
    }

    @Override
    public final io.reactivex.Single<?> apply(Object p1) {
        RalvoniaTag tag = (RalvoniaTag) p1;
        // Maps each tag to the repository's download result for it. Input other than a RalvoniaTag
        // fails the cast.
        return worker.tagDataRepository.downloadTagData(tag);
    }
}
