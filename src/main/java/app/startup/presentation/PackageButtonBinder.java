/*
 * Binds a product URL from an RxJava stream to the welcome screen's package button. It replaces
 * the button's click listener with one that opens that URL.
 */
package app.startup.presentation;

import android.view.View;
import android.widget.Button;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.startup.presentation.WelcomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PackageButtonBinder implements io.reactivex.functions.Consumer {
    public final WelcomeFragment fragment;

    public PackageButtonBinder(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        WelcomeFragment this$0 = this.fragment;
        String productUrl = (String) obj;
        int i = WelcomeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // setOnClickListener replaces any earlier listener, so the latest URL emission is the one
        // the button uses. The view must exist, or the call throws.
        View view = this$0.getView();
        ((Button)(view == null ? null : view.findViewById(R.id.packageButton))).
                setOnClickListener(new ProductLinkClickListener(this$0, productUrl));
    }
}
