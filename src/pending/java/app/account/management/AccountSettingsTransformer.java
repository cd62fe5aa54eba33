package app.account.management;

import app.personalization.PersonalizationData;
import s.b.c0.n;
import u.x.c.j;

/**
 * Maps personalization data to its date of birth, as produced by the view model's personalization
 * data mapper. Other fields are not read.
 */
public final class AccountSettingsTransformer implements n {
    public final ProfileEditorViewModel repository;

    public AccountSettingsTransformer(ProfileEditorViewModel profileEditorViewModel) {
        this.repository = profileEditorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PersonalizationData personalizationData = (PersonalizationData) obj;
        j.e(personalizationData, "data");
        return this.repository.personalizationDataMapper.mapDateOfBirth(personalizationData.dateOfBirth);
    }
}
