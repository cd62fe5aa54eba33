/*
 * Switches the sharing card between two looks based on a nullable image URI string. With a URI, it
 * shows the picture, puts the transparent card template on top and gives the button the
 * changeimage text. With null, it shows the empty template and the addimage text.
 */
package app.sharing.presentation;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.socialsharing.presentation.SocialSharingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerImageObserver implements Observer {
    public final SocialSharingFragment fragment;

    public PlayerImageObserver(SocialSharingFragment socialSharingFragment) {
        this.fragment = socialSharingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment2 = this.fragment;
        String str = (String) obj;
        int i2 = SocialSharingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        View view = null;
        // In the null branch playerImage is not touched, so it keeps whatever image it was last
        // given.
        if (str != null) {
            // Uri.parse does no validation, so a malformed string is only noticed when the
            // ImageView tries to load it.
            View view2 = fragment2.getView();
            ((ImageView) (view2 == null ? null : view2.findViewById(R.id.playerImage))).setImageURI(Uri.parse(str));
            View view3 = fragment2.getView();
            ((ImageView) (view3 == null ? null : view3.findViewById(R.id.cardTemplate))).setImageResource(R.drawable.player_card_transparent);
            // As with every lookup here, a destroyed fragment view leaves the reference null and
            // the cast-then-call throws NullPointerException.
            View view4 = fragment2.getView();
            if (view4 != null) {
                view = view4.findViewById(R.id.addImageBtn);
            }
            ((Button) view).setText(R.string.dashboard_socialsharing_changeimage_cta);
            return;
        }
        // Reached only when the string is null.
        View view5 = fragment2.getView();
        ((ImageView) (view5 == null ? null : view5.findViewById(R.id.cardTemplate))).setImageResource(R.drawable.player_card_empty);
        View view6 = fragment2.getView();
        if (view6 != null) {
            view = view6.findViewById(R.id.addImageBtn);
        }
        ((Button) view).setText(R.string.dashboard_socialsharing_addimage_cta);
    }
}
