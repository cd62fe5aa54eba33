/*
 * Wraps each battery level integer from the device stream in a BatteryLevelUpdate state update;
 * the shared INSTANCE holds no state.
 */
package app.dashboard.model;

import io.reactivex.functions.Function;

public final class BatteryLevelUpdateMapper implements Function
{
    public static final BatteryLevelUpdateMapper INSTANCE = new BatteryLevelUpdateMapper();

    @Override
    public final Object apply(Object obj)
    {
        Integer level = (Integer)obj;
        return new TagStateUpdate.BatteryLevelUpdate(level);
    }
}
