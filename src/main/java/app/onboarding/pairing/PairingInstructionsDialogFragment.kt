/*
 * A bottom sheet that shows pairing instructions with tappable links and a close icon. On attach
 * it passes itself to the OnboardingNavigator from the dagger component. Then it inflates its
 * layout and wires the text and close icon once the view exists.
 */
package app.onboarding.pairing

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.lorvidex.gmr.R
import app.navigation.OnboardingNavigator
import app.util.daggerComponent

class PairingInstructionsDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    @JvmField var closeListener: OnCloseListener? = null

    override fun onAttach(context: Context) {
        // This runs before super.onAttach, so the navigator receives the fragment before it is
        // attached.
        daggerComponent<OnboardingNavigator>().showScreen(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pairing_instructions_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view?.findViewById<TextView>(R.id.overlayText) as TextView)
            .movementMethod = LinkMovementMethod.getInstance()
        (this.view?.findViewById<ImageButton>(R.id.overlayCloseIcon) as ImageButton)
            .setOnClickListener(DismissDialogClickListener(this))
    }

    interface OnCloseListener {
        fun onClose()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
