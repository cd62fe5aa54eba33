package com.google.android.ralvonia;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQDeviceManager;
import com.google.android.ralvonia.rx.Signal;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper for the tag jobs: waits for the SDK's signals on Robolectric's paused main looper
 * (where the SDK's timers and the stand-in tag's radio run), and brings a stand-in tag to a
 * connected, negotiated JQDevice the way the app does: initialise, scan, pair.
 */
public final class TagRig {

  /** The key the app passes (RalvoniaEnvironmentConfig). */
  public static final String API_KEY = "YOUR_STAGING_API_KEY";
  private static final Throwable COMPLETED = new Throwable();

  private TagRig() {}

  /** RalvoniaKit, JQDeviceManager and GattSignal keep static state; each test starts afresh. */
  public static void resetKit() {
    ReflectionHelpers.setStaticField(RalvoniaKit.class, "ralvoniaKit", null);
    ReflectionHelpers.setStaticField(JQDeviceManager.class, "deviceManager", null);
    ReflectionHelpers.<Set<?>>getStaticField(GattSignal.class, "liveSignals").clear();
  }

  /**
   * Runs the main looper in 10 ms steps of the test clock, 2 ms of real time each, until the condition holds: at most
   * 2 min of the test clock, after which the clock stops and the other threads get what is left of 2 min of real time.
   */
  public static void idleUntil(BooleanSupplier condition) {
    long realDeadline = System.nanoTime() + TimeUnit.MINUTES.toNanos(2);
    for (int step = 0; !condition.getAsBoolean(); step++) {
      if (step >= 12_000 && System.nanoTime() > realDeadline) {
        throw new AssertionError("nothing happened within 120 s");
      }
      ShadowLooper.idleMainLooper(step < 12_000 ? 10 : 0, TimeUnit.MILLISECONDS);
      // the SDK's settings thread and HTTP calls run on other threads: each step of the test clock gives them real time
      LockSupport.parkNanos(2_000_000);
    }
  }

  public static void idleFor(Duration duration) {
    ShadowLooper.idleMainLooper(duration.toMillis(), TimeUnit.MILLISECONDS);
  }

  /** All values of a signal that ends; an error fails the test. */
  public static <T> List<T> await(Signal<T> signal) {
    List<T> values = new CopyOnWriteArrayList<>();
    Throwable end = run(signal, values);
    if (end != COMPLETED) {
      throw new AssertionError("signal failed", end);
    }
    return values;
  }

  public static <T> T awaitFirst(Signal<T> signal) {
    return await(signal.first()).get(0);
  }

  /** The error a signal ends with. */
  public static Throwable awaitError(Signal<?> signal) {
    Throwable end = run(signal, new CopyOnWriteArrayList<>());
    assertTrue("signal did not fail", end != COMPLETED);
    return end;
  }

  /** Initialises the kit, scans for the installed tag, pairs it (companion device, then bond), waits for it negotiated. */
  public static JQDevice connect(Context context) {
    RalvoniaKit kit = awaitFirst(RalvoniaKit.initialize(context, API_KEY, RalvoniaKit.Environment.STAGING));
    List<JQDevice> connected = new CopyOnWriteArrayList<>();
    kit.getDeviceManager().getDeviceConnections().onNext(connected::add);
    JQDevice.Sparse found = awaitFirst(kit.getDeviceManager().scanForNewDevices());
    assertTrue(awaitFirst(found.associateAndPair(context, sender -> Signal.from(true))));
    idleUntil(() -> !connected.isEmpty());
    return connected.get(0);
  }

  private static <T> Throwable run(Signal<T> signal, List<T> values) {
    AtomicReference<Throwable> end = new AtomicReference<>();
    signal.observe(values::add, error -> end.set(error == null ? COMPLETED : error));
    idleUntil(() -> end.get() != null);
    return end.get();
  }
}
