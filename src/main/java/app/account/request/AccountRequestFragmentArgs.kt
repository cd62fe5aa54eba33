/*
 * Rebuilds the account request screen's typed arguments from a navigation Bundle, using
 * SEND_MY_INFO and false for any key that is absent.
 */
package app.account.request

import android.os.Bundle
import android.os.Parcelable
import com.lorvidex.gmr.dashboard.settings.stateselection.domain.RequestType
import java.io.Serializable
import androidx.navigation.NavArgs

data class AccountRequestFragmentArgs(
    val requestType: RequestType = RequestType.SEND_MY_INFO,
    val isCcpa: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountRequestFragmentArgs {
            // The class loader is set before reading so that a Parcelable or Serializable request
            // type can be unpacked with this class's loader.
            bundle.classLoader = AccountRequestFragmentArgs::class.java.classLoader
            val __requestType: RequestType
            if (bundle.containsKey("requestType")) {
                // This check looks only at the RequestType class, not at the stored value. A key
                // that is present but holds null throws, while an absent key uses the default.
                if (Parcelable::class.java.isAssignableFrom(RequestType::class.java) ||
                    Serializable::class.java.isAssignableFrom(RequestType::class.java)
                ) {
                    __requestType = bundle.get("requestType") as RequestType? ?:
                            throw IllegalArgumentException("Argument \"requestType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(RequestType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __requestType = RequestType.SEND_MY_INFO
            }
            val __isCcpa : Boolean
            if (bundle.containsKey("isCcpa")) {
                // The containsKey branch keeps the same false default as the constructor, so a
                // missing flag and a default-built instance agree.
                __isCcpa = bundle.getBoolean("isCcpa")
            } else {
                __isCcpa = false
            }
            return AccountRequestFragmentArgs(__requestType, __isCcpa)
        }
    }
}
