/*
 * Pins down the Signal behaviours the device code rests on: sticky replay, shared subscription,
 * errors passing through flatMap and recoverWith, and timeout. The Enclosed runner runs Rules as
 * plain JUnit and Timers under Robolectric. Only Timers needs the main looper, which it advances
 * with shadowOf.
 */
package com.google.android.ralvonia.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Signal rules the device jobs rest on. Only the timer cases need the main looper. */
@RunWith(Enclosed.class)
public class SignalTest {

    public static class Rules {

        @Test
        public void stickyReplaysLastValueToLateObserverAndSharedSubscribesOnce() {
            AtomicInteger subscribes = new AtomicInteger();
            Signal<Integer> upstream = Signal.create(s -> {
                subscribes.incrementAndGet();
                return new Signal.Subscription();
            });
            // sticky sits on a mapped upstream; consume subscribes it once, so 1 and 2 pass
            // through as 10 and 20 before any observer is attached.
            Signal<Integer> sticky = upstream.map(v -> v * 10).sticky();
            sticky.consume();
            upstream.next(1);
            upstream.next(2);

            List<Integer> late = new ArrayList<>();
            sticky.onNext(late::add);
            // The late observer receives only the last value, 20, not 10.
            assertEquals(Arrays.asList(20), late);
            // Pushed straight into the sticky signal, as the SDK does with battery levels.
            sticky.next(30);
            assertEquals(Arrays.asList(20, 30), late);
            // Neither the late observer nor the direct push subscribed upstream again, so the
            // count is still one.
            assertEquals(1, subscribes.get());

            // shared opens one more upstream subscription, making two in total, however many
            // observers attach; both observers see 4.
            Signal<Integer> shared = upstream.shared();
            List<Integer> first = new ArrayList<>();
            List<Integer> second = new ArrayList<>();
            shared.onNext(first::add);
            shared.onNext(second::add);
            upstream.next(4);
            assertEquals(2, subscribes.get());
            assertEquals(Arrays.asList(4), first);
            assertEquals(Arrays.asList(4), second);
        }

        @Test
        public void errorsOfFlatMapReachRecoverWithAndEndTheRun() {
            RuntimeException boom = new RuntimeException("boom");
            List<Object> seen = new ArrayList<>();
            // 1 passes through; 2 maps to a failing signal, which recoverWith replaces with -1; 3
            // never arrives because the error ended the run. The completion callback receives
            // null, recorded as "done".
            Signal.from(Arrays.asList(1, 2, 3))
                    .flatMap(v -> v == 2 ? Signal.<Integer>empty(boom) : Signal.from(v))
                    .recoverWith(e -> Signal.from(e == boom ? -1 : -2))
                    .observe(seen::add, e -> seen.add(e == null ? "done" : e));
            assertEquals(Arrays.asList(1, -1, "done"), seen);

            // A throwing function fails the signal; an error of the fallback itself is passed on.
            IllegalStateException thrown = new IllegalStateException();
            AtomicReference<Throwable> error = new AtomicReference<>();
            Signal.from(1)
                    .<Integer>map(v -> {
                        throw thrown;
                    })
                    .recoverWith(e -> Signal.empty(new IllegalArgumentException(e)))
                    .onError(error::set);
            // The fallback's own failure reaches onError, with the exception thrown in map kept as
            // its cause.
            assertTrue(error.get() instanceof IllegalArgumentException);
            assertEquals(thrown, error.get().getCause());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Timers {

        @Test
        public void timeoutFailsWithTimeoutExceptionOnlyWhenNoValueCameInTime() {
            Signal<Integer> silent = Signal.create();
            AtomicReference<Throwable> error = new AtomicReference<>();
            // The timeout counts time on the main looper: at 999 ms nothing has fired, and the
            // next millisecond fails the signal with a TimeoutException carrying the given
            // message.
            silent.first().timeout(1000, "no reply").onError(error::set);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
            assertNull(error.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertTrue(error.get() instanceof TimeoutException);
            assertEquals("no reply", error.get().getMessage());

            Signal<Integer> answering = Signal.create();
            List<Object> seen = new ArrayList<>();
            // A value before the deadline completes first, so 5000 ms of idle time brings no
            // timeout, only 7 and completion.
            answering.first().timeout(1000).observe(seen::add, e -> seen.add(e == null ? "done" : e));
            answering.next(7);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
            assertEquals(Arrays.asList(7, "done"), seen);
        }
    }
}
