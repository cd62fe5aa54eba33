/*
 * Contract for streaming discovered tag identifiers as results and resolving one identifier into a
 * tag.
 */
package app.device.module

import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Observable
import io.reactivex.Single

interface RalvoniaTagLookup {
    fun observeTags(): Observable<Result<Failure, RalvoniaTagIdentifier>>

    fun getTag(identifier: RalvoniaTagIdentifier): Single<Result<Failure, RalvoniaTag>>
}
