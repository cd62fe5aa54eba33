/*
 * Maps personalization data to its weight value as produced by the view model's personalization
 * data mapper; only the weight field is read.
 */
package app.account.management;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDeviceTransformer implements Function {
    public final ProfileEditorViewModel repository;

    public AccountDeviceTransformer(ProfileEditorViewModel profileEditorViewModel) {
        this.repository = profileEditorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PersonalizationData personalizationData = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(personalizationData, "data");
        // Whatever mapWeight returns, including its handling of an unset weight, passes downstream
        // unchanged.
        return this.repository.personalizationDataMapper.mapWeight(personalizationData.weight);
    }
}
