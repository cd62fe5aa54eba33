/*
 * Turns a connected tag into a stream of battery-level updates for the dashboard, delivered on the
 * Android main thread.
 */
package app.dashboard.model;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Signal;

import app.device.module.RalvoniaTag;

import app.util.AppExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class BatteryLevelStreamMapper implements Function
{
    public static final BatteryLevelStreamMapper INSTANCE = new BatteryLevelStreamMapper();

    @Override
    public final Object apply(Object obj)
    {
        RalvoniaTag ralvoniaTag = (RalvoniaTag)obj;
        JQDevice jqDevice = ralvoniaTag.jqDevice;
        Signal<Integer> batteryLevels = jqDevice.getBatteryLevels();
        Observable observable = AppExtensionsKt.toObservableWithDefaults(batteryLevels, false).observeOn(AndroidSchedulers.mainThread());
        // throttleFirst passes the first level in each two-second window and drops the rest. For
        // example, levels at 0 s, 0.5 s and 2.1 s yield only the ones at 0 s and 2.1 s, and each
        // is wrapped as a BatteryLevelUpdate.
        return observable.throttleFirst(2L, TimeUnit.SECONDS).map(BatteryLevelUpdateMapper.INSTANCE);
    }
}
