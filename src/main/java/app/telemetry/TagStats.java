/*
 * Abstract value type with sixteen int counters: ble retries and errors, gear retries and errors,
 * gear attach and detach events, pm pairing keys and errors, imu errors, four storage error
 * counts, wom motion and no-motion events, and battery faults. Each getter carries a snake_case
 * @SerializedName.
 */
package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TagStats {

    /**
     * Every counter is a primitive int, so none can be null; nothing here limits the range, and
     * negatives are allowed.
     */
    @SerializedName("ble_retries")
    public abstract int getBleRetries();

    @SerializedName("ble_errs")
    public abstract int getBleErrs();

    @SerializedName("gear_retries")
    public abstract int getGearRetries();

    @SerializedName("gear_errs")
    public abstract int getGearErrs();

    @SerializedName("gear_attach_events")
    public abstract int getGearAttachEvents();

    @SerializedName("gear_detach_events")
    public abstract int getGearDetachEvents();

    @SerializedName("pm_pairing_keys")
    public abstract int getPmPairingKeys();

    @SerializedName("pm_errs")
    public abstract int getPmErrs();

    @SerializedName("imu_errs")
    public abstract int getImuErrs();

    @SerializedName("storage_spi_crc_errs")
    public abstract int getStorageSpiCrcErrs();

    @SerializedName("storage_erase_errs")
    public abstract int getStorageEraseErrs();

    @SerializedName("storage_program_errs")
    public abstract int getStorageProgramErrs();

    @SerializedName("storage_bad_blocks")
    public abstract int getStorageBadBlocks();

    @SerializedName("wom_motion_events")
    public abstract int getWomMotionEvents();

    @SerializedName("wom_no_motion_events")
    public abstract int getWomNoMotionEvents();

    @SerializedName("batt_faults")
    public abstract int getBattFaults();
}
