package com.google.android.ralvonia.rx;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

/**
 * A stream of values of type T that ends with at most one completion or one error.
 *
 * <p>Every Signal is also a subject: {@link #next}, {@link #error} and {@link #complete} push to
 * all of its current observers. Once it has completed or failed, later pushes are ignored and a new
 * observer gets the completion or the error at once.
 *
 * <p>Where the values come from depends on how the Signal was made:
 * <ul>
 *   <li>{@link #create()}: only what is pushed into it.
 *   <li>{@link #create(SubscriptionFactory)}: the factory runs on every observe and is handed this
 *       Signal itself, so what it pushes reaches every observer. The Subscription it returns is
 *       unsubscribed when that observer goes away or the Signal ends.
 *   <li>{@link #from}, {@link #just}, {@link #empty}, {@link #merge} and the operators: every
 *       observer gets its own run, so a chain observed twice runs twice. {@link #shared()} and
 *       {@link #sticky()} run their source once for all observers.
 * </ul>
 *
 * <p>Threading: values are delivered on the thread that pushes them. Only {@link #delay} and
 * {@link #timeout} change threads: their timers run on the main looper.
 */
public final class Signal<T> {

    /** Observers in the order they came; copy-on-write, so delivery may unsubscribe them. */
    private final List<Entry<T>> observers = new CopyOnWriteArrayList<>();
    /** For {@link #create(SubscriptionFactory)}: called on every observe with this Signal. */
    private final SubscriptionFactory<T> factory;
    /** For sources and operators: starts one run for one observer. */
    private final Source<T> source;

    /** Set by {@link #sticky()}: the last value is kept and handed to every new observer. */
    private boolean sticky;
    private boolean hasValue;
    private T value;
    private boolean complete;
    private Throwable error;

    private Signal(SubscriptionFactory<T> factory, Source<T> source) {
        this.factory = factory;
        this.source = source;
    }

    /** A Signal that emits only what is pushed into it. */
    public static <T> Signal<T> create() {
        return new Signal<>(null, null);
    }

    /**
     * A Signal fed by the factory: each observe calls {@code factory.onSubscribe(signal)} with the
     * returned Signal, after the observer has been added.
     */
    public static <T> Signal<T> create(SubscriptionFactory<T> factory) {
        return new Signal<>(factory, null);
    }

    /** Emits the value to each observer, then completes. */
    public static <T> Signal<T> from(final T value) {
        return new Signal<>(null, observer -> {
            observer.onNext(value);
            observer.onComplete();
            return null;
        });
    }

    /** Emits each element of the list in order to each observer, then completes. */
    public static <T> Signal<T> from(final List<? extends T> values) {
        return new Signal<>(null, observer -> {
            for (T value : values) {
                observer.onNext(value);
            }
            observer.onComplete();
            return null;
        });
    }

    /** Same as {@link #from(Object)}. */
    public static <T> Signal<T> just(T value) {
        return from(value);
    }

    /** Completes at once, without a value. */
    public static <T> Signal<T> empty() {
        return new Signal<>(null, observer -> {
            observer.onComplete();
            return null;
        });
    }

    /** Fails at once with the given error. */
    public static <T> Signal<T> empty(final Throwable error) {
        return new Signal<>(null, observer -> {
            observer.onError(error);
            return null;
        });
    }

    /**
     * Emits the values of all the signals as they come. It completes when all of them have
     * completed and fails on the first error.
     */
    @SafeVarargs
    public static <T> Signal<T> merge(Signal<? extends T>... signals) {
        return merge(Arrays.asList(signals));
    }

    /** See {@link #merge(Signal[])}. */
    public static <T> Signal<T> merge(final List<? extends Signal<? extends T>> signals) {
        return new Signal<>(null, observer -> {
            MergeStage<T> stage = new MergeStage<>(observer, signals.size());
            for (Signal<? extends T> signal : signals) {
                stage.upstream.add(signal.observe(stage));
            }
            if (signals.isEmpty()) {
                stage.finish();
            }
            return stage.upstream;
        });
    }

    // ------------------------------------------------------------------------------------------
    // Subject side.

