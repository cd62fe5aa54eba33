// Stand-in for the real tag: a Bluetooth LE peer under Robolectric's Bluetooth shadows that speaks
// the tag protocol with the SDK's own protobuf classes. It is not the product's firmware.
package com.lorvidex.gmr.host.tag;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.companion.AssociationRequest;
import android.companion.CompanionDeviceManager;
import android.companion.DeviceFilter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.ralvonia.device.BluetoothSig;
import com.google.android.ralvonia.device.JQGatt;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.BleConfiguration;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.ConfigElement;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Domain;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.ModuleDescriptor;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Notification;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Opcode;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Request;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Response;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Status;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.google.gmr.protocol.GmrFw;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowCompanionDeviceManager;

/**
 * One football tag in radio range of the phone. {@link #install} turns the phone's Bluetooth on and
 * puts the tag in range: it advertises the tag service with its serial in the manufacturer data,
 * accepts a bond (and plays the system's side of a companion-device request that matches it),
 * accepts GATT connections and answers the SDK's requests, plugin requests of the gmr module and
 * data-channel transfers. What the tag holds: name, LED pattern, config values, battery, modules,
 * recorded sessions and a firmware image being received.
 *
 * <p>Firmware images for this tag start with the version as text and a newline ("1.46.0\n"), see
 * {@link #firmwareImage}; a module image is installed as the module its transfer was prepared for.
 */
public final class StandInTag {

  public static final String ADDRESS = "F0:0D:5E:ED:00:01";
  public static final String SERIAL = "GT4X7K2P";
  public static final int VENDOR_ID = 0x0a1b2c3d;
  public static final int PRODUCT_ID = 0x00005a01;
  public static final int GMR_VENDOR_ID = 0x42f9a1e3;
  public static final int GMR_PRODUCT_ID = 0x73d058c3;
  public static final int GMR_MODULE_ID = 0xa9465bd3;
  /** Bytes of one inference record: three floats, a timestamp and a type, little endian. */
  public static final int RECORD_SIZE = 17;

  private static final int RECORDS_PER_PACKET = 3;
  private static final int SESSIONS_PER_PAGE = 2;
  private static final int MAX_NAME_BYTES = 20;
  private static final byte ACK = 65;
  private static final ExtensionRegistryLite REGISTRY = ExtensionRegistryLite.newInstance();
  private static final ExtensionRegistryLite GMR_REGISTRY = ExtensionRegistryLite.newInstance();

  static {
    RalvoniaProtocol.registerAllExtensions(REGISTRY);
    GmrFw.registerAllExtensions(GMR_REGISTRY);
  }

  /** One session the gmr module keeps. */
  public static final class Session {
    public final int id;
    final ByteArrayOutputStream records = new ByteArrayOutputStream();
    final long started = SystemClock.uptimeMillis();
    boolean active;

    Session(int id) {
      this.id = id;
    }

    public int recordCount() {
      return records.size() / RECORD_SIZE;
    }
  }

  private final Context context;
  private final BluetoothDevice device;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<TagGatt> links = new ArrayList<>();
  private volatile boolean inRange = true;
  private boolean bonded;
  private CompanionDeviceManager.Callback answered;

  private final String name = "GMR Tag";
  private BleConfiguration bleConfig = BleConfiguration.getDefaultInstance();
  private int battery = 80;
  private int[] firmware = {1, 45, 0};
  private RalvoniaProtocol.LedPatternRequest ledPattern;
  private final Map<String, ConfigElement> config = new LinkedHashMap<>();
  private final List<ModuleDescriptor> modules = new ArrayList<>();
  private final List<Session> sessions = new ArrayList<>();

  private int dfuVendor;
  private int dfuProduct;
  private int dfuFinalSize;
  private int dfuFinalCrc;
  private final ByteArrayOutputStream dfu = new ByteArrayOutputStream();
  private int breakAfterDfuBytes = -1;

  private boolean touchStream;
  private int touchCounter;
  private byte[] outgoing;
  private int outgoingSent;
  private int outgoingSeq;
  private Session importing;
  private int importBytes;

