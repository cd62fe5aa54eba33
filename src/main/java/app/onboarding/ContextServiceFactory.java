/*
 * Dagger factory that makes a new ProfileValueFormatter on every get(), built from the Android
 * context, a WeightPickerModelFactory and a WeightPickerModel.
 */
package app.onboarding;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextServiceFactory implements Factory {
    public final Provider<Context> contextProvider;

    public final Provider<WeightPickerModelFactory> modelFactoryProvider;
    public final Provider<WeightPickerModel> modelProvider;

    public ContextServiceFactory(Provider<Context> provider, Provider<WeightPickerModelFactory> provider2, Provider<WeightPickerModel> provider3) {
        this.contextProvider = provider;
        this.modelFactoryProvider = provider2;
        this.modelProvider = provider3;
    }

    @Override
    public Object get() {
        // All three providers are resolved at call time, left to right, and passed positionally.
        return new ProfileValueFormatter(this.contextProvider.get(), this.modelFactoryProvider.get(), this.modelProvider.get());
    }
}
