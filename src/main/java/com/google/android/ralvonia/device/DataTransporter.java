package com.google.android.ralvonia.device;

import android.util.Pair;

import com.google.protobuf.GeneratedMessageLite;
import app.ralvonia.rx.ConstantTrueSignalMapper;
import app.ralvonia.rx.FirstByteMismatchPredicate;
import app.ralvonia.rx.FirstSignalMapper;
import app.ralvonia.rx.FnListSignalMapper;
import app.ralvonia.rx.QueueEntryJobProducer;
import app.ralvonia.rx.QueueEntryPriorityComparator;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Producer;
import com.google.android.ralvonia.rx.Signal;
import com.google.auto.value.AutoValue;
import com.google.jacquard.protocol.BaseProtocol;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.TimeoutException;

/**
 * {@code DataTransporter}
 * <p>
 * The {@code DataTransporter} manages multiple incoming simultaneous data transfer requests, and
 * queues these requests based on their priority. It runs the queued requests one at a time. A
 * queued job with a higher priority preempts the in-flight job, which is paused and queued again;
 * an in-flight device request is allowed to complete.
 * <p>
 * There are two types of jobs that can be queued: {@link TransportJob}, a job consisting of multiple
 * sample responses coming in sequence, and {@link PutTransportJob}, a job to push big chunks
 * of data to the device.
 * <p>
 * DataTransporter also queues device requests together with a {@link TransportPriority}, unless
 * they are sent through a {@link DeviceProxy}.
 */
public final class DataTransporter {
    /**
     * Log tag; the simple class name keeps it short.
     */
    private static final String TAG = DataTransporter.class.getSimpleName();
    /**
     * Index prefixed to the first packet of a put transfer; later packets count up from it.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Orders the queue. An entry that compares below another runs first, and a queued entry that
     * compares below the in-flight one preempts it.
     */
    private static final Comparator<QueueEntry<?, ?>> ENTRY_PRIORITY_COMPARATOR =
            QueueEntryPriorityComparator.INSTANCE;

    /** Contains all jobs and requests that are waiting to be executed. */
    private final Queue<QueueEntry<?, ?>> queue = new PriorityQueue<>(2, ENTRY_PRIORITY_COMPARATOR);
    /** Reference for the current in flight request. */
    private QueueEntry<?, ?> inFlight;
    /** Reference to the device. */
    final JQDevice device;

    /** Set by {@link DeviceProxy} so that its next request skips the queue. */
    private static final ThreadLocal<Boolean> bypassQueue =
            new ThreadLocal<Boolean>() {
                @Override
                public Boolean initialValue() {
                    return false;
                }
            };

    /**
     * The queue bypass flag is per thread, so this resets it only for the thread that builds the
     * transporter.
     */
    public DataTransporter(JQDevice device) {
        bypassQueue.set(false);
        this.device = device;
    }


    /** Clears the {@link #inFlight} entry. */
    synchronized void clearInFlight(QueueEntry<?, ?> jobEntry, CancelToken token) {
        // Either argument may match. Callers that only know the token pass a null entry, and
        // callers that only know the entry pass a null token.
        if (jobEntry == inFlight) {
            inFlight = null;
        }
        // Entries created by enqueue always carry a token, so a null token never matches here.
        if (inFlight != null) {
            if (inFlight.token() == token) {
                inFlight = null;
            }
        }
    }

