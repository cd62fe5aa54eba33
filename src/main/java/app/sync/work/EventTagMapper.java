/*
 * Stateless singleton mapper that unwraps an Initialized module state into its gmrModule; any
 * other input fails the cast.
 */
package app.sync.work;

import app.device.module.GmrModuleState;

import io.reactivex.functions.Function;

public final class EventTagMapper implements Function {

    public static final EventTagMapper INSTANCE = new EventTagMapper();

    @Override
    public final Object apply(Object p1) {
        GmrModuleState.Initialized state = (GmrModuleState.Initialized) p1;
        return state.gmrModule;
    }
}
