/*
 * A callback that starts the fragment view model's install check, which leads into the linkage
 * check.
 */
package app.fifa.link

import com.lorvidex.gmr.personalization.fifa.presentation.LinkFifaAccountFragment

class OnLinkAction(private val fragment: LinkFifaAccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.checkAppInstalled()
    }
}
