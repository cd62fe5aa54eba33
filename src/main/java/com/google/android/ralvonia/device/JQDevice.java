/*
 * Wraps one GATT connection to a tag and its attached gear, turning raw notifications and
 * characteristic changes into signals and exposing request, config, module, raw-input and
 * analytics operations. The constructor wires the pipelines: status notifications become event
 * triggers, attach and detach notifications rewrite the component set, and data-channel changes
 * are split into assembled data and acks. Every component update flows through componentSignal
 * into the components set and id map, which most lookups, the MTU and the legacy-tag checks read.
 * Requests go through the shared GattSignal and fail with NotConnectedException while no GATT
 * object exists.
 */
package com.google.android.ralvonia.device;

import static com.google.android.ralvonia.device.JQGatt.DC_CHARACTERISTIC_DATA;
import static com.google.android.ralvonia.device.JQGatt.JQ_SERVICE_2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.companion.CompanionDeviceManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import app.ralvonia.rx.AckPacketPredicate;
import app.ralvonia.rx.AlwaysFalse;
import app.ralvonia.rx.CommandNotSupportedHandler;
import app.ralvonia.rx.CompanionAssociationSubscription;
import app.ralvonia.rx.ComponentLookup;
import app.ralvonia.rx.DataChannelSender;
import app.ralvonia.rx.GearCommandChain;
import app.ralvonia.rx.GearDataPredicate;
import app.ralvonia.rx.InferenceEventPredicate;
import app.ralvonia.rx.InvalidInputMapper;
import app.ralvonia.rx.IsLoadModule;
import app.ralvonia.rx.IsStatusNotification;
import app.ralvonia.rx.IsTrue;
import app.ralvonia.rx.NonAckPacketPredicate;
import app.ralvonia.rx.NonEmptyPayload;
import app.ralvonia.rx.PacketHeaderWriter;
import app.ralvonia.rx.PairMergeReducer;
import app.ralvonia.rx.PairSecondBytesMapper;
import app.ralvonia.rx.RawInputExtractor;
import app.ralvonia.rx.SparseFactory;
import app.ralvonia.rx.TriggerFactory;
import app.ralvonia.rx.TrueBooleanPredicate;

import app.telemetry.BatteryInfo;
import app.telemetry.DeviceInfo;
import app.telemetry.ErrorInfo;
import app.telemetry.GearIdentity;
import app.telemetry.GearInfo;
import app.telemetry.ModuleInfo;
import app.telemetry.ProgressEvent;
import app.telemetry.TagInfo;
import app.telemetry.UpdateInfo;

import app.core.diagnostics.operations.SessionOperation;
import com.google.protobuf.GeneratedMessageLite;

import platform.analytics.AnalyticsEventType;
import platform.analytics.EventPayload;
import platform.analytics.PlatformAnalyticsApi;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.PlatformSettings;
import com.google.android.ralvonia.device.DataTransporter.TransportPriority;
import com.google.android.ralvonia.device.JQMessages.NotConnectedException;
import com.google.android.ralvonia.device.JQMessages.TypeClass;
import com.google.android.ralvonia.device.exception.CommandNotSupportedException;
import com.google.android.ralvonia.device.exception.ModuleDeletedException;
import com.google.android.ralvonia.firmware.update.DeviceUpdaterV2;
import com.google.android.ralvonia.gear.GearCommand;
import com.google.android.ralvonia.gear.GearCommandQueue;
import com.google.android.ralvonia.model.Revision;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.android.ralvonia.rx.Signal.ForwarderObserver;
import com.google.android.ralvonia.rx.Signal.Subscription;
import com.google.android.ralvonia.rx.Signal.SubscriptionFactory;
import com.google.android.ralvonia.util.FirmwareUtils;
import com.google.android.ralvonia.util.StringUtils;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.BleConfiguration;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.ConfigElement;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.ConfigGetRequest;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.ConfigGetResponse;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.ConfigSetRequest;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.DataChannelNotification;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.DataChannelRequest;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.DataStreamState;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.DeleteModuleRequest;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.ListModuleResponse;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.LoadModuleNotification;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.LoadModuleRequest;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.ModuleDescriptor;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Notification;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Request;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Response;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Status;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.UJTConfigReadRequest;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.UJTConfigWriteRequest;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.UnloadModuleRequest;
import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Represents a connection to a JQ device (tag or gear).
 */
public class JQDevice {

    /**
     * Cached battery level before any level has been observed; toString prints it as -1%.
     */
    public static final int BATTERY_UNKNOWN = -1;
    public static final String TAG = JQDevice.class.getSimpleName();
    /**
     * UJT firmware from this version on sends a load module notification, so module loading
     * waits for that notification or a timeout. Older firmware is not waited for.
     */
    public static final Revision LOAD_MODULE_NOTIFICATION_UJT_VERSION = Revision.create(1, 43, 0);
    /**
     * Upper bound on the wait in delayLoadModuleCompletion: after 20000 ms the original success
     * response is emitted even if no notification has arrived.
     */
    private static final int LOAD_MODULE_NOTIFICATION_TIMEOUT_MS = 20000;
    /**
     * Together with the module id below, identifies the one module that extractModules never
     * deletes, even when its name or ML version is empty; the vendor id is not part of the match.
     */
    private static final int DATA_COLLECTION_MODULE_PRODUCT_ID = -281126008;
    private static final int DATA_COLLECTION_MODULE_MODULE_ID = 1024190291;
    /**
     * Current component set; the componentSignal observer replaces it wholesale and never mutates
     * it in place, and it is empty until the first update.
     */
    Set<Component> components = Collections.emptySet();
    /**
     * Same components keyed by componentId and rebuilt together with the set; id 0 is the tag, so
     * getMtu, isLegacyLeviSnapTag, serialNumber and delayLoadModuleCompletion all read key 0.
     */
    private Map<Integer, Component> componentMap = Collections.emptyMap();
    /**
     * Written by the batteryLevel observer in the constructor; stays BATTERY_UNKNOWN until the
     * first value arrives.
     */
    private int batteryLevel = BATTERY_UNKNOWN;
    public final GearCommandQueue gearCommandQueue = new GearCommandQueue();
    private final DataTransporter dataTransporter = new DataTransporter(this);
    /**
     * Timestamps and tag state read by the analytics builders; gear is stamped on attach and
     * module on load.
     */
    final EventHistory eventHistory = new EventHistory();
    /**
     * Charging flag fed from battery status notifications; it is true only for the CHARGING
     * status.
     */
    private final Signal<Boolean> isCharging = Signal.<Boolean>create().sticky();
    /**
     * Charging status as of the last recorded change; sendBatteryAnalytics reports it before
     * updating it, so the first battery event reports UNKNOWN.
     */
    private BatteryInfo.ProgressStatus currentBatteryStatus = BatteryInfo.ProgressStatus.UNKNOWN;
    /**
     * Time of the last charging status change in milliseconds; 0 means no change has been recorded
     * yet, which makes the reported duration 0.
     */
    private long lastBatteryStatusChangeTimeMs = 0;
    private int lastBatteryStatusChangePercent = 0;
    /**
     * Decoded non-ack data-channel packets after PacketHeaderWriter; getDataTransport merges them
     * into payloads.
     */
    private final Signal<Pair<Integer, byte[]>> dataTransport = Signal.create();
    /**
     * Sequence numbers of ack packets, taken from the first byte of each decoded ack fragment.
     */
    private final Signal<Byte> dataChannelAcks = Signal.create();

    /**
     * The gatt signal that all GATT operations are forwarded to.
     */
    final GattSignal signals;
    /**
     * Source of every component update; each next() here reaches the constructor's observer, which
     * refreshes components, componentMap and the fragmenter MTUs.
     */
    private final Signal<Set<Component>> componentSignal;

    /**
     * The three fragmenters follow the tag's MTU: importFragmenter and dataFragmenter each decode
     * every data-channel change, one for acks and one for data, and notificationFragmenter splits
     * outgoing writes in writeCharacteristic.
     */
    private final Fragmenter importFragmenter;
    private final Fragmenter dataFragmenter;
    private final Fragmenter notificationFragmenter;
    private final UjtStatsCollector ujtStatsCollector;

    /**
     * Asynchronous event triggers detected on the JQ device: gear attach/detach, sleep,
     * inferences and fault log events.
     */
    final Signal<JQTrigger> events;
    /**
     * Subset of events whose triggers pass InferenceEventPredicate.
     */
    private final Signal<JQTrigger> inferences;
    private final DeviceUpdaterV2 deviceUpdater;

