package com.google.android.ralvonia.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/** String helpers for ids sent to the cloud and to analytics. */
public class StringUtils {
  private StringUtils() {}

  /** Lower-case hex SHA-1 of the UTF-8 bytes of {@code text}; null for null. */
  public static String sha1(String text) {
    if (text == null) {
      return null;
    }
    try {
      byte[] digest =
          MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder(digest.length * 2);
      for (byte b : digest) {
        hex.append(String.format(Locale.US, "%02x", b & 0xff));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** 0x0A0B0C0D gives "0a-0b-0c-0d", the form of JQDevice.Component.vendor() and product(). */
  public static String integerToHexString(int value) {
    return String.format(
        Locale.US,
        "%02x-%02x-%02x-%02x",
        (value >> 24) & 0xff,
        (value >> 16) & 0xff,
        (value >> 8) & 0xff,
        value & 0xff);
  }

  /** Inverse of integerToHexString: "0a-0b-0c-0d" gives 0x0A0B0C0D. */
  public static int hexStringtoInteger(String hexString) {
    return (int) Long.parseLong(hexString.replace("-", ""), 16);
  }
}