  private StandInTag(Context context) {
    this.context = context.getApplicationContext();
    BluetoothAdapter adapter = adapter();
    ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
    shadowAdapter.setEnabled(true);
    shadowAdapter.setState(BluetoothAdapter.STATE_ON);
    device = adapter.getRemoteDevice(ADDRESS);
    ShadowBluetoothDevice shadow = Shadow.extract(device);
    shadow.setName(name);
    shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
    shadow.setCreatedBond(true);
    shadow.setGattConnectionInterceptor(gatt -> {
      synchronized (this) {
        links.add(new TagGatt(this, gatt));
      }
    });
    modules.add(ModuleDescriptor.newBuilder().setVendorId(GMR_VENDOR_ID).setProductId(GMR_PRODUCT_ID)
        .setModuleId(GMR_MODULE_ID).setVerMajor(1).setVerMinor(2).setVerPoint(0).setIsEnabled(true)
        .setName("gmr").setMlVersion("1.0").build());
  }

  /** Turns the phone's Bluetooth on and puts a tag in range, advertising. */
  public static StandInTag install(Context context) {
    StandInTag tag = new StandInTag(context);
    tag.advertise();
    tag.main.post(tag::watchPairing);
    return tag;
  }

  /** A firmware image in this tag's format: version line, then {@code size} bytes of payload. */
  public static byte[] firmwareImage(String version, int size) {
    byte[] head = (version + "\n").getBytes(StandardCharsets.US_ASCII);
    byte[] image = Arrays.copyOf(head, head.length + size);
    for (int i = head.length; i < image.length; i++) {
      image[i] = (byte) (i * 31 + 7);
    }
    return image;
  }

  /** CRC-16/CCITT with initial value 0 (the tag's check of received images), bit by bit. */
  private static int crc16(byte[] data, int length) {
    int crc = 0;
    for (int i = 0; i < length; i++) {
      crc ^= (data[i] & 0xff) << 8;
      for (int bit = 0; bit < 8; bit++) {
        crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
      }
    }
    return crc & 0xffff;
  }

  // ---- what a test can do to or read from the tag ------------------------------------------------

  public synchronized String name() {
    return bleConfig.getCustomAdvName().isEmpty() ? name : bleConfig.getCustomAdvName();
  }

  public synchronized int battery() {
    return battery;
  }

  public synchronized String firmwareVersion() {
    return firmware[0] + "." + firmware[1] + "." + firmware[2];
  }

  public synchronized RalvoniaProtocol.LedPatternRequest ledPattern() {
    return ledPattern;
  }

  public synchronized ConfigElement config(int vendorId, int productId, String key) {
    return config.get(vendorId + "/" + productId + "/" + key);
  }

  public synchronized List<ModuleDescriptor> modules() {
    return new ArrayList<>(modules);
  }

  public synchronized List<Session> sessions() {
    return new ArrayList<>(sessions);
  }

  /** The tag goes out of range once it holds {@code bytes} of a firmware image. */
  public synchronized void breakLinkAfterDfuBytes(int bytes) {
    breakAfterDfuBytes = bytes;
  }

  /** Out of range: every link drops (the phone sees a supervision timeout) and nothing answers. */
  public void goAway() {
    inRange = false;
    for (TagGatt link : links()) {
      link.setState(8, BluetoothProfile.STATE_DISCONNECTED, 0);
    }
  }

  /** Back in range: links that the phone keeps with autoConnect come up again. */
  public void comeBack() {
    inRange = true;
    for (TagGatt link : links()) {
      link.setState(0, BluetoothProfile.STATE_CONNECTED, 0);
    }
  }

  /** The player kicks: a kick record in the running session. */
  public synchronized void kick(float confidence, float ballSpeedKmh) {
    record(confidence, ballSpeedKmh, 0f, 1);
  }

  /** The player runs: a player-motion record in the running session. */
  public synchronized void motion(float peakSpeedMps, float averageSpeedMps, float distanceM) {
    record(peakSpeedMps, averageSpeedMps, distanceM, 2);
  }

