/*
 * Mutable holder for a request type, last name and CCPA flag.
 */
package app.request.model

import com.lorvidex.gmr.dashboard.settings.stateselection.domain.RequestType

data class RequestModel (
    var type: RequestType,
    var lastName: String,
    var isCcpa: Boolean
)
