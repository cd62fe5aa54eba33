/*
 * Tracks Bluetooth LE devices of this kind across bonding, scanning and GATT connections, and
 * republishes what happens as signals for clients. Two address sets in private shared preferences,
 * "seen" and "marked", are written from scan hits through markAsJQ and markSeen. getKnownJQ,
 * connectBondedDevices and reconnectKnownDevices read these sets to decide which bonded devices to
 * open GATT connections to. initialize must run once on an instance built with a Context; it
 * reconnects devices and registers bond-state and adapter-state receivers that drive the signals.
 * Events and notifications from every connected device are merged and forwarded into two
 * manager-wide signals.
 */
package com.google.android.ralvonia.device;

import static com.google.android.ralvonia.rx.Signal.from;
import static com.google.android.ralvonia.rx.Signal.merge;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.ParcelUuid;

import app.ralvonia.rx.BluetoothDisabledErrorConsumer;
import app.ralvonia.rx.BluetoothEnableMapper;
import app.ralvonia.rx.RescanAfterRecoveryMapper;
import app.ralvonia.rx.NotTenPredicate;
import app.ralvonia.rx.NotTenCodePredicate;
import app.core.diagnostics.operations.OperationTracker;
import app.core.diagnostics.operations.SessionOperation;

import com.google.android.ralvonia.DeviceManager;
import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.device.JQDevice.Sparse;
import com.google.android.ralvonia.prefs.SharedPrefsHelper;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.android.ralvonia.rx.Signal.ForwarderObserver;
import com.google.android.ralvonia.rx.Signal.ObservesNext;
import com.google.android.ralvonia.rx.Signal.Subscription;
import com.google.android.ralvonia.rx.Signal.SubscriptionFactory;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Notification;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Manages scanning, pairing and connections of Ralvonia devices. */
public class JQDeviceManager implements DeviceManager {

  private static final String TAG = JQDeviceManager.class.getSimpleName();

  /**
   * Name of the private shared-preferences file that holds both address sets.
   */
  private static final String JQ_CONNECTIVITY_SDK_PREFS =
      "com.google.ralvonia.connectivity";
  /**
   * Key for the set of addresses written by markAsJQ and read through knownJQ.
   */
  private static final String JQ_KNOWN_DEVICES_PREF = "jq.known.devices";
  /**
   * Key for the set of addresses written by markSeen; markAsJQ also calls markSeen, so this set
   * contains every marked address.
   */
  private static final String JQ_ALL_PAIRED_PREF = "jq.all.devices";

  /**
   * Singleton created lazily by getInstance and assigned only while holding the class lock.
   */
  private static JQDeviceManager deviceManager;

  private final Context context;

  /**
   * State changes in the bluetooth adapter.
   */
  public final Signal<Integer> bluetoothAdapterState = Signal.create();

  /** True while a scan failure recovery restarts the bluetooth adapter. */
  public boolean recoveryInprogress = false;

  /** Injects failures at selected points. */
  private final OperationTracker failureInjector =
      OperationTracker.INSTANCE;

  /**
   * Manager-wide handle to the latest scan subscription: a new subscriber cancels it first, and
   * its onUnsubscribe resets it to null.
   */
  private Signal.Subscription scanSubscription;
  /**
   * Emits every device whose bond state drops to BOND_NONE, whether or not it was subscribed.
   */
  private final Signal<BluetoothDevice> unpairedDevices = Signal.create();

  /**
   * Set only after a successful initialize, so a second call does not register the broadcast
   * receivers twice.
   */
  private boolean initialized = false;
  /**
   * Devices are added on each connection emission, removed on disconnection and cleared when the
   * adapter turns off; getConnectedDevices returns this same set.
   */
  private final Set<JQDevice> connectedDevices = new HashSet<>();
  private final Signal<JQDevice> deviceConnections = Signal.create();
  private final Signal<JQDevice> deviceDisconnections = Signal.create();
  /**
   * Emits subscribed devices whose bond was removed, before they are dropped from subscribed.
   */
  private final Signal<JQDevice> unpairedJQDevices = Signal.create();

