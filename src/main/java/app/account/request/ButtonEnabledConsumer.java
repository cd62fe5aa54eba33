/*
 * Mirrors a stream of validity flags onto the enabled state of the request screen's bottom button.
 */
package app.account.request;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.AccountRequestFragment;

public final class ButtonEnabledConsumer implements io.reactivex.functions.Consumer {
    public final AccountRequestFragment fragment;

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = AccountRequestFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        Button button = (Button) (view == null ? null : view.findViewById(R.id.bottomButton));
        // A null flag throws here rather than being read as false, so the upstream stream must
        // emit only true or false.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "isValid");
        button.setEnabled(bool.booleanValue());
    }

    public ButtonEnabledConsumer(AccountRequestFragment fragment) {
        this.fragment = fragment;
    }
}
