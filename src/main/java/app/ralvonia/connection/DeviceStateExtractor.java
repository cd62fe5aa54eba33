/*
 * Returns the GmrModuleState held second in a pair and drops the first element; the first type is
 * a wildcard, so any pair with a state second fits.
 */
package app.ralvonia.connection;

import app.device.module.GmrModuleState;

import io.reactivex.functions.Function;
import kotlin.Pair;

public final class DeviceStateExtractor implements Function<Pair<?, GmrModuleState>, GmrModuleState> {
    public static final DeviceStateExtractor INSTANCE = new DeviceStateExtractor();

    @Override
    public final GmrModuleState apply(Pair<?, GmrModuleState> pair) {
        return pair.getSecond();
    }
}