    /** Emits the value to all current observers; ignored once the Signal has ended. */
    public void next(T value) {
        synchronized (this) {
            if (complete || error != null) {
                return;
            }
            if (sticky) {
                hasValue = true;
                this.value = value;
            }
        }
        for (Entry<T> entry : observers) {
            entry.onNext(value);
        }
    }

    /** Fails the Signal for all current and later observers; ignored once it has ended. */
    public void error(Throwable error) {
        synchronized (this) {
            if (complete || this.error != null) {
                return;
            }
            this.error = error;
        }
        for (Entry<T> entry : observers) {
            entry.onError(error);
        }
    }

    /** Completes the Signal for all current and later observers; ignored once it has ended. */
    public void complete() {
        synchronized (this) {
            if (complete || error != null) {
                return;
            }
            complete = true;
        }
        for (Entry<T> entry : observers) {
            entry.onComplete();
        }
    }

    /** Whether anyone observes this Signal right now. */
    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    /** Whether {@link #complete()} was called. */
    public synchronized boolean isComplete() {
        return complete;
    }

    /** Whether {@link #error(Throwable)} was called. */
    public synchronized boolean hasError() {
        return error != null;
    }

    // ------------------------------------------------------------------------------------------
    // Observing.

    /**
     * Starts observing. An observer that is also an {@link OnSubscribe} is handed its
     * Subscription first, before any value.
     */
    public Subscription observe(Observer<? super T> observer) {
        Entry<T> entry = new Entry<>(this, observer);
        if (observer instanceof OnSubscribe) {
            ((OnSubscribe) observer).onSubscribe(entry);
        }
        boolean replay;
        T last;
        boolean ended;
        Throwable failure;
        synchronized (this) {
            replay = sticky && hasValue;
            last = value;
            ended = complete || error != null;
            failure = error;
            if (!ended && !isUnsubscribed(entry)) {
                observers.add(entry);
            }
        }
        if (replay) {
            entry.onNext(last);
        }
        if (ended) {
            if (failure != null) {
                entry.onError(failure);
            } else {
                entry.onComplete();
            }
        } else if (!isUnsubscribed(entry)) {
            // The observer is already listed, so the factory sees hasObservers() == true.
            if (source != null) {
                entry.upstream.add(source.subscribe(entry));
            } else if (factory != null) {
                entry.upstream.add(factory.onSubscribe(this));
            }
        }
        return entry;
    }

    /**
     * Observes with two callbacks. The second one runs once when the Signal ends: with the error,
     * or with null on completion.
     */
    public Subscription observe(
            final Consumer<? super T> onNext, final Consumer<? super Throwable> onErrorOrComplete) {
        return observe(new Observer<T>() {
            @Override
            public void onNext(T value) {
                onNext.apply(value);
            }

            @Override
            public void onError(Throwable error) {
                onErrorOrComplete.apply(error);
            }

            @Override
            public void onComplete() {
                onErrorOrComplete.apply(null);
            }
        });
    }

    /** Observes the values only; the end of the Signal is ignored. */
    public Subscription onNext(final Consumer<? super T> onNext) {
        return observe(new ObservesNext<T>() {
            @Override
            public void onNext(T value) {
                onNext.apply(value);
            }
        });
    }

    /** Observes the error only; values and completion are ignored. */
    public Subscription onError(final Consumer<? super Throwable> onError) {
        return observe(new ObservesError() {
            @Override
            public void onError(Throwable error) {
                onError.apply(error);
            }
        });
    }

    /**
     * Observes the end only: the callback runs once, with the error, or with null on completion.
     */
    public Subscription onTerminate(final Consumer<? super Throwable> onTerminate) {
        return observe(new Observer<T>() {
            @Override
            public void onNext(T value) {}

            @Override
            public void onError(Throwable error) {
                onTerminate.apply(error);
            }

            @Override
            public void onComplete() {
                onTerminate.apply(null);
            }
        });
    }

    /** Observes and ignores everything; keeps the Signal running. */
    public Subscription consume() {
        return observe(new ObservesNext<T>() {
            @Override
            public void onNext(T value) {}
        });
    }

