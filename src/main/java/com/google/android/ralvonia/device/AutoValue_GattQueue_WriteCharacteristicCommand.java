/*
 * Immutable command pairing a GATT characteristic with the bytes to write to it; both are required
 * and non-null. The payload array is stored and returned as the same reference, so changing its
 * contents after construction changes what equals and hashCode report.
 */
package com.google.android.ralvonia.device;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Arrays;

// @formatter:off
@SuppressWarnings("all")
public final class AutoValue_GattQueue_WriteCharacteristicCommand extends GattQueue.WriteCharacteristicCommand {

  private final BluetoothGattCharacteristic characteristic;
  private final byte[] payload;

  public AutoValue_GattQueue_WriteCharacteristicCommand(
      BluetoothGattCharacteristic characteristic,
      byte[] payload) {
    if (characteristic == null) {
      throw new NullPointerException("Null characteristic");
    }
    this.characteristic = characteristic;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
  }

  @Override
  public BluetoothGattCharacteristic characteristic() {
    return characteristic;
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
    if (o instanceof GattQueue.WriteCharacteristicCommand) {
      GattQueue.WriteCharacteristicCommand that = (GattQueue.WriteCharacteristicCommand) o;
      // Payloads compare by content with Arrays.equals; for this same class the field is read
      // directly, otherwise through payload(). Two commands with equal characteristics and
      // payloads {1, 2} are equal even when they hold separate arrays.
      return this.characteristic.equals(that.characteristic())
          && Arrays.equals(this.payload, (that instanceof AutoValue_GattQueue_WriteCharacteristicCommand) ? ((AutoValue_GattQueue_WriteCharacteristicCommand) that).payload : that.payload());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= characteristic.hashCode();
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(payload);
    return h$;
  }

}
