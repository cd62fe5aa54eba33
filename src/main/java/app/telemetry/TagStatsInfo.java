/*
 * Concrete TagStats that stores each counter in a public final int field and returns it from the
 * matching getter. equals compares it with any TagStats through the getters, and hashCode mixes
 * the sixteen counters in declaration order. toString prints every counter with its label into a
 * buffer sized for the longest possible output, so the three methods stay tied to the same field
 * list.
 */
package app.telemetry;

import com.google.gson.annotations.SerializedName;

public class TagStatsInfo extends TagStats {

    /**
     * Public final fields: readable without the getters and fixed once construction ends.
     */
    public final int bleRetries;
    public final int bleErrs;
    public final int gearRetries;
    public final int gearErrs;
    public final int gearAttachEvents;
    public final int gearDetachEvents;
    public final int pmPairingKeys;
    public final int pmErrs;
    public final int imuErrs;
    public final int storageSpiCrcErrs;
    public final int storageEraseErrs;
    public final int storageProgramErrs;
    public final int storageBadBlocks;
    public final int womMotionEvents;
    public final int womNoMotionEvents;
    public final int battFaults;

    /**
     * All sixteen parameters are ints taken by position, so swapping two counters compiles
     * silently. The order matches the field list and the getter order in TagStats.
     */
    public TagStatsInfo(
            int bleRetries,
            int bleErrs,
            int gearRetries,
            int gearErrs,
            int gearAttachEvents,
            int gearDetachEvents,
            int pmPairingKeys,
            int pmErrs,
            int imuErrs,
            int storageSpiCrcErrs,
            int storageEraseErrs,
            int storageProgramErrs,
            int storageBadBlocks,
            int womMotionEvents,
            int womNoMotionEvents,
            int battFaults) {
        // Plain copies with no checks: zero, negative and any other int value are stored as given.
        this.bleRetries = bleRetries;
        this.bleErrs = bleErrs;
        this.gearRetries = gearRetries;
        this.gearErrs = gearErrs;
        this.gearAttachEvents = gearAttachEvents;
        this.gearDetachEvents = gearDetachEvents;
        this.pmPairingKeys = pmPairingKeys;
        this.pmErrs = pmErrs;
        this.imuErrs = imuErrs;
        this.storageSpiCrcErrs = storageSpiCrcErrs;
        this.storageEraseErrs = storageEraseErrs;
        this.storageProgramErrs = storageProgramErrs;
        this.storageBadBlocks = storageBadBlocks;
        this.womMotionEvents = womMotionEvents;
        this.womNoMotionEvents = womNoMotionEvents;
        this.battFaults = battFaults;
    }

    @Override
    @SerializedName("ble_retries")
    public int getBleRetries() {
        return bleRetries;
    }

    @Override
    @SerializedName("ble_errs")
    public int getBleErrs() {
        return bleErrs;
    }

    @Override
    @SerializedName("gear_retries")
    public int getGearRetries() {
        return gearRetries;
    }

    @Override
    @SerializedName("gear_errs")
    public int getGearErrs() {
        return gearErrs;
    }

    @Override
    @SerializedName("gear_attach_events")
    public int getGearAttachEvents() {
        return gearAttachEvents;
    }

    @Override
    @SerializedName("gear_detach_events")
    public int getGearDetachEvents() {
        return gearDetachEvents;
    }

    @Override
    @SerializedName("pm_pairing_keys")
    public int getPmPairingKeys() {
        return pmPairingKeys;
    }

    @Override
    @SerializedName("pm_errs")
    public int getPmErrs() {
        return pmErrs;
    }

    @Override
    @SerializedName("imu_errs")
    public int getImuErrs() {
        return imuErrs;
    }

    @Override
    @SerializedName("storage_spi_crc_errs")
    public int getStorageSpiCrcErrs() {
        return storageSpiCrcErrs;
    }

    @Override
    @SerializedName("storage_erase_errs")
    public int getStorageEraseErrs() {
        return storageEraseErrs;
    }

    @Override
    @SerializedName("storage_program_errs")
    public int getStorageProgramErrs() {
        return storageProgramErrs;
    }

    @Override
    @SerializedName("storage_bad_blocks")
    public int getStorageBadBlocks() {
        return storageBadBlocks;
    }

    @Override
    @SerializedName("wom_motion_events")
    public int getWomMotionEvents() {
        return womMotionEvents;
    }