    /**
     * Wires all pipelines against the given GATT signal; component-dependent state stays empty
     * until componentSignal first emits.
     */
    public JQDevice(Context context, GattSignal signal,
                    Signal<Set<Component>> componentSignal) {
        GattSignal gattSignal = signal;
        this.signals = signal;
        this.componentSignal = componentSignal;

        // Caches every published battery level, including those pushed from battery status
        // notifications further down, for getBatteryLevel and toString.
        gattSignal.batteryLevel.observe(new Signal.ObservesNext<Integer>() {
            @Override
            public void onNext(Integer b) {
                batteryLevel = b;
            }
        });

        // componentMap is still empty here, so getMtu returns the snap tag size of 23; the
        // componentSignal observer resizes all three fragmenters once components arrive.
        importFragmenter = new Fragmenter("ImportData", getMtu());
        dataFragmenter = new Fragmenter("DataTransport", getMtu());
        notificationFragmenter = new Fragmenter("JQNotification", getMtu());

        // Observes JQ notifications and transforms them into
        // discrete event triggers that can be consumed by clients.
        this.events = gattSignal.jqNotifications
                .filter(IsStatusNotification.INSTANCE)
                .flatMap(notification -> {
                    // Each status notification becomes zero or more events, collected here and
                    // turned into triggers at the end; events produced later by asynchronous work
                    // are pushed straight into this.events instead.
                    ArrayList<JQEvent> events = new ArrayList<>(2);

                    JQLog.d(TAG, "notification.getOpcode(): " + notification.getOpcode());

                    // Branches on the opcode's enum ordinal rather than its wire number, so
                    // reordering the opcode enum changes which case matches.
                    switch (notification.getOpcode().ordinal()) {
                        // Ordinal 3 yields a sleep event with no payload.
                        case 3:
                            // Converted into a sleep event.
                            events.add(new JQSleepEvent());
                            break;

                        case 5:
                            // Ordinal 5 reads the gesture extension and reports the gesture number
                            // both as an inference event and to gear analytics.
                            final RalvoniaProtocol.GestureNotification gestureNotification =
                                    notification.getExtension(RalvoniaProtocol.GestureNotification.gestureNotification);

                            events.add(JQInferenceEvent.create(gestureNotification.getGesture().getNumber()));
                            sendGearAnalytics(AnalyticsEventType.GEAR_INFERENCE_RECEIVED,
                                    gestureNotification.getGesture().getNumber());
                            break;

                        case 7:
                            // Ordinal 7 produces an event only when the data channel notification
                            // carries inference data; any other data channel content is ignored
                            // here.
                            final DataChannelNotification data =
                                    notification.getExtension(DataChannelNotification.data);

                            // Convert the data channel inference packet to a JQInferenceEvent object
                            if (data != null && data.hasInferenceData()) {
                                int inference = data.getInferenceData().getEvent();
                                events.add(JQInferenceEvent.create(inference));
                                sendGearAnalytics(AnalyticsEventType.GEAR_INFERENCE_RECEIVED, inference);
                            }
                            break;

                        case 9:
                            // Ordinal 9 updates the component set; the path taken depends on
                            // whether a component id is present and on the attach state.
                            final RalvoniaProtocol.AttachedNotification attached =
                                    notification.getExtension(RalvoniaProtocol.AttachedNotification.attached);

                            final boolean hasComponentId = attached.hasComponentId();
                            final boolean getAttachState = attached.getAttachState();
                            JQLog.d(TAG, "hasComponentId:" + hasComponentId +
                                    " getAttachState: " + getAttachState);
                            if (attached.hasComponentId()) {
                                // Attach: after the first negotiation signal and a further 2000 ms
                                // delay the new component is looked up, so its attach event is
                                // emitted asynchronously on this.events rather than through the
                                // returned list.
                                if (attached.getAttachState()) {
                                    // Once negotiation is done, look up the attached component
                                    // and publish the updated component set.
                                    gattSignal.getNegotiationSignal()
                                            .first()
                                            .delay(2000)
                                            .flatMap(new ComponentLookup(gattSignal, attached))
                                            .observe(new Signal.ObservesNext<Component>() {
                                                @Override
                                                public void onNext(Component component) {
                                                    // Component equality covers its AutoValue properties
                                                    // but not componentId; a copy of the current set is
                                                    // modified so the published set is a new object.
                                                    Set<Component> newComponentList = new HashSet<>();
                                                    newComponentList.addAll(components);
                                                    newComponentList.remove(component); // remove old version if it exists
                                                    newComponentList.add(component); // add new one
                                                    componentSignal.next(newComponentList);

                                                    JQDevice.this.events.next(JQTrigger.create(JQDevice.this, JQAttachEvent.create(attached.getAttachState())));
                                                    // Stamps the attach time; getGearInfo measures later
                                                    // gear event durations from it.
                                                    eventHistory.gear = System.currentTimeMillis();
                                                    sendGearAnalytics(AnalyticsEventType.GEAR_ATTACHED, 0);
                                                }
                                            });
                                } else {
                                    // A detached component is removed from the set directly.
                                    Set<Component> newComponentList = new HashSet<>();
                                    // Detach: keeps every component whose id differs and sends one
                                    // GEAR_DETACHED event per removed match, while the old set is
                                    // still current so the gear is still found for analytics; the
                                    // attach event goes through the returned list.
                                    for (Component component : components) {
                                        if (component.componentId() != attached.getComponentId()) {
                                            newComponentList.add(component);
                                        } else {
                                            sendGearAnalytics(AnalyticsEventType.GEAR_DETACHED, 0);
                                        }
                                    }
                                    componentSignal.next(newComponentList);

                                    events.add(JQAttachEvent.create(attached.getAttachState()));
                                }
                            } else if (isLegacyLeviSnapTag() && !attached.getAttachState()) {
                                // Legacy tags send no componentId on detach; only the tag remains.
                                sendGearAnalytics(AnalyticsEventType.GEAR_DETACHED, 0);
                                // The set is replaced by the tag alone, dropping every gear
                                // component.
                                componentSignal.next(Collections.singleton(getTagComponent()));
                                events.add(JQAttachEvent.create(attached.getAttachState()));

                            } else {
                                // In every other case the full component list is fetched again,
                                // and the attach event is emitted only once that refresh
                                // completes, so observers see the new set first.
                                refreshDeviceComponents()
                                        .observe(new Signal.ObservesComplete<Set<Component>>() {
                                            @Override
                                            public void onComplete() {
                                                JQLog.d(TAG, "refreshDeviceComponents() getAttachState: " +
                                                        attached.getAttachState());
                                                JQDevice.this.events.next(JQTrigger.create(JQDevice.this,
                                                        JQAttachEvent.create(attached.getAttachState())));
                                            }
                                        });
                            }
                            break;

                        case 21:
                            // Ordinal 21: notifications without a battery level are ignored
                            // entirely, and battery analytics are sent only when a tag component
                            // is known.
                            RalvoniaProtocol.BatteryStatusNotification batteryNotif = notification
                                    .getExtension(RalvoniaProtocol.BatteryStatusNotification.batteryStatusNotification);
                            if (batteryNotif != null && batteryNotif.hasBatteryLevel()) {
                                if (getTagComponent() != null) {
                                    sendBatteryAnalytics(batteryNotif);
                                }
                                // Pushing into the shared batteryLevel signal also updates the
                                // cached batteryLevel through the observer above.
                                signal.batteryLevel.next(batteryNotif.getBatteryLevel());
                                isCharging.next(batteryNotif.getChargingStatus() == RalvoniaProtocol.ChargingStatus.CHARGING);
                            }
                            break;

                        case 27:
                            // Ordinal 27 becomes the shared fault-log-page-full event; all other
                            // ordinals produce no event.
                            events.add(FaultLogPageFullEvent.getInstance());
                            break;

                        default:
                            break;
                    }

                    // Each collected event is wrapped into a JQTrigger for this device; an empty
                    // list emits nothing.
                    return Signal
                            .from(events)
                            .map(new TriggerFactory(JQDevice.this));
                }).shared();

        // Keeps the shared event signal subscribed.
        this.events.consume();
        this.inferences =
                this.events
                        .filter(InferenceEventPredicate.INSTANCE);


        // Each update replaces the set and rebuilds the id map before resizing the fragmenters,
        // because getMtu reads componentMap; reversing the order would size them for the previous
        // tag.
        componentSignal.observe(new Signal.ObservesNext<Set<Component>>() {
            @Override
            public void onNext(Set<Component> components) {
                JQDevice.this.components = components;
                Map<Integer, Component> componentMap = new HashMap<>();
                for (Component component : components) {
                    componentMap.put(component.componentId(), component);
                }
                JQDevice.this.componentMap = componentMap;
                notificationFragmenter.setMtu(getMtu());
                importFragmenter.setMtu(getMtu());
                dataFragmenter.setMtu(getMtu());
            }
        });

        // Decodes changes on the data channel characteristic: data packets go to the data
        // transport signal, ack packets to the ack signal.
        Signal<BluetoothGattCharacteristic> characteristicChange = signals.characteristicChange;

        // Data chain: each change on the data characteristic is decoded with dataFragmenter, null
        // results are dropped, and only non-ack packets get a header from PacketHeaderWriter and
        // go to dataTransport.
        characteristicChange
                .filter(GattSignal.isCharacteristic(DC_CHARACTERISTIC_DATA))
                .map(characteristic -> {
                    return dataFragmenter.decodeFragment(characteristic.getValue());
                })
                .filter(GattSignal::nonNull)
                .filter(NonAckPacketPredicate.INSTANCE)
                . map(new PacketHeaderWriter(this))
                .forward(dataTransport);

        // Ack chain: the same characteristic changes are decoded again with importFragmenter, and
        // ack packets are reduced to their first byte, the sequence number.
        signals.characteristicChange
                .filter(GattSignal.isCharacteristic(DC_CHARACTERISTIC_DATA))
                .map(characteristic -> {
                    return importFragmenter.decodeFragment(characteristic.getValue());
                })
                .filter(GattSignal::nonNull)
                .filter(AckPacketPredicate.INSTANCE)
                .map(fragment -> {
                    JQLog.d(TAG, "ack found for seq : " + fragment[0]);
                    return fragment[0]; // map ack packets to a sequence number
                })
                .forward(dataChannelAcks);

        ujtStatsCollector = new UjtStatsCollector(context, this);
        deviceUpdater = DeviceUpdaterV2.getInstance(signals.getDeviceManager(), new PlatformSettings());
    }

    /**
     * Builds a ConfigElement from the string value and sends it as a SET_CONFIG request, emitting
     * whether the response status was OK. Empty fields, unknown type names and number parse errors
     * are all IllegalArgumentException (NumberFormatException extends it), so each becomes a
     * failed signal rather than a thrown exception.
     */
    private Signal<Boolean> applyConfig(DeviceConfigElement configElement) {
        try {
            // Validate the config values provided here.
            ConfigElement.Builder configBuilder = ConfigElement.newBuilder().setKey(configElement.key());
            validate(configElement);

            // Set the value based on its type.
            switch (SettingsType.valueOf(configElement.type().toUpperCase(Locale.ENGLISH))) {
                case BOOL:
                    // Boolean.parseBoolean never fails: any text other than a case-insensitive
                    // "true" becomes false.
                    configBuilder.setBoolVal(Boolean.parseBoolean(configElement.value()));
                    break;
                case UINT32:
                    configBuilder.setUint32Val(Integer.parseInt(configElement.value()));
                    break;
                case UINT64:
                    configBuilder.setUint64Val(Long.parseLong(configElement.value()));
                    break;
                case INT32:
                    configBuilder.setInt32Val(Integer.parseInt(configElement.value()));
                    break;
                case INT64:
                    configBuilder.setInt64Val(Long.parseLong(configElement.value()));
                    break;
                case FLOAT:
                    configBuilder.setFloatVal(Float.parseFloat(configElement.value()));
                    break;
                case DOUBLE:
                    configBuilder.setDoubleVal(Double.parseDouble(configElement.value()));
                    break;
                case STRING:
                    configBuilder.setStringVal(configElement.value());
                    break;
            }

            return sendRequest(
                    JQMessages.SET_CONFIG,
                    ConfigSetRequest.newBuilder()
                            .setConfig(configBuilder.build())
                            .setVid(configElement.vendorId())
                            .setPid(configElement.productId())
                            .build()
            ).map(response -> JQDevice.isSuccessful(response));
        } catch (IllegalArgumentException e) {
            return Signal.empty(e);
        }
    }

    /**
     * Given an existing decay state (stored in a Pair) and a new input, apply a temporal
     * smoothing filter to the input values. The last values in the {@link DecayState} object will
     * be updated to keep internal state up to date.
     */
    public static Pair<DecayState, JQRawInput> decayRawInput(Pair<DecayState, JQRawInput> inputPair, JQRawInput input) {
        DecayState state = inputPair.first;
        // The EMPTY sentinel, used as the scan seed in getRawInput, is replaced on the first input
        // by zeroed arrays sized to its line count; later inputs reuse and mutate those same
        // arrays.
        if (state == DecayState.EMPTY) {
            state = DecayState.init(input.lines());
        }

        // The output object from the previous step is reused and its lines are overwritten in
        // place; a fresh zeroed one is made only for the first input.
        JQRawInput newDecayedInput = inputPair.second != null
                ? inputPair.second
                : JQRawInput.create(0, new byte[input.lines().length]);

        byte[] inputValues = input.lines();
        int[] lastValues = state.lastValues;
        int[] staticCounts = state.staticCounts;

        for (int i = 0; i < inputValues.length; ++i) {
            // Reads each byte as unsigned and caps it at 128, so a raw 200 becomes 128, as does a
            // signed -1 (255).
            int currentValue = Math.min((int) inputValues[i] & 0xFF, 128);
            // Initial lastValues are 0, so a first input of 0 on a line already counts as a
            // repeat.
            if (currentValue == lastValues[i]) {
                staticCounts[i] += 1;

                // Unchanged values decay; a value held at the maximum starts
                // decaying after 10 repeats.
                if (currentValue < 128 || staticCounts[i] >= 10) {
                    int counts = staticCounts[i];
                    if (currentValue == 128) {
                        counts -= 10;
                    }

                    double decayingAverage = (currentValue - (counts * counts * .01));
                    decayingAverage = Math.max(decayingAverage, 0);
                    newDecayedInput.lines()[i] = (byte) decayingAverage;
                }
            } else {
                // Any change resets the hold count and passes the capped value through without
                // decay.
                staticCounts[i] = 0;
                newDecayedInput.lines()[i] = (byte) currentValue;
            }

            lastValues[i] = currentValue;
        }

        return Pair.create(state, newDecayedInput);
    }

