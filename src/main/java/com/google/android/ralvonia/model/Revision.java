/*
 * Value type for firmware versions. It is ordered by major, then minor, then patch, and converts
 * to and from the nine-digit zero string and dotted text. Gson handles it through the generated
 * adapter.
 */
package com.google.android.ralvonia.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Locale;

/**
 * Firmware revision major.minor.patch. Its zero string has three digits per part, so
 * "001043000" is 1.43.0.
 */
@AutoValue
public abstract class Revision implements Comparable<Revision> {

  public abstract int major();

  public abstract int minor();

  public abstract int patch();

  public static Revision create(int major, int minor, int patch) {
    return new AutoValue_Revision(major, minor, patch);
  }

  /** Parses a nine-digit zero string; anything else throws IllegalArgumentException. */
  public static Revision fromZeroString(String zeroString) {
    // Only the length is checked here. A non-numeric part makes Integer.parseInt throw
    // NumberFormatException, which is itself an IllegalArgumentException.
    if (zeroString.length() != 9) {
      throw new IllegalArgumentException("Not a nine-digit revision: " + zeroString);
    }
    // For example, "001043000" splits into "001", "043" and "000", which gives 1.43.0.
    return create(
        Integer.parseInt(zeroString.substring(0, 3)),
        Integer.parseInt(zeroString.substring(3, 6)),
        Integer.parseInt(zeroString.substring(6, 9)));
  }

  public static TypeAdapter<Revision> typeAdapter(Gson gson) {
    return new AutoValue_Revision.GsonTypeAdapter(gson);
  }

  public String toZeroString() {
    // Each part is padded to three digits. A part above 999 prints more digits, and the longer
    // string fails the length check in fromZeroString.
    return String.format(Locale.US, "%03d%03d%03d", major(), minor(), patch());
  }

  @Override
  public String toString() {
    return major() + "." + minor() + "." + patch();
  }

  @Override
  public int compareTo(Revision other) {
    // The parts are compared numerically, in order. For example, 1.9.5 against 1.10.0 ties on
    // major, and 9 < 10 gives a negative result, unlike a plain text comparison of the dotted
    // strings.
    if (major() != other.major()) {
      return Integer.compare(major(), other.major());
    }
    if (minor() != other.minor()) {
      return Integer.compare(minor(), other.minor());
    }
    return Integer.compare(patch(), other.patch());
  }
}