  /** Devices whose events are subscribed to be forwarded. */
  private final Set<JQDevice> subscribed = new HashSet<>();
  /** Listener for forwarding events. */
  private Signal.Subscription eventSubscription = new Signal.Subscription();
  /**
   * Pairs with eventSubscription: it forwards the merged notifications into notifications and is
   * replaced whenever the merge is rebuilt.
   */
  private Signal.Subscription notificationSubscription = new Signal.Subscription();

  /** Current subscribed events. */
  private Signal<JQTrigger> mergedEvents = Signal.empty();
  /**
   * Merge of every subscribed device's notifications; rebuilt from scratch whenever a new device
   * joins subscribed.
   */
  private Signal<Notification> mergedNotifications = Signal.empty();

  /**
   * Stable signals for clients: they keep their subscriptions while the merged sources behind them
   * are replaced.
   */
  private final Signal<JQTrigger> events = Signal.create();
  private final Signal<Notification> notifications = Signal.create();

  /**
   * No context is kept here, so initialize only logs and returns, and the preference-based methods
   * cannot be used on such an instance.
   */
  public JQDeviceManager() {
    // On each connection the device is added to connectedDevices. Only a device new to subscribed
    // rebuilds the merges from all subscribed devices. Example: subscribed {A} and B connects, so
    // the merge becomes merge(merge(empty, A), B). The old forwarders are unsubscribed before the
    // new ones are attached, so only the newest merge feeds events and notifications. A
    // reconnecting A keeps the existing forwarders.
    deviceConnections.observe(new ObservesNext<JQDevice>() {
      @Override
      public void onNext(JQDevice device) {
        JQLog.v(TAG, "Connected: " + device);
        // Clears the device's queued gear commands, so commands left over from an earlier
        // connection are not carried into this one.
        device.gearCommandQueue.clear();
        connectedDevices.add(device);
        if (subscribed.add(device)) {
          mergedEvents = Signal.empty();
          mergedNotifications = Signal.empty();
          for (JQDevice forwarded: subscribed) {
            mergedEvents = Signal.merge(mergedEvents, forwarded.getEvents());
            mergedNotifications = Signal.merge(mergedNotifications, forwarded.getJQNotifications());
          }
          eventSubscription.unsubscribe();
          eventSubscription = mergedEvents.observe(new ForwarderObserver<>(events));
          notificationSubscription.unsubscribe();
          notificationSubscription = mergedNotifications
              .observe(new ForwarderObserver<>(notifications));
        }
      }
    });
    // A disconnection only updates connectedDevices; the device stays in subscribed, so a later
    // reconnection does not rebuild the merge.
    deviceDisconnections.observe(new ObservesNext<JQDevice>() {
      @Override
      public void onNext(JQDevice device) {
        JQLog.v(TAG, "Disconnected: " + device);
        connectedDevices.remove(device);
      }
    });
    this.context = null;
  }

  /**
   * Keeps the application context, so the static singleton never holds on to an Activity. The
   * observers below do the same work as in the no-argument constructor.
   */
  public JQDeviceManager(Context context) {
    this.context = context.getApplicationContext();
    deviceConnections.observe(new ObservesNext<JQDevice>() {
      @Override
      public void onNext(JQDevice device) {
        JQLog.v(TAG, "Connected: " + device);
        device.gearCommandQueue.clear();
        connectedDevices.add(device);
        if (subscribed.add(device)) {
          mergedEvents = Signal.empty();
          mergedNotifications = Signal.empty();
          for (JQDevice forwarded: subscribed) {
            mergedEvents = Signal.merge(mergedEvents, forwarded.getEvents());
            mergedNotifications = Signal.merge(mergedNotifications, forwarded.getJQNotifications());
          }
          eventSubscription.unsubscribe();
          eventSubscription = mergedEvents.observe(new ForwarderObserver<>(events));
          notificationSubscription.unsubscribe();
          notificationSubscription = mergedNotifications
              .observe(new ForwarderObserver<>(notifications));
        }
      }
    });
    deviceDisconnections.observe(new ObservesNext<JQDevice>() {
      @Override
      public void onNext(JQDevice device) {
        JQLog.v(TAG, "Disconnected: " + device);
        connectedDevices.remove(device);
      }
    });
  }

