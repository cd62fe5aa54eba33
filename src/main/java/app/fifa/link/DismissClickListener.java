/*
 * Dialog button listener whose click does no work of its own; an AlertDialog closes itself after a
 * button press, so one shared stateless instance is enough.
 */
package app.fifa.link;

import android.content.DialogInterface;

import com.lorvidex.gmr.personalization.fifa.presentation.LinkFifaAccountFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int instanceId = LinkFifaAccountFragment.DEFAULT_INDEX;
    }
}
