/*
 * Receives a string from an RxJava stream and fills both texts of the age question with it: the
 * question message and the error text that the decline listener makes visible. Each string
 * resource is formatted with the received value as its single format argument.
 */
package app.consent.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.consent.presentation.AgeVerificationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AgeQuestionBinder implements io.reactivex.functions.Consumer {
    public final AgeVerificationFragment fragment;

    public AgeQuestionBinder(AgeVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        String str = (String) obj;
        int i = AgeVerificationFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        TextView textView = null;

        ((TextView) (view == null ? null : view.findViewById(R.id.ageConfirmationMessage)))
                .setText(fragment.getString(R.string.pairing_register_askage_question, str));

        // The error text is filled in now, while it may still be hidden. It is then already
        // correct when a decline makes it visible.
        View view2 = fragment.getView();
        if (view2 != null) {
            textView = (TextView) view2.findViewById(R.id.ageConfirmationError);
        }
        textView.setText(
                fragment.getString(R.string.pairing_register_askage_when_replyno, str)
        );
    }
}