  /**
   * For each bonded device whose address is not in the seen set and whose GATT signal is not
   * alive, opens an auto-connecting GATT link. A RuntimeException for one device is logged, and
   * the loop goes on with the rest.
   */
  private void connectBondedDevices() {
    BluetoothAdapter adapter =
        context.getSystemService(BluetoothManager.class).getAdapter();
    for (BluetoothDevice device : adapter.getBondedDevices()) {
      if (!seenDevices().contains(device.getAddress())
          && !GattSignal.isAlive(device)) {
        try {
          // With autoConnect true, the link is made whenever the device becomes available;
          // GattSignal.create receives this manager as its second argument.
          BluetoothGatt gatt =
              device.connectGatt(context, true, GattSignal.create(device, this));
          if (gatt != null) {
            gatt.connect();
          } else {
            JQLog.w(TAG, "Fails to connect " + device.getAddress() + ", connectGatt returns null");
          }
        } catch (RuntimeException e) {
          JQLog.e(TAG, "Exception in connectBondedDevices # ", e);
        }
      }
    }
  }

  /** Gets an instance of the device manager. */
  @Deprecated
  public static JQDeviceManager getInstance(Context context) {
    // The first check skips the lock once the instance exists; the check is repeated inside the
    // lock so two racing callers build only one manager.
    if (deviceManager != null) {
      return deviceManager;
    }
    synchronized (JQDeviceManager.class) {
      if (deviceManager == null) {
        deviceManager = new JQDeviceManager(context);
      }
      return deviceManager;
    }
  }

  /**
   * Returns the stored set or an empty set; callers copy it before adding to it, as markAsJQ does,
   * instead of changing the set that preferences returned.
   */
  private Set<String> knownJQ() {
    return prefs().getStringSet(JQ_KNOWN_DEVICES_PREF, Collections.<String>emptySet());
  }

  /**
   * Merges the adapter's current state with later state changes, so an adapter already in the
   * matching state at scan start is also caught. It drops states while NotTenCodePredicate holds
   * and passes the first state left to BluetoothDisabledErrorConsumer, which is built around the
   * scan's signal.
   */
  private void observeIfAdapterDisabled(final Signal<Sparse> sub) {
    merge(from(BluetoothAdapter.getDefaultAdapter().getState()),
        bluetoothAdapterState)
            .dropWhile(NotTenCodePredicate.INSTANCE)
            .first()
            .onNext(new BluetoothDisabledErrorConsumer(sub));
  }

  /** The preferences file for this package. */
  private SharedPreferences prefs() {
    return context.getSharedPreferences(JQ_CONNECTIVITY_SDK_PREFS, Context.MODE_PRIVATE);
  }

  /**
   * Covers both bonded devices never seen before (via connectBondedDevices) and bonded devices
   * already marked as Ralvonia.
   */
  private void reconnectKnownDevices() {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    Set<BluetoothDevice> nativeDevices = adapter.getBondedDevices();

    // Set connection to all known devices.
    Set<Sparse> knownJQ = getKnownJQ();
    connectBondedDevices();
    // Set has fast contains check for known devices.
    Set<BluetoothDevice> knownDevices = new HashSet<>(knownJQ.size());
    for (Sparse known : knownJQ) {
      knownDevices.add(known.asBluetoothDevice());
    }

    // For all devices that are known, check their connection state and
    // reconnect if needed.
    for (BluetoothDevice device : nativeDevices) {
      // A device with a live GattSignal is skipped, so an existing connection attempt is not
      // duplicated.
      if (knownDevices.contains(device) && !GattSignal.isAlive(device)) {
        BluetoothGatt gatt =
            device.connectGatt(context, true, GattSignal.create(device, this));
        if (gatt != null) {
          gatt.connect();
        } else {
          JQLog.w(TAG, "Fails to connect " + device.getAddress() + ", connectGatt returns null");
        }
      }
    }
  }

  /**
   * Stops a Bluetooth LE scan
   *
   * @param callback the ScanCallback used to begin the scan
   */
  private static void stopScan(ScanCallback callback) {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    // A missing adapter or LE scanner means there is no scan to stop; the scanner is null when the
    // adapter is off.
    if (adapter == null) {
      JQLog.d(TAG, "Bluetooth adapter is null");
      return;
    }
    BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
    if (scanner == null) {
      return;
    }
    // stopScan throws IllegalStateException when the adapter is not on; this is logged, not passed
    // to the caller.
    try {
      scanner.stopScan(callback);
    } catch (IllegalStateException e) {
      JQLog.e(TAG, "Failed to stop scan", e);
    }
  }

