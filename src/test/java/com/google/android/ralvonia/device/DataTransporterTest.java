/*
 * Checks how DataTransporter orders requests by priority. Each request is a Signal whose body
 * records its name when it starts, and completing a signal lets the queue move on. A null
 * constructor argument is enough for these tests.
 */
package com.google.android.ralvonia.device;

import static org.junit.Assert.assertEquals;

import com.google.android.ralvonia.device.DataTransporter.TransportPriority;
import com.google.android.ralvonia.rx.Signal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transport queue: the most urgent waiting request runs next; a more urgent one preempts. */
@RunWith(RobolectricTestRunner.class)
public class DataTransporterTest {

  @Test
  @SuppressWarnings({"rawtypes", "unchecked"})
  public void higherPriorityStartsAtOnceAndLowerOnesWaitInPriorityOrder() {
    DataTransporter transporter = new DataTransporter(null);
    List<String> started = new ArrayList<>();
    Map<String, Signal> requests = new HashMap<>();
    // Requests are enqueued in this order, so every later start is decided by priority and not by
    // arrival.
    Object[][] queued = {{"normal", TransportPriority.NORMAL}, {"low", TransportPriority.LOW},
        {"idle", TransportPriority.IDLE}, {"preempt", TransportPriority.JQV2_PREEMPT}};
    for (Object[] entry : queued) {
      String name = (String) entry[0];
      Signal request = Signal.create(s -> {
        started.add(name);
        return new Signal.Subscription();
      });
      requests.put(name, request);
      // consume subscribes to the queued result, which lets the transporter start the request.
      transporter.enqueue(request, (TransportPriority) entry[1]).consume();
    }
    // A running request is not paused: the more urgent one runs beside it.
    assertEquals(Arrays.asList("normal", "preempt"), started);

    requests.get("normal").complete();
    // Completing normal starts nothing new while preempt is still running.
    assertEquals(Arrays.asList("normal", "preempt"), started);
    requests.get("preempt").complete();
    // Completing preempt starts idle; completing idle then starts low, which gives the expected
    // order.
    requests.get("idle").complete();

    assertEquals(Arrays.asList("normal", "preempt", "idle", "low"), started);
  }

  @Test
  @SuppressWarnings({"rawtypes", "unchecked"})
  public void aRequestObservedAfterTheQueueMovedOnStillRuns() {
    DataTransporter transporter = new DataTransporter(null);
    List<String> started = new ArrayList<>();
    Signal first = Signal.create(s -> {
      started.add("first");
      return new Signal.Subscription();
    });
    Signal second = Signal.create(s -> {
      started.add("second");
      return new Signal.Subscription();
    });
    // made on one thread and observed a moment later, while another thread's request starts
    Signal firstResult = transporter.enqueue(first, TransportPriority.NORMAL);
    transporter.enqueue(second, TransportPriority.NORMAL).consume();
    firstResult.consume();
    second.complete();

    // Second starts first because it was consumed first, and first still starts even though it was
    // observed after the queue moved on.
    assertEquals(Arrays.asList("second", "first"), started);
  }
}
