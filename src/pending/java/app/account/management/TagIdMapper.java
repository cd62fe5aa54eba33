/*
 * Mapping function that converts incoming PersonalizationData into a user update with
 * toUserUpdate. It returns whatever the view model's update-user use case produces when executed
 * with that update.
 */
package app.account.management;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;

public final class TagIdMapper
        implements Function {
    public final ProfileEditorViewModel presenter;

    public TagIdMapper(ProfileEditorViewModel profileEditorViewModel) {
        presenter = profileEditorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileEditorViewModel viewModel = presenter;
        PersonalizationData data = (PersonalizationData) obj;
        return viewModel.updateUserUseCase.execute(data.toUserUpdate());
    }
}
