package com.google.android.ralvonia.device;

import com.google.auto.value.AutoValue;

/**
 * Raw input data from a Ralvonia device
 */
@AutoValue
public abstract class JQRawInput {

  /**
   * @return current proximity
   */
  public abstract int proximity();

  /**
   * Raw data lines, with MSB stripped - values are 0-127
   */
  public abstract byte[] lines();

  /**
   * Unsigned conversion of lines
   */
  public abstract int[] unsignedLines();


  /**
   * Order matters. Unsigned values are read before masking, and the masking writes into the
   * caller's array. So lines and unsignedLines differ only in the top bit: 0x85 gives 5 and 133.
   */
  public static JQRawInput create(int proximity, byte[] lines) {
    int[] unsignedLines = new int[lines.length];
    for (int i = 0; i < lines.length; i++) {
      unsignedLines[i] = toUnsignedInt(lines[i]);
    }
    for (int i = 0; i < lines.length; i++) {
      lines[i] &= 0x7F;
    }

    return new AutoValue_JQRawInput(
      proximity,
      lines,
      unsignedLines
    );
  }

  public static int toUnsignedInt(byte b) {
    return b & 0XFF;
  }
}
