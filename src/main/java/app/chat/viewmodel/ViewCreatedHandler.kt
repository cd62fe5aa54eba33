/*
 * Once the fragment's view exists, connects chatState to a ChatStateObserver for as long as that
 * view lives.
 */
package app.chat.viewmodel

import android.view.View
import com.lorvidex.gmr.dashboard.chat.presentation.ChatRouterFragment

class ViewCreatedHandler(private val fragment: ChatRouterFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.chatState.observe(fragment.viewLifecycleOwner, ChatStateObserver(fragment))
    }
}
