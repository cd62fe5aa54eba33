package com.google.android.ralvonia.device;

import java.util.UUID;

/**
 * Constants regarding the JQ GATT profile.
 */
public class JQGatt {

  /** Ralvonia UUID parameters */

  private static final long V1_UUID_HEAD = 0xd45c00004270a125L;
  /**
   * The low 64 bits are shared by every V1 UUID; only the high half varies.
   */
  private static final long V1_UUID_LAST = -6746974684261625855L;

  /** UUIDs for devices with V1 firmware. */
  public static final UUID JQ_SERVICE = fromV1AssignedNumber(0x2000);
  public static final UUID JQ_CHARACTERISTIC_ANALOG = fromV1AssignedNumber(0x2010);

  private static final long V2_UUID_HEAD = 0xd2f20000d165445cL;
  private static final long V2_UUID_LAST = -5701225714008799877L;

  public static final UUID JQ_SERVICE_2 = fromV2AssignedNumber(0xbf0d);
  public static final UUID JQ_CHARACTERISTIC_COMMAND = fromV2AssignedNumber(0xeabb);
  public static final UUID JQ_CHARACTERISTIC_RESPONSE = fromV2AssignedNumber(0xb8d0);
  public static final UUID JQ_CHARACTERISTIC_NOTIFICATION = fromV2AssignedNumber(0xb8d1);
  public static final UUID DC_CHARACTERISTIC_DATA = fromV2AssignedNumber(0xb8d2);

  /**
   * Manufacturer ID used in Ralvonia advertisement data.
   */
  public static final int JQ_MFG_ID = 0x00e0;

  /**
   * Transforms a assigned UUID (16 bits) into a standard UUID (128 bits), for
   * Ralvonia devices with V1 firmware.
   */
  private static UUID fromV1AssignedNumber(long assignedNumber) {
    // Bits 32 to 47 of the head are zero, so the shifted number fills them. For example, 0x2000
    // gives high bits 0xd45c20004270a125. Values above 0xffff would overwrite head bits.
    return new UUID(assignedNumber << 32 | V1_UUID_HEAD, V1_UUID_LAST);
  }

  /**
   * Transforms a assigned UUID (16 bits) into a standard UUID (128 bits), for
   * Ralvonia devices with V2 firmware.
   */
  private static UUID fromV2AssignedNumber(long assignedNumber) {
    // Same layout as V1: 0xbf0d gives high bits 0xd2f2bf0dd165445c.
    return new UUID(assignedNumber << 32 | V2_UUID_HEAD, V2_UUID_LAST);
  }
}
