/*
 * Immutable command naming one Bluetooth GATT characteristic to read; the characteristic is
 * required and non-null. Equality and hash delegate to the characteristic's own equals and
 * hashCode, so two commands match exactly when those report their characteristics equal.
 */
package com.google.android.ralvonia.device;

import android.bluetooth.BluetoothGattCharacteristic;

// @formatter:off
@SuppressWarnings("all")
public final class AutoValue_GattQueue_ReadCharacteristicCommand extends GattQueue.ReadCharacteristicCommand {

  private final BluetoothGattCharacteristic characteristic;

  public AutoValue_GattQueue_ReadCharacteristicCommand(
      BluetoothGattCharacteristic characteristic) {
    if (characteristic == null) {
      throw new NullPointerException("Null characteristic");
    }
    this.characteristic = characteristic;
  }

  @Override
  public BluetoothGattCharacteristic characteristic() {
    return characteristic;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ReadCharacteristicCommand implementation can match, since the other side is read through
    // characteristic().
    if (o instanceof GattQueue.ReadCharacteristicCommand) {
      GattQueue.ReadCharacteristicCommand that = (GattQueue.ReadCharacteristicCommand) o;
      return this.characteristic.equals(that.characteristic());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= characteristic.hashCode();
    return h$;
  }

}
