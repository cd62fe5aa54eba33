/*
 * Contract for device handling: an initialize step, lookup of a JQDevice.Sparse by address and
 * serial number, sets of known and connected devices, and Signal streams for scanned devices,
 * connections and disconnections.
 */
package com.google.android.ralvonia;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Signal;

import java.util.Set;

public interface DeviceManager {
  void initialize();

  JQDevice.Sparse getSparse(String address, String serialNumber);

  Signal<JQDevice.Sparse> scanForNewDevices();

  Set<JQDevice.Sparse> getKnownJQ();

  Set<JQDevice> getConnectedDevices();

  Signal<JQDevice> getDeviceConnections();

  Signal<JQDevice> getDeviceDisconnections();
}