    /** Pushes every value, the error and the completion into the target. */
    public Subscription forward(Signal<? super T> target) {
        return observe(new ForwarderObserver<T>(target));
    }

    // ------------------------------------------------------------------------------------------
    // Operators. Each returns a new Signal; every observer of it gets its own run of this one.

    /** Emits fn(value) for each value; an exception thrown by fn fails the result. */
    public <R> Signal<R> map(final Fn<? super T, ? extends R> fn) {
        return this.<R>lift(downstream -> new Stage<T, R>(downstream) {
            @Override
            public void onNext(T value) {
                R result;
                try {
                    result = fn.apply(value);
                } catch (RuntimeException e) {
                    fail(e);
                    return;
                }
                emit(result);
            }
        });
    }

    /**
     * Observes fn(value) for each value and emits what those signals emit. It completes when this
     * Signal and every signal from fn have completed, and fails on the first error of any of them.
     */
    public <R> Signal<R> flatMap(final Fn<? super T, ? extends Signal<? extends R>> fn) {
        return this.<R>lift(downstream -> new FlatMapStage<T, R>(downstream, fn));
    }

    /** Emits the values for which pred is true. */
    public Signal<T> filter(final Pred<? super T> pred) {
        return lift(downstream -> new Stage<T, T>(downstream) {
            @Override
            public void onNext(T value) {
                boolean pass;
                try {
                    pass = pred.apply(value);
                } catch (RuntimeException e) {
                    fail(e);
                    return;
                }
                if (pass) {
                    emit(value);
                }
            }
        });
    }

    /** Drops values while pred is true; from the first value for which it is false on, emits all. */
    public Signal<T> dropWhile(final Pred<? super T> pred) {
        return lift(downstream -> new Stage<T, T>(downstream) {
            private boolean dropping = true;

            @Override
            public void onNext(T value) {
                if (dropping) {
                    try {
                        dropping = pred.apply(value);
                    } catch (RuntimeException e) {
                        fail(e);
                        return;
                    }
                }
                if (!dropping) {
                    emit(value);
                }
            }
        });
    }

    /** Emits each value only the first time it is seen (by equals). */
    public Signal<T> distinct() {
        return lift(downstream -> new Stage<T, T>(downstream) {
            private final Set<T> seen = new HashSet<>();

            @Override
            public void onNext(T value) {
                boolean added;
                synchronized (this) {
                    added = seen.add(value);
                }
                if (added) {
                    emit(value);
                }
            }
        });
    }

    /** Emits the first value and completes; completes without a value if there is none. */
    public Signal<T> first() {
        return lift(downstream -> new Stage<T, T>(downstream) {
            @Override
            public void onNext(T value) {
                emit(value);
                finish();
            }
        });
    }

    /** On completion, emits the last value (if any) and completes. */
    public Signal<T> last() {
        return lift(downstream -> new Stage<T, T>(downstream) {
            private boolean hasLast;
            private T last;

            @Override
            public void onNext(T value) {
                synchronized (this) {
                    hasLast = true;
                    last = value;
                }
            }

            @Override
            public void onComplete() {
                if (hasLast) {
                    emit(last);
                }
                finish();
            }
        });
    }

    /**
     * Folds the values: emits fn(state, value) for each value, starting from seed. The seed itself
     * is not emitted.
     */
    public <S> Signal<S> scan(final S seed, final Fn2<S, ? super T, S> fn) {
        return this.<S>lift(downstream -> new Stage<T, S>(downstream) {
            private S state = seed;

            @Override
            public void onNext(T value) {
                S next;
                try {
                    synchronized (this) {
                        state = next = fn.apply(state, value);
                    }
                } catch (RuntimeException e) {
                    fail(e);
                    return;
                }
                emit(next);
            }
        });
    }

