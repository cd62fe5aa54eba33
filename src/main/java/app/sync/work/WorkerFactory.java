package app.sync.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Creates one kind of worker with its dependencies; MapWorkerFactory picks it by the worker's class. */
public interface WorkerFactory {
    ListenableWorker createWorker(Context context, WorkerParameters workerParameters);
}
