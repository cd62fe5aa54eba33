package app.sync.work;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.sync.data.CleanUpDataWorker;

import io.reactivex.functions.Consumer;

public final class CleanUpErrorConsumer implements Consumer {

    public final CleanUpDataWorker worker;

    public CleanUpErrorConsumer(CleanUpDataWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(Object p1) {
        Throwable error = (Throwable) p1;
        // Logs the stream error with its throwable attached. This consumer does not rethrow, so it
        // only logs.
        worker.logError("Error while clean tag data in doOnError callback.", error);
        AppExtensionsKt.wasRunningData().build();
    }
}
