package com.google.android.ralvonia.gear;

import static org.junit.Assert.assertEquals;

import com.google.android.ralvonia.rx.Signal;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gear commands go to the tag one at a time, in the order they were queued. */
@RunWith(RobolectricTestRunner.class)
public class GearCommandQueueTest {

  @Test
  public void nextCommandStartsWhenThePreviousEnds() {
    GearCommandQueue queue = new GearCommandQueue();
    List<String> started = new ArrayList<>();
    List<Signal<RalvoniaProtocol.Response>> commands = new ArrayList<>();
    for (String name : Arrays.asList("first", "second", "third")) {
      Signal<RalvoniaProtocol.Response> command = Signal.create(s -> {
        started.add(name);
        return new Signal.Subscription();
      });
      commands.add(command);
      queue.enqueue(command).consume();
    }
    assertEquals(Arrays.asList("first"), started);

    commands.get(0).error(new IllegalStateException("no answer"));
    commands.get(1).complete();

    assertEquals(Arrays.asList("first", "second", "third"), started);
  }
}
