/*
 * Immutable command pairing a GATT descriptor with the bytes to write to it; both are required and
 * non-null. The payload is kept as the caller's array reference rather than a copy, so later
 * changes to its contents alter equality and hash.
 */
package com.google.android.ralvonia.device;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.Arrays;

// @formatter:off
@SuppressWarnings("all")
public final class AutoValue_GattQueue_WriteDescriptorCommand extends GattQueue.WriteDescriptorCommand {

  private final BluetoothGattDescriptor descriptor;
  private final byte[] payload;

  public AutoValue_GattQueue_WriteDescriptorCommand(
      BluetoothGattDescriptor descriptor,
      byte[] payload) {
    if (descriptor == null) {
      throw new NullPointerException("Null descriptor");
    }
    this.descriptor = descriptor;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
  }

  @Override
  public BluetoothGattDescriptor descriptor() {
    return descriptor;
  }

  @Override
  public byte[] payload() {
    return payload;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GattQueue.WriteDescriptorCommand) {
      GattQueue.WriteDescriptorCommand that = (GattQueue.WriteDescriptorCommand) o;
      return this.descriptor.equals(that.descriptor())
          && Arrays.equals(this.payload, (that instanceof AutoValue_GattQueue_WriteDescriptorCommand) ? ((AutoValue_GattQueue_WriteDescriptorCommand) that).payload : that.payload());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= descriptor.hashCode();
    h$ *= 1000003;
    // Arrays.hashCode hashes the payload by content, matching the content comparison in equals, so
    // two commands with equal bytes in different arrays hash alike.
    h$ ^= Arrays.hashCode(payload);
    return h$;
  }

}
