/*
 * Dagger factory for TagSessionViewModel that holds seven providers and, on each get() call,
 * fetches one value from each and builds a new view model. The constructor and the view model take
 * their dependencies in different orders, so each provider is stored in a field and the values are
 * reordered in get().
 */
package app.dashboard;

import app.country.SelectedCountryUseCase;
import app.device.module.TagFirmwareRepository;
import app.device.module.TagStateRepository;
import app.personalization.UjtInfoUseCase;
import app.sync.domain.SyncManager;
import app.gmr.user.usecase.GetUserUseCase;
import app.gmr.user.usecase.OnboardingSession;

import javax.inject.Provider;

public final class DashboardPresenterFactory implements dagger.internal.Factory {
    public final Provider<TagFirmwareRepository> tagProvider;
    public final Provider<TagStateRepository> userProvider;
    public final Provider<SelectedCountryUseCase> profileProvider;
    public final Provider<SyncManager> settingsProvider;
    public final Provider<UjtInfoUseCase> updateProvider;
    public final Provider<GetUserUseCase> genderProvider;
    public final Provider<OnboardingSession> notificationProvider;

    /**
     * Constructor order is state repository, firmware repository, user use case, country, UJT
     * info, sync manager, onboarding session. The field names do not match these types: for
     * example, genderProvider holds the GetUserUseCase.
     */
    public DashboardPresenterFactory(Provider<TagStateRepository> provider, Provider<TagFirmwareRepository> provider2, Provider<GetUserUseCase> provider3, Provider<SelectedCountryUseCase> provider4, Provider<UjtInfoUseCase> provider5, Provider<SyncManager> provider6, Provider<OnboardingSession> provider7) {
        this.userProvider = provider;
        this.tagProvider = provider2;
        this.genderProvider = provider3;
        this.profileProvider = provider4;
        this.updateProvider = provider5;
        this.settingsProvider = provider6;
        this.notificationProvider = provider7;
    }

    @Override
    public Object get() {
        // Arguments go in this order: state repository, firmware repository, onboarding session,
        // country, UJT info, sync manager, user.
        TagSessionViewModel viewModel = new TagSessionViewModel(this.userProvider.get(), this.tagProvider.get(), this.notificationProvider.get(), this.profileProvider.get(), this.updateProvider.get(), this.settingsProvider.get(), this.genderProvider.get());
        return viewModel;
    }
}