    /**
     * Emits a throwaway value immediately for 0, otherwise after the given milliseconds;
     * sendGearCommand ignores the value and uses only the timing.
     */
    private static Signal<Integer> delay(long millis) {
        return millis == 0
                ? Signal.from(0)
                : Signal.from(1).delay(millis);
    }

    /**
     * Builds a stable description for toString by sorting with Component.compareTo, e.g.
     * "(VendorA::Tag)(VendorB::Band)"; the result is empty when no components are known.
     */
    private String deviceType() {
        // Sort components into a reliable order.
        ArrayList<Component> sortedComponents = new ArrayList<>(this.components);
        Collections.sort(sortedComponents);
        StringBuilder builder = new StringBuilder();
        for (Component component : sortedComponents) {
            builder.append("(");
            builder.append(component.vendorName());
            builder.append("::");
            builder.append(component.modelName());
            builder.append(")");
        }
        return builder.toString();
    }

    /**
     * Per-line memory for decayRawInput; both arrays are mutable and updated in place on every
     * input, so one instance belongs to one scan.
     */
    public static class DecayState {

        /**
         * Sentinel with null arrays; decayRawInput replaces it on the first input, so its arrays
         * are never read.
         */
        public static final DecayState EMPTY = new DecayState(null, null);

        /**
         * The number of times each value has been held.
         */
        public final int[] staticCounts;

        /**
         * The last value from each input.
         */
        public final int[] lastValues;

        private DecayState(int[] staticCounts, int[] lastValues) {
            this.staticCounts = staticCounts;
            this.lastValues = lastValues;
        }

        /**
         * Both arrays start at zero and have one slot per input line.
         */
        public static DecayState init(byte[] lines) {
            return new DecayState(new int[lines.length], new int[lines.length]);
        }

    }

    public EventHistory getEventHistory() {
        return eventHistory;
    }

    /**
     * Converts descriptors into Modules. The first corrupted one (see shouldDeleteModule) triggers
     * a fire-and-forget delete and fails the whole result with ModuleDeletedException, discarding
     * modules already collected. Otherwise the set is returned unmodifiable.
     */
    private Signal<Set<Module>> extractModules(ListModuleResponse response) {
        Set<Module> modules = new HashSet<>();
        for (ModuleDescriptor descriptor : response.getModulesList()) {
            Module module = Module.createFrom(descriptor);
            if (shouldDeleteModule(descriptor)) {
                deleteModule(module).consume();
                return Signal.empty(new ModuleDeletedException("Module corrupted, hence deleting the module. Load the module again to proceed."));
            }
            modules.add(module);
        }
        return Signal.just(Collections.unmodifiableSet(modules));
    }

    /**
     * Fetches the value associated with
     * {@link RalvoniaProtocol.ConfigGetResponse} in the config for currently
     * supported data types.
     */
    private static Object fetchConfigFromResponse(ConfigGetResponse response) {
        // Returns the first set field in a fixed order: bool, double, float, int32, int64, uint32,
        // uint64, string. A config with none set throws inside the map, which fails getConfig's
        // signal.
        ConfigElement config = response.getConfig();
        if (config.hasBoolVal()) {
            return config.getBoolVal();
        } else if (config.hasDoubleVal()) {
            return config.getDoubleVal();
        } else if (config.hasFloatVal()) {
            return config.getFloatVal();
        } else if (config.hasInt32Val()) {
            return config.getInt32Val();
        } else if (config.hasInt64Val()) {
            return config.getInt64Val();
        } else if (config.hasUint32Val()) {
            return config.getUint32Val();
        } else if (config.hasUint64Val()) {
            return config.getUint64Val();
        } else if (config.hasStringVal()) {
            return config.getStringVal();
        }
        throw new IllegalStateException("Config: " + config + " not defined.");
    }

    /**
     * Returns a set of {@link Component} attached to the device.
     */

    public Set<Component> getComponents() {
        // Read-only view of the set held at call time; a later component update replaces the
        // field, so an existing view keeps showing the old set.
        return Collections.unmodifiableSet(components);
    }

    public Component getComponent(int componentId) {
        // Returns null for an unknown id, including the Integer.MAX_VALUE that
        // firstInterposerComponent returns when no gear is attached.
        return componentMap.get(componentId);
    }


    /**
     * Returns the component whose formatted vendor and product ids match, or {@code null}.
     */
    public Component getComponentForVidPid(String vid, String pid) {
        // vendor() and product() give the hyphenated hex form of a nonzero id or the first word of
        // the name, so vid and pid must use that form, e.g. "0a-0b-0c-0d".
        for (Component component : getComponents()) {
            if (component.vendor().equals(vid) && component.product().equals(pid)) {
                return component;
            }
        }

        return null;
    }

    /**
     * @return a signal that emits the component set whenever it changes.
     */
    public Signal<Set<Component>> getComponentUpdates() {
        return this.componentSignal;
    }

    /**
     * Finds and returns a Component that represents the main Gear. {@code null} is returned if no
     * gear component can be found.
     */
    public Component getGearComponent() {
        // Returns the first non-tag component in set iteration order; with several gear components
        // this method does not fix which one is chosen.
        for (Component component : getComponents()) {
            if (!component.isTag()) {
                return component;
            }
        }

        return null;
    }

    /**
     * Observe event triggers from the device.
     */
    public Signal<JQTrigger> getEvents() {
        return this.events;
    }

    /**
     * Observe the inference event triggers from the device.
     */
    public Signal<JQTrigger> getInferences() {
        return this.inferences;
    }

    /**
     * Sends a request to the device.
     *
     * @return Signal emitting the response.
     */
    public <ReqT extends GeneratedMessageLite<?, ?>, RespT extends GeneratedMessageLite<?, ?>> Signal<RespT> sendRequest(final TypeClass<ReqT, RespT> typeClass,
                                                                                         final ReqT request) {
        // The default priority is JQV2_PREEMPT; getConfigForStats uses LOW instead.
        return sendRequestWPriority(typeClass, request, DataTransporter.TransportPriority.JQV2_PREEMPT);
    }

    /**
     * Sends a request to the device with a supplied priority. The default requests queue priority is
     * JQV2_PREEMPT.
     *
     * @return Signal emitting the response.
     */
    public <ReqT extends GeneratedMessageLite<?, ?>, RespT extends GeneratedMessageLite<?, ?>> Signal<RespT> sendRequestWPriority(
            final TypeClass<ReqT, RespT> typeClass,
            final ReqT request, TransportPriority transportPriority) {
        // Without a GATT object the request is never sent and the signal fails with
        // NotConnectedException.
        if (signals.getGatt() == null) {
            return Signal.empty(new NotConnectedException(JQDevice.this));
        }
        // Failures are reported to analytics with domain "JQ:<domain name>" and the opcode name.
        return signals.sendRequestWPriority(signals.getGatt(), typeClass, request, transportPriority)
                .tapError(error -> sendErrorAnalytics(String.format("JQ:%s", typeClass.domain.name()),
                        typeClass.opcode.name(), error));
    }

    /**
     * Sends a request to a plugin on the device.
     *
     * @return Signal emitting the response.
     */
    public <PluginReqT extends GeneratedMessageLite<?, ?>,
            PluginRespT extends GeneratedMessageLite<?, ?>,
            ReqT extends GeneratedMessageLite<?, ?>,
            RespT extends GeneratedMessageLite<?, ?>>
    Signal<RespT> sendPluginRequest(PluginProtoCoupler<PluginReqT,
            PluginRespT, ReqT, RespT> plugin, ReqT request) {
        // Delegates with SessionOperation.NONE as the timeout setting.
        return sendPluginRequest(plugin, request, SessionOperation.NONE);
    }

    /**
     * Sends a request to a plugin on the device.
     *
     * @return Signal emitting the response.
     */
    public <PluginReqT extends GeneratedMessageLite<?, ?>,
            PluginRespT extends GeneratedMessageLite<?, ?>,
            ReqT extends GeneratedMessageLite<?, ?>,
            RespT extends GeneratedMessageLite<?, ?>>
    Signal<RespT> sendPluginRequest(
            PluginProtoCoupler<PluginReqT, PluginRespT, ReqT, RespT> plugin, ReqT request,
            SessionOperation timeoutTime) {
        if (signals.getGatt() == null) {
            return Signal.empty(new NotConnectedException(JQDevice.this));
        }
        return signals.sendPluginRequest(signals.getGatt(), plugin, request, timeoutTime);

    }

    /**
     * Sends raw data to the device.
     *
     * @return Signal progress and success state.
     */
    public Signal<Boolean> sendData(byte[] data) {
        if (signals.getGatt() == null) {
            return Signal.empty(new NotConnectedException(JQDevice.this));
        }
        // Raw bytes go through GattSignal.sendDataRequest on the current GATT object.
        return signals.sendDataRequest(signals.getGatt(), data);
    }

    public Signal<RalvoniaProtocol.Response> playPattern(int location, LedPattern pattern) {
        // Location 0 uses the plain LED_PATTERN message; any other location uses the gearLed
        // message built for that location.
        if (location == 0) {
            return sendRequest(JQMessages.LED_PATTERN, pattern.asRequest());
        } else {
            return sendRequest(JQMessages.gearLed(location), pattern.asRequest());
        }
    }

