package com.google.android.ralvonia.device;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The CRC16 that firmware uploads are checked with (CCITT polynomial 0x1021, initial value 0). */
public class DfuImageLoaderTest {

  private static int crc16(byte[] data, int from, int to) {
    return ReflectionHelpers.callStaticMethod(DfuImageLoader.class, "crc16",
        ClassParameter.from(byte[].class, data), ClassParameter.from(int.class, from),
        ClassParameter.from(int.class, to));
  }

  @Test
  public void crcOfKnownVectorsAndOfPrefixes() {
    byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
    assertEquals(0x31c3, crc16(check, 0, check.length));
    assertEquals(0, crc16(check, 0, 0));
    assertEquals(0x546c, crc16(check, 0, 5)); // the CRC of a prefix, as checked after each block
  }
}
