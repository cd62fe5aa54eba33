/*
 * Callable that saves the country code of the given SelectableCountry through the owning use
 * case's user settings repository, then returns Unit.
 */
package app.country;

import app.countryselection.SelectableCountry;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteItemCall implements Callable {
    public final GetUserSettingsUseCase owner;
    public final SelectableCountry parameter;

    public DeleteItemCall(GetUserSettingsUseCase owner, SelectableCountry parameter) {
        this.owner = owner;
        this.parameter = parameter;
    }

    @Override
    public final Object call() {
        GetUserSettingsUseCase owner = this.owner;
        SelectableCountry parameter = this.parameter;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(parameter, "$param");
        // Only the code is stored; the country's other fields are not saved.
        owner.userSettingsRepository.setCountryCode(parameter.countryCode);
        // A Callable must return a value, so Unit marks completion.
        return Unit.INSTANCE;
    }
}