    public <T> Signal<RalvoniaProtocol.Response> sendGearCommand(GearCommand<T> command) {
        // Tag commands go to component 0; gear commands go to the lowest non-tag component id,
        // which is 1 for legacy tags.
        int componentId = (command.target() == GearCommand.Target.TAG)
                ? 0 : firstInterposerComponent();
        Component component = getComponent(componentId);
        // Sends only when the target component exists and its revision lies within the command's
        // range, inclusive at both ends; e.g. revision 1.5.0 with range 1.0.0 to 2.0.0 is sent.
        if (component != null && (component.revision()
                .compareTo(command.maxVersion()) <= 0 &&
                component.revision().compareTo(command.minVersion()) >= 0)) {
            Request.Builder request =
                    Request.newBuilder().setComponentId(componentId).setDomain(command.domain())
                            .setOpcode(command.opcode());
            if (command.extension() != null) {
                request.setExtension(command.extension(), command.message());
            }
            // buildPartial skips the required-field check, so an incomplete request is still sent
            // as built.
            Request request1 = request.buildPartial();
            // The connection is checked once here; after the command's delay the lambda reads
            // getGatt() again for the actual send.
            return signals.getGatt() == null
                    ? Signal.empty(new NotConnectedException(JQDevice.this))
                    : delay(command.delay()).flatMap(
                            unused -> signals.sendRequest(signals.getGatt(), request1)
            );
        } else {
            // Commands outside the component's version range are answered with a
            // synthetic success response.
            RalvoniaProtocol.Response defaultSuccessResponse =
                    RalvoniaProtocol.Response.newBuilder()
                            .setId(command.opcode().getNumber() * -1)
                            .setStatus(RalvoniaProtocol.Status.STATUS_OK)
                            .build();
            // The synthetic response id is the negated opcode number, e.g. opcode 12 gives id -12,
            // with status STATUS_OK; this path also covers a missing target component.
            return Signal.from(defaultSuccessResponse);

        }
    }

    public Signal<RalvoniaProtocol.Response> sendGearCommands(List<GearCommand<?>> commands) {
        // The whole list, starting at index 0, is passed to gearCommandQueue as one unit.
        return gearCommandQueue.enqueue(sendGearCommands(commands, 0));
    }

    /**
     * Sends a series of gear commands using {@link GearCommandChain}.
     */
    public Signal<RalvoniaProtocol.Response> sendGearCommands(
            List<GearCommand<?>> commands, int startingIndex) {
        // An empty list or an index past the end yields the default Response instance rather than
        // an error.
        if (commands.size() <= startingIndex) {
            return Signal.from(RalvoniaProtocol.Response.getDefaultInstance());
        }
        // Sends the command at startingIndex; GearCommandChain receives this device, the index and
        // the list to continue from the response.
        return sendGearCommand(commands.get(startingIndex)).flatMap(
                new GearCommandChain(JQDevice.this, startingIndex, commands)
        );
    }

    /**
     * On tag firmware that sends a LoadModuleNotification, waits for it (or the timeout) before
     * completing a load module request. A notification with a bad status fails the signal.
     */
    public Signal<Response> delayLoadModuleCompletion(final Response successfulResponse) {
        // Component 0 is the tag; without it, or on tag firmware before 1.43.0, the response
        // passes through immediately.
        Component tag = componentMap.get(0);
        if (tag == null) {
            return Signal.from(successfulResponse);
        }

        // Earlier tag firmware does not send this notification, so do not wait.
        if (LOAD_MODULE_NOTIFICATION_UJT_VERSION.compareTo(tag.revision()) > 0) {
            return Signal.from(successfulResponse);
        }

        // Waits for load module notifications; one without the extension inherits the successful
        // response's status, and a non-OK status sends error analytics and fails the signal with
        // BadStatusException.
        Signal<Response> notification = getJQNotifications()
                .filter(IsLoadModule.INSTANCE)
                .map(loadNotification -> {
                    Status status = loadNotification.hasExtension(LoadModuleNotification.loadModuleNotif)
                            ? loadNotification.getExtension(LoadModuleNotification.loadModuleNotif).getStatus()
                            : successfulResponse.getStatus();
                    if (status != Status.STATUS_OK) {
                        sendNotificationErrorAnalytics(loadNotification, status);
                        throw new JQMessages.BadStatusException(status);
                    }
                    return successfulResponse;
                });

        // Races the notification against the original response delayed by 20000 ms; first() keeps
        // whichever arrives first, so a slow or missing notification still completes.
        return Signal.merge(Signal.from(successfulResponse)
                        .delay(LOAD_MODULE_NOTIFICATION_TIMEOUT_MS),
                notification)
                .first();
    }

    public Signal<Boolean> activateModule(Module module) {
        // Stamps the load time before sending; sendModuleAnalytics builds its module info from
        // this stamp before stamping again, so the MODULE_LOADED duration spans from request to
        // completion.
        eventHistory.module = System.currentTimeMillis();
        // The load counts as done only after delayLoadModuleCompletion; analytics are sent for any
        // response that arrives, and the result is true only for STATUS_OK.
        return sendRequest(
                JQMessages.LOAD_MODULE,
                LoadModuleRequest.newBuilder()
                        .setModule(RalvoniaProtocol.ModuleDescriptor.newBuilder()
                                .setVendorId(module.vendorId())
                                .setProductId(module.productId())
                                .setModuleId(module.moduleId()))
                        .build())
                .flatMap(this::delayLoadModuleCompletion)
                .tap(event -> sendModuleAnalytics(true, module))
                .map(JQDevice::isSuccessful);
    }

    public Signal<Boolean> deactivateModule(Module module) {
        // Unload sends analytics without re-stamping the load time, so its duration is measured
        // from the last load.
        return sendRequest(
                JQMessages.UNLOAD_MODULE,
                UnloadModuleRequest.newBuilder()
                        .setModule(RalvoniaProtocol.ModuleDescriptor.newBuilder()
                                .setVendorId(module.vendorId())
                                .setProductId(module.productId())
                                .setModuleId(module.moduleId()))
                        .build())
                .tap(event -> sendModuleAnalytics(false, module))
                .map(JQDevice::isSuccessful);
    }

    public Signal<Boolean> deleteModule(Module module) {
        // Emits whether the delete response was OK; extractModules uses it fire-and-forget.
        return sendRequest(
                JQMessages.DELETE_MODULE,
                DeleteModuleRequest.newBuilder()
                        .setModule(RalvoniaProtocol.ModuleDescriptor.newBuilder()
                                .setVendorId(module.vendorId())
                                .setProductId(module.productId())
                                .setModuleId(module.moduleId()))
                        .build())
                .map(JQDevice::isSuccessful);
    }

    /**
     * Fetches a config value of desired config element.
     */
    public Signal<Object> getConfig(JQDevice.DeviceConfigElement configElement) {
        // Factory firmware rejects config reads up front with CommandNotSupportedException; a tag
        // component must be known, as it is dereferenced.
        if (FirmwareUtils.isFactoryFw(getTagComponent().revision())) {
            return Signal.empty(new CommandNotSupportedException(getTagComponent().revision()));
        }
        ConfigGetRequest configGetRequest =
                ConfigGetRequest.newBuilder()
                        .setVid(configElement.vendorId())
                        .setPid(configElement.productId())
                        .setKey(configElement.key())
                        .build();
        // The emitted value's Java type follows the field set in the response, e.g. Boolean or
        // String.
        return sendRequest(JQMessages.GET_CONFIG, configGetRequest)
                .map(JQDevice::fetchConfigFromResponse);
    }

    /**
     * Reads a config at LOW transport priority and emits the raw response, without the factory
     * firmware check or value extraction of getConfig.
     */
    public Signal<ConfigGetResponse> getConfigForStats(JQDevice.DeviceConfigElement configElement) {
        ConfigGetRequest configGetRequest =
                ConfigGetRequest.newBuilder()
                        .setVid(configElement.vendorId())
                        .setPid(configElement.productId())
                        .setKey(configElement.key())
                        .build();
        return sendRequestWPriority(JQMessages.GET_CONFIG, configGetRequest,
                DataTransporter.TransportPriority.LOW);
    }

    /**
     * Sets configs on a Ralvonia device.
     */
    public Signal<Boolean> setConfig(List<JQDevice.DeviceConfigElement> configElements) {
        // The list must be non-empty: sendConfig reads index 0 unconditionally.
        if (FirmwareUtils.isFactoryFw(getTagComponent().revision())) {
            return Signal.empty(new CommandNotSupportedException(getTagComponent().revision()));
        }
        return sendConfig(configElements, false, 0);
    }

    /**
     * Applies elements one at a time in list order, each only after the previous response. The
     * first false stops the chain: the next call sees hasFailed and returns false without sending.
     * E.g. with three elements where the second fails, the third is never applied and the result
     * is false.
     */
    private Signal<Boolean> sendConfig(
            List<DeviceConfigElement> configElements, boolean hasFailed, int index) {
        if (hasFailed) {
            return Signal.from(false);
        }

        return applyConfig(configElements.get(index))
                .flatMap(status -> {
                    if (index == configElements.size() - 1) {
                        return Signal.from(status);
                    }
                    return sendConfig(configElements, !status, index + 1);
                });
    }

    /**
     * Collects all empty fields into one message, e.g. "Key, Value can not be empty or null"; an
     * element made with the three-argument create fails here because its type and value are null.
     */
    private static void validate(DeviceConfigElement configElement) {
        List<String> emptyFields = new ArrayList<>();
        if (TextUtils.isEmpty(configElement.key())) {
            emptyFields.add("Key");
        }
        if (TextUtils.isEmpty(configElement.value())) {
            emptyFields.add("Value");
        }
        if (TextUtils.isEmpty(configElement.type())) {
            emptyFields.add("Type");
        }
        if (!emptyFields.isEmpty()) {
            throw new IllegalArgumentException(
                    TextUtils.join(", ", emptyFields).concat(" can not be empty or null"));
        }
    }

    /**
     * Fetch the advertising name of the device.
     */
    public Signal<String> getAdvertisingName() {
        // Reads the BLE config; an empty custom advertising name falls back to the first device
        // name from the GATT signal.
        return sendRequest(
                JQMessages.UJT_CONFIG_READ,
                UJTConfigReadRequest.newBuilder().setBleConfig(true).build())
                .flatMap(response -> {
                    String customName = response.getBleConfig().getCustomAdvName();
                    return TextUtils.isEmpty(customName)
                            ? signals.deviceName.first()
                            : Signal.from(customName);
                });
    }

    /**
     * Rename the ujt tag.
     */
    public Signal<RalvoniaProtocol.UJTConfigResponse> renameTag(String name) {
        // Legacy snap tags fail immediately with UnsupportedOperationException; other errors pass
        // through InvalidInputMapper.
        if (isLegacyLeviSnapTag()) {
            return Signal.empty(new UnsupportedOperationException());
        }

        return sendRequest(JQMessages.UJT_CONFIG_WRITE, UJTConfigWriteRequest.newBuilder()
                .setBleConfig(BleConfiguration.newBuilder().setCustomAdvName(name).build()).build())
                .recoverWith(InvalidInputMapper.INSTANCE);
    }

    /**
     * Fixed MTU sizes used to build and resize the fragmenters: 64 for UJT tags and 23 for legacy
     * snap tags.
     */
    public enum MTUSize {
        /**
         * MTU for UJT tags.
         */
        UJT(64),
        /**
         * MTU for legacy snap tags.
         */
        SNAP_TAG(23);

        private final int size;

        MTUSize(int size) {
            this.size = size;
        }
    }

    /**
     * Returns the MTU for the connected tag; the snap tag size when no tag is known.
     */
    public int getMtu() {
        // The snap tag size applies both when no tag is known and for a legacy tag; only a known
        // non-legacy tag gets 64.
        return componentMap.get(0) == null
                ? MTUSize.SNAP_TAG.size
                : isLegacyLeviSnapTag() ? MTUSize.SNAP_TAG.size
                : MTUSize.UJT.size;
    }

