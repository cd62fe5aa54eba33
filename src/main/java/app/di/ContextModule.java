/*
 * Supplies the Android Context held by an AssistedContextModule, both through the static
 * provideContext and through get, which hands its own module to it.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import dagger.internal.Factory;

/**
 * Context factory.
 */
public final class ContextModule implements Factory {

    public final AssistedContextModule module;

    /**
     * Constructor.
     * @param module module.
     */
    public ContextModule(AssistedContextModule module) {
        this.module = module;
    }

    /**
     * Provide context instance.
     * @param module module.
     * @return context.
     */
    public static Context provideContext(AssistedContextModule module) {
        Context context = module.context;
        // Fails at once with a NullPointerException when the module holds no context, so
        // dependents never receive null.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public Object get() {
        return provideContext(this.module);
    }
}