    /**
     * Helper to send pieces of the full Block. Prefixes each piece with its index and sends it,
     * re-sending the same packet when waiting for its ack times out. Continues with the next
     * packet until the producer reports {@link TransportState#COMPLETED}.
     */
    private Signal<TransportState> consumeProducerPacket(
            Producer<Pair<byte[], TransportState>> producer, int index) {
        // Once the producer reports COMPLETED, its byte array is ignored and no packet is sent.
        Pair<byte[], TransportState> packet = producer.apply();
        if (packet.second == TransportState.COMPLETED) {
            return Signal.from(packet.second);
        }
        // One extra byte holds the packet index; a 20-byte piece goes out as 21 bytes.
        byte[] recreatedBytes = new byte[packet.first.length + 1];

        // The cast wraps, so index 256 is sent as 0 and 300 as 44. Acks are matched against this
        // byte.
        recreatedBytes[0] = (byte) index;
        System.arraycopy(packet.first, 0, recreatedBytes, 1, packet.first.length);

        // Two recoveries allow up to three sends of the same bytes, each retry only after a
        // TimeoutException. Any other error passes through both recoveries unchanged.
        return sendPacket(device, recreatedBytes)
                .recoverWith(recoverFnForImport(device, recreatedBytes))
                .recoverWith(recoverFnForImport(device, recreatedBytes))
                .flatMap(
                        ignored -> {
                            // A false result ends the transfer as STOPPED without asking the
                            // producer for more.
                            if (ignored) {
                                // One nested signal per packet; the chain ends only when the
                                // producer reports COMPLETED.
                                return consumeProducerPacket(producer, index + 1);
                            } else {
                                return Signal.from(TransportState.STOPPED);
                            }
                        });
    }

    /**
     * Executes the next job in the queue if present.
     */
    synchronized void executeNext() {
        // Only one job runs at a time. Finished, canceled and preempted jobs clear inFlight before
        // calling here, otherwise the queue would stall.
        if (inFlight != null) {
            return;
        }

        QueueEntry<?, ?> nextOrNull = queue.poll();
        if (nextOrNull != null) {
            // Only run the job if its signal is still observed; otherwise skip to the next one.
            if (nextOrNull.signal().hasObservers()) {
                // Set before the job starts, so re-entrant calls from the job's own callbacks
                // return early.
                inFlight = nextOrNull;
                Producer<Signal.Subscription> pausable;
                if (nextOrNull.job() instanceof TransportJob) {
                    pausable = executeTransportJob(nextOrNull);
                } else if (nextOrNull.job() instanceof PutTransportJob) {
                    pausable = executePutTransportJob(nextOrNull);
                } else {
                    pausable = executeRequestJob(nextOrNull);
                }
                // If the token was already canceled, nothing is subscribed.
                nextOrNull.token().register(pausable, nextOrNull.pauseToken());
            } else {
                // Entries nobody observes are dropped for good. Each skipped entry adds one level
                // of recursion.
                executeNext();
            }
        }
    }

