/*
 * Packs a state's code and nullable name into the Bundle for the state account management action,
 * using the keys that StateAccountManagementFragmentArgs.fromBundle reads.
 */
package app.account.request

import android.os.Bundle
import com.lorvidex.gmr.R
import androidx.navigation.NavDirections

data class ActionGotoStateAccountManagement(val stateCode: String,
        val stateName: String?) : NavDirections {
    override fun getActionId(): Int = R.id.action_goto_state_account_management

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("stateCode", this.stateCode)
        result.putString("stateName", this.stateName)
        return result
    }
}
