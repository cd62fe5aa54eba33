/*
 * Fills the account request form from the user decoded from the JWT. It always shows the email,
 * and it either leaves the last-name field open for typing or fills and locks it. This pairs with
 * SubmitRequestMapper, which saves the typed last name only when the JWT user has none.
 */
package app.account.request;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.AccountRequestFragment;
import com.google.android.material.textfield.TextInputEditText;

import app.auth.session.UserFromJWT;

public final class EmailFieldConsumer implements io.reactivex.functions.Consumer {
    public final AccountRequestFragment fragment;

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        UserFromJWT userFromJwt = (UserFromJWT) obj;
        int i = AccountRequestFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        View view2 = null;
        ((TextView) (view == null ? null : view.findViewById(R.id.emailField))).setText(userFromJwt.getEmail());
        String str = userFromJwt.getLastName();
        // Null and empty names take the same branch. For example, an empty string has length 0 and
        // leaves the field editable with nothing filled in.
        if (str == null ? true : (str.length() == 0 ? 1 : 0) != 0) {
            View view3 = fragment.getView();
            TextInputEditText textInputEditText = (TextInputEditText) (view3 == null ? null : view3.findViewById(R.id.lastNameText));
            // 1 is InputType.TYPE_CLASS_TEXT, plain text entry, so the user can supply the missing
            // name.
            textInputEditText.setInputType(1);
            return;
        }
        View view4 = fragment.getView();
        TextInputEditText textInputEditText2 = (TextInputEditText) (view4 == null ? null : view4.findViewById(R.id.lastNameText));
        // 0 is InputType.TYPE_NULL, so the field shows the stored name rather than taking normal
        // text entry.
        textInputEditText2.setInputType(0);
        View view5 = fragment.getView();
        if (view5 != null) {
            view2 = view5.findViewById(R.id.lastNameText);
        }
        ((TextInputEditText) view2).setText(userFromJwt.getLastName());
    }

    public EmailFieldConsumer(AccountRequestFragment fragment) {
        this.fragment = fragment;
    }
}