    /**
     * Helper method to execute a put transport job.
     *
     * @param next The wrapper around the PutTransport job to execute.
     */
    private Producer<Signal.Subscription> executePutTransportJob(QueueEntry<?, ?> next) {
        // RUNNING is emitted when the job leaves the queue, before its producer is subscribed.
        JQLog.v(TAG, "Executing next put transport job in queue");
        ((Signal) next.signal()).next(TransportState.RUNNING);
        // Kick off the request.
        return () -> {
            // Requests made by the job go through the proxy and skip the queue. Queued, they would
            // wait behind this in-flight job and never run.
            DeviceProxy proxy = new DeviceProxy(device);
            // start the job. It will return a signal that when called will ask for the next packet
            // to send.
            Signal<TransportState> producerSignal =
                    ((PutTransportJob) next.job())
                            .onStart(proxy)
                            // set up notifications from the OTA.
                            .tap(
                                    ignored ->
                                            device.requestNotifications(
                                                    JQGatt.DC_CHARACTERISTIC_DATA,
                                                    JQGatt.JQ_SERVICE_2,
                                                    true))
                            .first()
                            // Call the producer and send its packets one by one until it
                            // reports completion.
                            .flatMap(producer -> consumeProducerPacket(producer, DEFAULT_INDEX))
                            // Use sticky to hold onto the last value of the sent packets.
                            .sticky();

            // Forward the data channel acks to a local signal.
            Signal jobResult = Signal.create();

            // Acks are forwarded only while this subscription lives; unsubscribing on pause or
            // cancel cuts them off.
            Signal.Subscription acksSubscription =
                    device.getDataChannelAcks().forward(jobResult);
            // Observing the producer starts the transfer; only the first value of the combined
            // signal ends this observer.
            Signal.Subscription connectionSubscription =
                    Signal.merge(producerSignal, jobResult.flatMap(new FirstSignalMapper(producerSignal)))
                            .first()
                            .observe(new Signal.Observer<TransportState>() {
                                @Override
                                public void onError(Throwable e) {
                                    // Turns off the notifications enabled on start before
                                    // reporting the error and moving on.
                                    device.requestNotifications(
                                            JQGatt.DC_CHARACTERISTIC_DATA,
                                            JQGatt.JQ_SERVICE_2,
                                            false);
                                    next.signal().error(e);
                                    clearInFlight(next, null);
                                    executeNext();
                                }

                                @Override
                                public void onNext(TransportState additional) {
                                    // RUNNING values are ignored; any other state ends the job.
                                    if (TransportState.RUNNING != additional) {
                                        device.requestNotifications(
                                                JQGatt.DC_CHARACTERISTIC_DATA,
                                                JQGatt.JQ_SERVICE_2,
                                                false);
                                        ((Signal) next.signal()).next(additional);
                                        next.signal().complete();
                                        acksSubscription.unsubscribe();
                                        // Must come before executeNext, which returns at once
                                        // while inFlight is set.
                                        clearInFlight(next, null);
                                        executeNext();
                                    }
                                }

                                // Completion alone ends nothing; only a non-RUNNING state or an
                                // error releases the queue.
                                @Override
                                public void onComplete() {}
                            });
            // Unsubscribing stops both the ack forwarding and the transfer.
            return new Signal.Subscription() {
                @Override
                public void onUnsubscribe() {
                    // PauseToken.pause and CancelToken.cancel call this to stop both streams.
                    super.onUnsubscribe();
                    acksSubscription.unsubscribe();
                    connectionSubscription.unsubscribe();
                }
            };
        };
    }

    /**
     * Helper method to execute a general JQDevice request.
     *
     * @param next The wrapper around the request job to be executed.
     */
    private Producer<Signal.Subscription> executeRequestJob(QueueEntry<?, ?> next) {
        // The same entry is passed in both roles.
        return new QueueEntryJobProducer(this, next, next);

    }

    /**
     * Helper method to execute a transport job.
     *
     * @param next The transport job to execute.
     */
    private Producer<Signal.Subscription> executeTransportJob(QueueEntry<?, ?> next) {
        JQLog.v(TAG, "Executing next transport job in queue");
        ((Signal) next.signal()).next(TransportState.RUNNING);
        return () -> {
            // A fresh local signal per run, so a resumed job gets its own sample stream.
            Signal<byte[]> sampleSignal = Signal.create();
            Signal.Subscription sampleSubscription = device.getDataTransport().forward(sampleSignal);
            TransportJob job = (TransportJob) next.job();
            job.onStart(new DeviceProxy(device))
                    .first()
                    .flatMap(new FnListSignalMapper(sampleSignal))
                    .observe(new Signal.Observer<Pair<Fn<byte[], TransportState>, byte[]>>() {
                        @Override
                        public void onNext(Pair<Fn<byte[], TransportState>, byte[]> pair) {
                          // The sample is fed to its paired function; the state it returns decides
                          // whether the job ends.
                          TransportState state = pair.first.apply(pair.second);
                          if (TransportState.RUNNING != state) {
                              ((Signal) next.signal()).next(state);
                              next.signal().complete();
                              sampleSubscription.unsubscribe();
                              // Must come before executeNext, which returns at once while inFlight
                              // is set.
                              clearInFlight(next, null);
                              executeNext();
                          }
                        }

                        @Override
                        public void onError(Throwable e) {
                            next.signal().error(e);
                            clearInFlight(next, null);
                            executeNext();
                        }

                        @Override
                        public void onComplete() {}
                    });
            // Only sample forwarding is handed to the tokens; pausing or canceling stops the
            // samples reaching the job.
            return sampleSubscription;
        };
    }

