package com.google.android.ralvonia;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQDeviceManager;
import com.google.android.ralvonia.rx.Signal;
import com.lorvidex.gmr.host.tag.StandInTag;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper for the tag jobs: waits for the SDK's signals on Robolectric's paused main looper
 * (where the SDK's timers and the stand-in tag's radio run) and brings a stand-in tag to a
 * connected, negotiated JQDevice the way the app does it: initialise, scan, pair.
 */
public final class TagRig {

  public static final String API_KEY = "test-api-key";

  private TagRig() {}

  /** RalvoniaKit, JQDeviceManager and GattSignal keep static state; each test starts afresh. */
  public static void resetKit() {
    ReflectionHelpers.setStaticField(RalvoniaKit.class, "ralvoniaKit", null);
    ReflectionHelpers.setStaticField(JQDeviceManager.class, "deviceManager", null);
    Set<?> live = ReflectionHelpers.getStaticField(GattSignal.class, "liveSignals");
    live.clear();
  }

  /** Runs the main looper in 10 ms steps of the test clock until the condition holds (at most 2 min). */
  public static void idleUntil(BooleanSupplier condition) {
    for (int step = 0; !condition.getAsBoolean(); step++) {
      if (step == 12_000) {
        throw new AssertionError("nothing happened within 120 s");
      }
      ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
      if (step % 20 == 0) {
        Thread.yield(); // the SDK's settings thread and HTTP calls run on other threads
        sleep();
      }
    }
  }

  public static void idleFor(Duration duration) {
    ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
  }

  /** All values of a signal that ends; an error fails the test. */
  public static <T> List<T> await(Signal<T> signal) {
    Result<T> result = run(signal);
    if (result.error != null) {
      throw new AssertionError("signal failed", result.error);
    }
    return result.values;
  }

  public static <T> T awaitFirst(Signal<T> signal) {
    return await(signal.first()).get(0);
  }

  /** The error a signal ends with. */
  public static Throwable awaitError(Signal<?> signal) {
    Throwable error = run(signal).error;
    assertTrue("signal did not fail", error != null);
    return error;
  }

  /** Initialises the kit, scans for the tag, pairs it (companion device, then bond) and waits for the negotiated device. */
  public static JQDevice connect(Context context, StandInTag tag) {
    RalvoniaKit kit = awaitFirst(RalvoniaKit.initialize(context, API_KEY, RalvoniaKit.Environment.STAGING));
    DeviceManager manager = kit.getDeviceManager();
    List<JQDevice> connected = new ArrayList<>();
    manager.getDeviceConnections().onNext(connected::add);
    JQDevice.Sparse found = awaitFirst(manager.scanForNewDevices());
    assertTrue(awaitFirst(found.associateAndPair(context, sender -> Signal.from(true))));
    idleUntil(() -> !connected.isEmpty());
    return connected.get(0);
  }

  private static <T> Result<T> run(Signal<T> signal) {
    Result<T> result = new Result<>();
    signal.observe(new Signal.Observer<T>() {
      @Override
      public void onNext(T value) {
        result.values.add(value);
      }

      @Override
      public void onError(Throwable error) {
        result.error = error;
        result.done = true;
      }

      @Override
      public void onComplete() {
        result.done = true;
      }
    });
    idleUntil(() -> result.done);
    return result;
  }

  private static void sleep() {
    try {
      Thread.sleep(1);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  private static final class Result<T> {
    final List<T> values = new ArrayList<>();
    volatile Throwable error;
    volatile boolean done;
  }
}
