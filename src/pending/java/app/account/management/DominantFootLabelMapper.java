/*
 * Maps PersonalizationData to the localized label for its dominant foot. The strings are read
 * through the context held by the view model's value formatter.
 */
package app.account.management;

import app.gmr.user.usecase.Foot;
import app.onboarding.ProfileValueFormatter;
import app.personalization.PersonalizationData;
import com.lorvidex.gmr.R;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.Function;

public final class DominantFootLabelMapper
        implements Function {

    public final UserProfileViewModel presenter;

    public DominantFootLabelMapper(UserProfileViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        UserProfileViewModel viewModel = this.presenter;
        PersonalizationData data = (PersonalizationData) obj;
        ProfileValueFormatter formatter = viewModel.valueFormatter;
        Foot dominantFoot = data.dominantFoot;
        // The branch is chosen by ordinal: 0 gives the left-foot string and 1 gives the right-foot
        // string. Reordering the Foot enum therefore swaps the labels, and any ordinal past 1
        // throws NoWhenBranchMatchedException.
        int ordinal = dominantFoot.ordinal();
        String label;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            label = formatter.context.getString(R.string.pairing_profile_strongfoot_right);
        } else {
            label = formatter.context.getString(R.string.pairing_profile_strongfoot_left);
        }
        return label;
    }
}
