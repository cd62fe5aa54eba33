package com.google.android.ralvonia.device;

public class JQUtil {
  /**
   * Decode serial number from ADV packet's manufacturer-specific data field.
   * Serial number is bit packed using a 6-bit per char encoding, least
   * significant bits first.
   *
   * @param data Mfg data field from ad packet
   * @return serial number
   */
  private static String decodeSerialNumberFromData(byte[] data) {
    // Only whole characters are decoded. For example, 4 bytes give 32 bits, which is 5 characters,
    // and the last 2 bits are dropped.
    int totalChars = (data.length * 8) / 6;
    StringBuilder builder = new StringBuilder();

    int off = 0;
    int bs = 0;
    long bits = 0;

    for (int i = 0; i < totalChars; i++) {
      // One byte is added whenever fewer than 6 bits remain, so at most 13 bits are buffered.
      if (bs < 6) {
        if (off == data.length) {
          break;
        }
        long unsignedByte = data[off] & 0xffL;
        bits += (unsignedByte << bs) & 0xffffffffL;
        off += 1;
        bs += 8;
      }
      long idx = bits & 0x3f;
      int c;
      // 0-9 map to digits, 10-35 to 'A'-'Z', 36-61 to 'a'-'z' and 62 to '-'. For example, low bits
      // equal to 10 give 'A'.
      if (idx <= 9) {
        c = (int) (48 + idx);
      } else if (idx <= 35) {
        c = (int) (65 + (idx - 10));
      } else if (idx <= 61) {
        c = (int) (97 + (idx - 36));
      } else if (idx == 62) {
        c = '-';
      } else {
        continue;
      }
      bits >>= 6;
      bs -= 6;
      builder.append((char) c);
    }
    return builder.toString();
  }

  /**
   * A null field gives "???" instead of throwing.
   */
  public static String mfgDataToSerial(byte[] data) {
    if (data != null) {
      return decodeSerialNumberFromData(data);
    } else {
      return "???";
    }
  }
}
