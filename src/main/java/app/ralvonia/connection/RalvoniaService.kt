package app.ralvonia.connection

import com.google.android.ralvonia.device.JQDevice
import com.google.android.ralvonia.firmware.model.ImageInfo
import com.google.android.ralvonia.firmware.update.DeviceUpdater
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Rx view of the Ralvonia SDK. Single methods yield one result or an error, while Observable
 * methods may emit many times.
 */
interface RalvoniaService {
    /**
     * Initializes the Ralvonia kit to make SDK ready.
     */
    fun initialize(): Completable

    /**
     * Scans for new devices. Devices are delivered as "sparse" objects and must be paired.
     */
    fun scanForNewDevices(): Observable<JQDevice.Sparse>

    /**
     * Attempts to pair with a device specified by its address.
     */
    fun pair(address: String, tagSerial: String): Single<Boolean>

    /**
     * Observe devices.
     */
    fun observeDevices(): Observable<JQDevice>

    /**
     * List currently connected devices.
     */
    fun listConnectedDevices(): Single<Set<JQDevice>>

    /**
     * Obtain the device updater, used to manage firmware updates.
     */
    fun obtainDeviceUpdater(): Single<DeviceUpdater>

    /**
     * Observe previously paired devices.
     */
    fun observeKnownDevices(): Observable<JQDevice>

    /**
     * Obtain the module image info for a specific device.
     */
    fun getModuleImageInfo(device: JQDevice): Single<ImageInfo>

    /**
     * Returns the images from one update check for the device, without their keys.
     */
    fun getFirmwareUpdates(device: JQDevice): Single<Collection<ImageInfo>>
}