    /**
     * Preempts the current/in-flight job if the next queued job has a higher priority.
     * A preempted job is paused and added back into the queue for future execution.
     */
    private synchronized Signal<?> preemptJob() {
        // If there is no inflight request to preempt, return immediately.
        if (inFlight == null) {
            // Nothing to preempt; the caller's executeNext starts the queue head.
            return Signal.empty();
        }

        // Pick up any new job with higher priority and preempt the current job.
        QueueEntry<?, ?> newJob = queue.peek();
        // A strict comparison, so an entry of equal priority waits for the in-flight job to
        // finish.
        if (newJob != null && ENTRY_PRIORITY_COMPARATOR.compare(newJob, inFlight) < 0) {
            final QueueEntry<?, ?> finalInFlight = inFlight;

            if (finalInFlight == null) {
                return Signal.empty();
            }
            JQLog.i(
                    TAG,
                    String.format(
                            "Preempting job with higher priority job %s > %s",
                            newJob.priority(), inFlight.priority()));
            // Cleared before pausing, so the next executeNext can start the new job.
            clearInFlight(inFlight, null);

            // The job of a plain device request is a Signal and is not paused. inFlight is already
            // cleared at this point, so the request keeps running while the next entry starts.
            if (!(finalInFlight.job() instanceof Signal)) {
                // Pause the current job token which was registered.
                finalInFlight.pauseToken().pause();

                // Let the job react to being paused, then queue it again.
                return ((Job) finalInFlight.job())
                        .onPause(new DeviceProxy(device))
                        .tapCompletion(
                                () -> {
                                    // Put the job back into the queue to run later
                                    // if it isn't queued already.
                                    ((Signal) finalInFlight.signal()).next(TransportState.STOPPED);
                                    // The entry is added back only if it is not already queued.
                                    // AutoValue equality includes the entry's own PauseToken, so
                                    // contains matches only this entry.
                                    requeue(finalInFlight);
                                })
                        .tapError(
                                e -> {
                                    // Pausing failed; the job is still queued again.
                                    ((Signal) finalInFlight.signal()).next(TransportState.STOPPED);
                                    // A failed pause still requeues the job, so it is not lost.
                                    requeue(finalInFlight);
                                });
            } else {
                JQLog.d(TAG, "Current low priority v2 request allowed to complete.");
            }
        }

        return Signal.empty();
    }

    /** Queues a paused job again, under the lock: its pause ends on whichever thread answers. */
    private synchronized void requeue(QueueEntry<?, ?> paused) {
        if (!queue.contains(paused)) {
            queue.add(paused);
        }
    }

    /** Re-sends the packet after a timeout; any other error is passed on. */
    private static Fn<Throwable, Signal<Boolean>> recoverFnForImport(
            final JQDevice device, final byte[] recreatedBytes) {
        return new Fn<Throwable, Signal<Boolean>>() {
            @Override
            public Signal<Boolean> apply(Throwable throwable) {
                // Only a timeout triggers a resend of the identical bytes.
                if (throwable instanceof TimeoutException) {
                    return sendPacket(device, recreatedBytes);
                }
                return Signal.empty(throwable);
            }
        };
    }

    /**
     * Sends a data packet to the device and waits for an ack.
     */
    private static Signal<Boolean> sendPacket(
            final JQDevice device, final byte[] recreatedBytes) {
        // Sends, then waits for an ack that matches this packet. Acks that fail the predicate
        // built from these bytes are skipped, so a late ack for another index is not taken as
        // success.
        return device.sendData(recreatedBytes)
                .flatMap(sendSuccessful -> {
                    String msg = "Packet sent : " + sendSuccessful + ", waiting for ack.";
                    JQLog.d(TAG, msg);
                    if (sendSuccessful) {
                        return device
                                .getDataChannelAcks()
                                .dropWhile(new FirstByteMismatchPredicate(recreatedBytes))
                                .first()
                                .timeout(1000)
                                .flatMap(ConstantTrueSignalMapper.INSTANCE);
                    }
                    // Not a TimeoutException, so a failed send is not retried.
                    return Signal.empty(new Exception("Invalid data."));
                });
    }

