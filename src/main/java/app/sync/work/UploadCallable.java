/*
 * Runs the workout upload for UploadMyWorkoutWorker and turns the outcome into a WorkManager
 * result. It loads every stored session and converts each session's unsynced metric rows into Kick
 * or PlayerMotion events. Those events are split into Workout batches of the configured size, and
 * every batch is uploaded through the worker's workoutRepository. On success it records the sync
 * time and, if anything was sent, feeds the app-rating counter. On failure it returns a Failure
 * whose FAILURE_REASON_KEY is read by WorkInfoObserver.
 */
package app.sync.work;

import androidx.work.ListenableWorker;

import app.ralvonia.connection.UjtInfoCache;
import app.util.AppExtensionsKt;
import app.workout.model.Kick;
import app.workout.model.WorkoutEvent;
import app.workout.model.PlayerMotion;
import app.workout.model.Workout;
import app.result.Result;
import app.rating.repository.AppRatingEventsRepository;
import app.rating.AppRatingManager;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.lorvidex.gmr.core.exception.AutoIOException;
import com.lorvidex.gmr.core.exception.AutoNoNetworkException;
import com.lorvidex.gmr.core.exception.AutoServerErrorException;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.core.exception.ManualIOException;
import com.lorvidex.gmr.core.exception.ManualNoNetworkException;
import com.lorvidex.gmr.core.exception.ManualServerErrorException;
import com.lorvidex.gmr.sync.data.UploadMyWorkoutWorker;
import com.lorvidex.gmr.workout.data.persistence.KickDbDto;
import com.lorvidex.gmr.workout.data.persistence.MetricDbDto;
import com.lorvidex.gmr.workout.data.persistence.PlayerMotionDbDto;
import com.lorvidex.gmr.workout.data.persistence.SessionDbDto;