    /**
     * Fetches the cached most recently observed battery level, or
     * {@link JQDevice#BATTERY_UNKNOWN} if the battery level was never
     * observed.
     */
    public int getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * Observe the battery level of the device.
     */
    public Signal<Integer> getBatteryLevels() {
        return signals.batteryLevel;
    }

    public Signal<Boolean> getChargingStatus() {
        return isCharging;
    }

    /**
     * Low-level method for streaming a characteristic.
     */
    public Signal<BluetoothGattCharacteristic> streamCharacteristic(UUID id) {
        return signals.streamCharacteristic(id);
    }

    /**
     * Low-level method for streaming all notification bytes.
     */
    public Signal<byte[]> getNotificationBytes() {
        return signals.notificationBytes;
    }

    /**
     * Returns the {@link GattSignal} that this device is associated with.
     */
    public GattSignal getSignals() {
        return signals;
    }

    /**
     * Streams the assembled packets received on the data channel.
     *
     * <p>Subscribing enables data channel notifications and high connection priority; they are
     * turned off again on unsubscribe or on disconnect, in which case the signal fails with a
     * {@link NotConnectedException}.
     */
    public Signal<byte[]> getDataTransport() {
        // Each subscription raises connection priority and sets up its observers before enabling
        // data-channel notifications.
        return Signal.create(sink -> {
            requestHighPriority();
            // PairMergeReducer folds headed packets into a running pair seeded with (-1, empty
            // bytes); only states with a non-empty payload are forwarded, and only their bytes.
            Subscription drain = dataTransport
                    .scan(Pair.create(-1, new byte[]{}), PairMergeReducer.INSTANCE)
                    .filter(NonEmptyPayload.INSTANCE)
                    .map(PairSecondBytesMapper.INSTANCE)
                    .forward(sink);
            // Skips true connection states and reacts to the first false one by stopping the
            // drain, disabling notifications, restoring balanced priority and failing the sink.
            Subscription sideChannel = signals.connectedStateChange
                    .dropWhile(IsTrue.INSTANCE)
                    .first()
                    .onNext(on -> {
                        drain.unsubscribe();
                        signals.requestNotifications(
                                signals.getGatt(),
                                DC_CHARACTERISTIC_DATA,
                                JQ_SERVICE_2, false);
                        requestRegularPriority();
                        sink.error(new NotConnectedException(JQDevice.this));
                    });

            // Enabled only after both observers are in place, so the first packets and an early
            // disconnect are both seen.
            signals.requestNotifications(signals.getGatt(),
                    DC_CHARACTERISTIC_DATA, JQ_SERVICE_2, true);

            return new Subscription() {
                @Override
                public void onUnsubscribe() {
                    // Undoes the same steps as a disconnect, but without raising an error.
                    drain.unsubscribe();
                    sideChannel.unsubscribe();
                    signals.requestNotifications(
                            signals.getGatt(),
                            DC_CHARACTERISTIC_DATA,
                            JQ_SERVICE_2, false);
                    requestRegularPriority();
                }
            };
        });
    }

    public DataTransporter getDataTransporter() {
        return dataTransporter;
    }

    public Signal<Byte> getDataChannelAcks() {
        return dataChannelAcks;
    }

    /**
     * Raw touch input of the device, smoothed with {@link #decayRawInput}.
     */
    public Signal<JQRawInput> getRawInput() {
        // Requires the tag (component 0) in componentMap, which is dereferenced. Each subscription
        // starts a fresh decay state from the EMPTY seed, and RawInputExtractor maps each state
        // pair to the emitted input.
        return  (componentMap.get(0).isLegacyLeviSnapTag()
                ? signals.rawInput
                : requestUJTRawInput())
                .scan(Pair.create(DecayState.EMPTY, null), JQDevice::decayRawInput)
                .map(RawInputExtractor.INSTANCE);
    }

    /**
     * Raw touch input of the device without decay, according to the device type - tag or UJT.
     */
    public Signal<JQRawInput> getRawInputWithOutDecay() {
       // Same source choice as getRawInput, with the tag likewise required, but values pass
       // through without smoothing.
       return  componentMap.get(0).isLegacyLeviSnapTag()
                ? signals.rawInput
                : requestUJTRawInput();
    }


    /**
     * Streams touch data from a UJT tag while subscribed and while the connection and component
     * set stay unchanged.
     */
    private Signal<JQRawInput> requestUJTRawInput() {
        return Signal.create(new Signal.SubscriptionFactory<JQRawInput>() {
            @Override
            public Subscription onSubscribe(final Signal<JQRawInput> output) {
                // Start a touch stream on the data channel.
                final DataChannelRequest request =
                        DataChannelRequest.newBuilder()
                                .setTouch(DataStreamState.DATA_STREAM_ENABLE)
                                .build();
                // Lowers the notification queue depth to 2 before enabling the touch stream on the
                // first interposer; the two requests run in that order and their results are
                // ignored.
                BleConfiguration bleConfiguration = BleConfiguration.newBuilder().
                        setNotifQueueDepth(2).build();
                sendRequest(JQMessages.UJT_CONFIG_WRITE,
                        UJTConfigWriteRequest.newBuilder().setBleConfig(bleConfiguration).build()).
                        flatMap(r -> sendRequest(JQMessages.dataChannelRequest(firstInterposerComponent()), request))
                        .consume();

                requestHighPriority();

                // Set once the stream ends from a disconnect or component change, so onUnsubscribe
                // skips the teardown requests.
                final AtomicBoolean killswitch = new AtomicBoolean(false);

                final Subscription subscription = signals.jqNotifications
                        .filter(GearDataPredicate.INSTANCE)
                        .observe(new Signal.ObservesNext<Notification>() {
                            @Override
                            public void onNext(Notification result) {
                                DataChannelNotification notification =
                                        result.getExtension(DataChannelNotification.data);
                                // Notifications without touch data are ignored.
                                if (notification.hasTouchData()) {

                                    // The first byte is a header, the rest are the line values.
                                    byte[] diffData = notification.getTouchData().getDiffDataScaled().toByteArray();
                                    // Worked example: 5 scaled bytes give a header read as
                                    // unsigned, so 0xFF becomes 255, and 4 line values.
                                    byte[] otherBytes = new byte[diffData.length - 1];
                                    System.arraycopy(diffData, 1, otherBytes, 0, diffData.length - 1);
                                    output.next(JQRawInput.create(JQRawInput.toUnsignedInt(diffData[0]),otherBytes));
                                }
                            }
                        });

                // A one-slot array lets the observer below unsubscribe its own subscription, which
                // is assigned only after observe returns.
                final Subscription[] resumed = new Subscription[1];
                // Component changes are mapped to false and merged with connection states; leading
                // true values are dropped, and the first false ends the stream with no error or
                // completion on output.
                resumed[0] = Signal
                        .merge(
                                signals.connectedStateChange,
                                componentSignal.map(AlwaysFalse.INSTANCE)
                        )
                        .dropWhile(TrueBooleanPredicate.INSTANCE)
                        .first()
                        .observe(new Signal.ObservesNext<Boolean>() {
                            @Override
                            public void onNext(Boolean connected) {
                                killswitch.set(true);
                                subscription.unsubscribe(); // unsubscribe the event handler
                                resumed[0].unsubscribe(); // and unsubscribe the state change
                                requestRegularPriority();
                            }
                        });

                return new Subscription(){
                    @Override
                    public void onUnsubscribe() {
                        super.onUnsubscribe();
                        subscription.unsubscribe(); // unsubscribe event handler from reading
                        resumed[0].unsubscribe(); // unsubscribe from the state change too

                        // After a disconnect there is nothing to stop.
                        if (killswitch.get()) {
                            return;
                        }

                        // Stop the touch stream and restore the default notification queue depth.
                        final DataChannelRequest request =
                                DataChannelRequest.newBuilder()
                                        .setTouch(DataStreamState.DATA_STREAM_DISABLE)
                                        .build();
                        // Takes the default queue depth from the default BleConfiguration
                        // instance, undoing the depth of 2 set at subscribe.
                        int getNotifQueueDepth = BleConfiguration.getDefaultInstance().getNotifQueueDepth();
                        BleConfiguration bleConfiguration =
                                BleConfiguration.newBuilder()
                                        .setNotifQueueDepth(getNotifQueueDepth).build();

                        // Restores the queue depth first, then DataChannelSender receives the
                        // disable request; both are fire-and-forget.
                        sendRequest(JQMessages.UJT_CONFIG_WRITE,
                                UJTConfigWriteRequest.newBuilder().setBleConfig(bleConfiguration).build()).
                                flatMap(new DataChannelSender(JQDevice.this, request)).consume();
                        requestRegularPriority();
                    }
                };
            }
        });
    }

    /**
     * Analytics information of the gear component, or {@code null} if no gear is attached.
     */
    public GearIdentity getGearInfo(AnalyticsEventType eventType, int inferenceEvent) {
        // Returns null without a gear; each field is required non-null, so a null sku or hash
        // result throws NullPointerException with the given message.
        Component component = getGearComponent();
        if (component == null) {
            return null;
        }

        // The gear id is hashed through StringUtils.sha1 rather than sent as is; vendor and
        // product ids become hex strings.
        String obfuscatedId = Objects.requireNonNull(StringUtils.sha1(component.gearId()), "Null obfuscatedId");
        String vendorId = Objects.requireNonNull(
                StringUtils.integerToHexString(component.vendorId()), "Null vendorId");
        String productId = Objects.requireNonNull(
                StringUtils.integerToHexString(component.productId()), "Null productId");
        String skuId = Objects.requireNonNull(component.sku(), "Null skuId");
        String hardwareVersion = Objects.requireNonNull(
                String.valueOf(component.hardwareVersion()), "Null hardwareVersion");
        String firmwareVersion = Objects.requireNonNull(
                component.revision().toString(), "Null firmwareVersion");
        // Duration is 0 for the attach event itself and otherwise the milliseconds since the last
        // attach, cast to int.
        Integer durationMs = AnalyticsEventType.GEAR_ATTACHED.equals(eventType)
                ? 0
                : (int) (System.currentTimeMillis() - getEventHistory().gear);
        return new GearInfo(obfuscatedId, vendorId, productId, skuId, hardwareVersion,
                firmwareVersion, durationMs, inferenceEvent);
    }