    /**
     * Creates the signal for a queued job. Subscribing to it preempts a lower priority in-flight
     * job and runs the next job in the queue. Unsubscribing cancels the job and, if it had not
     * finished, moves on to the next job.
     *
     * @param token The cancellation token to cancel the job.
     * @param <T> The result type of the job.
     * @return The signal to listen to for the given job.
     */
    private <T> Signal<T> wrapJob(final CancelToken token) {
        // Nothing runs at enqueue time; subscribing queues the entry, starts preemption, and
        // executeNext runs once that signal terminates.
        return Signal.create(signal -> {
            queueUnobserved(token);
            Signal<?> subscribe = preemptJob();
            subscribe.onTerminate(ignored -> executeNext());

            return new Signal.Subscription() {
                @Override
                public void onUnsubscribe() {
                    // Cancels even if the job never started, so a later register does nothing.
                    token.cancel();
                    // A job that already completed or failed has advanced the queue itself.
                    // Otherwise it is cleared by token, since the entry is not reachable here.
                    if (!signal.isComplete() && !signal.hasError()) {
                        clearInFlight(null, token);
                        executeNext();
                    }
                }
            };
        });
    }

    /**
     * Queues the token's entry when its signal is first observed. Queued at enqueue time, it could
     * be dropped as unobserved by an executeNext on another thread before its caller observed it.
     */
    private synchronized void queueUnobserved(CancelToken token) {
        if (token.unqueued != null) {
            queue.add(token.unqueued);
            token.unqueued = null;
        }
    }

    /**
     * Clears all the jobs queued for transport and sends a NotConnectedException.
     */
    public synchronized void clear() {
        // Every waiting job fails with NotConnectedException, then the in-flight one does. No next
        // job is started.
        QueueEntry<?, ?> entry;
        while ((entry = queue.poll()) != null) {
            entry.signal().error(new JQMessages.NotConnectedException(device));
        }
        clearInFlight();
    }

    /** Call when a job has finished and queue the next job. */
    public void onJobFinished(QueueEntry jobEntry, QueueEntry queuedJob, Throwable error) {
        // Not synchronized itself; clearInFlight and executeNext take the lock.
        if (null == error) {
            jobEntry.signal().complete();
        } else {
            jobEntry.signal().error(error);
        }
        // Must come before executeNext, which returns at once while inFlight is set.
        clearInFlight(queuedJob, null);
        executeNext();
    }

    /**
     * Enqueues the given transport job with a priority level.
     *
     * @param job The TransportJob to queue.
     * @param priority The job priority.
     * @return The signal with {@link TransportState}
     */
    public synchronized Signal<TransportState> enqueue(TransportJob job, TransportPriority priority) {
        // A fresh token per enqueue, so each entry can be cleared by identity.
        CancelToken token = new CancelToken();
        Signal<TransportState> signal = wrapJob(token);
        QueueEntry<TransportJob, TransportState> entry =
                QueueEntry.create(priority, job, signal, token);
        token.unqueued = entry;
        return signal;
    }

    /**
     * Enqueues the given put job request with the specified priority.
     *
     * @param job The PutTransportJob to queue.
     * @param priority The priority of the job.
     * @return Signal that transitions from TransportState.RUNNING to TransportState to notify
     *         registered observers.
     */
    public synchronized Signal<TransportState> enqueue(
            PutTransportJob job, TransportPriority priority) {
        // A fresh token per enqueue, so each entry can be cleared by identity.
        CancelToken token = new CancelToken();
        Signal<TransportState> signal = wrapJob(token);
        QueueEntry<PutTransportJob, TransportState> entry =
                QueueEntry.create(priority, job, signal, token);
        token.unqueued = entry;
        return signal;
    }

