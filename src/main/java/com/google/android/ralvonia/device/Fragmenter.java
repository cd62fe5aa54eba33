package com.google.android.ralvonia.device;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits messages into BLE-sized fragments and joins received fragments back into messages.
 *
 * <p>Format: a fragment is at most {@code mtu - 3} bytes (the ATT payload of a write or
 * notification), one header byte followed by up to {@code mtu - 4} bytes of the message. Header
 * bits: 0x80 = first fragment of a message, 0x40 = last fragment of a message, 0x3F = sequence
 * number of the fragment within its message, starting at 0 and wrapping after 63. A message that
 * fits in one fragment has both flags set; an empty message is one header byte 0xC0.
 *
 * <p>The receiver drops a partial message when a fragment arrives out of sequence or without a
 * first fragment before it, and starts over at the next first fragment.
 */
public class Fragmenter {

  private static final String TAG = Fragmenter.class.getSimpleName();
  private static final int ATT_HEADER_SIZE = 3;
  private static final int FIRST = 0x80;
  private static final int LAST = 0x40;
  private static final int SEQUENCE_MASK = 0x3F;

  private final String name;
  private int mtu;
  private ByteArrayOutputStream message;
  private int expectedSequence;

  public Fragmenter(String name, int mtu) {
    this.name = name;
    this.mtu = mtu;
  }

  public synchronized void setMtu(int mtu) {
    this.mtu = mtu;
  }

  /** Returns the fragments of {@code data}, or null if there is no data or the MTU is too small. */
  public synchronized List<byte[]> fragmentData(byte[] data) {
    int payloadSize = mtu - ATT_HEADER_SIZE - 1;
    if (data == null || payloadSize < 1) {
      Log.w(TAG, name + ": cannot fragment " + (data == null ? "null data" : "with MTU " + mtu));
      return null;
    }
    List<byte[]> fragments = new ArrayList<>();
    int offset = 0;
    int sequence = 0;
    do {
      int length = Math.min(payloadSize, data.length - offset);
      byte[] fragment = new byte[length + 1];
      int header = sequence & SEQUENCE_MASK;
      if (offset == 0) {
        header |= FIRST;
      }
      if (offset + length == data.length) {
        header |= LAST;
      }
      fragment[0] = (byte) header;
      System.arraycopy(data, offset, fragment, 1, length);
      fragments.add(fragment);
      offset += length;
      sequence++;
    } while (offset < data.length);
    return fragments;
  }

  /** Adds a received fragment; returns the whole message once its last fragment arrives, else null. */
  public synchronized byte[] decodeFragment(byte[] fragment) {
    if (fragment == null || fragment.length == 0) {
      return null;
    }
    int header = fragment[0] & 0xFF;
    int sequence = header & SEQUENCE_MASK;
    if ((header & FIRST) != 0) {
      if (message != null) {
        Log.w(TAG, name + ": new message before the last one ended, dropping it");
      }
      message = new ByteArrayOutputStream();
      expectedSequence = 0;
    }
    if (message == null) {
      Log.w(TAG, name + ": fragment without a first fragment: " + Arrays.toString(fragment));
      return null;
    }
    if (sequence != expectedSequence) {
      Log.w(TAG, name + ": fragment " + sequence + " where " + expectedSequence + " was expected");
      message = null;
      return null;
    }
    message.write(fragment, 1, fragment.length - 1);
    expectedSequence = (expectedSequence + 1) & SEQUENCE_MASK;
    if ((header & LAST) == 0) {
      return null;
    }
    byte[] result = message.toByteArray();
    message = null;
    return result;
  }
}