    /**
     * On error, continues with fn(error) instead. Errors of that signal are passed on; an exception
     * thrown by fn fails the result.
     */
    public Signal<T> recoverWith(final Fn<? super Throwable, ? extends Signal<? extends T>> fn) {
        return lift(downstream -> new Stage<T, T>(downstream) {
            private boolean recovered;

            @Override
            public void onNext(T value) {
                emit(value);
            }

            @Override
            public void onError(Throwable error) {
                if (recovered) {
                    fail(error);
                    return;
                }
                recovered = true;
                Signal<? extends T> fallback;
                try {
                    fallback = fn.apply(error);
                } catch (RuntimeException e) {
                    fail(e);
                    return;
                }
                upstream.add(fallback.observe(this));
            }
        });
    }

    /** Calls the consumer with each value before emitting it. */
    public Signal<T> tap(final Consumer<? super T> consumer) {
        return lift(downstream -> new Stage<T, T>(downstream) {
            @Override
            public void onNext(T value) {
                try {
                    consumer.apply(value);
                } catch (RuntimeException e) {
                    fail(e);
                    return;
                }
                emit(value);
            }
        });
    }

    /** Calls the consumer with the error before passing it on. */
    public Signal<T> tapError(final Consumer<? super Throwable> consumer) {
        return lift(downstream -> new Stage<T, T>(downstream) {
            @Override
            public void onNext(T value) {
                emit(value);
            }

            @Override
            public void onError(Throwable error) {
                consumer.apply(error);
                fail(error);
            }
        });
    }

    /** Runs the action on completion, before passing the completion on. */
    public Signal<T> tapCompletion(final Runnable action) {
        return lift(downstream -> new Stage<T, T>(downstream) {
            @Override
            public void onNext(T value) {
                emit(value);
            }

            @Override
            public void onComplete() {
                action.run();
                finish();
            }
        });
    }

    /**
     * Emits each value, and the completion, the given time later on the main looper. An error is
     * passed on at once and drops the values still waiting.
     */
    public Signal<T> delay(final long millis) {
        return lift(downstream -> new Stage<T, T>(downstream) {
            private final Timer timer = new Timer(upstream);

            @Override
            public void onNext(T value) {
                timer.schedule(() -> emit(value), millis);
            }

            @Override
            public void onComplete() {
                timer.schedule(this::finish, millis);
            }
        });
    }

    /**
     * Fails with a {@link TimeoutException} if no value comes within the given time of observing,
     * or of the previous value. The timer runs on the main looper.
     */
    public Signal<T> timeout(long millis) {
        return timeout(millis, null);
    }

    /** Same as {@link #timeout(long)}, with the message of the {@link TimeoutException}. */
    public Signal<T> timeout(final long millis, final String message) {
        return lift(downstream -> new Stage<T, T>(downstream) {
            private final Timer timer = new Timer(upstream);
            private final Runnable expire = () -> fail(new TimeoutException(message));

            {
                timer.schedule(expire, millis);
            }

            @Override
            public void onNext(T value) {
                timer.cancel();
                timer.schedule(expire, millis);
                emit(value);
            }
        });
    }

    /**
     * A Signal that observes this one once, on its first observe, and passes every value to all of
     * its observers. It can be pushed into directly as well.
     */
    public Signal<T> shared() {
        final Signal<T> upstream = this;
        return create(new SubscriptionFactory<T>() {
            private boolean connected;

            @Override
            public Subscription onSubscribe(Signal<T> signal) {
                boolean connect;
                synchronized (this) {
                    connect = !connected;
                    connected = true;
                }
                if (connect) {
                    upstream.forward(signal);
                }
                return null;
            }
        });
    }

    /** Like {@link #shared()}, and each new observer gets the last value at once. */
    public Signal<T> sticky() {
        Signal<T> signal = shared();
        signal.sticky = true;
        return signal;
    }

    /** Builds an operator result: each observer gets its own stage observing this Signal. */
    private <R> Signal<R> lift(final Fn<Observer<? super R>, Stage<T, R>> stageFor) {
        final Signal<T> upstream = this;
        return new Signal<>(null, observer -> {
            Stage<T, R> stage = stageFor.apply(observer);
            stage.upstream.add(upstream.observe(stage));
            return stage.upstream;
        });
    }

    private static boolean isUnsubscribed(Subscription subscription) {
        return subscription.unsubscribed;
    }

