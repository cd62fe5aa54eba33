package app.device.module;

import r.a.c;

import t.a.a;

public final class GmrModuleFactoryProvider implements c {
    public final a<GmrModuleStateRepository> stateProvider;

    public GmrModuleFactoryProvider(a<GmrModuleStateRepository> stateProvider) {
        this.stateProvider = stateProvider;
    }

    /**
     * Returns a new factory on every call; the factory resolves the repository later, in each
     * create call.
     */
    @Override
    public Object get() {
        a<GmrModuleStateRepository> stateProvider = this.stateProvider;
        return new GmrModuleFactory(stateProvider);
    }
}
