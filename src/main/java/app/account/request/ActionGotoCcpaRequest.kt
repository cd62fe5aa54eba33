/*
 * Describes the navigation action to the request screen, made of its action id and a Bundle with
 * requestType and isCcpa under the keys that AccountRequestFragmentArgs.fromBundle reads back.
 */
package app.account.request

import android.os.Bundle
import android.os.Parcelable
import com.lorvidex.gmr.R
import com.lorvidex.gmr.dashboard.settings.stateselection.domain.RequestType
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionGotoCcpaRequest(val requestType: RequestType = RequestType.SEND_MY_INFO,
        val isCcpa: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.action_goto_ccpa_request

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried first. If RequestType is neither Parcelable nor Serializable, no
        // requestType entry is written, and the receiving side falls back to SEND_MY_INFO.
        if (Parcelable::class.java.isAssignableFrom(RequestType::class.java)) {
            result.putParcelable("requestType", this.requestType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestType::class.java)) {
            result.putSerializable("requestType", this.requestType as Serializable)
        }
        result.putBoolean("isCcpa", this.isCcpa)
        return result
    }
}
