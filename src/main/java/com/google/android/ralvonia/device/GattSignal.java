/*
 * Wraps one Bluetooth LE peripheral's GATT connection as reactive signals plus a request/response
 * channel. Android GATT callbacks push every changed or read value into characteristicChange, and
 * filtered pipelines turn it into analog input, notifications, responses, battery level and device
 * name. A connection moves through onConnectionStateChange, onServicesDiscovered, negotiateDevice
 * and negotiateJQ. The negotiation sends HELLO and BEGIN, then queries components and writes the
 * advertising settings, retrying on failure. Requests get an id, are split into fragments and
 * written through the shared GattQueue, and their replies are matched by that id. A static set of
 * live instances lets create reuse an existing instance for the same device, and dispose removes
 * it from that set.
 */
package com.google.android.ralvonia.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;
import android.util.Pair;

import app.ralvonia.rx.CharacteristicIntValue;
import app.ralvonia.rx.CharacteristicStringMapper;
import app.ralvonia.rx.DeviceComponentsMapper;
import app.ralvonia.rx.LegacyTagComponentMapper;
import app.ralvonia.rx.ResponseParser;
import app.ralvonia.rx.ResponseTypeMapper;
import app.ralvonia.rx.SetPassthroughFn;
import app.ralvonia.rx.TimedResponseFetcher;

import app.telemetry.UpdateInfo;

import app.core.diagnostics.operations.OperationTracker;
import app.core.diagnostics.operations.SessionOperation;

import platform.analytics.AnalyticsEventType;
import platform.analytics.EventPayload;
import platform.analytics.PlatformAnalyticsApi;