import app.sync.domain.WorkoutSyncFailure;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class UploadCallable implements Callable<ListenableWorker.Result> {
    public final UploadMyWorkoutWorker worker;

    public UploadCallable(UploadMyWorkoutWorker uploadMyWorkoutWorker) {
        this.worker = uploadMyWorkoutWorker;
    }

    @Override
    public final ListenableWorker.Result call() throws InvalidKeyException, NoSuchAlgorithmException {
        ListenableWorker.Result result;
        int failureReason;
        boolean uploadSucceeded;
        UploadMyWorkoutWorker uploadMyWorkoutWorker = this.worker;
        Intrinsics.checkNotNullParameter(uploadMyWorkoutWorker, "this$0");
        // All sessions are walked, not only new ones. A session with no unsynced metrics produces
        // no chunks and so contributes no Workout.
        Iterable sessionList = uploadMyWorkoutWorker.workoutDao.getSessions();
        // Read once per run, so every session in this run is batched with the same size.
        int chunkSize = uploadMyWorkoutWorker.configRepository.getSettings().getWorkoutMetricsBatchSize();
        ArrayList arrayList = new ArrayList();
        Iterator it = sessionList.iterator();
        while (it.hasNext()) {
            SessionDbDto sessionDbDto = (SessionDbDto) it.next();
            // The session's int and String components are copied into every Workout batch built
            // from it.
            int component1 = sessionDbDto.component1();
            String component2 = sessionDbDto.component2();
            Iterable kicksAndMotions = uploadMyWorkoutWorker.workoutDao.getUnsyncedMetrics(component1);
            ArrayList metrics = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(kicksAndMotions, 10));
            Iterator it2 = kicksAndMotions.iterator();
            while (it2.hasNext()) {
                MetricDbDto metricDbDto = (MetricDbDto) it2.next();
                Intrinsics.checkNotNullParameter(metricDbDto, "<this>");
                WorkoutEvent metric;
                // Each row becomes a domain event according to its concrete type. A MetricDbDto
                // subtype other than KickDbDto or PlayerMotionDbDto throws
                // NoWhenBranchMatchedException and aborts the whole run.
                if (metricDbDto instanceof KickDbDto) {
                    KickDbDto kickDbDto = (KickDbDto) metricDbDto;
                    metric = new Kick(kickDbDto.getDate(), kickDbDto.getConfidence(), kickDbDto.getBallSpeed());
                } else if (metricDbDto instanceof PlayerMotionDbDto) {
                    PlayerMotionDbDto playerMotionDbDto = (PlayerMotionDbDto) metricDbDto;
                    metric = new PlayerMotion(playerMotionDbDto.getDate(), playerMotionDbDto.getPeakSpeed(), playerMotionDbDto.getAverageSpeed(), playerMotionDbDto.getAbsoluteDistance());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                metrics.add(metric);
            }
            Intrinsics.checkNotNullParameter(metrics, "$this$chunked");
            Intrinsics.checkNotNullParameter(metrics, "$this$windowed");
            // The size check runs inside the session loop, after mapping. A zero or negative batch
            // size therefore fails with IllegalArgumentException only when at least one session
            // exists; with no sessions the run continues with an empty list.
            if (!(chunkSize > 0 && chunkSize > 0)) {
                String message = chunkSize != chunkSize
                        ? "Both size " + chunkSize + " and step " + chunkSize + " must be greater than zero."
                        : "size " + chunkSize + " must be greater than zero.";
                throw new IllegalArgumentException(message.toString());
            }
            // Split the metrics into consecutive chunks of at most chunkSize entries
            int size = metrics.size();
            // Capacity is the ceiling of size / chunkSize: with 7 metrics and a size of 3 it is 2
            // + 1 = 3.
            ArrayList chunks = new ArrayList(size / chunkSize + (size % chunkSize == 0 ? 0 : 1));
            // Trace for 7 metrics and a size of 3: start takes the values 0, 3 and 6, giving
            // chunks of 3, 3 and 1 entries. The start >= 0 test ends the loop if start +=
            // chunkSize overflows into a negative value.
            for (int start = 0; start >= 0 && size > start; start += chunkSize) {
                int count = size - start;
                // Only the last chunk can be shorter than chunkSize.
                if (chunkSize <= count) {
                    count = chunkSize;
                }
                ArrayList chunk = new ArrayList(count);
                for (int index = 0; index < count; index++) {
                    chunk.add(metrics.get(index + start));
                }
                chunks.add(chunk);
            }
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(chunks, 10));
            Iterator it4 = chunks.iterator();
            while (it4.hasNext()) {
                arrayList2.add(new Workout(component1, component2, (List) it4.next()));
            }
            // Batches from all sessions go into one flat list, session by session, in the order
            // getSessions returned them.
            kotlin.collections.CollectionsKt.addAll(arrayList, arrayList2);
        }
        // Only selects the Manual or Auto exception type for logged failures; it changes neither
        // the upload nor the result.
        boolean isManualSync = AppExtensionsKt.isSyncWorker(uploadMyWorkoutWorker);
        Failure failure = new Failure.IOExceptionFailure(null);
        // With nothing to send, no network check is made and the run counts as a success, which
        // still updates the last-sync time below.
        if (arrayList.isEmpty()) {
            uploadSucceeded = true;
        } else if (!uploadMyWorkoutWorker.networkChecker.isConnected()) {
            // NetworkConnection is neither a WorkoutSyncFailure nor an IOExceptionFailure, so this
            // path ends with FAILURE_REASON_KEY 1.
            failure = Failure.NetworkConnection.INSTANCE;
            if (isManualSync) {
                uploadMyWorkoutWorker.logError("No network while upload data.", new ManualNoNetworkException());
            } else {
                uploadMyWorkoutWorker.logError("No network while upload data.", new AutoNoNetworkException());
            }
            uploadSucceeded = false;
        } else {
            ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it5 = arrayList.iterator();
            // Every batch is uploaded even after one fails. failure ends up holding the error of
            // the last failed batch, so the reported reason reflects that batch rather than the
            // first.
            while (it5.hasNext()) {
                Result<Failure, org.threeten.bp.LocalDateTime> uploadResult = uploadMyWorkoutWorker.workoutRepository.uploadWorkout((Workout) it5.next());
                if (uploadResult instanceof Result.ErrorResult) {
                    failure = (Failure) ((Result.ErrorResult) uploadResult).error;
                    // Server failures put their error code and message into the logged exception.
                    // A Failure of any other type besides IOExceptionFailure is not logged, but it
                    // still marks the batch as failed.
                    if (failure instanceof WorkoutSyncFailure) {
                        WorkoutSyncFailure workoutSyncFailure = (WorkoutSyncFailure) failure;
                        String str = "Error code: " + workoutSyncFailure.errorCode + ", message: " + workoutSyncFailure.message;
                        if (isManualSync) {
                            uploadMyWorkoutWorker.logError("Server error while upload data.", new ManualServerErrorException(str));
                        } else {
                            uploadMyWorkoutWorker.logError("Server error while upload data.", new AutoServerErrorException(str));
                        }
                    } else if (failure instanceof Failure.IOExceptionFailure) {
                        String stringPlus = Intrinsics.stringPlus("Cause: ", ((Failure.IOExceptionFailure) failure).getCause());
                        if (isManualSync) {
                            uploadMyWorkoutWorker.logError("IOException while upload data.", new ManualIOException(stringPlus));
                        } else {
                            uploadMyWorkoutWorker.logError("IOException while upload data.", new AutoIOException(stringPlus));
                        }
                    }
                    uploadSucceeded = false;
                } else if (uploadResult instanceof Result.SuccessResult) {
                    org.threeten.bp.LocalDateTime uploadedAt = (org.threeten.bp.LocalDateTime) ((Result.SuccessResult) uploadResult).value;
                    uploadSucceeded = true;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                arrayList3.add(Boolean.valueOf(uploadSucceeded));
            }
            // ANDs the per-batch flags together, so a single failed batch fails the run. This
            // branch only runs with a non-empty list, so arrayList3 has one entry per batch and
            // the empty-collection exception is not reached.
            Iterator it6 = arrayList3.iterator();
            if (!it6.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object next = it6.next();
            while (it6.hasNext()) {
                boolean booleanValue = ((Boolean) it6.next()).booleanValue();
                next = Boolean.valueOf(((Boolean) next).booleanValue() && booleanValue);
            }
            uploadSucceeded = ((Boolean) next).booleanValue();
        }
        if (uploadSucceeded) {
            // Runs for both an upload and an empty run, so the last-sync time moves forward even
            // when nothing was sent.
            UjtInfoCache ujtInfoCache = uploadMyWorkoutWorker.ujtInfoCache;
            org.threeten.bp.LocalDateTime now = org.threeten.bp.LocalDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            ujtInfoCache.setLastSync(now);
            // A run that sent data returns Success with no output data, while an empty run returns
            // Success carrying the wasRunningData output.
            if (!arrayList.isEmpty()) {
                // Only runs that sent data count toward app rating. The sync count goes up by one,
                // and if shouldShowRating accepts the current time, the completion callback is
                // invoked when one is set.
                AppRatingManager appRatingManager = uploadMyWorkoutWorker.appRatingManager;
                AppRatingEventsRepository appRatingEventsRepository = appRatingManager.eventsRepository;
                appRatingEventsRepository.setSyncCount(appRatingEventsRepository.getSyncCount() + 1);
                if (appRatingManager.eventsRepository.shouldShowRating(System.currentTimeMillis())) {
                    Function0<Unit> onShowRating = appRatingManager.getOnCompleteCallback();
                    if (onShowRating != null) {
                        onShowRating.invoke();
                    }
                }
                result = new ListenableWorker.Result.Success();
            } else {
                androidx.work.Data outputData = AppExtensionsKt.wasRunningData().build();
                result = new ListenableWorker.Result.Success(outputData);
            }
            Intrinsics.checkNotNullExpressionValue(result, "{\n            ujtInfoCac\u2026)\n            }\n        }");
        } else {
            // Codes read by WorkInfoObserver: 2 for WorkoutSyncFailure (ServerError there), 3 for
            // IOExceptionFailure (InternetRequired), and 1 for anything else, including
            // NetworkConnection (NoInternet).
            if (failure instanceof WorkoutSyncFailure) {
                failureReason = 2;
            } else {
                failureReason = failure instanceof Failure.IOExceptionFailure ? 3 : 1;
            }
            // The reason is added to the wasRunningData builder, so the failure output holds the
            // same entries as an empty success plus FAILURE_REASON_KEY.
            androidx.work.Data.Builder dataBuilder = AppExtensionsKt.wasRunningData();
            dataBuilder.put("FAILURE_REASON_KEY", Integer.valueOf(failureReason));
            androidx.work.Data data = dataBuilder.build();
            Intrinsics.checkNotNullExpressionValue(data, "wasRunningData()\n       \u2026son)\n            .build()");
            ListenableWorker.Result.Failure failureResult = new ListenableWorker.Result.Failure(data);
            Intrinsics.checkNotNullExpressionValue(failureResult, "{\n            val data =\u2026t.failure(data)\n        }");
            result = failureResult;
        }
        return result;
    }
}
