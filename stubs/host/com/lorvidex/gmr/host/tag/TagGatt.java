// Stand-in for the real tag: one GATT connection between the phone and the stand-in tag, on
// Robolectric's ShadowBluetoothGatt. It is not the product's firmware.
package com.lorvidex.gmr.host.tag;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ralvonia.device.BluetoothSig;
import com.google.android.ralvonia.device.Fragmenter;
import com.google.android.ralvonia.device.JQGatt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Sits between a {@link BluetoothGatt} made by {@code connectGatt} and the app's callback: the
 * shadow calls this object at once on every GATT operation; the tag reads what was written, and the
 * app hears every callback and notification later, on the main looper, as from a real radio.
 * The peer answers on the response, notification and data characteristics in fragments made with
 * the SDK's own {@link Fragmenter} (the MTU of a fresh link, 23).
 */
final class TagGatt extends BluetoothGattCallback {

  private static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
  private static final int WRITE =
      BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
  private static final int READ = BluetoothGattCharacteristic.PROPERTY_READ;

  final BluetoothGatt gatt;
  private final StandInTag tag;
  private final ShadowBluetoothGatt shadow;
  /** Operations whose callback the app has not had yet; like a real stack, it refuses writes meanwhile. */
  private int pending;
  private final BluetoothGattCallback app;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final Map<UUID, BluetoothGattCharacteristic> characteristics = new HashMap<>();
  private final Set<UUID> subscribed = new HashSet<>();
  private final Fragmenter commands = new Fragmenter("TagCommands", 512);
  private final Fragmenter data = new Fragmenter("TagData", 512);
  private final Fragmenter out = new Fragmenter("TagOut", 23);
  /** True while the radio link is up: the app has been told CONNECTED and not yet DISCONNECTED. */
  volatile boolean up;

  TagGatt(StandInTag tag, BluetoothGatt gatt) {
    this.tag = tag;
    this.gatt = gatt;
    this.shadow = Shadow.extract(gatt);
    this.app = shadow.getGattCallback();
    shadow.setGattCallback(this);
    shadow.addDiscoverableService(service(BluetoothSig.SERVICE_GENERIC_ACCESS, shadow,
        BluetoothSig.CHARACTERISTIC_GAP_DEVICE_NAME, READ));
    shadow.addDiscoverableService(service(BluetoothSig.SERVICE_BATTERY_SERVICE, shadow,
        BluetoothSig.CHARACTERISTIC_BATTERY_LEVEL, READ | NOTIFY));
    BluetoothGattService jq = service(JQGatt.JQ_SERVICE_2, shadow, JQGatt.JQ_CHARACTERISTIC_COMMAND, WRITE);
    add(jq, shadow, JQGatt.JQ_CHARACTERISTIC_RESPONSE, NOTIFY);
    add(jq, shadow, JQGatt.JQ_CHARACTERISTIC_NOTIFICATION, NOTIFY);
    add(jq, shadow, JQGatt.DC_CHARACTERISTIC_DATA, WRITE | NOTIFY);
    shadow.addDiscoverableService(jq);
    refreshReadables();
  }

  private BluetoothGattService service(UUID uuid, ShadowBluetoothGatt shadow, UUID first, int properties) {
    BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    add(service, shadow, first, properties);
    return service;
  }

  private void add(BluetoothGattService service, ShadowBluetoothGatt shadow, UUID uuid, int properties) {
    BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties, 0);
    if ((properties & NOTIFY) != 0) {
      characteristic.addDescriptor(new BluetoothGattDescriptor(
          BluetoothSig.DESCRIPTOR_CLIENT_CHARACTERISTIC_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE));
      shadow.allowCharacteristicNotification(characteristic);
    }
    service.addCharacteristic(characteristic);
    characteristics.put(uuid, characteristic);
  }

  /** The shadow answers a read with whatever value the characteristic holds, so keep them current. */
  void refreshReadables() {
    characteristics.get(BluetoothSig.CHARACTERISTIC_GAP_DEVICE_NAME).setValue(tag.name());
    characteristics.get(BluetoothSig.CHARACTERISTIC_BATTERY_LEVEL).setValue(new byte[] {(byte) tag.battery()});
  }

  // ---- calls from the shadow, on the thread of the app's GATT call -----------------------------

  @Override
  public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
    if (newState == BluetoothProfile.STATE_CONNECTED && !tag.inRange()) {
      return; // autoConnect: the stack keeps waiting until the tag is back in range
    }
    setState(status, newState, 0);
  }

  @Override
  public void onServicesDiscovered(BluetoothGatt g, int status) {
    later(() -> app.onServicesDiscovered(gatt, status), 0);
  }

  @Override
  public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
    onCharacteristicRead(g, c, status);
  }

  @Override
  public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
    busy(1);
    later(() -> {
      busy(-1);
      app.onCharacteristicRead(gatt, c, status);
    }, 0);
  }

  @Override
  public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
    byte[] value = descriptor.getValue();
    synchronized (subscribed) {
      if (value != null && !Arrays.equals(value, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
        subscribed.add(descriptor.getCharacteristic().getUuid());
      } else {
        subscribed.remove(descriptor.getCharacteristic().getUuid());
      }
    }
    busy(1);
    later(() -> {
      busy(-1);
      app.onDescriptorWrite(gatt, descriptor, status);
    }, 0);
  }

  @Override
  public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
    if (!up) {
      return; // nobody on the other end: the write is never acknowledged
    }
    byte[] fragment = c.getValue().clone();
    busy(1);
    later(() -> {
      busy(-1);
      app.onCharacteristicWrite(gatt, c, status);
    }, 0);
    UUID uuid = c.getUuid();
    byte[] message;
    synchronized (this) {
      message = (uuid.equals(JQGatt.DC_CHARACTERISTIC_DATA) ? data : commands).decodeFragment(fragment);
    }
    if (message != null) {
      tag.received(this, uuid, message);
    }
  }

  private synchronized void busy(int change) {
    pending += change;
    shadow.setWriteCharacteristicResult(pending > 0 ? BluetoothGatt.GATT_FAILURE : BluetoothGatt.GATT_SUCCESS);
  }

  // ---- the tag's side ----------------------------------------------------------------------------

  /** Reports a link change to the app after {@code delayMs}. */
  void setState(int status, int newState, long delayMs) {
    later(() -> {
      boolean connected = newState == BluetoothProfile.STATE_CONNECTED;
      if (connected == up) {
        return;
      }
      up = connected;
      app.onConnectionStateChange(gatt, status, newState);
    }, delayMs);
  }

  /** Sends a message on one of the tag's notifying characteristics, if the app has subscribed; the battery level is a plain byte. */
  void send(UUID uuid, byte[] message) {
    List<byte[]> fragments = uuid.equals(BluetoothSig.CHARACTERISTIC_BATTERY_LEVEL) ? List.of(message) : out.fragmentData(message);
    BluetoothGattCharacteristic characteristic = characteristics.get(uuid);
    for (byte[] fragment : fragments) {
      later(() -> {
        synchronized (subscribed) {
          if (!up || !subscribed.contains(uuid)) {
            return;
          }
        }
        characteristic.setValue(fragment);
        app.onCharacteristicChanged(gatt, characteristic);
      }, 0);
    }
  }

  void later(Runnable runnable, long delayMs) {
    main.postDelayed(runnable, delayMs);
  }
}
