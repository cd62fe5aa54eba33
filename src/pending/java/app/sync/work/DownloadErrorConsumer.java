package app.sync.work;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.sync.data.DownloadFromTagWorker;

import io.reactivex.functions.Consumer;

public final class DownloadErrorConsumer implements Consumer {

    public final DownloadFromTagWorker worker;

    public DownloadErrorConsumer(DownloadFromTagWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(Object p1) {
        Throwable error = (Throwable) p1;
        // Logs the stream error with its throwable attached. This consumer does not rethrow, so it
        // only logs.
        worker.logError("Error while downloading tag data in doOnError callback.", error);
        AppExtensionsKt.wasRunningData().build();
    }
}
