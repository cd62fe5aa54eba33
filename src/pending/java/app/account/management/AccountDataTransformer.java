/*
 * Maps personalization data to its gender value as produced by the view model's personalization
 * data mapper; only the gender field is read.
 */
package app.account.management;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDataTransformer implements Function {
    public final ProfileEditorViewModel repository;

    public AccountDataTransformer(ProfileEditorViewModel profileEditorViewModel) {
        this.repository = profileEditorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PersonalizationData personalizationData = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(personalizationData, "data");
        // Whatever mapGender returns, including its handling of an unset gender, passes downstream
        // unchanged.
        return this.repository.personalizationDataMapper.mapGender(personalizationData.gender);
    }
}
