/*
 * Dagger factory for TagStateViewModel: it keeps one Provider per constructor dependency and, on
 * each get, resolves all of them and builds a view model.
 */
package app.dashboard.model;

import app.country.LoadConfigUseCase;
import app.country.SelectedCountryUseCase;
import app.config.repo.FifaBannerController;
import app.device.module.TagStateRepository;
import app.fifa.link.FifaLinkHandler;
import app.ralvonia.connection.UjtInfoCache;
import app.sync.domain.SyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagStateViewModelFactory implements Factory
{
    /**
     * Each field holds the provider for one constructor argument of TagStateViewModel, in the same
     * order the constructor takes them.
     */
    public final Provider<TagStateRepository> tagStateRepositoryProvider;
    public final Provider<SyncManager> syncManagerProvider;
    public final Provider<UjtInfoCache> ujtInfoCacheProvider;
    public final Provider<ConnectionIndicatorSource> indicatorSourceProvider;
    public final Provider<TagStateFactory> tagStateFactoryProvider;
    public final Provider<FifaBannerController> fifaBannerControllerProvider;
    public final Provider<SelectedCountryUseCase> selectedCountryUseCaseProvider;
    public final Provider<FifaLinkHandler> fifaLinkHandlerProvider;
    public final Provider<LoadConfigUseCase> loadConfigUseCaseProvider;

    /**
     * The providers are only stored here and none is called until get, so creating the factory
     * creates no dependency.
     */
    public TagStateViewModelFactory(Provider<TagStateRepository> tagStateRepositoryProvider, Provider<SyncManager> syncManagerProvider, Provider<UjtInfoCache> ujtInfoCacheProvider, Provider<ConnectionIndicatorSource> indicatorSourceProvider, Provider<TagStateFactory> tagStateFactoryProvider,
            Provider<FifaBannerController> fifaBannerControllerProvider, Provider<SelectedCountryUseCase> selectedCountryUseCaseProvider, Provider<FifaLinkHandler> fifaLinkHandlerProvider, Provider<LoadConfigUseCase> loadConfigUseCaseProvider) {
        this.tagStateRepositoryProvider = tagStateRepositoryProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.ujtInfoCacheProvider = ujtInfoCacheProvider;
        this.indicatorSourceProvider = indicatorSourceProvider;
        this.tagStateFactoryProvider = tagStateFactoryProvider;
        this.fifaBannerControllerProvider = fifaBannerControllerProvider;
        this.selectedCountryUseCaseProvider = selectedCountryUseCaseProvider;
        this.fifaLinkHandlerProvider = fifaLinkHandlerProvider;
        this.loadConfigUseCaseProvider = loadConfigUseCaseProvider;
    }

    /**
     * Each call resolves all nine providers, once each and in field order. Whether those
     * dependencies are shared between calls depends on the providers' own bindings. The arguments
     * must follow the view model's constructor order; the compiler checks that here only because
     * every dependency type differs.
     */
    @Override
    public Object get() {
        TagStateRepository tagStateRepository = this.tagStateRepositoryProvider.get();
        SyncManager syncManager = this.syncManagerProvider.get();
        UjtInfoCache ujtInfoCache = this.ujtInfoCacheProvider.get();
        ConnectionIndicatorSource indicatorSource = this.indicatorSourceProvider.get();
        TagStateFactory tagStateFactory = this.tagStateFactoryProvider.get();
        FifaBannerController fifaBannerController = this.fifaBannerControllerProvider.get();
        SelectedCountryUseCase selectedCountryUseCase = this.selectedCountryUseCaseProvider.get();
        FifaLinkHandler fifaLinkHandler = this.fifaLinkHandlerProvider.get();
        LoadConfigUseCase loadConfigUseCase = this.loadConfigUseCaseProvider.get();
        // A new view model is constructed on every call; this factory caches nothing.
        return new TagStateViewModel(tagStateRepository, syncManager, ujtInfoCache, indicatorSource, tagStateFactory, fifaBannerController, selectedCountryUseCase, fifaLinkHandler, loadConfigUseCase);
    }
}
