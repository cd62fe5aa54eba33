/*
 * Maps personalization data to its date of birth value as produced by the view model's
 * personalization data mapper; only the dateOfBirth field is read.
 */
package app.account.management;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsTransformer implements Function {
    public final ProfileEditorViewModel repository;

    public AccountSettingsTransformer(ProfileEditorViewModel profileEditorViewModel) {
        this.repository = profileEditorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PersonalizationData personalizationData = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(personalizationData, "data");
        // Whatever mapDateOfBirth returns, including its handling of an unset date, passes
        // downstream unchanged.
        return this.repository.personalizationDataMapper.mapDateOfBirth(personalizationData.dateOfBirth);
    }
}
