/*
 * Builds PairingViewModel instances for dependency injection. It holds six providers, and on each
 * get call it asks every provider for a value and passes all six to the constructor.
 */
package app.onboarding.pairing;

import app.auth.session.LogFileSender;
import app.device.module.RalvoniaTagLookup;
import app.device.module.TagFirmwareRepository;
import app.device.module.TagStateRepository;
import app.di.network.LogFileSharer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingViewModelFactory implements Factory {
    public final Provider<LogFileSender> analyticsProvider;
    public final Provider<LogFileSharer> pairingRepositoryProvider;
    public final Provider<RalvoniaTagLookup> repositoryProvider;
    public final Provider<NetworkMonitor> scannerProvider;
    public final Provider<TagStateRepository> scanProvider;
    public final Provider<TagFirmwareRepository> tagProvider;

    /**
     * Each provider has a distinct type, so passing them in the wrong order fails at compile time
     * rather than silently swapping dependencies.
     */
    public PairingViewModelFactory(Provider<RalvoniaTagLookup> repositoryProvider, Provider<TagFirmwareRepository> tagProvider, Provider<TagStateRepository> scanProvider, Provider<NetworkMonitor> scannerProvider, Provider<LogFileSender> analyticsProvider, Provider<LogFileSharer> pairingRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tagProvider = tagProvider;
        this.scanProvider = scanProvider;
        this.scannerProvider = scannerProvider;
        this.analyticsProvider = analyticsProvider;
        this.pairingRepositoryProvider = pairingRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Argument order must match the PairingViewModel constructor. Go by each provider's type,
        // not its field name: RalvoniaTagLookup, TagFirmwareRepository, TagStateRepository,
        // NetworkMonitor, LogFileSender, LogFileSharer.
        return new PairingViewModel(this.repositoryProvider.get(), this.tagProvider.get(), this.scanProvider.get(), this.scannerProvider.get(), this.analyticsProvider.get(), this.pairingRepositoryProvider.get());
    }
}
