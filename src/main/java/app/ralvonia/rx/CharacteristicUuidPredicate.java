/*
 * Keeps GATT characteristics whose UUID equals the one given at construction.
 */
package app.ralvonia.rx;

import android.bluetooth.BluetoothGattCharacteristic;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.rx.Pred;

import java.util.UUID;

public final class CharacteristicUuidPredicate implements Pred {
  public final UUID uuid;

  public CharacteristicUuidPredicate(UUID uuid) {
    this.uuid = uuid;
  }

  @Override
  public boolean apply(Object obj) {
    UUID uuid = this.uuid;
    int i = GattSignal.DEFAULT_FLAGS;
    // equals is called on the stored UUID, so a characteristic with a null UUID yields false.
    return uuid.equals(((BluetoothGattCharacteristic) obj).getUuid());
  }
}