    /** Clears the in-flight job. */
    private synchronized void clearInFlight() {
        // Fails the running job's signal but does not stop its subscription or start another job.
        if (inFlight != null) {
            inFlight.signal().error(new JQMessages.NotConnectedException(device));
            inFlight = null;
        }
    }

    /**
     * Enqueues the given device request with the specified priority. A request sent through a
     * {@link DeviceProxy} skips the queue and is returned as is.
     *
     * @param request The request signal to queue.
     * @param priority The priority of the request.
     * @return The signal with the response of the request.
     */
    public synchronized Signal<Pair<BaseProtocol.Response, byte[]>> enqueue(
            Signal<Pair<BaseProtocol.Response, byte[]>> request, TransportPriority priority) {
        // The flag was set by a DeviceProxy on this thread just before the request was built.
        // Clearing it here limits the bypass to exactly one enqueue.
        if (bypassQueue.get()) {
            JQLog.v(TAG, "Bypassing queue from DeviceProxy request");
            bypassQueue.set(false);
            return request;
        }
        CancelToken token = new CancelToken();
        Signal<Pair<BaseProtocol.Response, byte[]>> signal = wrapJob(token);
        QueueEntry<Signal<Pair<BaseProtocol.Response, byte[]>>, Pair<BaseProtocol.Response, byte[]>> entry =
                QueueEntry.create(priority, request, signal, token);
        token.unqueued = entry;
        return signal;
    }


    /** Priority levels for job requests. */
    public enum TransportPriority {
        JQV2_PREEMPT,
        HIGH,
        NORMAL,
        IDLE,
        LOW
    }

    /**
     * State of a queued transport job.
     *
     * When the queue starts a job, {@link TransportState#RUNNING} is emitted. Any other state
     * ends the job: it is emitted and the job's signal completes.
     */
    public enum TransportState {
        /** The job is running. */
        RUNNING,
        /** The job was stopped. */
        STOPPED,
        /** The transfer is completed. */
        COMPLETED,
    }

    /** Queue entry for priority queue. */
    @AutoValue
    public abstract static class QueueEntry<JobT, ResultT> {
        /**
         * Captures the stack where the entry was created. It is not an AutoValue property, so
         * equality ignores it.
         */
        public final Throwable source = new Exception("TransportJob was queued here");

        public abstract TransportPriority priority();

        public abstract JobT job();

        public abstract Signal<ResultT> signal();

        public abstract CancelToken token();

        public abstract PauseToken pauseToken();

        public static QueueEntry<TransportJob, TransportState> create(
                TransportPriority priority,
                TransportJob job,
                Signal<TransportState> signal,
                CancelToken token) {
            // Each entry gets its own PauseToken, which is what keeps separate entries unequal.
            return new AutoValue_DataTransporter_QueueEntry<>(
                    priority, job, signal, token, new PauseToken());
        }

        public static QueueEntry<PutTransportJob, TransportState> create(
                TransportPriority priority,
                PutTransportJob job,
                Signal<TransportState> signal,
                CancelToken token) {
            return new AutoValue_DataTransporter_QueueEntry<>(
                    priority, job, signal, token, new PauseToken());
        }

        public static QueueEntry<Signal<Pair<BaseProtocol.Response, byte[]>>, Pair<BaseProtocol.Response, byte[]>> create(
                TransportPriority priority,
                Signal<Pair<BaseProtocol.Response, byte[]>> job,
                Signal<Pair<BaseProtocol.Response, byte[]>> signal,
                CancelToken token) {
            return new AutoValue_DataTransporter_QueueEntry<>(
                    priority, job, signal, token, new PauseToken());
        }

    }

