/*
 * AutoValue value pairing a device with an event, with equality generated from both fields.
 */
package com.google.android.ralvonia.device;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class JQTrigger {

  public abstract JQDevice device();

  public abstract JQEvent event();

  public static JQTrigger create(JQDevice device, JQEvent event) {
    return new AutoValue_JQTrigger(device, event);
  }

}