    /**
     * Returns a {@link UpdateInfo} object with the tag analytics information. Fields are empty
     * when no tag component is known.
     */
    public UpdateInfo getTagInfo(AnalyticsEventType eventType) {
        // Unlike getGearInfo, a missing tag yields empty strings instead of null, so the info is
        // always built.
        Component tagComponent = getTagComponent();
        String obfuscatedId = Objects.requireNonNull(
                tagComponent == null ? "" : StringUtils.sha1(tagComponent.serialNumber()), "Null obfuscatedId");
        String vendorId = Objects.requireNonNull(
                tagComponent == null ? "" : StringUtils.integerToHexString(tagComponent.vendorId()), "Null vendorId");
        String productId = Objects.requireNonNull(
                tagComponent == null ? "" : StringUtils.integerToHexString(tagComponent.productId()), "Null productId");
        String firmwareVersion = Objects.requireNonNull(
                tagComponent == null ? "" : tagComponent.revision().toString(), "Null firmwareVersion");
        String hardwareVersion = Objects.requireNonNull(
                tagComponent == null ? "" : String.valueOf(tagComponent.hardwareVersion()), "Null hardwareVersion");
        // Duration is 0 for TAG_CONNECTED and otherwise the time since eventHistory.tagConnected;
        // negotiation state and last disconnect reason also come from eventHistory.
        Integer durationMs = AnalyticsEventType.TAG_CONNECTED.equals(eventType)
                ? 0
                : (int) (System.currentTimeMillis() - getEventHistory().tagConnected);
        return new TagInfo(obfuscatedId, vendorId, productId, hardwareVersion, firmwareVersion,
                durationMs, getEventHistory().tagNegotiated, getEventHistory().lastDisconnectReason);
    }

    public DeviceInfo getModuleInfo(Module module) {
        // The hashed id combines tag serial and module id, e.g. "m:SN1:<hex module id>", so the
        // same module on different tags hashes differently; with no tag the slot holds the text
        // "null".
        String hashedModule = String.format("m:%s:%s",
                tagSerialNumber(), StringUtils.integerToHexString(module.moduleId()));
        String obfuscatedId = Objects.requireNonNull(StringUtils.sha1(hashedModule), "Null obfuscatedId");
        String vendorId = Objects.requireNonNull(
                StringUtils.integerToHexString(module.vendorId()), "Null vendorId");
        String productId = Objects.requireNonNull(
                StringUtils.integerToHexString(module.productId()), "Null productId");
        String moduleId = Objects.requireNonNull(
                StringUtils.integerToHexString(module.moduleId()), "Null moduleId");
        String firmwareVersion = Objects.requireNonNull(
                module.revision().toString(), "Null firmwareVersion");
        // Duration is the time since eventHistory.module, the last load stamp.
        return new ModuleInfo(obfuscatedId, vendorId, productId, moduleId, firmwareVersion,
                (int) (System.currentTimeMillis() - getEventHistory().module));
    }

    /**
     * Remote address of the JQ device (tag or gear).
     */
    public String address() {
        return signals.getAddress();
    }

    public Signal<Sparse> asSparse() {
        // Emits one Sparse for each device name the GATT signal emits, built by SparseFactory.
        return signals.deviceName.map(new SparseFactory(this));
    }

    private static boolean shouldDeleteModule(ModuleDescriptor moduleDescriptor) {
        // Only modules other than the data collection one are checked; a module counts as
        // corrupted when its ML version or its name is empty.
        return !isDataCollectionModule(moduleDescriptor) && isModuleCorrupted(moduleDescriptor);
    }

    private static boolean isModuleCorrupted(ModuleDescriptor moduleDescriptor) {
        return moduleDescriptor.getMlVersion().isEmpty() || moduleDescriptor.getName().isEmpty();
    }

    private static boolean isDataCollectionModule(ModuleDescriptor moduleDescriptor) {
        // Matches the fixed product and module id pair declared above.
        return moduleDescriptor.getProductId() == DATA_COLLECTION_MODULE_PRODUCT_ID
                && moduleDescriptor.getModuleId() == DATA_COLLECTION_MODULE_MODULE_ID;
    }

    /**
     * Fetches remote modules from the device
     */
    public Signal<Set<Module>> getRemoteModules() {
        // Factory firmware fails with CommandNotSupportedException; legacy snap tags report no
        // modules without sending any request.
        if (FirmwareUtils.isFactoryFw(getTagComponent().revision())) {
            return Signal.empty(new CommandNotSupportedException(getTagComponent().revision()));
        }

        return isLegacyLeviSnapTag() ? Signal.just(Collections.<Module>emptySet()) :
                sendRequest(JQMessages.LIST_MODULES, Request.getDefaultInstance())
                        .flatMap(response -> extractModules(response));
    }

    /**
     * Sends request to fetch the revision of module
     */
    public Signal<String> getModuleVersion(final String vendorId,
                                           final String productId, final String moduleId) {
        // Errors first pass through CommandNotSupportedHandler; ids are compared as parsed hex
        // ints, the last matching module wins, and null is emitted when none matches.
        return getRemoteModules().recoverWith(CommandNotSupportedHandler.INSTANCE).map(
                (Set<Module> modules) -> {
                    Module desiredModule = null;
                    for (Module currentModule : modules) {
                        if (fromString(vendorId) == currentModule.vendorId() &&
                                fromString(productId) == currentModule.productId() &&
                                fromString(moduleId) == currentModule.moduleId()) {
                            desiredModule = currentModule;
                        }
                    }

                    return desiredModule != null ? desiredModule.revision().toZeroString() : null;
                });
    }

    /**
     * Takes a string representation of 4 octets and returns an int representation of it.
     */
    private static int fromString(String hexString) {
        // Dashes are removed and the rest parsed as hex, e.g. "0a-0b-0c-0d" gives 168496141;
        // parsing as long and casting turns "ff-ff-ff-ff" into -1 instead of failing.
        hexString = hexString.replaceAll("-", "");
        return (int) Long.parseLong(hexString, 16);
    }


    /**
     * Returns the serial number of the tag component (id 0).
     */
    public String serialNumber() {
        // Null when no tag component is registered.
        Component component = componentMap.get(0);
        return component == null ? null : component.serialNumber();
    }

    /**
     * Returns the serial number from the first registered connected tag.
     */
    public String tagSerialNumber() {
        // isTag means id 0, so this finds the same component as serialNumber().
        for (Component component : componentMap.values()) {
            if (component.isTag()) {
                return component.serialNumber();
            }
        }
        return null;
    }

    /**
     * Returns the gear id of the first interposer: the sku followed by its gear id, or its
     * serial number when it has no gear id.
     */
    public String gearId() {
        // Legacy snap tags use component 1's serial number directly.
        if (isLegacyLeviSnapTag()) {
            Component component = componentMap.get(1);
            return component != null ? component.serialNumber() : null;
        }
        Component component = getComponent(firstInterposerComponent());
        if (component == null) {
            return null;
        }
        // Example: sku "AB" and gear id "12" give "AB12"; an empty gear id falls back to the
        // serial number.
        if (TextUtils.isEmpty(component.gearId())) {
            return component.serialNumber();
        }
        return sku() + component.gearId();
    }

    /**
     * Returns the {@link Component} corresponding to the tag stored in the set of individually
     * identifiable components.
     */
    public Component getTagComponent() {
        // Linear scan for the id-0 component, or null when none is known.
        for (Component component : getComponents()) {
            if (component.isTag()) {
                return component;
            }
        }

        return null;
    }

    /**
     * Returns the id of first interposer connected.
     */
    public final int firstInterposerComponent() {
        // Legacy snap tags always use id 1, whether or not that component exists.
        if (isLegacyLeviSnapTag()) {
            return 1;
        }
        // Lowest nonzero id, e.g. ids {0, 3, 2} give 2; with no gear it stays Integer.MAX_VALUE,
        // which maps to no component.
        int firstComponentId = Integer.MAX_VALUE;
        for (Component component : components) {
            if (component.componentId() != 0) {
                firstComponentId = Math.min(firstComponentId, component.componentId());
            }
        }
        return firstComponentId;
    }

    public String sku() {
        // Empty string when no interposer is known.
        Component component = componentMap.get(firstInterposerComponent());
        return component == null ? "" : component.sku();
    }

    /**
     * @return product id of the first interposer connected.
     */
    public String productId() {
        Component component = componentMap.get(firstInterposerComponent());
        // Decimal string of the product id, not the hyphenated hex form of Component.product().
        return component == null ? "" : String.valueOf(component.productId());
    }

    /**
     * @return vendor id of the first interposer connected.
     */
    public String vendorId() {
        Component component = componentMap.get(firstInterposerComponent());
        return component == null ? "" : String.valueOf(component.vendorId());
    }

    public boolean isLegacyLeviSnapTag() {
        // False until a tag component is known.
        Component tagComponent = componentMap.get(0);
        return tagComponent != null && tagComponent.isLegacyLeviSnapTag();
    }

    public void requestHighPriority() {
        // Does nothing without a GATT object; the data transport and raw input streams call this
        // on subscribe.
        if (signals.getGatt() != null) {
            signals.getGatt().requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        }
    }

    public void requestRegularPriority() {
        if (signals.getGatt() != null) {
            signals.getGatt().requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
        }
    }

    /**
     * Writes characteristics with the BluetoothGattCharacteristic and with the write type
     */
    public void writeCharacteristic(UUID characteristicUuid, int writeType, byte[] data) {
        // Does nothing without a GATT object or when the characteristic is missing from the
        // service.
        if (signals == null || signals.getGatt() == null) {
            return;
        }

        BluetoothGattCharacteristic characteristic =
                signals.getGatt().getService(JQ_SERVICE_2).getCharacteristic(characteristicUuid);

        if (characteristic == null) {
            return;
        }

        // Data is split by notificationFragmenter at the current MTU; the first fragment is
        // written with enqueue false and each later one with true, e.g. three fragments give
        // false, true, true.
        int index = 0;
        for (byte[] dataToSend : notificationFragmenter.fragmentData(data)) {
            // The write type is changed before a fragment only when it differs.
            if (characteristic.getWriteType() != writeType) {
                characteristic.setWriteType(writeType);
            }
            boolean enqueue = index++ > 0;
            signals.writeCharacteristic(signals.getGatt(), characteristic, dataToSend, enqueue);
        }
    }

    /**
     * Gets a device's tag notifications.
     */
    public Signal<Notification> getJQNotifications() {
        return signals.jqNotifications;
    }

    /**
     * Requests notifications on a remote characteristic from the connected GATT object.
     */
    public void requestNotifications(UUID characteristicUuid, UUID serviceUuid, boolean enabled) {
        JQLog.d(TAG, "Notifications enabled : " + enabled);
        signals.requestNotifications(signals.getGatt(), characteristicUuid, serviceUuid, enabled);
    }

    /**
     * Uploads a binary image to the device using {@link DfuImageLoader}.
     */
    public Signal<TransferState> uploadBinary(
            int imageType, int imageMin, int imageMaj, InputStream inputStream)
            throws IOException {
        return DfuImageLoader.uploadBinary(JQDevice.this, imageType, imageMin, imageMaj, inputStream);
    }

    public Signal<TransferState> uploadBinary(
            int imageType, int imageMin, InputStream inputStream)
            throws IOException {
        return DfuImageLoader.uploadBinary(JQDevice.this, imageType, imageMin, inputStream);
    }

    /**
     * Only STATUS_OK counts as success.
     */
    private static boolean isSuccessful(RalvoniaProtocol.Response response) {
        return response.getStatus() == RalvoniaProtocol.Status.STATUS_OK;
    }

