/*
 * An RxJava mapping step that saves a chosen SelectableCountry through the owning view model's
 * storeCountry and emits whatever save returns.
 */
package app.countryselection;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CountrySuggestionMapper implements Function {
    public final CountrySelectionViewModel owner;

    @Override
    public final Object apply(Object o) {
        CountrySelectionViewModel owner = this.owner;
        SelectableCountry selectable = (SelectableCountry) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(selectable, "it");
        // The save result becomes the step's output, so the next step in the chain receives it
        // instead of the country.
        return owner.storeCountry.save(selectable);
    }

    public CountrySuggestionMapper(CountrySelectionViewModel owner) {
        this.owner = owner;
    }
}
