package app.account.request;

import app.analytics.events.TrackingState;

/**
 * Each get() returns a new TrackingViewModel built on the TrackingState from the provider.
 */
public final class DoNotSellViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<TrackingState> repositoryProvider;

    public DoNotSellViewModelFactory(javax.inject.Provider<TrackingState> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        TrackingState trackingState = this.repositoryProvider.get();
        return new TrackingViewModel(trackingState);
    }
}
