package com.google.android.ralvonia.device;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Definitions of constants from the Bluetooth SIG GATT spec.
 */
public class BluetoothSig {
    // UUIDs for standard BLE services and characteristics.

    // The general structure of BLE UUIDs comes from the base bluetooth UUID:
    //  0000xxxx-0000-1000-8000-00805f9b34fb
    // ...where xxxx is the "assigned number".

    private static final long UUID_HEAD = 0x0000_1000L;
    /**
     * Low 64 bits of the base UUID, shared by every assigned number. Only the high half varies.
     */
    private static final long UUID_LAST = 0x8000_00805f9b34fbL;

    /**
     * Shifts the assigned number into bits 32 and above of the high half, beside the 0x1000 in its
     * low bits. Example: 0x180f gives high word 0x0000180f00001000, i.e.
     * 0000180f-0000-1000-8000-00805f9b34fb. Bits of the argument above the low 32 are shifted out.
     */
    private static UUID fromAssignedNumber(long assignedNumber) {
        return new UUID((assignedNumber << 32) | UUID_HEAD, UUID_LAST);
    }

    /** UUID of the generic access service. */
    public static final UUID SERVICE_GENERIC_ACCESS = fromAssignedNumber(0x1800);
    /** UUID of the device name characteristic. */
    public static final UUID CHARACTERISTIC_GAP_DEVICE_NAME = fromAssignedNumber(0x2a00);

    /** UUID of the device information service. */
    public static final UUID SERVICE_DEVICE_INFORMATION = fromAssignedNumber(0x180a);
    /** UUID of the device manufacturer characteristic. */
    public static final UUID CHARACTERISTIC_MANUFACTURER_NAME_STRING = fromAssignedNumber(0x2a29);
    /** UUID of the device model number characteristic. */
    public static final UUID CHARACTERISTIC_MODEL_NUMBER_STRING = fromAssignedNumber(0x2a24);
    /** UUID of the device serial number characteristic. */
    public static final UUID CHARACTERISTIC_SERIAL_NUMBER_STRING = fromAssignedNumber(0x2a25);
    /** UUID of the device firmware revision characteristic. */
    public static final UUID CHARACTERISTIC_FIRMWARE_REVISION_STRING = fromAssignedNumber(0x2a26);
    /** UUID of the device hardware revision characteristic. */
    public static final UUID CHARACTERISTIC_HARDWARE_REVISION_STRING = fromAssignedNumber(0x2a27);

    /** UUID of the battery service. */
    public static final UUID SERVICE_BATTERY_SERVICE = fromAssignedNumber(0x180f);
    /** UUID of the battery level characteristic. */
    public static final UUID CHARACTERISTIC_BATTERY_LEVEL = fromAssignedNumber(0x2a19);

    /** UUID of the client characteristic configuration descriptor. */
    public static final UUID DESCRIPTOR_CLIENT_CHARACTERISTIC_CONFIGURATION =
            fromAssignedNumber(0x2902);

    /** Characteristics whose values are strings. */
    public static final Set<UUID> STRING_CHARACTERISTICS = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(new UUID[] {
                    CHARACTERISTIC_GAP_DEVICE_NAME,
                    CHARACTERISTIC_MANUFACTURER_NAME_STRING,
                    CHARACTERISTIC_MODEL_NUMBER_STRING,
                    CHARACTERISTIC_SERIAL_NUMBER_STRING,
                    CHARACTERISTIC_FIRMWARE_REVISION_STRING,
                    CHARACTERISTIC_HARDWARE_REVISION_STRING,
            })));

    /** Characteristics that communicate by bytes that can be parsed as unsigned integers. */
    public static final Set<UUID> UINT8_CHARACTERISTICS = Collections.unmodifiableSet(
            new HashSet<>(Collections.singletonList(
                    CHARACTERISTIC_BATTERY_LEVEL)));

    /** Services that are defined in this class. */
    public enum Service {
        /**
         * Each constant wraps a distinct UUID, so declaration order does not change what fromUuid
         * returns.
         */
        GENERIC_ACCESS(SERVICE_GENERIC_ACCESS),
        BATTERY_SERVICE(SERVICE_BATTERY_SERVICE),
        DEVICE_INFORMATION(SERVICE_DEVICE_INFORMATION),
        ;

        public final UUID uuid;

        Service(UUID uuid) {
            this.uuid = uuid;
        }

        /**
         * Linear scan over the constants. Returns null rather than throwing for an unknown UUID. A
         * null argument throws NullPointerException from uuid.equals.
         */
        public static Service fromUuid(UUID uuid) {
            for (Service service : values()) {
                if (uuid.equals(service.uuid)) {
                    return service;
                }
            }
            return null;
        }
    }

    /** Characteristics that are defined in this class. */
    public enum Characteristic {
        GAP_DEVICE_NAME(CHARACTERISTIC_GAP_DEVICE_NAME),
        MANUFACTURER_NAME_STRING(CHARACTERISTIC_MANUFACTURER_NAME_STRING),
        MODEL_NUMBER_STRING(CHARACTERISTIC_MODEL_NUMBER_STRING),
        SERIAL_NUMBER_STRING(CHARACTERISTIC_SERIAL_NUMBER_STRING),
        FIRMWARE_REVISION_STRING(CHARACTERISTIC_FIRMWARE_REVISION_STRING),
        HARDWARE_REVISION_STRING(CHARACTERISTIC_HARDWARE_REVISION_STRING),
        BATTERY_LEVEL(CHARACTERISTIC_BATTERY_LEVEL),
        ;

        public final UUID uuid;

        Characteristic(UUID uuid) {
            this.uuid = uuid;
        }

        /**
         * Same lookup as Service.fromUuid. It returns null for UUIDs not listed here, including
         * the client characteristic configuration descriptor, which has no constant.
         */
        public static Characteristic fromUuid(UUID uuid) {
            for (Characteristic characteristic : values()) {
                if (uuid.equals(characteristic.uuid)) {
                    return characteristic;
                }
            }
            return null;
        }
    }
}
