/*
 * Immutable event recording whether the device is attached, created through create with AutoValue
 * generating the value class.
 */
package com.google.android.ralvonia.device;

import com.google.auto.value.AutoValue;

/** Event carrying the attach state. */
@AutoValue
public abstract class JQAttachEvent implements JQEvent {
  public abstract boolean attached();

  public static JQAttachEvent create(boolean attached) {
    return new AutoValue_JQAttachEvent(attached);
  }
}
