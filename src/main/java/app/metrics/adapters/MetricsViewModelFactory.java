/*
 * Dagger factory that constructs a new MetricsDashboardViewModel on each get(), using four
 * providers.
 */
package app.metrics.adapters;

import android.content.Context;

import app.gmr.user.usecase.OnboardingSession;
import app.metrics.domain.MetricsViewModel;
import app.sync.domain.SyncManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetricsViewModelFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<SyncManager> clientProvider;
    public final Provider<MetricsViewModel> definitionProvider;
    public final Provider<OnboardingSession> prefsProvider;

    /**
     * Field names do not match their types; get() passes the Context, MetricsViewModel,
     * OnboardingSession and SyncManager in the same order the constructor received them.
     */
    public MetricsViewModelFactory(Provider<Context> provider, Provider<MetricsViewModel> provider2, Provider<OnboardingSession> provider3, Provider<SyncManager> provider4) {
        this.contextProvider = provider;
        this.definitionProvider = provider2;
        this.prefsProvider = provider3;
        this.clientProvider = provider4;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new MetricsDashboardViewModel(this.contextProvider.get(), this.definitionProvider.get(), this.prefsProvider.get(), this.clientProvider.get());
    }
}
