/*
 * Maps each emitted personalization data value to formatted serial-number text, using the
 * formatter held by the profile editor view model passed to the constructor.
 */
package app.account.management;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;

public final class TagLookupMapper
        implements Function {
    public final ProfileEditorViewModel presenter;

    public TagLookupMapper(ProfileEditorViewModel profileEditorViewModel) {
        presenter = profileEditorViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileEditorViewModel viewModel = presenter;
        // An input that is not PersonalizationData fails here with ClassCastException before any
        // formatting happens.
        PersonalizationData data = (PersonalizationData) obj;
        // Reads the serialNumber field directly and leaves all display formatting to the
        // formatter.
        return viewModel.valueFormatter.formatSerialNumber(data.serialNumber);
    }
}