  public Signal<Integer> getBluetoothAdapterState() {
    return bluetoothAdapterState;
  }

  @Override
  public Set<JQDevice> getConnectedDevices() {
    // Returns the live set, not a copy; the adapter-off handler clears this same set.
    return connectedDevices;
  }

  public Context getContext() {
    return context;
  }

  @Override
  public Signal<JQDevice> getDeviceConnections() {
    return deviceConnections;
  }

  @Override
  public Signal<JQDevice> getDeviceDisconnections() {
    return deviceDisconnections;
  }

  public Signal<JQTrigger> getEvents() {
    return events;
  }

  @Override
  public Set<Sparse> getKnownJQ() {
    // Keeps only bonded devices whose address is in the marked set, each turned into a Sparse with
    // an empty local name. Example: bonded {X, Y} and marked {Y, Z} gives {Sparse(Y, "")}; Z is
    // left out because it is not bonded.
    BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
    Set<BluetoothDevice> nativeDevices = adapter.getBondedDevices();
    JQLog.i(TAG, "Checking devices2: " + nativeDevices);
    Set<Sparse> devices = new HashSet<>();
    for (BluetoothDevice device : nativeDevices) {
      if (isKnownJQ(device)) {
        devices.add(Sparse.create(device.getAddress(), ""));
      }
    }
    return devices;
  }

  public Signal<Notification> getNotifications() {
    return notifications;
  }

  /**
   * Reads through a new SharedPrefsHelper on each call.
   */
  public float getSlowAdvInterval() {
    return new SharedPrefsHelper(context).getSlowAdvInterval();
  }

  @Override
  public Sparse getSparse(String address, String localName) {
    return Sparse.create(address, localName);
  }

  public Set<JQDevice> getSubscribedDevices() {
    return subscribed;
  }

  public Signal<BluetoothDevice> getUnpairedDevices() {
    return unpairedDevices;
  }

  public Signal<JQDevice> getUnpairedJQDevices() {
    return unpairedJQDevices;
  }

