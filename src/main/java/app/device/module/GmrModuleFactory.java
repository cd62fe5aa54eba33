package app.device.module;

import com.google.android.ralvonia.device.JQDevice;

import javax.inject.Provider;

/**
 * Each create call asks the provider for a repository and wraps the given device in a new
 * RalvoniaTag.
 */
public final class GmrModuleFactory implements RalvoniaTag.RalvoniaTagFactory {
    public final Provider<GmrModuleStateRepository> stateProvider;

    public GmrModuleFactory(Provider<GmrModuleStateRepository> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override // app.device.module.RalvoniaTag.RalvoniaTagFactory
    public RalvoniaTag create(JQDevice tag) {
        return new RalvoniaTag(tag, this.stateProvider.get());
    }
}