  /** The session ends and the module announces that data is available. */
  public void endSession() {
    synchronized (this) {
      for (Session session : sessions) {
        session.active = false;
      }
    }
    sendNotification(GmrFw.GMRNotification.newBuilder().setDomain(GmrFw.GMRDomain.MODULE)
        .setOpcode(GmrFw.GMROpcode.DATA_AVAILABLE).build().toByteArray());
  }

  /** The battery changes: both the battery service and a battery status notification tell. */
  public void setBattery(int level, boolean isCharging) {
    synchronized (this) {
      battery = level;
    }
    for (TagGatt link : links()) {
      link.refreshReadables();
      link.send(BluetoothSig.CHARACTERISTIC_BATTERY_LEVEL, new byte[] {(byte) level});
    }
    sendNotification(notification(Domain.BASE, Opcode.BATTERY_STATUS)
        .setExtension(RalvoniaProtocol.BatteryStatusNotification.batteryStatusNotification,
            RalvoniaProtocol.BatteryStatusNotification.newBuilder().setBatteryLevel(level)
                .setChargingStatus(isCharging ? RalvoniaProtocol.ChargingStatus.CHARGING
                    : RalvoniaProtocol.ChargingStatus.NOT_CHARGING).build())
        .build().toByteArray());
  }

  /** A finger on the touch sensor: one frame of line values, sent while a touch stream is on. */
  public void touch(byte[] lines) {
    byte[] frame;
    synchronized (this) {
      if (!touchStream) {
        return;
      }
      frame = new byte[lines.length + 1];
      frame[0] = (byte) touchCounter++;
      System.arraycopy(lines, 0, frame, 1, lines.length);
    }
    sendNotification(notification(Domain.GEAR, Opcode.GEAR_DATA)
        .setExtension(RalvoniaProtocol.DataChannelNotification.data,
            RalvoniaProtocol.DataChannelNotification.newBuilder().setTouchData(
                RalvoniaProtocol.TouchData.newBuilder().setDiffDataScaled(ByteString.copyFrom(frame))).build())
        .build().toByteArray());
  }

  // ---- radio -------------------------------------------------------------------------------------

  boolean inRange() {
    return inRange;
  }

  private BluetoothAdapter adapter() {
    return context.getSystemService(BluetoothManager.class).getAdapter();
  }

  private synchronized List<TagGatt> links() {
    return new ArrayList<>(links);
  }

  private ScanResult scanResult() {
    ByteBuffer adv = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
    adv.put((byte) 2).put((byte) 0x01).put((byte) 0x06);
    adv.put((byte) 17).put((byte) 0x07)
        .putLong(JQGatt.JQ_SERVICE_2.getLeastSignificantBits())
        .putLong(JQGatt.JQ_SERVICE_2.getMostSignificantBits());
    byte[] serial = serialBytes(SERIAL);
    adv.put((byte) (3 + serial.length)).put((byte) 0xff).putShort((short) JQGatt.JQ_MFG_ID).put(serial);
    byte[] advName = name().getBytes(StandardCharsets.UTF_8);
    adv.put((byte) (1 + advName.length)).put((byte) 0x09).put(advName);
    ScanRecord record = ScanRecord.parseFromBytes(Arrays.copyOf(adv.array(), adv.position()));
    // Every result carries the same signal strength of -55, where a real radio reports a value
    // that varies from one advertisement to the next.
    return new ScanResult(device, record, -55, SystemClock.elapsedRealtimeNanos());
  }

  /** Packs the serial six bits a character, low bits first; unused groups are all ones. */
  private static byte[] serialBytes(String serial) {
    byte[] out = new byte[(serial.length() * 6 + 7) / 8];
    long bits = 0;
    int count = 0;
    int index = 0;
    for (int i = 0; i < serial.length() + 2; i++) {
      int code = 63;
      if (i < serial.length()) {
        char c = serial.charAt(i);
        code = c <= '9' ? c - '0' : c <= 'Z' ? c - 'A' + 10 : c == '-' ? 62 : c - 'a' + 36;
      }
      bits |= (long) code << count;
      count += 6;
      while (count >= 8 && index < out.length) {
        out[index++] = (byte) bits;
        bits >>>= 8;
        count -= 8;
      }
    }
    return out;
  }

