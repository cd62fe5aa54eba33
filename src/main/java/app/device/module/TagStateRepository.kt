package app.device.module

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Keeps track of device connection events
 */
interface TagStateRepository {

    /**
     * Emits connection state changes. Current tag is read separately via getTag.
     */
    fun observeTagEvents(): Observable<RalvoniaTagConnectionState>

    fun disconnect()

    /**
     * Get the current Tag
     */
    fun getTag(): Single<RalvoniaTag>

    /**
     * overrides the tag
     */
    fun setTag(tag: RalvoniaTag)
}