    // ------------------------------------------------------------------------------------------
    // Nested types.

    /** Receives a Signal's values and its end. */
    public interface Observer<T> {
        void onNext(T value);

        void onError(Throwable error);

        void onComplete();
    }

    /**
     * Implemented by an {@link Observer} that wants its Subscription: {@link #observe} hands it
     * over before any value.
     */
    public interface OnSubscribe {
        void onSubscribe(Subscription subscription);
    }

    /** Feeds a Signal made by {@link #create(SubscriptionFactory)}; see there. */
    public interface SubscriptionFactory<T> {
        Subscription onSubscribe(Signal<T> signal);
    }

    /** An Observer of values only. */
    public abstract static class ObservesNext<T> implements Observer<T> {
        @Override
        public void onError(Throwable error) {}

        @Override
        public void onComplete() {}
    }

    /** An Observer of the error only. */
    public abstract static class ObservesError implements Observer<Object> {
        @Override
        public void onNext(Object value) {}

        @Override
        public void onComplete() {}
    }

    /** An Observer of the completion only. */
    public abstract static class ObservesComplete<T> implements Observer<T> {
        @Override
        public void onNext(T value) {}

        @Override
        public void onError(Throwable error) {}
    }

    /** Pushes everything it observes into the target Signal. */
    public static class ForwarderObserver<T> implements Observer<T> {
        private final Signal<? super T> target;

        public ForwarderObserver(Signal<? super T> target) {
            this.target = target;
        }

        @Override
        public void onNext(T value) {
            target.next(value);
        }

        @Override
        public void onError(Throwable error) {
            target.error(error);
        }

        @Override
        public void onComplete() {
            target.complete();
        }
    }

    /** A handle to stop observing. */
    public static class Subscription {
        private volatile boolean unsubscribed;

        public Subscription() {}

        /** Stops observing. Only the first call has an effect. */
        public void unsubscribe() {
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
            }
            onUnsubscribe();
        }

