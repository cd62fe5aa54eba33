/*
 * Records a device's GMR module revision in the owner's ujtInfoCache. It produces no value and
 * does not start activation. Only the first module in the set's iteration order counts, so any
 * other modules in the set are ignored.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Consumer;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Caches the module revision as the GMR module version. When kotlin.collections.CollectionsKt.firstOrNull yields null, the cached
 * version is left unchanged.
 */
public final class ModuleRevisionConsumer implements Consumer{

    public final GmrModuleStateManager owner;

    public ModuleRevisionConsumer(GmrModuleStateManager owner) {
        this.owner = owner;
    }

    @Override
    public final void apply(Object obj) {
        GmrModuleStateManager this$0 = this.owner;
        Set modules = (Set) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(modules, "modules");
        JQDevice.Module module = (JQDevice.Module) kotlin.collections.CollectionsKt.firstOrNull(modules);
        if (module != null) {
            // Stores the revision's string form, the same form ActivateModuleFn writes, so both
            // paths leave the cache in one format.
            this$0.ujtInfoCache.setGmrModuleVersion(module.revision().toString());
        }
    }
}
