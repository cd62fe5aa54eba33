/*
 * Reacts to each emitted install flag by switching the linking screen between two layouts. When
 * the flag is true, it shows the connect text and the link button and hides the store button. When
 * it is false, it shows the no-app text, hides the link button and shows the store button. The
 * fragment's view is looked up again on every value, so values must only arrive while that view
 * exists.
 */
package app.fifa.link;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.presentation.TitleDescriptionView;
import com.lorvidex.gmr.personalization.fifa.presentation.LinkFifaAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FifaInstalledConsumer implements io.reactivex.functions.Consumer {
    /**
     * Fragment whose view is re-read on each value; nothing from a previous value is kept.
     */
    public final LinkFifaAccountFragment fragment;

    public FifaInstalledConsumer(LinkFifaAccountFragment linkFifaAccountFragment) {
        this.fragment = linkFifaAccountFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        Boolean isFifaInstalled = (Boolean) obj;
        int instanceId = LinkFifaAccountFragment.DEFAULT_INDEX;
        // Kotlin null checks: each throws a NullPointerException naming the value, so a missing
        // view or a null flag fails at once rather than later.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(isFifaInstalled, "isFifaInstalled");
        boolean installed = isFifaInstalled;
        View openStoreButton = null;
        // Both branches set the same three views to opposite states, so the link button and the
        // store button are never visible together.
        if (installed) {
            View root = fragment.getView();
            ((TitleDescriptionView) (root == null ? null : root.findViewById(R.id.titleContainer)))
                    .setDescription(R.string.pairing_xea_connect_right_bodytext);
            View linkRoot = fragment.getView();
            View linkButton;
            if (linkRoot == null) {
                linkButton = null;
            } else {
                linkButton = linkRoot.findViewById(R.id.linkButton);
            }
            // The view lookup yields null when the fragment has no view or the layout lacks the
            // id, and this check then throws.
            Intrinsics.checkNotNullExpressionValue(linkButton, "linkButton");
            // 0 is View.VISIBLE and 8 is View.GONE; GONE also removes the view's space from the
            // layout.
            linkButton.setVisibility(0);
            View storeRoot = fragment.getView();
            if (storeRoot != null) {
                openStoreButton = storeRoot.findViewById(R.id.openStoreButton);
            }
            Intrinsics.checkNotNullExpressionValue(openStoreButton, "openStoreButton");
            openStoreButton.setVisibility(8);
        } else {
            // In the not-installed branch the title description reuses the same body text as the
            // NoLink alert that LinkNavigationConsumer shows.
            View root = fragment.getView();
            ((TitleDescriptionView) (root == null ? null : root.findViewById(R.id.titleContainer)))
                    .setDescription(R.string.pairing_flow_before_nofifa_bodytext);
            View linkRoot = fragment.getView();
            View linkButton;
            if (linkRoot == null) {
                linkButton = null;
            } else {
                linkButton = linkRoot.findViewById(R.id.linkButton);
            }
            Intrinsics.checkNotNullExpressionValue(linkButton, "linkButton");
            linkButton.setVisibility(8);
            View storeRoot = fragment.getView();
            if (storeRoot != null) {
                openStoreButton = storeRoot.findViewById(R.id.openStoreButton);
            }
            Intrinsics.checkNotNullExpressionValue(openStoreButton, "openStoreButton");
            openStoreButton.setVisibility(0);
        }
    }
}
