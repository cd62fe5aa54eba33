/*
 * Checks Fragmenter in both directions: a message is cut at one MTU, then fed one fragment at a
 * time into a second Fragmenter. The receiver returns null until the last fragment completes the
 * message. The cases cover lengths at and next to each fragment boundary, a skipped fragment, and
 * an MTU too small to use.
 */
package com.google.android.ralvonia.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages cut into BLE fragments and joined again, around the MTU boundaries. */
@RunWith(RobolectricTestRunner.class)
public class FragmenterTest {

  @Test
  public void roundTripsAtEveryMtuBoundary() {
    // MTU 23 carries 19 message bytes a fragment.
    int[][] lengthsAndFragments = {{0, 1}, {1, 1}, {19, 1}, {20, 2}, {38, 2}, {39, 3}, {19 * 64 + 1, 65}};
    // Each pair is a message length and its expected fragment count at 19 bytes a fragment: 20
    // bytes need 2, 39 need 3, 19*64+1 = 1217 need 65, and an empty message still takes one
    // fragment.
    for (int[] lengthAndFragments : lengthsAndFragments) {
      byte[] message = new byte[lengthAndFragments[0]];
      for (int i = 0; i < message.length; i++) {
        message[i] = (byte) (i * 7);
      }
      List<byte[]> fragments = new Fragmenter("out", 23).fragmentData(message);
      assertEquals(lengthAndFragments[1], fragments.size());

      // The receiver's MTU differs from the sender's, and decoding still rebuilds the message.
      Fragmenter in = new Fragmenter("in", 64);
      for (int i = 0; i < fragments.size() - 1; i++) {
        assertNull(in.decodeFragment(fragments.get(i)));
      }
      assertArrayEquals(message, in.decodeFragment(fragments.get(fragments.size() - 1)));
    }
  }

  @Test
  public void dropsAMessageWithAMissingFragmentAndTooSmallMtu() {
    List<byte[]> fragments = new Fragmenter("out", 23).fragmentData(new byte[40]);
    Fragmenter in = new Fragmenter("in", 23);
    in.decodeFragment(fragments.get(0));
    // Fragment 2 arriving straight after fragment 0 drops the message, so fragment 1 arriving late
    // cannot complete it either.
    assertNull(in.decodeFragment(fragments.get(2)));
    assertNull(in.decodeFragment(fragments.get(1)));

    assertNull(new Fragmenter("out", 4).fragmentData(new byte[1]));
  }
}
