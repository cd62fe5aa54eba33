/*
 * Turns a device's module set into a Signal<Boolean> that tells whether the GMR module ends up
 * active. Only the first module in the set's iteration order is considered. Its revision is cached
 * in the owner's ujtInfoCache. Then the device is asked to activate it if it is inactive, or a
 * ready true signal is returned if it is already active. An empty set yields false and leaves the
 * cache untouched. The owner and device are fixed at construction, so one instance serves one
 * device.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

import java.util.Set;

import app.di.network.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateModuleFn implements Fn<Set<JQDevice.Module>, Signal<Boolean>> {

    public final GmrModuleStateManager owner;
    public final JQDevice device;

    public ActivateModuleFn(GmrModuleStateManager owner, JQDevice device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public final Signal<Boolean> apply(Set<JQDevice.Module> obj) {
        GmrModuleStateManager this$0 = this.owner;
        JQDevice this_checkModulesActive = this.device;
        Set modules = (Set) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_checkModulesActive, "$this_checkModulesActive");
        Intrinsics.checkNotNullExpressionValue(modules, "modules");
        // A null from kotlin.collections.CollectionsKt.firstOrNull skips both the version update and the activation.
        JQDevice.Module module = (JQDevice.Module) kotlin.collections.CollectionsKt.firstOrNull(modules);
        Signal<Boolean> signal = null;
        if (module != null) {
            // The version is cached before the activation decision, so it is recorded even when
            // activation later reports false or fails.
            this$0.ujtInfoCache.setGmrModuleVersion(module.revision().toString());
            Logger logger = Logger.INSTANCE;
            Logger.Category category = ((Logger.Category) null).Ralvonia;
            Logger.debug(category, "Module: " + module + ", device: " + this_checkModulesActive);
            if (!module.isActive()) {
                Logger.info(category, "GMR module activation triggered...");
                // The signal comes from the device itself, so the device's activation outcome
                // decides the emitted value, not this method.
                signal = this_checkModulesActive.activateModule(module);
                Intrinsics.checkNotNullExpressionValue(signal, "{\n            GmrLogger.\u2026eModule(module)\n        }");
            } else {
                Logger.info(category, "GMR module is already active on this device");
                // An already active module needs no device call. An immediate true keeps the
                // return type the same as on the activation path.
                signal = Signal.just(true);
                Intrinsics.checkNotNullExpressionValue(signal, "{\n            GmrLogger.\u2026gnal.just(true)\n        }");
            }
        }
        // No module on the device: report it as not active.
        if (signal == null) {
            signal = Signal.just(false);
        }
        return signal;
    }
}