    @Override
    @SerializedName("wom_no_motion_events")
    public int getWomNoMotionEvents() {
        return womNoMotionEvents;
    }

    @Override
    @SerializedName("batt_faults")
    public int getBattFaults() {
        return battFaults;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference skips all sixteen comparisons.
        if (o == this) {
            return true;
        }
        // Any TagStats counts, not only this class, so it compares with other implementations
        // through their getters. Null or any other type gives false.
        if (o instanceof TagStats) {
            TagStats that = (TagStats) o;
            // Plain int == on every counter; all sixteen must match for true.
            return bleRetries == that.getBleRetries()
                    && bleErrs == that.getBleErrs()
                    && gearRetries == that.getGearRetries()
                    && gearErrs == that.getGearErrs()
                    && gearAttachEvents == that.getGearAttachEvents()
                    && gearDetachEvents == that.getGearDetachEvents()
                    && pmPairingKeys == that.getPmPairingKeys()
                    && pmErrs == that.getPmErrs()
                    && imuErrs == that.getImuErrs()
                    && storageSpiCrcErrs == that.getStorageSpiCrcErrs()
                    && storageEraseErrs == that.getStorageEraseErrs()
                    && storageProgramErrs == that.getStorageProgramErrs()
                    && storageBadBlocks == that.getStorageBadBlocks()
                    && womMotionEvents == that.getWomMotionEvents()
                    && womNoMotionEvents == that.getWomNoMotionEvents()
                    && battFaults == that.getBattFaults();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Start at 1, and for each counter multiply by 1000003 and then XOR the raw int, letting
        // overflow wrap. For bleRetries = 5, the first step gives 1 * 1000003 = 1000003 (0xF4243),
        // and 0xF4243 ^ 5 = 0xF4246 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= bleRetries;
        h *= 1000003;
        h ^= bleErrs;
        h *= 1000003;
        h ^= gearRetries;
        h *= 1000003;
        h ^= gearErrs;
        h *= 1000003;
        h ^= gearAttachEvents;
        h *= 1000003;
        h ^= gearDetachEvents;
        h *= 1000003;
        h ^= pmPairingKeys;
        h *= 1000003;
        h ^= pmErrs;
        h *= 1000003;
        h ^= imuErrs;
        h *= 1000003;
        h ^= storageSpiCrcErrs;
        h *= 1000003;
        h ^= storageEraseErrs;
        h *= 1000003;
        h ^= storageProgramErrs;
        h *= 1000003;
        h ^= storageBadBlocks;
        h *= 1000003;
        h ^= womMotionEvents;
        h *= 1000003;
        h ^= womNoMotionEvents;
        h *= 1000003;
        // Order matters: the same counts placed in different fields give different hashes, because
        // each earlier value is multiplied again by every later step.
        h ^= battFaults;
        // With every counter 0, no XOR changes anything, so the result is 1000003 to the 16th
        // power, wrapped to 32 bits.
        return h;
    }

    @Override
    public String toString() {
        // The labels, separators and braces total 265 characters, and each of the 16 counters
        // prints in at most 11 ("-2147483648"). That gives 265 + 176 = 441, so the buffer never
        // grows; changing a label changes that sum.
        StringBuilder builder = new StringBuilder(441);
        builder.append("JQTagStatsInfo{bleRetries=");
        builder.append(bleRetries);
        builder.append(", bleErrs=");
        builder.append(bleErrs);
        // Each label carries its own leading ", " separator, so each statement adds two complete
        // label/value pairs in the order given.
        builder.append(", gearRetries=").append(gearRetries).append(", gearErrs=").append(gearErrs);
        builder.append(", gearAttachEvents=").append(gearAttachEvents)
                .append(", gearDetachEvents=").append(gearDetachEvents);
        builder.append(", pmPairingKeys=").append(pmPairingKeys).append(", pmErrs=").append(pmErrs);
        builder.append(", imuErrs=").append(imuErrs)
                .append(", storageSpiCrcErrs=").append(storageSpiCrcErrs);
        builder.append(", storageEraseErrs=").append(storageEraseErrs)
                .append(", storageProgramErrs=").append(storageProgramErrs);
        builder.append(", storageBadBlocks=").append(storageBadBlocks)
                .append(", womMotionEvents=").append(womMotionEvents);
        builder.append(", womNoMotionEvents=").append(womNoMotionEvents)
                .append(", battFaults=").append(battFaults);
        return builder.append("}").toString();
    }
}
