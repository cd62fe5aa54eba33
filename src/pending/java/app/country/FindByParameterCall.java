/*
 * Finds a state by code within the user's currently selected country: it reads the stored country
 * code, loads that country from the configuration repository and scans its states.
 */
package app.country;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FindByParameterCall implements Callable {
    public final CountryByCodeUseCase owner;
    public final String parameter;

    public FindByParameterCall(CountryByCodeUseCase owner, String parameter) {
        this.owner = owner;
        this.parameter = parameter;
    }

    @Override
    public final Object call() throws IOException {
        CountryByCodeUseCase owner = this.owner;
        String parameter = this.parameter;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(parameter, "$param");
        // The country code is read from settings on each call, so changing the country changes
        // which states are searched.
        List<State> list = owner.configRepository.getCountry(owner.userSettingsRepository.getCountryCode()).states;
        // A missing states list counts as empty and leads straight to the exception.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The first match wins, so when codes repeat the earliest state is returned.
        for (State state : list) {
            if (Intrinsics.areEqual(state.code, parameter)) {
                return state;
            }
        }
        // Code XX against states AA and BB reaches this line.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