    @Override
    public boolean equals(Object o) {
        // Devices are equal when their GATT signals report the same address; hashCode uses that
        // address too, so the two agree.
        if (o instanceof JQDevice) {
            JQDevice device = (JQDevice) o;
            return signals.getAddress().equals(device.signals.getAddress());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return signals.getAddress().hashCode();
    }

    @Override
    public String toString() {
        // The battery field prints as -1% while the level is unknown.
        return String.format("JQDevice{address=%s,serial=%s,deviceType=%s,battery=%d%%}",
                address(), serialNumber(), deviceType(), batteryLevel);
    }

    public UjtStatsCollector getStatsCollector() {
        return ujtStatsCollector;
    }

    public DeviceUpdaterV2 getDeviceUpdater() {
        return deviceUpdater;
    }

    /**
     * Sends a battery update to analytics with the current charging status, the current
     * percentage, the percentage at the last status change and the time since that change.
     */
    private void sendBatteryAnalytics(RalvoniaProtocol.BatteryStatusNotification batteryNotif) {

        // Worked example: starting UNKNOWN, a first CHARGING notification at 40% reports UNKNOWN,
        // 40, 0 and duration 0, then records CHARGING at 40% with the time; a later DISCHARGING at
        // 90% reports CHARGING, 90, 40 and the time since.
        int currentPercentage = batteryNotif.getBatteryLevel();
        BatteryInfo.ProgressStatus newBatteryStatus =
                batteryNotif.getChargingStatus() == RalvoniaProtocol.ChargingStatus.CHARGING
                        ? BatteryInfo.ProgressStatus.CHARGING : BatteryInfo.ProgressStatus.DISCHARGING;
        // Zero until a status change has been recorded; longer spans are cast to int.
        int durationInMs = lastBatteryStatusChangeTimeMs == 0 ? 0 :
                (int) (System.currentTimeMillis() - lastBatteryStatusChangeTimeMs);

        ProgressEvent progressEvents = new ProgressEvent(
                Objects.requireNonNull(currentBatteryStatus, "Null status"),
                currentPercentage,
                lastBatteryStatusChangePercent,
                durationInMs);

        PlatformAnalyticsApi plugin = PlatformAnalyticsApi.INSTANCE;
        // Of the payload's positional slots, only tag info and the progress event are filled; all
        // others are null.
        plugin.sendAnalyticsEvent(new EventPayload(AnalyticsEventType.TAG_BATTERY_UPDATED,
                null,
                null,
                getTagInfo(AnalyticsEventType.TAG_BATTERY_UPDATED),
                null,
                progressEvents,
                null,
                null,
                null,
                null,
                null,
                null
        ));

        // Remember when and at which percentage the charging status changed.
        if (newBatteryStatus != currentBatteryStatus) {
            currentBatteryStatus = newBatteryStatus;
            lastBatteryStatusChangeTimeMs = System.currentTimeMillis();
            lastBatteryStatusChangePercent = currentPercentage;
        }
    }

    /**
     * Sends a tag communication error to analytics.
     */
    private static void sendErrorAnalytics(ErrorInfo errorInfo) {
        // Wraps the error info in an ERROR_TAG_COMMUNICATION event; the other payload slots are
        // null.
        PlatformAnalyticsApi plugin = PlatformAnalyticsApi.INSTANCE;
        plugin.sendAnalyticsEvent(new EventPayload(AnalyticsEventType.ERROR_TAG_COMMUNICATION, null,
                errorInfo, null, null, null, null, null, null, null, null, null));
    }

    /**
     * Sends gear and tag details to analytics if a gear is attached.
     */
    final void sendGearAnalytics(AnalyticsEventType eventType, int inferenceEvent) {
        // Skipped entirely when no gear is attached, so tag-only devices send no gear events.
        if (getGearComponent() != null) {
            GearIdentity gearInfo = getGearInfo(eventType, inferenceEvent);
            UpdateInfo tagInfo = getTagInfo(eventType);
            PlatformAnalyticsApi plugin = PlatformAnalyticsApi.INSTANCE;
            plugin.sendAnalyticsEvent(new EventPayload(eventType,
                    null,
                    null,
                    tagInfo,
                    null,
                    null,
                    null,
                    null,
                    null,
                    gearInfo,
                    null,
                    null
            ));
        }
    }


    /**
     * Sends module load or unload analytics. A load also records its time for later duration
     * measurement.
     *
     * @param isLoad whether load or Unload through a boolean.
     */
    private void sendModuleAnalytics(boolean isLoad, Module module) {

        // The event type also sets the duration rule getTagInfo applies.
        AnalyticsEventType eventType = isLoad ? AnalyticsEventType.MODULE_LOADED : AnalyticsEventType.MODULE_UNLOADED;

        DeviceInfo moduleInfo = getModuleInfo(module);
        UpdateInfo tagInfo = getTagInfo(eventType);
        PlatformAnalyticsApi plugin = PlatformAnalyticsApi.INSTANCE;
        plugin.sendAnalyticsEvent(new EventPayload(eventType,
                null,
                null,
                tagInfo,
                null,
                null,
                moduleInfo,
                null,
                null,
                null,
                null,
                null
        ));

        // Re-stamped after the event is built, so the reported load duration ends at this call.
        if (isLoad) {
            getEventHistory().module = System.currentTimeMillis();
        }

    }

    /**
     * Sends error details of a notification with an unsuccessful status.
     */
    private static void sendNotificationErrorAnalytics(Notification notification, Status status) {
        // Only non-OK statuses are reported; the error carries the notification's domain and
        // opcode and the fixed key "NOTIFICATION".
        if (status != Status.STATUS_OK) {
            ErrorInfo.Builder errorInfoBuilder = ErrorInfo.builder();
            errorInfoBuilder.setErrorDomain(String.format("JQ:%s", notification.getDomain().name()));
            errorInfoBuilder.setErrorCode(status.getNumber());
            errorInfoBuilder.setErrorClassName(JQMessages.BadStatusException.class.getName());
            errorInfoBuilder.setErrorMessageKey("NOTIFICATION");
            errorInfoBuilder.setErrorDetail(notification.getOpcode().name());

            sendErrorAnalytics(errorInfoBuilder.build());
        }
    }

    /**
     * Sends the error info of a failed request to analytics.
     *
     * @param errorDomain - ex "JQ:[TAG|DATA_CHANNEL|GEAR]
     * @param error       - The respective exception of error encountered.
     */
    private static void sendErrorAnalytics(String errorDomain, String opcode, Throwable error) {

        // The error code defaults to ERROR_UNKNOWN and is replaced by the status of a
        // BadStatusException or a PluginException.
        int errorCode = RalvoniaProtocol.Status.ERROR_UNKNOWN.getNumber();
        if (error instanceof JQMessages.BadStatusException) {
            errorCode = ((JQMessages.BadStatusException) error).status.getNumber();
        } else if (error instanceof JQMessages.PluginException) {
            errorCode = ((JQMessages.PluginException) error).status;
        }

        ErrorInfo.Builder errorInfoBuilder = ErrorInfo.builder();
        errorInfoBuilder.setErrorDomain(errorDomain);
        errorInfoBuilder.setErrorCode(errorCode);
        errorInfoBuilder.setErrorClassName(error.getClass().getName());
        errorInfoBuilder.setErrorMessageKey(error.getMessage());
        errorInfoBuilder.setErrorDetail(opcode);

        sendErrorAnalytics(errorInfoBuilder.build());
    }

    /**
     * Fetches the components from the device, publishes the last result on the component
     * signal and returns it.
     */
    public Signal<? extends Set<Component>> refreshDeviceComponents() {
        // Only the last component set emitted by the fetch is used; it is shared between the
        // internal observer and the caller, and publishing it triggers the componentSignal
        // observer in the constructor.
        Signal<Set<Component>> lastComponents = signals.getDeviceComponents().last().shared();
        lastComponents.observe(new Signal.ObservesNext<Set<Component>>() {
            @Override
            public void onNext(Set<Component> result) {
                componentSignal.next(result);
            }
        });
        return lastComponents;
    }


    @AutoValue
    public static abstract class DeviceConfigElement {
        /**
         * For reads only: type and value are null, so such an element fails validate if passed to
         * setConfig.
         */
        public static DeviceConfigElement create(int vid, int pid, String key) {
            return new AutoValue_JQDevice_DeviceConfigElement(vid, pid, key, null, null);
        }

        public static DeviceConfigElement create(int vid, int pid, String key, String type, String value) {
            return new AutoValue_JQDevice_DeviceConfigElement(vid, pid, key, type, value);
        }

        public abstract int vendorId();

        public abstract int productId();

        public abstract String key();

        public abstract String type();

        public abstract String value();
    }

    /**
     * Mutable record with no synchronization; times come from System.currentTimeMillis, and
     * tagConnected, tagNegotiated and lastDisconnectReason are read by getTagInfo.
     */
    public static class EventHistory {

        public long gear;
        public long tagConnected;
        public UpdateInfo.UpdateReason lastDisconnectReason = UpdateInfo.UpdateReason.UNKNOWN;
        public boolean tagNegotiated;
        public long module;
        public long dfu;
    }


    /**
     * A component of a Ralvonia device (tag or gear).
     */

    @AutoValue
    public static abstract class Component implements Comparable<Component> {
        /**
         * Set by create after construction and not an AutoValue property, so equals, hashCode and
         * compareTo ignore it.
         */
        private int componentId;

        public static Component create(int componentId, int hardwareVersion, int productId,
                                       String gearId, String modelName, String serialNumber,
                                       String sku, String vendorName, Revision revision,
                                       int venderId, Revision bootLoaderRevision) {
            Component component = new AutoValue_JQDevice_Component(hardwareVersion, productId,
                    gearId, modelName, serialNumber, sku, vendorName, revision, venderId, bootLoaderRevision);
            component.componentId = componentId;
            return component;
        }

        public final int componentId() {
            return componentId;
        }

        /**
         * Hardware version of the component.
         */
        public abstract int hardwareVersion();

        /**
         * Product ID.
         */
        public abstract int productId();

        /**
         * Gear ID.
         */
        public abstract String gearId();

        /**
         * Model name.
         */
        public abstract String modelName();

        /**
         * Serial number.
         */
        public abstract String serialNumber();

        /**
         * Stock keeping unit for JQ.
         */
        public abstract String sku();

        /**
         * Human readable vendor name.
         */
        public abstract String vendorName();

        /**
         * Firmware revision of the component.
         */
        public abstract Revision revision();

        /**
         * Vendor ID
         */
        public abstract int vendorId();

        public abstract Revision bootLoaderRevision();

        /**
         * @return {@code true} if the component is the tag (component id 0).
         */
        public boolean isTag() {
            return componentId() == 0;
        }

        private static String formatId(int vendorId, String name) {
            // A nonzero id is printed as four hyphenated hex bytes, e.g. 0x12AB0001 gives
            // "12-ab-00-01"; zero falls back to the name. Either way only the text before the
            // first whitespace is kept.
            if (vendorId != 0) {
                String s = String.format(
                        Locale.US, "%02x-%02x-%02x-%02x",
                        (vendorId >> 24) & 0xff,
                        (vendorId >> 16) & 0xff,
                        (vendorId >> 8) & 0xff,
                        (vendorId & 0xff));
                name = s;
            }
            return name.split("\\s+")[0];
        }

        public String vendor() {
            return formatId(vendorId(), vendorName());
        }

        public String product() {
            return formatId(productId(), modelName());
        }

        public boolean isLegacyLeviSnapTag() {
            // Matches one fixed vendor name together with the model name "Tag".
            return "Google Inc.".equals(vendorName()) && "Tag".equals(modelName());
        }

        @Override
        public int compareTo(Component o) {
            // Orders by vendor name, then model name, revision and serial number.
            int result = vendorName().compareTo(o.vendorName());
            if (result == 0) {
                result = modelName().compareTo(o.modelName());
            }
            if (result == 0) {
                result = revision().compareTo(o.revision());
            }
            if (result == 0) {
                result = serialNumber().compareTo(o.serialNumber());
            }
            return result;

        }
    }

    /**
     * A discovered device, used to pair and associate it with the Android device.
     */
    @AutoValue
    public static abstract class Sparse {
        /**
         * The serial number is null in this form; equals and hashCode treat null as a value.
         */
        public static Sparse create(String address, String advertisingName) {
            return create(address, advertisingName, null);
        }

        public static Sparse create(String address, String advertisingName, String serialNumber) {
            return new AutoValue_JQDevice_Sparse(address, advertisingName, serialNumber);
        }

        public abstract String address();

        public abstract String advertisingName();

        public abstract String serial();

        /**
         * Returns a Bluetooth device that can be used to get a handle on the system object
         * representing it.
         */
        public BluetoothDevice asBluetoothDevice() {
            return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address());
        }

        /**
         * Pairs the device; from API 29 on it is first associated with the companion device
         * manager, unpairing it first if it is paired but not associated.
         */
        public Signal<Boolean> associateAndPair(Context context, Fn<IntentSender, Signal<Boolean>> handler) {
            // Below API 29 there is no companion association step, so only bonding is done.
            if (Build.VERSION.SDK_INT < 29) {
                return pair(context);
            }

            return Signal
                    .from(isAlreadyAssociated(context))
                    .flatMap(new Fn<Boolean, Signal<Boolean>>() {
                        @Override
                        public Signal<Boolean> apply(Boolean alreadyAssociated) {
                            JQLog.d(TAG, "Tag association state " + alreadyAssociated);
                            // Associated and already paired yields true; associated but unpaired
                            // only pairs.
                            if (alreadyAssociated) {
                                if (!isAlreadyPaired()) {
                                    return pair(context);
                                } else {
                                    return Signal.from(alreadyAssociated);
                                }
                            } else if (isAlreadyPaired()) {
                                // Paired without association: the bond is removed and, once its
                                // change is observed, association runs whatever the result was.
                                JQLog.v(TAG, "Unpairing to reassociate with CDM");
                                return unpairAndWait(context).flatMap(
                                        new Fn<Boolean, Signal<Boolean>>() {
                                            @Override
                                            public Signal<Boolean> apply(Boolean ignored) {
                                                return associateDevice(context, handler);
                                            }
                                        });
                            } else {
                                return associateDevice(context, handler);
                            }
                        }
                    });
        }

        private Signal<Boolean> unpairAndWait(final Context context) {
            return Signal.create(new SubscriptionFactory<Boolean>() {
                @Override
                public Subscription onSubscribe(Signal<Boolean> signal) {
                    // Unpairing starts only after the bond receiver is registered.
                    return awaitBondChange(context, asBluetoothDevice(), signal, () -> unpair());
                }
            });
        }

        /**
         * Forwards the device's bond change to the signal, with the receiver registered before
         * bondRequest runs. A request that fails to start ends the signal with false; unsubscribing
         * stops the wait.
         */
        private Subscription awaitBondChange(
                Context context, BluetoothDevice device, Signal<Boolean> signal, BooleanSupplier bondRequest) {
            // Registered first so a bond change that happens during the request is not missed.
            final Subscription wait = waitForBondStateChange(context, device).observe(
                    new ForwarderObserver<>(signal));
            // A request that fails to start changes no bond, so the wait is dropped and the signal
            // ends with false.
            if (!bondRequest.getAsBoolean()) {
                wait.unsubscribe();
                signal.next(false);
                signal.complete();
            }
            return new Subscription() {
                @Override
                public void onUnsubscribe() {
                    wait.unsubscribe();
                }
            };
        }

        public boolean isAlreadyAssociated(Context context) {
            // Always true below API 29.
            if (Build.VERSION.SDK_INT < 29) {
                return true;
            }

            List<String> associations =
                    context.getSystemService(CompanionDeviceManager.class).getAssociations();
            JQLog.v(TAG, "already associated devices: " + associations);
            boolean associated = false;
            // Addresses are compared case-insensitively, and the loop stops at the first match.
            for (String association : associations) {
                associated = address().equalsIgnoreCase(association);
                if (associated) {
                    break;
                }
            }
            return associated;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof Sparse) {
                Sparse sparse = (Sparse) o;
                // TextUtils.equals treats two nulls as equal, so two serial-less entries with the
                // same address match.
                return TextUtils.equals(serial(), sparse.serial())
                        && TextUtils.equals(address(), sparse.address());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Null fields contribute 1 or 3, keeping the hash consistent with equals.
            return (serial() == null ? 1 : serial().hashCode()) * (address() == null ? 3 : address().hashCode());
        }

        private Signal<Boolean> associateDevice(Context context,
                                                Fn<IntentSender, Signal<Boolean>> handler) {
            // Built from CompanionAssociationSubscription with this device, the context and the
            // handler.
            Signal<Boolean> signal =
                    Signal.create(new CompanionAssociationSubscription(
                            Sparse.this, context, handler));
            return signal;
        }

        /**
         * Returns true if the device is both in the bonded device list and in the bonded state.
         */
        private boolean isAlreadyPaired() {
            BluetoothDevice self = asBluetoothDevice();
            Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();

            final boolean inSet = bondedDevices.contains(self);
            final boolean isBonded = self.getBondState() == BluetoothDevice.BOND_BONDED;
            // A mismatch between the bonded list and the bond state is only logged; the result is
            // then false.
            if (inSet != isBonded) {
                JQLog.w(TAG, String.format(
                        "Inconsistent device pairing state found address=%s, inBondList=%s, deviceBonded=%s",
                        address(), inSet, isBonded));
            }

            return inSet && isBonded;
        }

        /**
         * Executes a legacy pairing sequence.
         */
        public Signal<Boolean> pair(Context context) {
            BluetoothDevice device = asBluetoothDevice();
            // An existing bond completes at once with true; otherwise createBond starts inside the
            // subscription.
            if (isAlreadyPaired()) {
                JQLog.v(TAG, "Device is already paired " + device.getAddress());
                return Signal.from(true);
            }
            return Signal.create(new SubscriptionFactory<Boolean>() {
                @Override
                public Subscription onSubscribe(Signal<Boolean> signal) {
                    JQLog.v(TAG, "Pairing device: " + device.getAddress());
                    return awaitBondChange(context, device, signal, () -> device.createBond());
                }
            });
        }


        /**
         * Observes the BOND_STATE_CHANGE broadcast action for the provided device. Signal emits
         * true when the bond has been established and false when the bond has been removed or
         * failed, then completes.
         */
        private static Signal<Boolean> waitForBondStateChange(
                final Context context, final BluetoothDevice device) {
            return Signal.create(new Signal.SubscriptionFactory<Boolean>() {
                @Override
                public Subscription onSubscribe(final Signal<Boolean> signal) {
                    IntentFilter intentFilter =
                            new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                    // Guards unregistration so the receiver is removed exactly once, whether by a
                    // final state or by unsubscribe.
                    final AtomicBoolean registered = new AtomicBoolean(true);
                    BroadcastReceiver receiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context ctx, Intent intent) {
                            // A missing bond state extra reads as BOND_NONE, so it counts as a
                            // removed bond. BOND_BONDING and broadcasts for other devices are
                            // ignored. The receiver is unregistered when a final state arrives
                            // or on unsubscribe.
                            int bondState = intent.getIntExtra(
                                    BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                            BluetoothDevice boundDevice = intent.getParcelableExtra(
                                    BluetoothDevice.EXTRA_DEVICE);
                            if (device.equals(boundDevice)) {
                                JQLog.i(TAG, String.format(
                                        "Bond state changed: %s %s",
                                        device.getAddress(), bondState));
                                // BOND_BONDED ends the signal with true.
                                if (bondState == BluetoothDevice.BOND_BONDED) {
                                    signal.next(true);
                                    signal.complete();
                                    if (registered.compareAndSet(true, false)) {
                                        ctx.unregisterReceiver(this);
                                    }
                                }
                                // BOND_NONE ends the signal with false.
                                if (bondState == BluetoothDevice.BOND_NONE) {
                                    signal.next(false);
                                    signal.complete();
                                    if (registered.compareAndSet(true, false)) {
                                        ctx.unregisterReceiver(this);
                                    }
                                }
                            }
                        }
                    };
                    // Registered at subscribe time, so each subscription gets its own receiver.
                    context.registerReceiver(receiver, intentFilter);
                    return new Subscription() {
                        @Override
                        public void onUnsubscribe() {
                            if (registered.compareAndSet(true, false)) {
                                context.unregisterReceiver(receiver);
                            }
                        }
                    };
                }
            });
        }

