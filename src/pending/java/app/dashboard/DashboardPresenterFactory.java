package app.dashboard;

import app.country.SelectedCountryUseCase;
import app.device.module.TagFirmwareRepository;
import app.device.module.TagStateRepository;
import app.personalization.UjtInfoUseCase;
import app.sync.domain.SyncManager;
import app.gmr.user.usecase.GetUserUseCase;
import app.gmr.user.usecase.OnboardingSession;

import t.a.a;

/**
 * Builds a new TagSessionViewModel on every get call, using whatever the providers return at that
 * moment.
 */
public final class DashboardPresenterFactory implements r.a.c {
    public final a<TagFirmwareRepository> tagProvider;
    public final a<TagStateRepository> userProvider;
    public final a<SelectedCountryUseCase> profileProvider;
    public final a<SyncManager> settingsProvider;
    public final a<UjtInfoUseCase> updateProvider;
    public final a<GetUserUseCase> genderProvider;
    public final a<OnboardingSession> notificationProvider;

    /**
     * Field names do not match their types, and parameter order differs from field order. Wire by
     * type.
     */
    public DashboardPresenterFactory(a<TagStateRepository> provider, a<TagFirmwareRepository> provider2, a<GetUserUseCase> provider3, a<SelectedCountryUseCase> provider4, a<UjtInfoUseCase> provider5, a<SyncManager> provider6, a<OnboardingSession> provider7) {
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
        // Arguments go in this order: state repository, firmware repository, user, country, UJT
        // info, sync manager, onboarding session.
        TagSessionViewModel viewModel = new TagSessionViewModel(this.userProvider.get(), this.tagProvider.get(), this.genderProvider.get(), this.profileProvider.get(), this.updateProvider.get(), this.settingsProvider.get(), this.notificationProvider.get());
        return viewModel;
    }
}
