/*
 * Record of a proximity reading plus two arrays, signed bytes in lines and ints in unsignedLines,
 * both required to be non-null. The arrays are stored and returned as the same references passed
 * in. equals and hashCode use Arrays.equals and Arrays.hashCode, so two inputs match when
 * proximity and every array element match, even if the arrays are distinct objects.
 */
package com.google.android.ralvonia.device;

import java.util.Arrays;

public final class AutoValue_JQRawInput extends JQRawInput {

  private final int proximity;
  private final byte[] lines;
  private final int[] unsignedLines;

  public AutoValue_JQRawInput(
      int proximity,
      byte[] lines,
      int[] unsignedLines) {
    this.proximity = proximity;
    if (lines == null) {
      throw new NullPointerException("Null lines");
    }
    this.lines = lines;
    if (unsignedLines == null) {
      throw new NullPointerException("Null unsignedLines");
    }
    this.unsignedLines = unsignedLines;
  }

  @Override
  public int proximity() {
    return proximity;
  }

  @Override
  public byte[] lines() {
    return lines;
  }

  @Override
  public int[] unsignedLines() {
    return unsignedLines;
  }

  @Override
  public String toString() {
    return "JQRawInput{"
         + "proximity=" + proximity + ", "
         + "lines=" + Arrays.toString(lines) + ", "
         + "unsignedLines=" + Arrays.toString(unsignedLines)
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JQRawInput) {
      JQRawInput that = (JQRawInput) o;
      return (this.proximity == that.proximity())
           && (Arrays.equals(this.lines, (that instanceof AutoValue_JQRawInput) ? ((AutoValue_JQRawInput) that).lines : that.lines()))
           && (Arrays.equals(this.unsignedLines, (that instanceof AutoValue_JQRawInput) ? ((AutoValue_JQRawInput) that).unsignedLines : that.unsignedLines()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= proximity;
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(lines);
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(unsignedLines);
    return h$;
  }

}