        /**
         * Removes the bond with the device.
         *
         * @return {@code true} if the device was not paired or the bond removal was started.
         */
        public boolean unpair() {
            BluetoothDevice device = asBluetoothDevice();
            // Returns true without reflection when there is no bond.
            if (!isAlreadyPaired()) {
                return true;
            }

            try {
                // removeBond is called by reflection and its result parsed from its string form;
                // any reflection failure is printed and yields false.
                Method m = device.getClass().getMethod("removeBond", (Class[]) null);
                return Boolean.parseBoolean(m.invoke(device, (Object[]) null).toString());
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    @AutoValue
    public static abstract class Module {
        public static Module create(int vid, int pid, int id, Revision rev, boolean isActive,
                                    String moduleName) {
            return new AutoValue_JQDevice_Module(vid, pid, id, rev, isActive, moduleName);
        }

        public static Module createFrom(RalvoniaProtocol.ModuleDescriptor descriptor) {
            // The revision is major.minor.point from the descriptor, and isActive comes from the
            // descriptor's enabled flag.
            Revision moduleRevision = Revision.create(
                    descriptor.getVerMajor(), descriptor.getVerMinor(), descriptor.getVerPoint());
            return create(descriptor.getVendorId(), descriptor.getProductId(),
                    descriptor.getModuleId(),
                    moduleRevision, descriptor.getIsEnabled(),
                    descriptor.getName());
        }

        public abstract int vendorId();

        public abstract int productId();

        public abstract int moduleId();

        public abstract Revision revision();

        public abstract boolean isActive();

        public abstract String moduleName();
    }

}