  /** Advertises: scans running now hear the tag, and so do scans started later. */
  private void advertise() {
    ScanResult result = scanResult();
    ShadowBluetoothLeScanner scanner = Shadow.extract(adapter().getBluetoothLeScanner());
    scanner.addScanResult(result);
    // Only active scans that have at least one filter matching the tag hear it here: a scan
    // started with no filters gets no callback, while Android reports every advertisement to an
    // unfiltered scan. The callback type is also always CALLBACK_TYPE_ALL_MATCHES, whatever the
    // scan's settings asked for.
    for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
      for (ScanFilter filter : scan.scanFilters()) {
        if (scan.scanCallback() != null && filter.matches(result)) {
          scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
          break;
        }
      }
    }
  }

  /**
   * The system's side of pairing, checked every 100 ms: a bond that the
   * app asked for is reported with ACTION_BOND_STATE_CHANGED, and a companion-device request whose
   * filter matches the tag's advertisement is answered with the prompt's IntentSender.
   */
  private void watchPairing() {
    if (inRange && !bonded && device.getBondState() == BluetoothDevice.BOND_BONDED) {
      bonded = true;
      ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter());
      Set<BluetoothDevice> bondedDevices = new HashSet<>(adapter().getBondedDevices());
      bondedDevices.add(device);
      shadowAdapter.setBondedDevices(bondedDevices);
      context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
          .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
          .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
          .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
    }
    ShadowCompanionDeviceManager companion =
        Shadow.extract(context.getSystemService(CompanionDeviceManager.class));
    CompanionDeviceManager.Callback callback = companion.getLastAssociationCallback();
    // Only the last association request and its callback are looked at, so a request that is
    // replaced before the next poll goes unanswered, where the system answers each request it
    // gets.
    if (inRange && callback != null && callback != answered && matches(companion.getLastAssociationRequest())) {
      answered = callback;
      // The association is recorded before any choice is made, whereas the system adds it only
      // after the user confirms the device in its chooser.
      companion.addAssociation(ADDRESS);
      // The IntentSender wraps an empty Intent, so starting it opens no device chooser. The
      // system's sender, by contrast, opens the prompt that hands back the device the user picked.
      callback.onAssociationPending(PendingIntent.getActivity(context, 0, new Intent(),
          PendingIntent.FLAG_IMMUTABLE).getIntentSender());
    }
    // Pairing is polled every 100 ms on the main looper and never stops. A bond or a companion
    // request is therefore answered only at the first poll after it appears, not at the moment it
    // happens as on the platform.
    main.postDelayed(this::watchPairing, 100);
  }

  @SuppressWarnings("unchecked")
  private boolean matches(AssociationRequest request) {
    ScanResult result = scanResult();
    for (DeviceFilter<?> filter : request.getDeviceFilters()) {
      if (((DeviceFilter<ScanResult>) filter).matches(result)) {
        return true;
      }
    }
    return request.getDeviceFilters().isEmpty();
  }

  // ---- protocol ----------------------------------------------------------------------------------

  /** A whole message arrived on a writable characteristic of one link. */
  void received(TagGatt link, UUID characteristic, byte[] message) {
    try {
      if (characteristic.equals(JQGatt.DC_CHARACTERISTIC_DATA)) {
        onData(link, message);
        return;
      }
      Request request = Request.parser().parsePartialFrom(message, REGISTRY);
      if (request.getDomain() == Domain.MODULE) {
        onModuleRequest(link, GmrFw.GMRRequest.parser().parsePartialFrom(message, GMR_REGISTRY));
      } else {
        onRequest(link, request);
      }
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalStateException("stand-in tag: unreadable message " + Arrays.toString(message), e);
    }
  }

  private synchronized void onRequest(TagGatt link, Request request) {
    Response.Builder response = Response.newBuilder().setId(request.getId()).setStatus(Status.STATUS_OK);
    Runnable after = null;
    switch (request.getOpcode()) {
      case HELLO:
        response.setExtension(RalvoniaProtocol.HelloResponse.hello,
            RalvoniaProtocol.HelloResponse.newBuilder().setVendorId(VENDOR_ID).setProductId(PRODUCT_ID).build());
        break;
      case BEGIN:
        response.setExtension(RalvoniaProtocol.BeginResponse.begin, RalvoniaProtocol.BeginResponse.getDefaultInstance());
        break;
      case DEVICEINFO:
        if (request.getComponentId() != 0) {
          response.setStatus(Status.ERROR_BADPARAM);
          break;
        }
        response.setExtension(RalvoniaProtocol.DeviceInfoResponse.deviceInfo,
            RalvoniaProtocol.DeviceInfoResponse.newBuilder().setVendorId(VENDOR_ID).setProductId(PRODUCT_ID)
                .setUuid("GMR-UJT-" + SERIAL + "-01").setGearId("").setVendor("Lorvidex").setModel("GMR Tag")
                .setSkuId("GMR-1").setFirmwareMajor(firmware[0]).setFirmwareMinor(firmware[1])
                .setFirmwarePoint(firmware[2]).setRevision(2).setBootloaderMajor(1).setBootloaderMinor(0)
                .setBootloaderPoint(0).build());
        break;
      case CONFIG_WRITE:
        BleConfiguration wanted = request.getExtension(RalvoniaProtocol.UJTConfigWriteRequest.configWrite).getBleConfig();
        if (wanted.hasCustomAdvName()
            && (wanted.getCustomAdvName().isEmpty()
                || wanted.getCustomAdvName().getBytes(StandardCharsets.UTF_8).length > MAX_NAME_BYTES)) {
          response.setStatus(Status.ERROR_BADPARAM);
          break;
        }
        bleConfig = bleConfig.toBuilder().mergeFrom(wanted).build();
        for (TagGatt each : links) {
          each.refreshReadables();
        }
        // fall through: a write answers with the configuration now in force
      case CONFIG_READ:
        response.setExtension(RalvoniaProtocol.UJTConfigResponse.configResponse,
            RalvoniaProtocol.UJTConfigResponse.newBuilder().setBleConfig(bleConfig).build());
        break;
      case CONFIG_SET:
        RalvoniaProtocol.ConfigSetRequest set = request.getExtension(RalvoniaProtocol.ConfigSetRequest.configSetRequest);
        config.put(set.getVid() + "/" + set.getPid() + "/" + set.getConfig().getKey(), set.getConfig());
        break;
      case CONFIG_GET:
        RalvoniaProtocol.ConfigGetRequest get = request.getExtension(RalvoniaProtocol.ConfigGetRequest.configGetRequest);
        ConfigElement value = config(get.getVid(), get.getPid(), get.getKey());
        if (value == null) {
          response.setStatus(Status.ERROR_BADPARAM);
        } else {
          response.setExtension(RalvoniaProtocol.ConfigGetResponse.configGetResponse,
              RalvoniaProtocol.ConfigGetResponse.newBuilder().setConfig(value).build());
        }
        break;
      case LED_PATTERN:
      case GEAR_LED:
        ledPattern = request.getExtension(RalvoniaProtocol.LedPatternRequest.ledPatternRequest);
        break;
      case GEAR_DATA:
        touchStream = request.getExtension(RalvoniaProtocol.DataChannelRequest.data).getTouch()
            == RalvoniaProtocol.DataStreamState.DATA_STREAM_ENABLE;
        break;
      case LIST_MODULES:
        response.setExtension(RalvoniaProtocol.ListModuleResponse.listModules,
            RalvoniaProtocol.ListModuleResponse.newBuilder().addAllModules(modules).build());
        break;
      case LOAD_MODULE:
      case UNLOAD_MODULE:
      case DELETE_MODULE:
        after = onModule(request, response);
        break;
      case DFU_STATUS:
        RalvoniaProtocol.DFUStatusRequest status = request.getExtension(RalvoniaProtocol.DFUStatusRequest.dfuStatus);
        boolean same = status.getVendorId() == dfuVendor && status.getProductId() == dfuProduct;
        response.setExtension(RalvoniaProtocol.DFUStatusResponse.dfuStatus,
            RalvoniaProtocol.DFUStatusResponse.newBuilder().setCurrentSize(same ? dfu.size() : 0)
                .setCurrentCrc(same ? crc16(dfu.toByteArray(), dfu.size()) : 0)
                .setFinalSize(same ? dfuFinalSize : 0).setFinalCrc(same ? dfuFinalCrc : 0).setComponent(0).build());
        break;
      case DFU_PREPARE:
        RalvoniaProtocol.DFUPrepareRequest prepare = request.getExtension(RalvoniaProtocol.DFUPrepareRequest.dfuPrepare);
        dfuVendor = prepare.getVendorId();
        dfuProduct = prepare.getProductId();
        dfuFinalSize = prepare.getFinalSize();
        dfuFinalCrc = prepare.getFinalCrc();
        dfu.reset();
        break;
      case DFU_WRITE:
        after = onDfuWrite(link, request.getExtension(RalvoniaProtocol.DFUWriteRequest.dfuWrite), response);
        break;
      case DFU_EXECUTE:
        after = onDfuExecute(link, request.getExtension(RalvoniaProtocol.DFUExecuteRequest.dfuExecute), response);
        break;
      case FAULTLOG_GET:
        response.setExtension(RalvoniaProtocol.FaultlogGetResponse.faultLogGetResponse,
            RalvoniaProtocol.FaultlogGetResponse.getDefaultInstance());
        break;
      case FAULTLOG_CLEAR:
      case METRICS:
        break;
      default:
        response.setStatus(Status.ERROR_UNKNOWN);
    }
    link.send(JQGatt.JQ_CHARACTERISTIC_RESPONSE, response.build().toByteArray());
    if (after != null) {
      after.run();
    }
  }

  private Runnable onModule(Request request, Response.Builder response) {
    ModuleDescriptor wanted =
        request.getOpcode() == Opcode.LOAD_MODULE ? request.getExtension(RalvoniaProtocol.LoadModuleRequest.loadModule).getModule()
        : request.getOpcode() == Opcode.UNLOAD_MODULE ? request.getExtension(RalvoniaProtocol.UnloadModuleRequest.unloadModule).getModule()
        : request.getExtension(RalvoniaProtocol.DeleteModuleRequest.deleteModule).getModule();
    for (int i = 0; i < modules.size(); i++) {
      ModuleDescriptor module = modules.get(i);
      if (module.getVendorId() == wanted.getVendorId() && module.getProductId() == wanted.getProductId()
          && module.getModuleId() == wanted.getModuleId()) {
        if (request.getOpcode() == Opcode.DELETE_MODULE) {
          modules.remove(i);
          return null;
        }
        boolean load = request.getOpcode() == Opcode.LOAD_MODULE;
        modules.set(i, module.toBuilder().setIsEnabled(load).build());
        return !load ? null : () -> sendNotification(notification(Domain.BASE, Opcode.LOAD_MODULE)
            .setExtension(RalvoniaProtocol.LoadModuleNotification.loadModuleNotif,
                RalvoniaProtocol.LoadModuleNotification.newBuilder().setStatus(Status.STATUS_OK).build())
            .build().toByteArray());
      }
    }
    response.setStatus(Status.ERROR_BADPARAM);
    return null;
  }

  private Runnable onDfuWrite(TagGatt link, RalvoniaProtocol.DFUWriteRequest write, Response.Builder response) {
    if (write.getOffset() == dfu.size() && dfu.size() + write.getData().size() <= dfuFinalSize) {
      dfu.write(write.getData().toByteArray(), 0, write.getData().size());
    }
    byte[] image = dfu.toByteArray();
    response.setExtension(RalvoniaProtocol.DFUWriteResponse.dfuWrite,
        RalvoniaProtocol.DFUWriteResponse.newBuilder().setCrc(crc16(image, image.length)).setOffset(image.length).build());
    if (image.length == dfuFinalSize && crc16(image, image.length) == dfuFinalCrc && isModule(dfuVendor, dfuProduct)) {
      installModule();
    }
    if (breakAfterDfuBytes >= 0 && image.length >= breakAfterDfuBytes) {
      breakAfterDfuBytes = -1;
      return this::goAway;
    }
    return null;
  }

  private Runnable onDfuExecute(TagGatt link, RalvoniaProtocol.DFUExecuteRequest execute, Response.Builder response) {
    byte[] image = dfu.toByteArray();
    if (execute.getVendorId() != dfuVendor || execute.getProductId() != dfuProduct
        || image.length != dfuFinalSize || crc16(image, image.length) != dfuFinalCrc) {
      response.setStatus(Status.ERROR_BADPARAM);
      return null;
    }
    String head = new String(image, 0, Math.min(image.length, 16), StandardCharsets.US_ASCII).split("\n")[0];
    String[] version = head.split("\\.");
    for (int i = 0; i < 3; i++) {
      firmware[i] = Integer.parseInt(version[i]);
    }
    dfu.reset();
    dfuFinalSize = 0;
    // The tag restarts into the new firmware: the link drops and comes back with autoConnect.
    return () -> {
      link.setState(19, BluetoothProfile.STATE_DISCONNECTED, 200);
      link.setState(0, BluetoothProfile.STATE_CONNECTED, 1500);
    };
  }

  private static boolean isModule(int vendor, int product) {
    return vendor == GMR_VENDOR_ID && product == GMR_PRODUCT_ID;
  }

  private void installModule() {
    byte[] image = dfu.toByteArray();
    String[] version = new String(image, 0, Math.min(image.length, 16), StandardCharsets.US_ASCII)
        .split("\n")[0].split("\\.");
    modules.removeIf(m -> isModule(m.getVendorId(), m.getProductId()));
    modules.add(ModuleDescriptor.newBuilder().setVendorId(GMR_VENDOR_ID).setProductId(GMR_PRODUCT_ID)
        .setModuleId(GMR_MODULE_ID).setVerMajor(Integer.parseInt(version[0]))
        .setVerMinor(Integer.parseInt(version[1])).setVerPoint(Integer.parseInt(version[2]))
        .setIsEnabled(false).setName("gmr").setMlVersion("1.0").build());
    dfu.reset();
  }

  private boolean gmrRunning() {
    for (ModuleDescriptor module : modules) {
      if (isModule(module.getVendorId(), module.getProductId()) && module.getIsEnabled()) {
        return true;
      }
    }
    return false;
  }

  private synchronized void onModuleRequest(TagGatt link, GmrFw.GMRRequest request) {
    GmrFw.GMRResponse.Builder response = GmrFw.GMRResponse.newBuilder().setId(request.getId())
        .setStatus(GmrFw.GMRStatus.STATUS_OK.getNumber());
    boolean stream = false;
    if (!gmrRunning()) {
      response.setStatus(GmrFw.GMRStatus.ERROR_INVALID_STATE.getNumber());
    } else {
      switch (request.getOpcode()) {
        case SET_SESSION_ID:
          for (Session session : sessions) {
            session.active = false;
          }
          Session session = new Session(request.getExtension(GmrFw.GMRSetSessionIdRequest.setSessionIdRequest).getSessionId());
          session.active = true;
          sessions.add(session);
          break;
        case LIST_DATA:
          int index = request.getExtension(GmrFw.GMRListDataRequest.listDataRequest).getIndex();
          GmrFw.GMRListDataResponse.Builder list = GmrFw.GMRListDataResponse.newBuilder().setCount(sessions.size());
          for (int i = index; i < Math.min(sessions.size(), index + SESSIONS_PER_PAGE); i++) {
            Session each = sessions.get(i);
            list.addDatasets(GmrFw.GMRDataSet.newBuilder().setSessionId(each.id)
                .setNumberOfInferences(each.recordCount()).setIsActive(each.active));
          }
          response.setExtension(GmrFw.GMRListDataResponse.listDataResponse, list.build());
          break;
        case GET_DATA:
          GmrFw.GMRGetDataRequest get = request.getExtension(GmrFw.GMRGetDataRequest.getDataRequest);
          Session source = session(get.getSessionId());
          if (source == null || get.getDataType() != GmrFw.GMRDataType.INFERENCE_DATA) {
            response.setStatus(GmrFw.GMRStatus.ERROR_INVALID_PARAMS.getNumber());
            break;
          }
          byte[] all = source.records.toByteArray();
          outgoing = Arrays.copyOfRange(all, Math.min(all.length, get.getOffset() * RECORD_SIZE), all.length);
          outgoingSent = 0;
          outgoingSeq = 0;
          stream = outgoing.length > 0;
          break;
        case STOP_DATA:
          outgoing = null;
          break;
        case ERASE_DATA:
          Session erased = session(request.getExtension(GmrFw.GMREraseDataRequest.eraseDataRequest).getSessionId());
          if (erased == null) {
            response.setStatus(GmrFw.GMRStatus.ERROR_INVALID_PARAMS.getNumber());
          } else if (request.getExtension(GmrFw.GMREraseDataRequest.eraseDataRequest).getDataType()
              == GmrFw.GMRDataType.INFERENCE_DATA) {
            sessions.remove(erased);
          }
          break;
        case PUT_DATA:
          GmrFw.GMRPutDataRequest put = request.getExtension(GmrFw.GMRPutDataRequest.putDataRequest);
          if (put.getDataType() != GmrFw.GMRDataType.INFERENCE_DATA || session(put.getSessionId()) != null) {
            response.setStatus(GmrFw.GMRStatus.ERROR_INVALID_PARAMS.getNumber());
            break;
          }
          importing = new Session(put.getSessionId());
          importBytes = put.getLength() * RECORD_SIZE;
          break;
        default:
          response.setStatus(GmrFw.GMRStatus.ERROR_UNSUPPORTED.getNumber());
      }
    }
    link.send(JQGatt.JQ_CHARACTERISTIC_RESPONSE, response.build().toByteArray());
    if (stream) {
      sendNextPacket(link);
    }
  }

  private Session session(int id) {
    for (Session session : sessions) {
      if (session.id == id) {
        return session;
      }
    }
    return null;
  }

  /** Data channel: acks of the packets the tag streams, or packets of a session put to the tag. */
  private synchronized void onData(TagGatt link, byte[] message) {
    if (message.length == 2 && message[1] == ACK) {
      if (outgoing != null && (message[0] & 0xff) == ((outgoingSeq - 1) & 0xff)) {
        sendNextPacket(link);
      }
      return;
    }
    if (importing != null) {
      importing.records.write(message, 1, message.length - 1);
      if (importing.records.size() >= importBytes) {
        sessions.add(importing);
        importing = null;
      }
    }
    link.send(JQGatt.DC_CHARACTERISTIC_DATA, new byte[] {message[0], ACK});
  }

  private void sendNextPacket(TagGatt link) {
    if (outgoingSent >= outgoing.length) {
      outgoing = null;
      return;
    }
    int size = Math.min(RECORDS_PER_PACKET * RECORD_SIZE, outgoing.length - outgoingSent);
    byte[] packet = new byte[size + 1];
    packet[0] = (byte) outgoingSeq++;
    System.arraycopy(outgoing, outgoingSent, packet, 1, size);
    outgoingSent += size;
    link.send(JQGatt.DC_CHARACTERISTIC_DATA, packet);
  }

  private void record(float a, float b, float c, int type) {
    Session active = null;
    for (Session session : sessions) {
      if (session.active) {
        active = session;
      }
    }
    if (active == null) {
      throw new IllegalStateException("stand-in tag: no session is running");
    }
    ByteBuffer record = ByteBuffer.allocate(RECORD_SIZE).order(ByteOrder.LITTLE_ENDIAN);
    record.putFloat(a).putFloat(b).putFloat(c).putInt((int) (SystemClock.uptimeMillis() - active.started))
        .put((byte) type);
    active.records.write(record.array(), 0, RECORD_SIZE);
  }

  private static Notification.Builder notification(Domain domain, Opcode opcode) {
    return Notification.newBuilder().setDomain(domain).setOpcode(opcode);
  }

  private void sendNotification(byte[] message) {
    for (TagGatt link : links()) {
      link.send(JQGatt.JQ_CHARACTERISTIC_NOTIFICATION, message);
    }
  }
}
