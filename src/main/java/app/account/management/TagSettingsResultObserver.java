/*
 * Consumes Result values for the tag name. An ErrorResult passes its payload to the fragment's
 * showFailure. A SuccessResult enables the tagNameButton and sets its text to the returned name.
 * Any other Result subtype is ignored.
 */
package app.account.management;

import android.view.View;
import android.widget.TextView;

import app.result.Result;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.dashboard.settings.presentation.TagSettingsFragment;
import io.reactivex.functions.Consumer;

public final class TagSettingsResultObserver implements Consumer {

    public final TagSettingsFragment fragment;

    public TagSettingsResultObserver(TagSettingsFragment tagSettingsFragment) {
        this.fragment = tagSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        TagSettingsFragment fragment = this.fragment;
        Result result = (Result) obj;
        // The error payload is cast to Failure, so the producing stream must only place Failure
        // values inside ErrorResult.
        if (result instanceof Result.ErrorResult) {
            fragment.showFailure((Failure) ((Result.ErrorResult) result).error);
        } else if (result instanceof Result.SuccessResult) {
            String tagName = (String) ((Result.SuccessResult) result).value;
            // The view is looked up twice and used without a null check, so success results must
            // arrive while the fragment's view exists.
            View view = fragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tagNameButton))).setEnabled(true);
            View view1 = fragment.getView();
            ((TextView) (view1 != null ? view1.findViewById(R.id.tagNameButton) : null)).setText(tagName);
        }
    }
}
