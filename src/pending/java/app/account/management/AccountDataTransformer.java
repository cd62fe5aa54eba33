package app.account.management;

import app.personalization.PersonalizationData;
import s.b.c0.n;
import u.x.c.j;

/**
 * Maps personalization data to its gender, as converted by the view model's personalization data
 * mapper. No other field is read.
 */
public final class AccountDataTransformer implements n {
    public final ProfileEditorViewModel repository;

    public AccountDataTransformer(ProfileEditorViewModel profileEditorViewModel) {
        this.repository = profileEditorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PersonalizationData personalizationData = (PersonalizationData) obj;
        j.e(personalizationData, "data");
        return this.repository.personalizationDataMapper.mapGender(personalizationData.gender);
    }
}