  @Override
  public void initialize() {
    // Reconnection happens before the flag is set and the receivers are registered; a missing
    // context returns before anything runs, so initialize can be retried.
    if (initialized) {
      JQLog.i(TAG, "Already initialized");
      return;
    }
    if (context == null) {
      JQLog.w(TAG, "Context Unavailable!");
      return;
    }
    reconnectKnownDevices();
    initialized = true;
    context.registerReceiver(
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            // A missing bond-state extra defaults to BOND_NONE, which is then handled as an
            // unpairing.
            int bondState =
                intent.getIntExtra(
                    BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
            BluetoothDevice device =
                (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // A newly bonded device with no live GATT signal gets an auto-connecting GATT link, as
            // in reconnectKnownDevices.
            if (bondState == BluetoothDevice.BOND_BONDED && !GattSignal.isAlive(device)) {
              JQLog.v(TAG, "Paired new device, beginning device negotiation");
              BluetoothGatt gatt =
                  device.connectGatt(
                      context, true, GattSignal.create(device, JQDeviceManager.this));
              if (gatt != null) {
                gatt.connect();
              } else {
                JQLog.w(
                    TAG,
                    "Fails to connect " + device.getAddress() + ", connectGatt returns null");
              }
            } else if (bondState == BluetoothDevice.BOND_NONE) {
              // Each subscribed device with the unpaired address is emitted on unpairedJQDevices.
              // Removal waits until the loop ends, because removing from the HashSet while
              // iterating it would throw ConcurrentModificationException.
              JQDevice removed = null;
              for (JQDevice jqDevice : subscribed) {
                if (jqDevice.address().equals(device.getAddress())) {
                  unpairedJQDevices.next(jqDevice);
                  removed = jqDevice;
                }
              }
              if (removed != null) {
                subscribed.remove(removed);
              }
              // Runs for every unpairing, including devices that were never subscribed.
              unpairedDevices.next(device);
            } else {
              // Other bond states, such as BOND_BONDING, and bonded devices that already have a
              // live signal are only logged.
              JQLog.d(TAG, "Ignoring " + bondState + !GattSignal.isAlive(device));
            }
          }
        },
        new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
    context.registerReceiver(
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            // A missing new-state extra falls back to the adapter's current state. A missing
            // previous state defaults to -1, which no adapter state equals, so the update counts
            // as a change.
            int state =
                intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.getDefaultAdapter().getState());
            int oldState =
                intent.getIntExtra(
                    BluetoothAdapter.EXTRA_PREVIOUS_STATE, -1);
            if (state != oldState) {
              JQLog.d(
                  TAG,
                      "BluetoothAdapter state changed: " + state);
              // Emitted before the transition is handled, so the scan watchers and the recovery
              // chain see every state change.
              bluetoothAdapterState.next(state);
              if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                // Move everything to deviceDisconnections
                for (JQDevice device : new HashSet<>(getConnectedDevices())) {
                  getDeviceDisconnections().next(device);
                }
                getConnectedDevices().clear();
                // Drops the live GATT signals after the disconnections are emitted, so
                // GattSignal.isAlive no longer blocks reconnection when the adapter turns back on.
                GattSignal.disconnectLiveSignals();
              } else if (state == BluetoothAdapter.STATE_ON) {
                // Once the adapter is on again, bonded marked devices are reconnected.
                reconnectKnownDevices();
              }
            }
          }
        },
        new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
  }

  public boolean isKnownJQ(BluetoothDevice device) {
    return knownJQ().contains(device.getAddress());
  }

  public void markAsJQ(BluetoothDevice device) {
    // The class lock serializes the read-copy-write of the marked set, so two scan callbacks
    // cannot overwrite each other's additions. apply writes to preferences asynchronously.
    synchronized (JQDeviceManager.class) {
      // Every device marked as Ralvonia is also recorded as seen.
      markSeen(device);
      Set<String> known = knownJQ();
      if (!known.contains(device.getAddress())) {
        known = new HashSet<>(known);
        known.add(device.getAddress());
        prefs().edit().putStringSet(JQ_KNOWN_DEVICES_PREF, known).apply();
      }
      JQLog.v(TAG, "Marked device as JQ: " + device);
    }
  }

  /**
   * Copy-on-write like markAsJQ; an address already present causes no write. This method takes no
   * lock of its own.
   */
  public void markSeen(BluetoothDevice device) {
    Set<String> known = seenDevices();
    if (!known.contains(device.getAddress())) {
      known = new HashSet<>(known);
      known.add(device.getAddress());
      prefs().edit().putStringSet(JQ_ALL_PAIRED_PREF, known).apply();
    }
  }

  @Override
  public Signal<JQDevice.Sparse> scanForNewDevices() {
    // Public entry point that allows the adapter-restart recovery.
    return scanForNewDevicesInternal(true);
  }

  /** Start scan so Activities and other SDK clients can observe scan results. */
  public final Signal<Sparse> scanForNewDevicesInternal(final boolean recover) {
    // Each subscription runs onSubscribe. The scanner is started only by the first subscription
    // that finds a scanner available; every subscription still gets a handle whose unsubscribe can
    // stop the scan. recover controls whether a registration failure triggers the adapter restart
    // below.
    return Signal.create(
            new SubscriptionFactory<Sparse>() {
              // Belongs to one returned signal; it turns false only after startScan was called, so
              // a subscription that found no scanner leaves it true for the next one.
              boolean firstSubscription = true;

              @Override
              public Subscription onSubscribe(final Signal<Sparse> sub) {
                // scanSubscription is shared by the whole manager, so subscribing to any scan
                // signal cancels the scan of the previous subscriber.
                if (scanSubscription != null) {
                  JQLog.w(TAG, "existing scan already running, canceling previous scan");
                  scanSubscription.unsubscribe();
                  scanSubscription = null;
                }

                final ScanCallback callback =
                    new ScanCallback() {
                      @Override
                      public void onScanFailed(int errorCode) {
                        JQLog.i(TAG, "Scanning failed: " + errorCode);
                        sub.error(new JQMessages.ScanErrorException(errorCode));
                        stopScan(this);
                      }

                      @Override
                      public void onScanResult(int callbackType, ScanResult result) {
                        JQLog.v(
                            TAG,
                            "Found a device: "
                                + result.getDevice().getAddress());
                        // getManufacturerSpecificData returns null when the advertisement carries
                        // no data for this manufacturer ID.
                        byte[] mfgData =
                            result.getScanRecord().getManufacturerSpecificData(JQGatt.JQ_MFG_ID);
                        // Every scan hit is stored as a known Ralvonia device, so getKnownJQ will
                        // include it once it is bonded.
                        markAsJQ(result.getDevice());
                        sub.next(
                            JQDevice.Sparse.create(
                                result.getDevice().getAddress(),
                                JQUtil.mfgDataToSerial(mfgData),
                                result.getScanRecord().getDeviceName()));
                      }

                      // No report delay is set, so results arrive one by one through onScanResult.
                      @Override
                      public void onBatchScanResults(List<ScanResult> results) {}
                    };

                if (firstSubscription) {
                  JQLog.v(TAG, "Starting scan");
                  BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                  BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();

                  if (scanner != null) {
                    // Low-latency mode scans at the highest duty cycle, so devices are found
                    // quickly.
                    ScanSettings settings =
                        new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .build();
                    JQLog.v(TAG, "started scan");
                    // The watcher is attached before startScan, so an adapter in the watched state
                    // can fail the scan's signal.
                    observeIfAdapterDisabled(sub);

                    // Scan filters in the list are combined with OR: a result matching either
                    // service UUID is reported.
                    scanner.startScan(
                        Arrays.asList(
                            new ScanFilter.Builder()
                                .setServiceUuid(new ParcelUuid(JQGatt.JQ_SERVICE))
                                .build(),
                            new ScanFilter.Builder()
                                .setServiceUuid(new ParcelUuid(JQGatt.JQ_SERVICE_2))
                                .build()),
                        settings,
                        callback);
                    // Inject scanning errors
                    failureInjector.inject(context, SessionOperation.BLE_SCAN_START);
                    firstSubscription = false;
                  } else {
                    sub.error(new IllegalStateException("Bluetooth scanner unavailable!"));
                  }
                }

                // Unsubscribing stops the scan only when the signal has no observers left.
                scanSubscription =
                    new Subscription() {
                      @Override
                      public void onUnsubscribe() {
                        scanSubscription = null;
                        JQLog.v(TAG, "Scanning unsub");
                        if (!sub.hasObservers()) {
                          JQLog.v(TAG, "No more observers, stop scan");
                          stopScan(callback);
                        }
                      }
                    };
                return scanSubscription;
              }
            })
        .recoverWith(
            new Fn<Throwable, Signal<Sparse>>() {
              @Override
              public Signal<Sparse> apply(Throwable error) {
                // Stays -1 for errors that are not scan failures, so these skip the recovery
                // checks and are passed on.
                int errorCode = -1;
                if (error instanceof JQMessages.ScanErrorException) {
                  errorCode = ((JQMessages.ScanErrorException) error).error;
                  // During a recovery, code 111 is absorbed: a fresh signal with no values
                  // replaces the error, and nothing reaches subscribers.
                  if (recoveryInprogress
                          && errorCode == 111) {
                    return Signal.create();
                  }
                }
                // First, try disabling/enabling the bluetooth adapter. If that
                // doesn't work, bubble the error up as necessary.
                if (recover && (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED)) {
                  recoveryInprogress = true;
                  JQLog.w(
                          TAG,
                          "scan registration failed, restarting bluetooth and retrying");
                  BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                  Signal stateSignal = merge(
                              from(adapter.getState()),
                                  bluetoothAdapterState);
                  adapter.disable();
                  // The enable and rescan mappers receive this manager, so they can read or set
                  // recoveryInprogress.
                  return stateSignal.dropWhile(NotTenPredicate.INSTANCE)
                          .first()
                          .flatMap(new BluetoothEnableMapper(JQDeviceManager.this, adapter))
                          .flatMap(new RescanAfterRecoveryMapper(JQDeviceManager.this));
                } else {
                  // Any other failure is sent on to subscribers as an error through
                  // Signal.empty(error).
                  JQLog.w(TAG, "unable to recover from scan failure");
                  return Signal.empty(error);
                }
              }
            })
        .distinct();
  }

  /**
   * Holds every address passed to markSeen, a superset of the known Ralvonia addresses.
   */
  public Set<String> seenDevices() {
    // Returns the stored set or an empty set; markSeen copies it before adding, so the set read
    // from preferences is not changed in place.
    return prefs().getStringSet(JQ_ALL_PAIRED_PREF, Collections.<String>emptySet());
  }
}