import com.google.android.ralvonia.DeviceManager;
import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.model.Revision;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Fn2;
import com.google.android.ralvonia.rx.Pred;
import com.google.android.ralvonia.rx.Signal;
import com.google.android.ralvonia.util.FirmwareUtils;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.auto.value.AutoValue;
import com.google.jacquard.protocol.BaseProtocol;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GattSignal extends BluetoothGattCallback {

  /**
   * Protocol numbers sent in BEGIN: doNegotiation picks 2 when the HELLO reply carries a vendor or
   * product id and 1 otherwise, so version 1 goes exactly with legacyTag being true.
   */
  private static final int PROTOCOL_VERSION = 1;
  private static final int PROTOCOL_VERSION_UJT = 2;
  /**
   * Component 0 is where getDeviceComponents starts, and it is the only component whose serial
   * number is cut down by extractUJTSerialNumber.
   */
  private static final int COMPONENT_TAG = 0; // tag component ID
  private static final int COMPONENT_INTERPOSER_COMPAT = 1; // interposer compat component ID

  /**
   * Requests whose text form contains this key are kept out of the verbose log, both when enqueued
   * and when transmitted.
   */
  private static final String KEY_CUSTOM_ADV_NAME = "custom_adv_name";
  private static final float MEDIUM_ADV_INTERVAL = 546.25f;

  /**
   * Filled once in the static block below; notifications and responses are parsed with it so their
   * protocol extensions are readable, while parses without it are used only to check a
   * notification's domain.
   */
  private static final ExtensionRegistryLite jqExtensionRegistry = ExtensionRegistryLite.newInstance();

  static {
    RalvoniaProtocol.registerAllExtensions(jqExtensionRegistry);
  }

  private static final String TAG = GattSignal.class.getSimpleName();

  /**
   * Each constructed instance adds itself here; dispose and the unbonded path of isDevicePaired
   * remove it. Every access synchronizes on the set itself.
   */
  private static final Set<GattSignal> liveSignals = new HashSet<>();

  private final String logPrefix;
  /**
   * Receives every value from onCharacteristicChanged plus battery and name values from
   * onCharacteristicRead; each per-characteristic signal in this class filters it by UUID.
   */
  public final Signal<BluetoothGattCharacteristic> characteristicChange = Signal.create();
  /**
   * Shared by sendRequestWPriority and sendPluginRequest; the value taken modulo 255 becomes the
   * request id.
   */
  public final AtomicInteger messageId = new AtomicInteger(0);

  private final JQDeviceManager jdm;
  private final BluetoothDevice device;
  private final JQDevice thisDevice;
  private final GattQueue queue;

  /**
   * Reset to false on every STATE_CONNECTED and set by negotiateDevice, so negotiation starts at
   * most once per connection even if services are discovered again.
   */
  private boolean negotiatedDevice = false;
  private Signal.Subscription adapterSubscription;
  private Signal.Subscription unpairSubscription;
  /**
   * Set in negotiateJQ; sendBaseRequest writes every request fragment to it, so requests rely on
   * negotiateJQ having run on the current connection.
   */
  private BluetoothGattCharacteristic commandCharacteristic;

  /**
   * Replaced by a fresh sticky signal on each connection and given the component set when
   * negotiation succeeds; it stays null until the first connection.
   */
  private Signal<Set<JQDevice.Component>> negotiationSignal = null;

  /**
   * false comes from onDisconnect and from the unbonded path of isDevicePaired; true comes only
   * after negotiation succeeds. negotiateJQ watches for the first false to abort.
   */
  public Signal<Boolean> connectedStateChange = Signal.create();

  /**
   * Volatile because adapter updates and GATT callbacks can run on other threads; once set, later
   * adapter or connection events tear the object down instead of acting on them.
   */
  private volatile boolean disposed;
  private BluetoothGatt gattInstance;

  // We assume a Tag is legacy when both vendor_id and product_id are missing from the response.
  private boolean legacyTag = false;

  /**
   * responseFragmenter both splits outgoing requests and reassembles incoming responses;
   * notificationFragmenter reassembles notifications. Both start with the MTU read at construction
   * and are updated after negotiation.
   */
  private Fragmenter responseFragmenter;
  private Fragmenter notificationFragmenter;

  public static final int DEFAULT_FLAGS = BluetoothDevice.TRANSPORT_AUTO;

  /**
   * Fair lock, held only while setGattInstance stores the reference.
   */
  private Lock lock = new ReentrantLock(true);

  private final OperationTracker failureInjector = OperationTracker.INSTANCE;

  /**
   * Chooses the SessionOperation that sendBaseRequest hands to failureInjector after a request's
   * first fragment is queued. Because the switch uses ordinal(), reordering the opcode enum
   * changes which requests map to which operation. Case 11 returns RENAME_UJT only for a config
   * write whose BLE config sets a custom advertising name; otherwise it returns NONE.
   */
  private static SessionOperation getFailureToInject(RalvoniaProtocol.Request request) {
    // Cases are opcode ordinals.
    switch (request.getOpcode().ordinal()) {
      case 3:
        return SessionOperation.DFU_TRANSFER_IN_PROGRESS;
      case 11:
        if (request.hasExtension(RalvoniaProtocol.UJTConfigWriteRequest.configWrite)) {
          RalvoniaProtocol.UJTConfigWriteRequest configWriteReq =
              request.getExtension(RalvoniaProtocol.UJTConfigWriteRequest.configWrite);
          if (configWriteReq.getBleConfig().hasCustomAdvName()) {
            return SessionOperation.RENAME_UJT;
          }
        }
        return SessionOperation.NONE;
      case 22:
        return SessionOperation.GET_CONFIG;
      case 23:
        return SessionOperation.SET_CONFIG;
      case 27:
        return SessionOperation.COLLECT_SDK_LOGS;
      default:
        return SessionOperation.NONE;
    }
  }

  /**
   * Reference-counted stream: the subscription that takes the count from 0 to 1 enables analog
   * notifications and starts the single upstream pipeline, while later subscriptions only raise
   * the count. The unsubscription that brings it back to 0 disables notifications and stops the
   * pipeline.
   */
  public final Signal<JQRawInput> rawInput =
      Signal.create(
          new Signal.SubscriptionFactory<JQRawInput>() {
            private int count = 0;
            private Signal.Subscription outersub = null;
            // RawInputStateReducer folds analog packets into a running state, only states flagged
            // ready pass, and each passing state becomes one JQRawInput.
            private final Signal<JQRawInput> raw =
                characteristicChange
                    .filter(isCharacteristic(JQGatt.JQ_CHARACTERISTIC_ANALOG))
                    .scan(RawInputState.empty(), RawInputStateReducer.INSTANCE)
                    .filter(RawInputState::ready)
                    .flatMap(RawInputToSignalMapper.INSTANCE);

            @Override
            public Signal.Subscription onSubscribe(Signal<JQRawInput> signal) {
              // Post-increment means only the first subscriber does the setup. With no GATT stored
              // yet, requestNotifications does nothing, so the pipeline starts without
              // notifications being enabled.
              if (count++ == 0) {
                requestNotifications(gattInstance, JQGatt.JQ_CHARACTERISTIC_ANALOG, JQGatt.JQ_SERVICE, true);
                outersub =
                    raw.observe(
                        new Signal.ObservesNext<JQRawInput>() {
                          @Override
                          public void onNext(JQRawInput v) {
                            signal.next(v);
                          }
                        });
              }

              return new Signal.Subscription() {
                @Override
                public void onUnsubscribe() {
                  super.onUnsubscribe();
                  // Clamped at zero so an extra unsubscribe cannot push the count negative and
                  // stop the next subscriber from doing the setup.
                  count = Math.max(count - 1, 0);
                  if (count == 0 && outersub != null) {
                    requestNotifications(gattInstance, JQGatt.JQ_CHARACTERISTIC_ANALOG, JQGatt.JQ_SERVICE, false);
                    outersub.unsubscribe();
                    outersub = null;
                  }
                }
              };
            }
          });

  /**
   * Keeps only reassembled notifications whose domain is MODULE and emits their raw bytes;
   * jqNotifications takes every other domain. Null results from decodeFragment are dropped, and a
   * parse failure becomes Signal.empty(e) carrying the error.
   */
  public final Signal<byte[]> notificationBytes =
      characteristicChange
          .filter(isCharacteristic(JQGatt.JQ_CHARACTERISTIC_NOTIFICATION))
          .map(characteristic -> notificationFragmenter.decodeFragment(characteristic.getValue()))
          .filter(Objects::nonNull)
          .flatMap(
              bytes -> {
                try {
                  RalvoniaProtocol.Notification notification =
                      RalvoniaProtocol.Notification.parseFrom(bytes);
                  if (notification.getDomain().equals(RalvoniaProtocol.Domain.MODULE)) {
                    return Signal.from(bytes);
                  } else {
                    return Signal.empty();
                  }
                } catch (Exception e) {
                  JQLog.e(TAG, "failed to extract protobuf: " + Arrays.toString(bytes), e);
                  return Signal.empty(e);
                }
              })
          .shared();

  public final Signal<RalvoniaProtocol.Notification> jqNotifications;

  /**
   * Reassembled response messages, each parsed by ResponseParser into a base response paired with
   * its bytes; shared so that every subscriber uses one upstream subscription.
   */
  public final Signal<Pair<BaseProtocol.Response, byte[]>> jqResponses =
      characteristicChange
          .filter(isCharacteristic(JQGatt.JQ_CHARACTERISTIC_RESPONSE))
          .map(characteristic -> responseFragmenter.decodeFragment(characteristic.getValue()))
          .filter(Objects::nonNull)
          .map(ResponseParser.INSTANCE)
          .shared();

  /**
   * Fed both by the queued read in negotiateDevice, which onCharacteristicRead forwards, and by
   * later battery notifications.
   */
  public final Signal<Integer> batteryLevel =
      characteristicChange
          .filter(isCharacteristic(BluetoothSig.CHARACTERISTIC_BATTERY_LEVEL))
          .flatMap(CharacteristicIntValue.INSTANCE)
          .sticky();

  public final Signal<String> deviceName =
      characteristicChange
          .filter(isCharacteristic(BluetoothSig.CHARACTERISTIC_GAP_DEVICE_NAME))
          .flatMap(CharacteristicStringMapper.INSTANCE)
          .sticky();

  /**
   * thisDevice is created only after the subscriptions and pipelines; their callbacks read
   * thisDevice and the fragmenters when events arrive, not when they are set up. The fragmenters
   * come last because they need thisDevice's MTU.
   */
  public GattSignal(BluetoothDevice device, JQDeviceManager jdm) {
    deviceName.consume();
    addLiveSignal(this);
    this.jdm = jdm;
    this.device = device;
    // Identity hash as 8 hex digits, a slash, then the device address, so log lines from two
    // instances for the same device can be told apart.
    this.logPrefix =
        String.format("0x%08x/%s ", System.identityHashCode(this), device.getAddress());
    this.queue = new GattQueue();
    this.adapterSubscription =
        jdm.getBluetoothAdapterState()
            .onNext(
                state -> {
                  JQLog.v(
                      TAG, logPrefix + "bluetooth adapter state changed: " + state);

                  // STATE_OFF is handled before the disposed check, so even a disposed instance
                  // records a USER disconnect reason before it unsubscribes.
                  if (BluetoothAdapter.STATE_OFF == state) {
                    onDisconnect(UpdateInfo.UpdateReason.USER);
                  }

                  // dispose(null) only drops subscriptions, the live-set entry and the stored
                  // reference; there is no connection here to close.
                  if (disposed) {
                    JQLog.w(TAG, logPrefix + "cleaning up zombie GattSignal");
                    dispose(null);
                  } else if (BluetoothAdapter.STATE_ON == state) {
                    // autoConnect is true and this object is the callback, so later connection
                    // events for the device arrive on this instance.
                    BluetoothGatt gatt = device.connectGatt(jdm.getContext(), true, GattSignal.this);
                    if (gatt != null) {
                      gatt.connect();
                    }
                  }
                });

    // Only unpair events whose address matches this device pass SameAddressPredicate; the handler
    // closes whatever connection is currently stored.
    this.unpairSubscription =
        jdm.getUnpairedDevices()
            .filter(new SameAddressPredicate(device))
            .observe(
                new Signal.ObservesNext<BluetoothDevice>() {
                  @Override
                  public void onNext(BluetoothDevice device) {
                    JQLog.i(TAG, String.format("%sUnpaired %s, cleaning up BLE resources", logPrefix, thisDevice.serialNumber()));
                    dispose(gattInstance);
                  }
                });
    // Each message is parsed twice: first without the registry to drop MODULE notifications, which
    // notificationBytes carries, and then with the registry for the emitted value. Unlike
    // notificationBytes, a parse failure is logged and swallowed, so the stream goes on.
    this.jqNotifications =
        characteristicChange
            .filter(isCharacteristic(JQGatt.JQ_CHARACTERISTIC_NOTIFICATION))
            .map(characteristic -> notificationFragmenter.decodeFragment(characteristic.getValue()))
            .filter(Objects::nonNull)
            .flatMap(
                bytes -> {
                  try {
                    RalvoniaProtocol.Notification notification =
                        RalvoniaProtocol.Notification.parseFrom(bytes);
                    if (notification.getDomain() == RalvoniaProtocol.Domain.MODULE) {
                      return Signal.empty();
                    }
                    JQLog.v(TAG, logPrefix + "JQ notification: " + notification);
                    return Signal.from(
                        RalvoniaProtocol.Notification.parseFrom(bytes, jqExtensionRegistry));
                  } catch (Exception e) {
                    JQLog.e(TAG, logPrefix + "failed to extract protobuf message: " + e.getMessage(), e);
                  }
                  return Signal.empty();
                })
            .shared();
    this.thisDevice = new JQDevice(jdm.getContext(), this, Signal.create());
    responseFragmenter = new Fragmenter("JQResponse", thisDevice.getMtu());
    notificationFragmenter = new Fragmenter("JQNotification", thisDevice.getMtu());
  }

  private static void addLiveSignal(GattSignal signal) {
    synchronized (liveSignals) {
      liveSignals.add(signal);
    }
  }

  /**
   * Returns the live instance whose device equals this one, if there is one; otherwise it
   * constructs a new instance, which registers itself in liveSignals.
   */
  public static GattSignal create(BluetoothDevice device, JQDeviceManager jdm) {
    GattSignal signal = findLiveSignal(device);
    if (signal == null) {
      signal = new GattSignal(device, jdm);
    }

    return signal;
  }

  private static final int[] DIFF_DECODE =
      new int[] {
        0b00000000,
        0b00000001,
        0b00000010,
        0b00000100,
        0b00001000,
        0b00010000,
        0b00100000,
        0b01000000,
        0b10000000,
        0b11000000,
        0b11100000,
        0b11110000,
        0b11111000,
        0b11111100,
        0b11111110,
        0b11111111,
      };

  // Each compressed byte holds two 4-bit indices into DIFF_DECODE, added to two analog bytes.
  public final void decompressAnalogData(byte[] analogData, byte[] compressedData, int dataLength) {
    // Runs dataLength / 2 times and writes output bytes 2i and 2i+1, so an odd dataLength leaves
    // the last byte untouched. The arithmetic shift of a negative byte is masked by & 0xf:
    // compressed byte 0xA3 (-93) gives index 10 for the even byte and index 3 for the odd one.
    // Compound += narrows the sum back to a byte, so it wraps modulo 256.
    for (int i = 0; i < dataLength / 2; ++i) {
      int diff = compressedData[i];
      analogData[i * 2] += DIFF_DECODE[(diff >> 4) & 0xf] & 0xff;
      analogData[i * 2 + 1] += DIFF_DECODE[diff & 0xf] & 0xff;
    }
  }

  private static void removeLiveSignal(GattSignal signal) {
    synchronized (liveSignals) {
      liveSignals.remove(signal);
    }
  }

  public static boolean nonNull(Object t) {
    return t != null;
  }

  public static boolean isAlive(BluetoothDevice device) {
    return findLiveSignal(device) != null;
  }

  /**
   * Disconnects and closes each live connection and clears its stored reference, but leaves the
   * instances registered and subscribed, so a later adapter STATE_ON makes them connect again.
   */
  public static void disconnectLiveSignals() {
    synchronized (liveSignals) {
      for (GattSignal signal : liveSignals) {
        if (signal.getGatt() != null) {
          signal.getGatt().disconnect();
          signal.getGatt().close();
          signal.setGattInstance(null);
        }
      }
    }
  }

  /**
   * disposed is set first so callbacks that arrive during the teardown take the zombie path. The
   * gatt argument may differ from the stored one or be null, in which case nothing is closed. A
   * repeat call finds the subscriptions already null and skips them.
   */
  private void dispose(BluetoothGatt gatt) {
    disposed = true;
    if (adapterSubscription != null) {
      adapterSubscription.unsubscribe();
      adapterSubscription = null;
    }
    if (unpairSubscription != null) {
      unpairSubscription.unsubscribe();
      unpairSubscription = null;
    }
    if (gatt != null) {
      gatt.disconnect();
      gatt.close();
    }
    removeLiveSignal(this);
    setGattInstance(null);
  }

  /**
   * Matches on BluetoothDevice equality, which compares hardware addresses.
   */
  private static GattSignal findLiveSignal(BluetoothDevice device) {
    synchronized (liveSignals) {
     for (GattSignal signal : liveSignals) {
        if (device.equals(signal.device)) {
          return signal;
        }
     }
    }


    return null;
  }

  /**
   * Only a failed status triggers the bond check; a success status returns true without looking at
   * bonding. If there is no adapter or the device is not bonded, it announces a disconnection
   * (only if the device was counted as connected), disconnects without closing, unregisters, and
   * returns false, so the caller does not advance the queue.
   */
  private boolean isDevicePaired(BluetoothGatt gatt, int status) {
    if (status != BluetoothGatt.GATT_SUCCESS) {
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      if (adapter == null || !adapter.getBondedDevices().contains(device)) {
        if (jdm.getConnectedDevices().contains(thisDevice)) {
          jdm.getDeviceDisconnections().next(thisDevice);
          connectedStateChange.next(false);
        }
        gatt.disconnect();
        removeLiveSignal(this);
        return false;
      }
    }

    return true;
  }

  @Override
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    // A disposed instance that still gets connection events closes the GATT that delivered them.
    if (disposed) {
      JQLog.w(
          TAG,
          logPrefix + "ignoring connection state change, zombie GattSignal");
      dispose(gatt);
      return;
    }

    // Disconnections are reported only for devices already known as JQ; for others, onDisconnect
    // is not called and the queues are left as they are.
    if (jdm.isKnownJQ(gatt.getDevice())) {
      if (newState == BluetoothProfile.STATE_DISCONNECTED) {
        if (jdm.getConnectedDevices().contains(thisDevice)) {
          jdm.getDeviceDisconnections().next(thisDevice);
        }
        // For example, status 19 maps to GATT_CONN_TERMINATE_PEER_USER, which is recorded as
        // SLEEP, and status 8 maps to GATT_CONN_TIMEOUT, recorded as UNEXPECTED.
        onDisconnect(map(GattError.get(status)));
      }
    }

    if (newState == BluetoothProfile.STATE_CONNECTED) {
      // A fresh sticky negotiation signal and a cleared flag let negotiateDevice run again on this
      // connection.
      negotiationSignal = Signal.<Set<JQDevice.Component>>create().sticky();
      negotiatedDevice = false;
       thisDevice.getEventHistory().tagConnected = System.currentTimeMillis();
      sendTagAnalytics(AnalyticsEventType.TAG_CONNECTED);
      gatt.discoverServices();
      // The reference is stored after discovery is requested; onServicesDiscovered works from its
      // own gatt argument, not from this field.
      setGattInstance(gatt);
    }
  }

  /**
   * Clears the pending GATT writes, the transporter and the gear command queue so nothing queued
   * for the old link is sent later. The false it emits also aborts any negotiation in progress.
   */
  private void onDisconnect(UpdateInfo.UpdateReason reason) {
    JQLog.v(TAG, "onDisconnect called");
    queue.clear();
    thisDevice.getDataTransporter().clear();
    thisDevice.gearCommandQueue.clear();
    connectedStateChange.next(false);
    thisDevice.getEventHistory().lastDisconnectReason = reason;
    if(thisDevice.getTagComponent() != null) {
      sendTagAnalytics(AnalyticsEventType.TAG_DISCONNECTED);
    }
  }

  /**
   * The status argument is not checked. For an unseen device with the JQ service, negotiation
   * starts only if it is bonded; an unbonded one keeps its connection with nothing started. An
   * unseen device without the service is marked seen and disposed. A seen device negotiates if the
   * service is present and is disposed otherwise.
   */
  @Override
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    BluetoothGattService jqService = gatt.getService(JQGatt.JQ_SERVICE_2);
    if (!jdm.seenDevices().contains(gatt.getDevice().getAddress())) {
      if (jqService != null) {
        if (BluetoothDevice.BOND_BONDED == gatt.getDevice().getBondState()) {
          JQLog.v(TAG,"Initiate negotiateDevice for bonded unseen devices");
          // Make sure device is paired before negotiating
          negotiateDevice(gatt);
        }
      } else {
        jdm.markSeen(gatt.getDevice());
        dispose(gatt);
      }
    } else {
      if (jqService != null) {
        JQLog.v(TAG, "Initiate negotiateDevice for seen devices");
        negotiateDevice(gatt);
      } else {
        dispose(gatt);
      }
    }
  }

  private static final Pattern MFG_ID_PATTERN = Pattern.compile("^\\w+-\\w+-(\\w+)-\\w+$");

  /**
   * find() with both anchors needs the whole string to be four hyphen-separated word groups, and
   * it returns the third group: "ab-cd-ef-gh" gives "ef". Any other shape is returned unchanged.
   */
  private static String extractUJTSerialNumber(String serialNumber) {
    Matcher m = MFG_ID_PATTERN.matcher(serialNumber);
    return m.find() ? m.group(1) : serialNumber;
  }

  @Override
  public void onCharacteristicRead(
      BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    Log.v(
        TAG,
        "Read characteristic: "
            + BluetoothSig.Characteristic.fromUuid(characteristic.getUuid()));
    // The device name is logged only when PII logging is allowed; other string characteristics are
    // always logged.
    if (JQLog.hasPII() || !characteristic.getUuid().equals(BluetoothSig.CHARACTERISTIC_GAP_DEVICE_NAME)) {
      if (BluetoothSig.STRING_CHARACTERISTICS.contains(characteristic.getUuid())) {
        Log.v(TAG, "String value: " + characteristic.getStringValue(0));
      }
    }
    if (BluetoothSig.UINT8_CHARACTERISTICS.contains(characteristic.getUuid())) {
      byte[] value = characteristic.getValue();
      if (value != null && value.length > 0) {
        Log.v(TAG, "uint8 value: " + characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0));
      }
    }
    // Only battery level and device name reads are forwarded, which is how the first values reach
    // batteryLevel and deviceName.
    if (BluetoothSig.CHARACTERISTIC_BATTERY_LEVEL.equals(characteristic.getUuid())
            || BluetoothSig.CHARACTERISTIC_GAP_DEVICE_NAME.equals(characteristic.getUuid())) {
      characteristicChange.next(characteristic);
    }

    // The queue advances whatever the read status is.
    this.queue.executeNext(gatt);
  }

  @Override
  public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
    super.onPhyUpdate(gatt, txPhy, rxPhy, status);
    // A PHY change makes the queue write the last characteristic again.
    queue.retryLastWriteCommand(gatt);
  }

  @Override
  public void onCharacteristicChanged(
      BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    characteristicChange.next(characteristic);
  }

  @Override
  public void onCharacteristicWrite(
      BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    // The queue advances only when isDevicePaired returns true; after an unbonded failure it is
    // left as it is.
    if (isDevicePaired(gatt, status)) {
      JQLog.d("BLE", "onCharacteristicWrite");
      this.queue.executeNext(gatt);
    }
  }

  @Override
  public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    if (isDevicePaired(gatt, status)) {
      queue.executeNext(gatt);
    }
  }


  /**
   * The battery read, the battery notification setup and the name read all go through the queue,
   * so they run in that order before negotiateJQ queues its own descriptor writes.
   */
  private void negotiateDevice(BluetoothGatt gatt) {
    JQLog.v(TAG, "negotiatedDevice status " + negotiatedDevice);
    if (negotiatedDevice) {
      return;
    }
    this.negotiatedDevice = true;

    BluetoothGattService batteryService = gatt.getService(BluetoothSig.SERVICE_BATTERY_SERVICE);
    if (batteryService != null) {
      BluetoothGattCharacteristic characteristic =
          batteryService.getCharacteristic(BluetoothSig.CHARACTERISTIC_BATTERY_LEVEL);
      queue.readCharacteristic(gatt, characteristic);
      requestNotifications(gatt, characteristic, true);
    }

    BluetoothGattService gapService = gatt.getService(BluetoothSig.SERVICE_GENERIC_ACCESS);
    if (gapService != null) {
      queue.readCharacteristic(gatt, gapService.getCharacteristic(BluetoothSig.CHARACTERISTIC_GAP_DEVICE_NAME));
    }

    negotiateJQ(gatt);
  }

  /**
   * Checks the JQ service again because negotiateDevice does not; without it the connection is
   * disposed and negotiation ends.
   */
  private void negotiateJQ(BluetoothGatt gatt) {
    BluetoothGattService jqService = gatt.getService(JQGatt.JQ_SERVICE_2);
    if (jqService == null) {
      dispose(gatt);
      JQLog.e(TAG,  logPrefix + "stopping negotiation, not a JQ device");
      return;
    }
    BluetoothGattCharacteristic response =
        jqService.getCharacteristic(JQGatt.JQ_CHARACTERISTIC_RESPONSE);
    BluetoothGattCharacteristic notification =
        jqService.getCharacteristic(JQGatt.JQ_CHARACTERISTIC_NOTIFICATION);

    this.commandCharacteristic =
        jqService.getCharacteristic(JQGatt.JQ_CHARACTERISTIC_COMMAND);

    // Response and notification delivery are queued for enabling before doNegotiation sends HELLO,
    // and that request also waits on delay(1000) first.
    requestNotifications(gatt, response, true);
    requestNotifications(gatt, notification, true);

    // The disconnect watcher is built before the negotiation subscription exists, so it reads the
    // subscription through this reference. A disconnect before obs is set finds null and aborts
    // nothing.
    AtomicReference<Signal.Subscription> obs = new AtomicReference<>();
    final Signal.Subscription subscription =
        connectedStateChange
            .filter(Negate.INSTANCE) // false = disconnection state change
            .first()
            .onNext(
                b -> {
                  Signal.Subscription s = obs.get();
                  if (s != null) {
                    s.unsubscribe();
                    JQLog.v(TAG, logPrefix + "Aborting device negotiation because of disconnection");
                  }
                });

    // The first attempt plus three recoverWith retries gives at most four attempts, each starting
    // with its own delay.
    Signal<Set<JQDevice.Component>> splash = doNegotiation(gatt);
    splash = splash.recoverWith(e -> doNegotiation(gatt)); // retry
    splash = splash.recoverWith(e -> doNegotiation(gatt)); // retry
    splash = splash.recoverWith(e -> doNegotiation(gatt)); // retry
    obs.set(
        splash.observe(
            components -> {
              // On success the device is announced in this order: components, JQ marking,
              // connection, connected state, negotiation signal. The fragmenters then take the MTU
              // that is current after negotiation.
              thisDevice.requestRegularPriority();

              thisDevice.getComponentUpdates().next(components);
              jdm.markAsJQ(device);
              jdm.getDeviceConnections().next(thisDevice);
              connectedStateChange.next(true);
              negotiationSignal.next(components);
              thisDevice.getEventHistory().tagNegotiated = true;
              if (thisDevice.getTagComponent() != null) {
                sendTagAnalytics(AnalyticsEventType.TAG_NEGOTIATED);
              }
              responseFragmenter.setMtu(thisDevice.getMtu());
              notificationFragmenter.setMtu(thisDevice.getMtu());
            },
            e -> {
              // Runs on completion or error: the disconnect watcher is dropped either way, and a
              // non-null error marks the tag as not negotiated.
              subscription.unsubscribe();
              if (e != null) {
                thisDevice.getEventHistory().tagNegotiated = false;
              } else {
                JQLog.v(TAG, logPrefix + "Completed device info negotiation");
              }
            }));
  }

  /**
   * Sets legacyTag from the HELLO reply before any component query, and getDeviceComponent depends
   * on that shared flag. For example, a reply with neither vendor nor product id gives legacyTag
   * true and BEGIN protocol 1.
   */
  private Signal<Set<JQDevice.Component>> doNegotiation(BluetoothGatt gatt) {
    return Signal.from(1)
        .delay(1000)
        .flatMap(attempts -> sendRequest(gatt, JQMessages.HELLO, null))
        .flatMap(
            resp -> {
              // A Tag that reports neither vendor_id nor product_id is treated as legacy.
              legacyTag = !resp.hasVendorId() && !resp.hasProductId();
              int protocolVersion = (resp.hasVendorId() || resp.hasProductId()) ?
                      PROTOCOL_VERSION_UJT: PROTOCOL_VERSION;
              RalvoniaProtocol.BeginRequest beginReq =  RalvoniaProtocol.BeginRequest.newBuilder()
                      .setProtocol(protocolVersion)
                      .build();
              return sendRequest(gatt, JQMessages.BEGIN, beginReq);
            })
        .flatMap(new DeviceComponentsMapper(this))
        .flatMap(updateUJTAdvertisingInterval(gatt));
  }

  // Writes the UJT advertising intervals unless a legacy snap tag is present or a tag runs
  // factory firmware.
  private Fn<Set<JQDevice.Component>, Signal<Set<JQDevice.Component>>> updateUJTAdvertisingInterval(
          BluetoothGatt gatt) {
    // One legacy snap tag, or one tag on factory firmware, anywhere in the set skips the write. An
    // empty set writes. After a write, SetPassthroughFn maps the reply so the chain still yields
    // the component set.
    return set -> {
      boolean needsSdkCompatibility = false;
      boolean isRegularFirmware = true;

      for (JQDevice.Component component: set) {
        needsSdkCompatibility |= component.isLegacyLeviSnapTag();
        if (component.isTag() && FirmwareUtils.isFactoryFw(component.revision())) {
          isRegularFirmware = false;
        }
      }

      RalvoniaProtocol.BleConfiguration config =
              RalvoniaProtocol.BleConfiguration.newBuilder()
                      .setSlowAdvIntervalMs(jdm.getSlowAdvInterval())
                      .setMediumAdvIntervalMs(MEDIUM_ADV_INTERVAL)
                      .build();

      if (!needsSdkCompatibility && isRegularFirmware) {
        return sendRequest(
                gatt,
                JQMessages.UJT_CONFIG_WRITE,
                RalvoniaProtocol.UJTConfigWriteRequest.newBuilder().setBleConfig(config).build())
                .map(new SetPassthroughFn(set));
      } else {
        return Signal.from(set);
      }
    };
  }

  /**
   * Any error other than the three named ones, including GATT_CONN_UNKNOWN, becomes UNKNOWN.
   */
  private static UpdateInfo.UpdateReason map(GattError gattError) {
    switch (gattError) {
      case GATT_CONN_TIMEOUT:
        return UpdateInfo.UpdateReason.UNEXPECTED;
      case GATT_CONN_TERMINATE_PEER_USER:
        return UpdateInfo.UpdateReason.SLEEP;
      case GATT_CONN_TERMINATE_LOCAL_HOST:
        return UpdateInfo.UpdateReason.UNPAIRED;
      case GATT_CONN_UNKNOWN:
      default:
        return UpdateInfo.UpdateReason.UNKNOWN;
    }
  }

  /**
   * Throws NullPointerException for a null type; the payload carries only the event type and the
   * tag info from thisDevice.
   */
  private void sendTagAnalytics(AnalyticsEventType eventType) {
    Objects.requireNonNull(eventType, "Null eventType");
    UpdateInfo tagInfo = thisDevice.getTagInfo(eventType);
    PlatformAnalyticsApi.INSTANCE.sendAnalyticsEvent(new EventPayload(
      eventType,
      null,
      null,
      tagInfo,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    ));
  }

  /**
   * Does nothing when no GATT is stored, or when the service or characteristic is missing, so
   * callers may use it before a connection exists.
   */
  public void requestNotifications(BluetoothGatt gatt, UUID characteristicUUID, UUID serviceUUID, boolean enable) {
    if(gatt != null) {
      BluetoothGattService service = gatt.getService(serviceUUID);
      if (service != null && service.getCharacteristic(characteristicUUID) != null) {
          requestNotifications(gatt, service.getCharacteristic(characteristicUUID), enable);
      }
    }

  }

  private void requestNotifications(
      BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enable) {

    if (gatt == null) {
      return;
    }
    // Local delivery is switched before the descriptor write is queued; the peripheral only starts
    // or stops sending once the queued CCCD write runs.
    gatt.setCharacteristicNotification(characteristic, enable);
    JQLog.v(
        TAG,
            String.format(
                    "%s Requesting notifications for %s => %s",
                    logPrefix, characteristic.getUuid(), enable));

    BluetoothGattDescriptor descriptor =
        characteristic.getDescriptor(BluetoothSig.DESCRIPTOR_CLIENT_CHARACTERISTIC_CONFIGURATION);

    byte[] disabled = {0x00, 0x00};
    byte[] value = null;
    // Indication takes precedence when both properties are set; disabling writes two zero bytes
    // for either kind.
    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
      value = enable ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : disabled;
    } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
      value = enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : disabled;
    } else {
      // Neither property: there is nothing the peripheral could send, so no CCCD is written.
      return;
    }
    queue.writeDescriptor(gatt, descriptor, value);
  }

  /**
   * Public entry for a prebuilt request; it uses the JQV2_PREEMPT priority, like the typed
   * overload below.
   */
  public Signal<RalvoniaProtocol.Response> sendRequest(
      BluetoothGatt gatt, RalvoniaProtocol.Request request) {
    return sendRequestWPriority(
        gatt, request, DataTransporter.TransportPriority.JQV2_PREEMPT);
  }

  private <ReqT extends GeneratedMessageLite<?,?>, RespT extends GeneratedMessageLite<?,?>>
      Signal<RespT> sendRequest(
          BluetoothGatt gatt,
          JQMessages.TypeClass<ReqT, RespT> typeClass,
          ReqT request) {

    return sendRequestWPriority(
        gatt, typeClass, request, DataTransporter.TransportPriority.JQV2_PREEMPT);
  }

  public <ReqT extends GeneratedMessageLite<?,?>, RespT extends GeneratedMessageLite<?,?>>
      Signal<RespT> sendRequestWPriority(
          BluetoothGatt gatt,
          JQMessages.TypeClass<ReqT, RespT> typeClass,
          ReqT request,
          DataTransporter.TransportPriority priority) {
    // typeClass wraps the typed message into a generic request, and ResponseTypeMapper turns the
    // generic response back into RespT.
    return sendRequestWPriority(gatt, typeClass.setRequest(request), priority)
        .map(new ResponseTypeMapper<>(typeClass));
  }

  private Signal<RalvoniaProtocol.Response> sendRequestWPriority(
      BluetoothGatt gatt,
      RalvoniaProtocol.Request request,
      DataTransporter.TransportPriority priority) {

    // While the counter is non-negative, ids cycle through 0 to 254: the 256th request (counter
    // value 255) gets id 0 again.
    int id = messageId.getAndIncrement() % 255;
    request = request.toBuilder().setId(id).build();

    boolean isDFUWrite = request.getOpcode() == RalvoniaProtocol.Opcode.DFU_WRITE &&
        request.getDomain() == RalvoniaProtocol.Domain.DFU;
    // DFU_WRITE requests in the DFU domain get a null requestString, which also skips the transmit
    // log in sendBaseRequest and passes null to TimedResponseFetcher.
    boolean loggableReq = !isDFUWrite;
    String requestString = loggableReq ? request.toString() : null;

    if (loggableReq && !requestString.contains(KEY_CUSTOM_ADV_NAME)) {
      JQLog.v(TAG,
              logPrefix + "Enqueued JQ request: " + request);
    }

    return thisDevice
        .getDataTransporter()
        .enqueue(
            sendBaseRequest(
                gatt, id, request.toByteArray(), requestString, getFailureToInject(request)),
            priority)
        .map(
            p -> {
              RalvoniaProtocol.Response resp;

              try {
                // Parsed with the extension registry; a parse failure is rethrown as
                // IllegalArgumentException so it reaches the subscriber as an error. DFU write
                // replies are never logged, and config replies are logged only when PII logging is
                // allowed.
                resp = RalvoniaProtocol.Response.parseFrom(p.second, jqExtensionRegistry);

                if(!resp.hasExtension(RalvoniaProtocol.DFUWriteResponse.dfuWrite)) {
                  if(!JQLog.hasPII()
                          && resp.hasExtension(RalvoniaProtocol.UJTConfigResponse.configResponse)) {
                      JQLog.v(TAG,
                            logPrefix + "Squelched Config Response");
                  } else {
                    JQLog.v(TAG,
                            logPrefix + "JQ response: " + resp);
                  }
                }
              } catch (Exception e) {
                throw new IllegalArgumentException(e);
              }
              return resp;
            });
  }

  /**
   * Returns an empty signal when fragmentation yields null or no GATT is passed, so the caller
   * gets no reply rather than an error.
   */
  private Signal<Pair<BaseProtocol.Response, byte[]>> sendBaseRequest(
          BluetoothGatt gatt,
          int id,
          byte[] requestData,
          String requestString,
          SessionOperation failureToInject) {

    List<byte[]> fragments = responseFragmenter.fragmentData(requestData);
    if (fragments == null) {
      return Signal.empty();
    }

    if(gatt != null) {
      return Signal.<Pair<BaseProtocol.Response, byte[]>>create(
              signal -> {
                // The reply, matched by this request's id, is awaited before the request is
                // written, so a reply that comes back at once is not missed.
                Signal.Subscription reply = ((Signal<Pair<BaseProtocol.Response, byte[]>>)
                    new TimedResponseFetcher(this, id, requestString).apply(id)).forward(signal);
                if (requestString != null && !requestString.contains(KEY_CUSTOM_ADV_NAME)) {
                  JQLog.v(
                      TAG,
                      logPrefix + "Transmitting: " + requestString);
                }

                // The first fragment is written with streamed false and later ones with true;
                // three fragments give false, true, true.
                int counter = 0;
                // Holding the queue's monitor keeps one request's fragments contiguous against
                // other callers that also lock on queue; sendDataRequest and writeCharacteristic
                // do not.
                synchronized (queue) {
                  for (byte[] fragment : fragments) {
                    queue.writeCharacteristic(
                        gatt, commandCharacteristic, fragment, counter++ > 0);
                    // Checked after the increment, so the injection happens once, right after the
                    // first fragment is queued.
                    if (counter == 1) {
                      failureInjector.inject(jdm.getContext(), failureToInject);
                    }
                  }
                }
                return reply;
              });
    }
    return Signal.empty();
  }

  /**
   * Uses responseFragmenter's MTU for splitting. true means only that the fragments were queued,
   * not that the peripheral received them; null fragments give false.
   */
  public Signal<Boolean> sendDataRequest(BluetoothGatt gatt, byte[] data) {
    BluetoothGattCharacteristic characteristic =
        gatt.getService(JQGatt.JQ_SERVICE_2).getCharacteristic(JQGatt.DC_CHARACTERISTIC_DATA);
    List<byte[]> fragments = responseFragmenter.fragmentData(data);
    if (fragments == null) {
      return Signal.from(false);
    }

    int counter = 0;
    for (byte[] fragment : fragments) {
      queue.writeCharacteristic(gatt, characteristic, fragment, counter++ > 0);
    }
    return Signal.from(true);
  }

  public <PluginReqT extends GeneratedMessageLite<?,?>,
      PluginRespT extends GeneratedMessageLite<?,?>,
      ReqT extends GeneratedMessageLite<?,?>,
      RespT extends GeneratedMessageLite<?,?>>
      Signal<RespT> sendPluginRequest(
          BluetoothGatt gatt,
          PluginProtoCoupler<PluginReqT, PluginRespT, ReqT, RespT> coupler,
          ReqT request,
          SessionOperation failureToInject) {

    // Draws from the same id counter as sendRequestWPriority, so plugin and regular requests never
    // reuse an id within one 255-request cycle.
    int id = messageId.getAndIncrement() % 255;
    PluginReqT pluginReq = coupler.setRequestId(coupler.setRequest(request), id);

    JQLog.v(TAG, logPrefix + "Enqueued Plugin request: " + pluginReq);

    return thisDevice
        .getDataTransporter()
        .enqueue(
            sendBaseRequest(gatt, id, pluginReq.toByteArray(), pluginReq.toString(), failureToInject),
            DataTransporter.TransportPriority.JQV2_PREEMPT)
        .map(
            p -> {
              PluginRespT reply;
              // A status unknown to RalvoniaProtocol.Status becomes a PluginException carrying the
              // raw number; a known non-OK status becomes a BadStatusException.
              if (p.first.getStatus() != RalvoniaProtocol.Status.STATUS_OK.getNumber()) {
                JQLog.v(TAG, logPrefix + "Plugin failed response: " + p.first);
                throw RalvoniaProtocol.Status.forNumber(p.first.getStatus()) == null ?
                    new JQMessages.PluginException(p.first.getStatus()) :
                    new JQMessages.BadStatusException(RalvoniaProtocol.Status.forNumber(p.first.getStatus()));
              }
              // Bytes are decoded only after the status check, so a failed status never reaches
              // coupler.fromBytes.
              reply = coupler.fromBytes(p.second);
              JQLog.v(TAG, logPrefix + "Plugin response: " + reply);

              return coupler.fromResponse(reply);
            });
  }

  /**
   * Each subscriber gets its own filter on characteristicChange and its own enable call. There is
   * no subscriber count, so every unsubscription disables notifications for that characteristic.
   */
  public Signal<BluetoothGattCharacteristic> streamCharacteristic(final UUID characteristicUUID) {

    return Signal.create(
        new Signal.SubscriptionFactory<BluetoothGattCharacteristic>() {
          public Signal.Subscription rawStreamSubscription;

          @Override
          public Signal.Subscription onSubscribe(
              Signal<BluetoothGattCharacteristic> signal) {
            final Signal.Subscription rawStreamSubscription =
                characteristicChange
                    .filter(isCharacteristic(characteristicUUID))
                    .observe(
                        new Signal.ObservesNext<BluetoothGattCharacteristic>() {
                          @Override
                          public void onNext(BluetoothGattCharacteristic characteristic) {
                            signal.next(characteristic);
                          }
                        });

            requestNotifications(gattInstance, characteristicUUID, JQGatt.JQ_SERVICE_2, true);

            return new Signal.Subscription() {
              @Override
              public void onUnsubscribe() {
                super.onUnsubscribe();
                if (rawStreamSubscription != null) {
                  rawStreamSubscription.unsubscribe();
                }
                requestNotifications(gattInstance, characteristicUUID, JQGatt.JQ_SERVICE_2, false);
              }
            };
          }
        });
  }

  /**
   * Goes straight to the queue without the monitor held by sendBaseRequest.
   */
  public void writeCharacteristic(
      BluetoothGatt gatt,
      BluetoothGattCharacteristic characteristic,
      byte[] data,
      boolean streamed) {
    queue.writeCharacteristic(gatt, characteristic, data, streamed);
  }

  public DeviceManager getDeviceManager() {
    return jdm;
  }

  public String getAddress() {
    return device.getAddress();
  }

  public BluetoothGatt getGatt() {
    return gattInstance;
  }

  /**
   * Starts from the tag component, expands it through LegacyTagComponentMapper, collects the
   * results into one new set per call, and emits only that final set.
   */
  public Signal<Set<JQDevice.Component>> getDeviceComponents() {
    if (gattInstance == null) {
      // No GATT connection is currently held.
      return Signal.empty();
    }

    return getDeviceComponent(COMPONENT_TAG)
        .flatMap(new LegacyTagComponentMapper(this))
        .scan(new HashSet<>(), ComponentCollector.INSTANCE)
        .last();
  }

  // Legacy Tags and the Tag component are queried with the default DEVICE_INFO message.
  public Signal<JQDevice.Component> getDeviceComponent(int componentId) {
    // Legacy tags and the tag component use the generic DEVICE_INFO message; other components of a
    // non-legacy tag use the message built for their id.
    return sendRequest(gattInstance,
            !legacyTag && componentId != COMPONENT_TAG
                ? JQMessages.deviceInfo(componentId)
                : JQMessages.DEVICE_INFO,
            RalvoniaProtocol.DeviceInfoRequest.newBuilder()
              .setComponent(componentId)
              .build())
        .map(
          resp -> {
                String serialNumber = resp.getUuid();
                // For a non-legacy tag, a serial "ab-cd-ef-gh" is stored as "ef"; other components
                // and legacy tags keep the full value.
                if (!legacyTag && componentId == COMPONENT_TAG) {
                  serialNumber = extractUJTSerialNumber(resp.getUuid());
                }

                return JQDevice.Component.create(
                  componentId,
                  resp.getVendorId(), /* vendorId */
                  resp.getProductId(), /* productId */
                  serialNumber, /* uuid */
                  resp.getGearId(), /* gearId */
                  resp.getVendor(), /* vendorString */
                  resp.getModel(), /* modelString */
                  resp.getSkuId(), /* skuId */
                  /* firmwareVersion */
                  Revision.create(
                      resp.getFirmwareMajor(), resp.getFirmwareMinor(), resp.getFirmwarePoint()),
                  resp.getRevision(), /* hardwareVersion */
                  /* bootloaderVersion */
                  Revision.create(
                      resp.getBootloaderMajor(),
                      resp.getBootloaderMinor(),
                      resp.getBootloaderPoint()));
          });
  }

  public Signal<Set<JQDevice.Component>> getNegotiationSignal() {
    return negotiationSignal;
  }


  public void setNegotiationSignal(Signal<Set<JQDevice.Component>> negotiationSignal) {
    this.negotiationSignal = negotiationSignal;
  }

  /**
   * Only the write is locked; getGatt and the other readers of gattInstance read it without the
   * lock.
   */
  public void setGattInstance(BluetoothGatt gattInstance) {
    lock.lock();
    this.gattInstance = gattInstance;
    lock.unlock();
  }

  /**
   * Reducer state for analog packets: data holds the packet last promoted for emission, data2 the
   * newest packet, and counter the first byte of the newest packet. ready marks a state to emit,
   * and ready2 marks that data2 is waiting to be promoted.
   */
  @AutoValue
  public abstract static class RawInputState {
    public abstract byte[] data();

    public abstract byte[] data2();

    public abstract boolean ready();

    public abstract boolean ready2();

    public abstract int counter();

    public abstract Builder toBuilder();

    public static Builder builder() {
      return new AutoValue_GattSignal_RawInputState.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder setData(byte[] data);

      public abstract Builder setData2(byte[] data2);

      public abstract Builder setReady(boolean ready);

      public abstract Builder setReady2(boolean ready2);

      public abstract Builder setCounter(int counter);

      public abstract RawInputState build();
    }

    /**
     * Starts with two 16-byte zero buffers and counter 0, so a first packet whose first byte is 0
     * or 1 is taken as in sequence.
     */
    public static RawInputState empty() {
      return builder()
          .setCounter(0)
          .setReady(false)
          .setReady2(false)
          .setData(new byte[16])
          .setData2(new byte[16])
          .build();
    }

    public RawInputState markReady() {
      return toBuilder().setReady(true).setReady2(false).build();
    }

    public RawInputState markReady2() {
      return toBuilder().setReady(true).setReady2(true).build();
    }

    public RawInputState notReady() {
      return toBuilder().setReady(false).setReady2(false).build();
    }

    public RawInputState withCounter(int counter) {
      return toBuilder().setCounter(counter).build();
    }
  }

  public enum GattError {
    GATT_CONN_UNKNOWN,
    GATT_CONN_TIMEOUT,
    GATT_CONN_TERMINATE_PEER_USER,
    GATT_CONN_TERMINATE_LOCAL_HOST;

    // Maps HCI disconnect reason codes.
    public static GattError get(int error) {
      // Only codes 8, 19 and 22 are mapped; every other code becomes GATT_CONN_UNKNOWN.
      switch (error) {
        case 8:
          return GATT_CONN_TIMEOUT;
        case 22:
          return GATT_CONN_TERMINATE_LOCAL_HOST;
        case 19:
          return GATT_CONN_TERMINATE_PEER_USER;
      }

      return GATT_CONN_UNKNOWN;
    }
  }

  private static class CharacteristicUuidPredicate implements Pred<BluetoothGattCharacteristic> {
    private final UUID characteristicUUID;

    public CharacteristicUuidPredicate(UUID characteristicUUID) {
      this.characteristicUUID = characteristicUUID;
    }

    @Override
    public boolean apply(BluetoothGattCharacteristic characteristic) {
      return characteristic.getUuid().equals(characteristicUUID);
    }
  }

  private static class SameAddressPredicate implements Pred<BluetoothDevice> {
    private final BluetoothDevice desired;

    public SameAddressPredicate(BluetoothDevice desired) {
      this.desired = desired;
    }

    @Override
    public boolean apply(BluetoothDevice comparison) {
      // Any null device or null desired address counts as no match, so an unknown address never
      // triggers disposal.
      if (desired == null || comparison == null || desired.getAddress() == null) {
        return false;
      }
      return Objects.equals(desired.getAddress(), comparison.getAddress());
    }
  }

  public static Pred<BluetoothGattCharacteristic> isCharacteristic(UUID characteristicUUID) {
    return new CharacteristicUuidPredicate(characteristicUUID);
  }

  /**
   * Passes only false values, which negotiateJQ uses to spot a disconnection.
   */
  private static enum Negate implements Pred<Boolean> {
    INSTANCE;
    @Override
    public boolean apply(Boolean v) {
      return !v;
    }
  }

  /**
   * Mutates and returns the seed set it is given, so each scan needs its own new set, as
   * getDeviceComponents creates one per call.
   */
  private static enum ComponentCollector
      implements Fn2<Set<JQDevice.Component>, JQDevice.Component, Set<JQDevice.Component>> {
    INSTANCE;

    @Override
    public Set<JQDevice.Component> apply(Set<JQDevice.Component> set, JQDevice.Component component) {
      set.add(component);
      return set;
    }
  }

  /**
   * A packet whose first byte b is counter or counter+1 is only buffered in data2 (ready2 set,
   * nothing emitted). Any other b moves the buffered packet into data and sets ready from ready2.
   * Trace: from counter 1 with p2 buffered, a packet starting with 3 fails 1 <= 3 <= 2, so data
   * becomes p2, data2 the new packet, counter 3, and ready true. b is a signed byte, so values 128
   * to 255 are compared as negative numbers.
   */
  private static enum RawInputStateReducer
      implements Fn2<RawInputState, BluetoothGattCharacteristic, RawInputState> {
    INSTANCE;

    @Override
    public RawInputState apply(RawInputState current, BluetoothGattCharacteristic characteristic) {
      Pair<RawInputState, byte[]> state = Pair.create(current, characteristic.getValue());

      if (state.first.counter() <= state.second[0]
          && state.second[0] <= ((state.first.counter() + 1) % 256)) {
        return state
            .first
            .toBuilder()
            .setReady(false)
            .setReady2(true)
            .setData2(state.second)
            .setCounter(state.second[0])
            .build();
      } else {
        return state
            .first
            .toBuilder()
            .setReady(state.first.ready2())
            .setReady2(false)
            .setData(state.first.data2())
            .setData2(state.second)
            .setCounter(state.second[0])
            .build();
      }
    }
  }

  /**
   * Emits the promoted packet in data, paired with the counter of the newer packet that caused the
   * promotion.
   */
  private enum RawInputToSignalMapper implements Fn<RawInputState, Signal<JQRawInput>> {
    INSTANCE;

    @Override
    public Signal<JQRawInput> apply(RawInputState state) {
      return Signal.from(JQRawInput.create(state.counter(), state.data()));
    }
  }
}