        /** Called once, on the first {@link #unsubscribe()}: release what is held here. */
        protected void onUnsubscribe() {}
    }

    /** Starts one run of a Signal for one observer. */
    private interface Source<T> {
        Subscription subscribe(Observer<? super T> observer);
    }

    /**
     * The subscriptions one run holds. Unsubscribing it unsubscribes them all, and a subscription
     * added later is unsubscribed at once.
     */
    private static final class Link extends Subscription {
        private final List<Subscription> held = new ArrayList<>();

        void add(Subscription subscription) {
            if (subscription == null) {
                return;
            }
            boolean ended;
            synchronized (this) {
                ended = isUnsubscribed(this);
                if (!ended) {
                    held.add(subscription);
                }
            }
            if (ended) {
                subscription.unsubscribe();
            }
        }

        synchronized void remove(Subscription subscription) {
            held.remove(subscription);
        }

        @Override
        protected void onUnsubscribe() {
            List<Subscription> all;
            synchronized (this) {
                all = new ArrayList<>(held);
                held.clear();
            }
            for (Subscription subscription : all) {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * One observer of one Signal, and the Subscription handed to it. When the observer gets the
     * end, or unsubscribes, it leaves the Signal and releases what its run held.
     */
    private static final class Entry<T> extends Subscription implements Observer<T> {
        private final Signal<T> signal;
        private final Observer<? super T> observer;
        private final Link upstream = new Link();
        private boolean done;

        Entry(Signal<T> signal, Observer<? super T> observer) {
            this.signal = signal;
            this.observer = observer;
        }

        @Override
        public void onNext(T value) {
            if (!isDone()) {
                observer.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (end()) {
                try {
                    observer.onError(error);
                } finally {
                    unsubscribe();
                }
            }
        }

        @Override
        public void onComplete() {
            if (end()) {
                try {
                    observer.onComplete();
                } finally {
                    unsubscribe();
                }
            }
        }

        private synchronized boolean isDone() {
            return done || isUnsubscribed(this);
        }

        /** Marks the end; false if it had already ended. The observer leaves the list first. */
        private boolean end() {
            synchronized (this) {
                if (done || isUnsubscribed(this)) {
                    return false;
                }
                done = true;
            }
            signal.observers.remove(this);
            return true;
        }

        @Override
        protected void onUnsubscribe() {
            signal.observers.remove(this);
            upstream.unsubscribe();
        }
    }

    /**
     * One operator in one observer's chain: gets this Signal's events and passes its own on.
     * Ending it, either way, unsubscribes everything in {@link #upstream}.
     */
    private abstract static class Stage<T, R> implements Observer<T> {
        final Observer<? super R> downstream;
        final Link upstream = new Link();
        private boolean done;

        Stage(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable error) {
            fail(error);
        }

        @Override
        public void onComplete() {
            finish();
        }

        final void emit(R value) {
            synchronized (this) {
                if (done) {
                    return;
                }
            }
            downstream.onNext(value);
        }

        final void fail(Throwable error) {
            if (end()) {
                upstream.unsubscribe();
                downstream.onError(error);
            }
        }

        final void finish() {
            if (end()) {
                upstream.unsubscribe();
                downstream.onComplete();
            }
        }

        private synchronized boolean end() {
            if (done) {
                return false;
            }
            done = true;
            return true;
        }
    }

    /** Completes when all inputs have completed. */
    private static final class MergeStage<T> extends Stage<T, T> {
        private int running;

        MergeStage(Observer<? super T> downstream, int inputs) {
            super(downstream);
            this.running = inputs;
        }

        @Override
        public void onNext(T value) {
            emit(value);
        }

        @Override
        public void onComplete() {
            boolean last;
            synchronized (this) {
                last = --running == 0;
            }
            if (last) {
                finish();
            }
        }
    }

    private static final class FlatMapStage<T, R> extends Stage<T, R> {
        private final Fn<? super T, ? extends Signal<? extends R>> fn;
        /** Inner signals not yet ended. */
        private int running;
        private boolean outerDone;

        FlatMapStage(Observer<? super R> downstream, Fn<? super T, ? extends Signal<? extends R>> fn) {
            super(downstream);
            this.fn = fn;
        }

        @Override
        public void onNext(T value) {
            Signal<? extends R> inner;
            try {
                inner = fn.apply(value);
            } catch (RuntimeException e) {
                fail(e);
                return;
            }
            if (inner == null) {
                fail(new NullPointerException("flatMap function returned null"));
                return;
            }
            synchronized (this) {
                running++;
            }
            Inner observer = new Inner();
            observer.hold(inner.observe(observer));
        }

        @Override
        public void onComplete() {
            boolean end;
            synchronized (this) {
                outerDone = true;
                end = running == 0;
            }
            if (end) {
                finish();
            }
        }

        /** Observes one inner signal; its subscription is held only while it runs. */
        private final class Inner implements Observer<R> {
            private Subscription subscription;
            private boolean ended;

            void hold(Subscription subscription) {
                synchronized (this) {
                    if (ended) {
                        return;
                    }
                    this.subscription = subscription;
                }
                upstream.add(subscription);
            }

            @Override
            public void onNext(R value) {
                emit(value);
            }

            @Override
            public void onError(Throwable error) {
                fail(error);
            }

            @Override
            public void onComplete() {
                Subscription held;
                synchronized (this) {
                    ended = true;
                    held = subscription;
                }
                if (held != null) {
                    upstream.remove(held);
                }
                boolean end;
                synchronized (FlatMapStage.this) {
                    end = --running == 0 && outerDone;
                }
                if (end) {
                    finish();
                }
            }
        }
    }

    /**
     * Runs callbacks later on the main looper. Unsubscribing the link it was made with cancels
     * the ones still waiting.
     */
    private static final class Timer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Object token = new Object();

        Timer(Link link) {
            link.add(new Subscription() {
                @Override
                protected void onUnsubscribe() {
                    cancel();
                }
            });
        }

        void schedule(Runnable callback, long millis) {
            handler.postAtTime(callback, token, SystemClock.uptimeMillis() + millis);
        }

        void cancel() {
            handler.removeCallbacksAndMessages(token);
        }
    }
}