    /** Job class. */
    public interface Job {
        /** Callback to execute when the job is paused. Should return a Signal<?>. */
        Signal<?> onPause(DeviceProxy device);
    }

    /**
     * This class is provided to jobs and can only use the {@link #sendRequest} and
     * {@link #sendPluginRequest} methods. These methods bypass the priority queue.
     */
    public static class DeviceProxy {
        private final JQDevice device;

        /**
         * Private, so only DataTransporter can hand out queue-bypassing access.
         */
        private DeviceProxy(JQDevice device) {
            this.device = device;
        }

        public <
                        PluginReqT extends GeneratedMessageLite<?, ?>,
                        PluginRespT extends GeneratedMessageLite<?, ?>,
                        ReqT extends GeneratedMessageLite<?, ?>,
                        RespT extends GeneratedMessageLite<?, ?>>
                Signal<RespT> sendPluginRequest(
                        PluginProtoCoupler<PluginReqT, PluginRespT, ReqT, RespT> pluginWrapper,
                        ReqT payload) {
            // Must be set before the device call so the enqueue it reaches on this thread sees it.
            DataTransporter.bypassQueue.set(true);
            return device.sendPluginRequest(pluginWrapper, payload);
        }

        public <ReqT extends GeneratedMessageLite<?, ?>, RespT extends GeneratedMessageLite<?, ?>> Signal<RespT> sendRequest(
                JQMessages.TypeClass<ReqT, RespT> messageHolder, ReqT payload) {
            // Must be set before the device call so the enqueue it reaches on this thread sees it.
            DataTransporter.bypassQueue.set(true);
            return device.sendRequest(messageHolder, payload);
        }
    }

    /** Transport job class. */
    public static interface TransportJob extends Job {
        /**
         * Callback to execute when the job starts. Should return a Signal of functions, each of
         * which takes in data samples (in byte arrays) and returns TransportStates.
         */
        Signal<Fn<byte[], TransportState>> onStart(DeviceProxy device);
    }

    /**
     * Put transport job class.
     */
    public static interface PutTransportJob extends Job {
        /**
         * Called during onStart.
         *
         * @param device The device that the job is being started on.
         * @return On subscribe, the Producer will be called to get the packets of data to write.
         *     When the Producer returns {@link TransportState#COMPLETED}, the full payload is sent.
         */
        Signal<Producer<Pair<byte[], TransportState>>> onStart(DeviceProxy device);
    }

    /**
     * CancelToken cancels a queued job.
     */
    public static final class CancelToken {
        private Signal.Subscription subscription;
        private boolean canceled;
        /** The entry of an enqueue whose signal is not observed yet, see queueUnobserved. */
        private QueueEntry<?, ?> unqueued;

        public CancelToken() {}

        /** Cancel the current token, unsubscribing the current registered subscription. */
        public void cancel() {
            Signal.Subscription toCancel;
            synchronized (this) {
                // Set first so that a register call after cancel does nothing.
                canceled = true;
                toCancel = subscription;
                subscription = null;
            }
            if (toCancel != null) {
                toCancel.unsubscribe();
            }
        }

        /** Subscribe the given signal and register it for cancellation. */
        public synchronized void register(
                Producer<Signal.Subscription> subscribe, PauseToken pauseToken) {
            // A canceled job is never subscribed.
            if (canceled) return;
            subscription = subscribe.apply();
            // The pause token gets the same subscription, so pausing stops the run without
            // canceling the token. A later register on a re-run replaces it.
            pauseToken.register(subscription);
        }
    }

    /** PauseToken pauses an active listener. */
    public static final class PauseToken {
        private Signal.Subscription subscription;

        public PauseToken() {}

        /** Pause the given token if one is registered. */
        public void pause() {
            // One-shot: after a pause, nothing is held until the next register.
            if (subscription != null) {
                subscription.unsubscribe();
                subscription = null;
            }
        }

        /** Registers the given listener. */
        public void register(Signal.Subscription subscription) {
            this.subscription = subscription;
        }
    }
}
