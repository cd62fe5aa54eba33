/*
 * Builds the app's object graph by hand, with dependencies passed as javax.inject Providers: where
 * DoubleCheck.provider wraps a factory there is one lazily built, cached instance, and an
 * unwrapped provider asks its factory again on each get. Root properties are initialized in
 * declaration order, so a provider must be declared before any provider that takes it as an
 * argument. The nested WelcomeSplashSubcomponent, ActivityComponentImpl and DashboardComponentImpl
 * take this root and reach its singletons through rootComponent. Each nested component builds view
 * model factories from maps of view model class to provider. Its show, inject and bind methods set
 * a fragment's view model factory, then the base fields: app config, tracker dispatcher and that
 * component's navigator. The tag's sync workers reach WorkManager through workerFactoryProvider,
 * whose upload repository lives in the lazily made WorkoutUploadComponent.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.remote.GsonFactory as AccountErrorParserFactory
import app.account.remote.DefaultFactory
import app.account.api.AccountApi
import app.account.core.AccountConstants
import app.account.core.EmailRepositoryFactory
import app.account.remote.ModuleFactory
import app.account.stub.ApiServiceProvider
import app.account.stub.OkHttpClientProvider
import app.account.stub.Placeholder
import app.account.stub.RetrofitProvider as AccountRetrofitProvider
import app.auth.base.ProvideAuthInterceptorFactory
import app.auth.interceptor.SessionFactory as TokenAuthenticatorFactory
import app.auth.interceptor.SessionManagerFactory
import app.auth.interceptor.TokenAuthenticator
import app.auth.interceptor.TokenInterceptor
import app.config.store.FifaBannerManager
import app.fifa.link.FifaLinkHandler
import app.fifa.link.FifaLinkViewModel
import app.fifa.link.LinkAccountRepositoryFactory
import app.fifa.link.LinkAccountViewModelFactory
import app.gmr.user.usecase.GetUserUseCase
import app.gmr.user.usecase.ReportProvider
import app.profile.di.GetFifaConfigUseCase
import app.profile.di.ProfilePresenterFactory
import com.lorvidex.gmr.personalization.fifa.presentation.LinkFifaAccountFragment
import app.gmr.user.contract.RetrofitProvider as UserRetrofitProvider
import app.gmr.user.contract.UserApiServiceProvider
import app.gmr.user.contract.UserUtils
import app.gmr.user.usecase.GmrUserRepository
import app.user.data.ErrorHandlerFactory as UserErrorHandlerFactory
import app.user.data.UserApiService
import app.user.data.UserSessionProvider
import app.rating.AppRatingFactory
import app.rating.AppRatingManager
import app.rating.prefs.RatingHelperFactory
import app.rating.repository.AppRatingEventsRepository
import app.sync.domain.SyncManager
import app.sync.work.WorkoutSyncManager
import com.lorvidex.gmr.workout.data.persistence.GmrDatabase
import app.account.repository.AccountDataSource
import app.analytics.events.Tracker
import app.analytics.events.TrackerDispatcher
import app.analytics.events.TrackingManagerFactory
import app.analytics.events.TrackingModuleFactory
import app.analytics.events.TrackingState
import app.analytics.events.TrackingStateFactory
import app.auth.base.AuthMarker
import app.auth.base.ProvideEncryptorFactory
import app.auth.base.ProvideOAuthApiServiceFactory
import app.auth.base.ProvideOkHttpClientFactory
import app.auth.base.ProvideRetrofitFactory
import app.auth.crypto.KeystoreStringCipher
import app.auth.crypto.StringCipher
import app.auth.session.AccountLoadCallableFactory
import app.auth.session.GetUserFromJwtUseCase
import app.auth.token.TokenManager
import app.config.api.ConfigApi
import app.config.api.ConfigApiFactory
import app.config.module.ConfigApiServiceFactory
import app.config.module.ConfigRetrofitFactory
import app.config.module.ConfigServiceFactory
import app.config.module.PackageMarker
import app.account.availability.EmailDataSourceFactory
import app.account.repository.AccountRepository
import app.auth.credentials.LoginUseCaseFactory
import app.auth.emailinput.presentation.EmailInputViewModel
import app.auth.emailinput.presentation.EmailViewModelFactory
import app.auth.register.ComposedFactory
import app.auth.register.ContextBoundFactory
import app.auth.register.ModelProviderFactory
import app.auth.register.RegistrationViewModel
import app.auth.register.domain.RemoteCallableFactory
import app.auth.social.ProviderViewModelFactory
import app.auth.social.SocialLoginViewModel
import app.auth.social2.SocialLoginHostFactory
import app.auth.social3.ConsumerFactory
import app.auth.social3.FetcherFactory
import app.consent.ConsentViewModel
import app.consent.domain.ConsentCheckImpl
import app.consent.ui.ConsentPresenterFactory
import app.consent.ui.ConsentViewModelFactory
import app.consent.ui.CountryConsentConfig
import app.consent.ui.CountryConsentViewModel
import app.login.LoginViewModel
import app.login.LoginViewModelFactory
import app.resetpassword.data.ResetPasswordRepositoryFactory
import app.resetpassword.presentation.ResetPasswordViewModel
import app.resetpassword.presentation.ResetPasswordViewModelFactory
import com.lorvidex.gmr.authentication.consent.presentation.AgeVerificationFragment
import com.lorvidex.gmr.authentication.consent.presentation.CountryConsentFragment
import com.lorvidex.gmr.authentication.emailinput.presentation.EmailInputFragment
import com.lorvidex.gmr.authentication.login.presentation.LoginFragment
import com.lorvidex.gmr.authentication.provider.presentation.ProviderSelectionFragment
import com.lorvidex.gmr.authentication.registration.presentation.ConfirmationFragment
import com.lorvidex.gmr.authentication.registration.presentation.RegistrationFragment
import com.lorvidex.gmr.authentication.resetpassword.presentation.ResetPasswordFragment
import app.consent.OnboardingViewModelFactory
import app.consent.domain.ConsentCheck
import app.consent.domain.ProfileMapperFactory
import app.country.LoaderFactory
import app.country.RepositoryFactory
import app.countryselection.CountrySelectionViewModel
import app.countryselection.CountryStoreProvider
import app.countryselection.CountryViewModelFactory
import app.di.providers.AppProvider
import app.gmr.core.onboarding.di.OnboardingComponent
import app.navigation.OnboardingNavigator
import app.onboarding.viewmodel.OnboardingViewModel
import app.onboarding.viewmodel.ProgressPresenterFactory
import app.webview.TypeUrlMapperFactory
import app.webview.WebViewViewModel
import app.webview.usecase.WebViewUrlProvider
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewFragment
import com.lorvidex.gmr.onboarding.countryselection.presentation.CountrySelectionFragment
import com.lorvidex.gmr.onboarding.progress.presentation.AlmostThereProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.FinalStepProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.GameTimeProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.WelcomeProgressFragment
import com.lorvidex.gmr.onboarding.tutorial.presentation.ChargingFragment
import com.lorvidex.gmr.onboarding.tutorial.presentation.PackageContentFragment
import com.lorvidex.gmr.onboarding.tutorial.presentation.PairingTutorialFragment
import app.country.CacheHolderFactory
import app.country.ConfigRepository
import app.country.CounterFactory
import app.country.LoadConfigUseCase
import app.country.RemoteConfigUseCase
import app.di.network.ServerOverride
import app.di.retrofit.RetrofitFactory
import app.di.retrofit.UserAgentInterceptor
import app.di.storage.OAuthApi
import app.di.storage.PreferencesProvider
import app.di.storage.StorageProvider
import app.di.storage.TokenStore
import app.di.ui.router.NavigationRouter
import app.di.ui.router.Navigator
import app.di.ui.router.SetProvider
import app.components.DashboardFragmentRouter
import app.dashboard.DashboardPresenterFactory
import app.dashboard.TagSessionViewModel
import app.config.flow.ConfigPresenterFactory
import app.config.flow.FifaActivationViewModel
import app.config.repo.FifaBannerController
import app.dashboard.model.AppContextHolder
import app.dashboard.model.BatteryLevelMapper
import app.dashboard.model.ConnectionIndicatorSource
import app.dashboard.model.ContextAndRepositoryFactory
import app.dashboard.model.LastSyncFormatter
import app.dashboard.model.TagOverviewViewModelFactory
import app.dashboard.model.TagRepositoryFactory
import app.dashboard.model.TagStateFactory
import app.dashboard.model.TagStateViewModel
import app.dashboard.model.TagStateViewModelFactory
import app.dashboard.model.WidgetContextFactory
import app.onboarding.pairing.ScannerProvider
import app.gmr.base.network.FailureParser
import app.gmr.user.usecase.OnboardingSession
import app.device.module.GmrModuleFactoryProvider
import app.device.module.GmrModuleStateRepository
import app.device.module.RalvoniaTag
import app.device.module.RalvoniaTagController
import app.device.module.RalvoniaTagLookup
import app.device.module.TagFirmwareRepository
import app.device.module.TagStateRepository
import app.ralvonia.connection.DeviceManagerProvider
import app.ralvonia.connection.SyncServiceFactory
import app.ralvonia.connection.TagSessionFactory
import app.ralvonia.connection.UpdateManagerProvider
import app.ralvonia.connection.UpdateTaskProvider
import app.ralvonia.connection.ContextBoundProvider
import app.ralvonia.connection.RalvoniaService
import app.ralvonia.connection.SessionStoreFactory
import app.ralvonia.connection.UjtInfoCache
import app.session.OnboardingUseCase
import app.session.SessionFactory
import app.session.provider.SessionProviderFactory
import app.startup.presentation.ConfigurationViewModel
import app.startup.presentation.SplashViewModelFactory
import app.startup.presentation.StartupViewModel
import app.startup.presentation.WelcomeViewModelFactory
import app.startup.routing.StartupNavigator
import app.ui.base.BaseFragment
import app.ui.base.MapProvider
import app.user.data.UserPreferencesProvider
import com.app.core.ui.di.ActivityComponent
import com.example.app.core.config.AppConfig
import com.google.gson.Gson
import com.lorvidex.gmr.startup.presentation.SplashScreenFragment
import com.lorvidex.gmr.startup.presentation.WelcomeFragment
import dagger.internal.DoubleCheck
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.onboarding.BirthdateViewModel
import app.onboarding.ContextServiceFactory
import app.onboarding.DataStoreFactory
import app.onboarding.DateOfBirthPickerDialog
import app.onboarding.GenderPickerDialog
import app.onboarding.GenderViewModel
import app.onboarding.HeightPickerDialogFragment
import app.onboarding.HeightPickerViewModel
import app.onboarding.PersonalizationViewModel
import app.onboarding.ProfileEditorInteractorFactory
import app.onboarding.ProfileEditorPresenterFactory
import app.onboarding.ProfileFormatterFactory
import app.onboarding.ProfileValueFormatter
import app.onboarding.ProfileViewStateFactory
import app.onboarding.StateFactory
import app.onboarding.WeightPickerDialog
import app.onboarding.WeightPickerModel
import app.onboarding.WeightPickerModelFactory
import app.onboarding.WeightPickerViewModel
import app.personalization.PersonalizationStore
import app.personalization.ProfileFactoryProvider
import com.lorvidex.gmr.personalization.presentation.InsertNewSolesFragment
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment
import com.lorvidex.gmr.personalization.presentation.RemoveOldSolesFragment
import app.gmr.user.usecase.ChartProvider
import app.gmr.user.usecase.CreateUserUseCase
import app.gmr.user.usecase.ProfileProvider
import app.gmr.user.usecase.SyncProvider
import app.gmr.user.usecase.UpdateUserUseCase
import app.gmr.user.usecase.UserSyncUseCase
import app.onboarding.ConfigurationFactory
import app.onboarding.UserProfileViewModel
import app.personalization.ProfileDependencyFactory
import app.personalization.UjtInfoUseCase
import com.lorvidex.gmr.personalization.presentation.FootSelectionFragment
import app.onboarding.TagPairingViewModel
import app.onboarding.TagViewModelFactory
import com.lorvidex.gmr.personalization.presentation.InsertSymmetryTagFragment
import com.lorvidex.gmr.personalization.presentation.OnboardingInsertRalvoniaTagFragment

/**
 * The app component. It holds the app's singletons and makes the objects the screens get
 * injected through the existing factories; each activity builds its own component from it.
 */
@Suppress("UNCHECKED_CAST")
class AppComponent2(application: Application) : AppComponent {

    /**
     * Returns this instance, as appComponent does, so code asking for either the root or the app
     * component gets one object and therefore one set of cached providers.
     */
    val rootComponent: AppComponent2 get() = this

    val appComponent: AppComponent2 get() = this

    /**
     * Holds the Application handed to the constructor; ContextModule and SharedPreferencesModule
     * both read from this one module instance, so the context and the preferences come from the
     * same application.
     */
    private val contextModule = AssistedContextModule(application)
    /**
     * A single ApiHelper, passed first to GsonModule, EmptySetModule and OkHttpClientModule;
     * ApiHelper declares no members, so it serves only as the module argument those factories
     * take.
     */
    private val apiHelper = ApiHelper()
    /**
     * Passed first to each of the five auth factories below: encryptor, OAuth service, OAuth
     * Retrofit, OAuth OkHttp client and token authenticator.
     */
    private val authMarker = AuthMarker()
    /**
     * Passed first to the three config factories: Retrofit, API service and repository.
     */
    private val packageMarker = PackageMarker()

    /**
     * Not wrapped in DoubleCheck, so each get goes straight to ContextModule. Casts like this one
     * check at run time only that the object is a Provider; the type argument is erased, so a
     * factory yielding another type fails later, with a ClassCastException where the value is
     * used, not here.
     */
    val contextProvider: Provider<Context> = ContextModule(contextModule) as Provider<Context>

    /**
     * DoubleCheck.provider calls the wrapped factory on the first get and returns that same
     * instance on every later get, across threads. The preferences are therefore one object for
     * the app: the token store, onboarding session, tracking state and every FifaBannerManager
     * built here read and write the same instance.
     */
    val sharedPreferencesProvider: Provider<SharedPreferences> =
        DoubleCheck.provider(SharedPreferencesModule(contextModule, contextProvider) as Provider<SharedPreferences>)

    /**
     * One Gson for the app, handed to the config, OAuth, account, user, metrics and workout
     * Retrofits, to the workout repository's Gson holder and signer, and to the account error
     * parser, so every client parses with the same configuration.
     */
    val gsonProvider: Provider<Gson> = DoubleCheck.provider(GsonModule(apiHelper) as Provider<Gson>)

    /**
     * Not memoized here: each client asks for the set while it is built and adds every element. In
     * the config client below the set's interceptors are added before ServerOverride.
     */
    val interceptorsProvider: Provider<Set<Interceptor>> = EmptySetModule(apiHelper) as Provider<Set<Interceptor>>

    /**
     * One cache for the app, built from the context. The tag repositories, sync workers,
     * statistics, rating dialogs, log sharers and profile screens all get this same instance, so
     * any state it holds is shared among them.
     */
    val ujtInfoCacheProvider: Provider<UjtInfoCache> = DoubleCheck.provider(SessionStoreFactory(contextProvider))

    /**
     * The one onboarding session, built from the shared preferences; the config repository, the
     * user-agent interceptor, many use cases and many view model factories take it.
     */
    val onboardingSessionProvider: Provider<OnboardingSession> =
        DoubleCheck.provider(UserPreferencesProvider(sharedPreferencesProvider) as Provider<OnboardingSession>)

    /**
     * One tag service for the app; the tag state repository, the tag lookup and the firmware
     * repository are each built on this same instance.
     */
    val ralvoniaServiceProvider: Provider<RalvoniaService> =
        DoubleCheck.provider(ContextBoundProvider(contextProvider) as Provider<RalvoniaService>)

    /**
     * The config client carries no user-agent interceptor: that interceptor is built with the
     * config repository, which needs this client first.
     */
    private val configClientProvider: Provider<OkHttpClient> = DoubleCheck.provider(Provider {
        // OkHttp runs application interceptors in the order they were added, so each interceptor
        // from the set sees the request before ServerOverride.INSTANCE and sees the response after
        // it. The built client is cached by the surrounding DoubleCheck, so the set is read once,
        // when the config API is first needed.
        OkHttpClient.Builder().apply { interceptorsProvider.get().forEach { addInterceptor(it) } }
            .addInterceptor(ServerOverride.INSTANCE).build()
    })

    /**
     * ConfigRetrofitFactory builds Retrofit on the config client and the shared Gson, and
     * ConfigApiServiceFactory creates the API from that Retrofit; only the API is cached here, not
     * the Retrofit provider.
     */
    private val configApiProvider: Provider<ConfigApi> = DoubleCheck.provider(
        ConfigApiServiceFactory(
            packageMarker,
            ConfigRetrofitFactory(packageMarker, configClientProvider, gsonProvider) as Provider<Retrofit>
        ) as Provider<ConfigApi>
    )

    /**
     * The one config repository, built from the context, Gson, config API and onboarding session.
     * The user-agent interceptor, the sync work, the chat and web view pages, the pickers' unit
     * models and the workout upload worker all read this instance.
     */
    val configRepositoryProvider: Provider<ConfigRepository> = DoubleCheck.provider(
        ConfigServiceFactory(
            packageMarker,
            ConfigApiFactory(contextProvider, gsonProvider, configApiProvider, onboardingSessionProvider) as Provider<ConfigRepository>
        ) as Provider<ConfigRepository>
    )

    /**
     * Built from the context, onboarding session and config repository, so its first get also
     * builds the config repository and, through it, the config client. It is added to the OAuth
     * client, the authenticated client and the account gateway's client.
     */
    private val userAgentInterceptorProvider: Provider<UserAgentInterceptor> = DoubleCheck.provider(
        RetrofitFactory(contextProvider, onboardingSessionProvider, configRepositoryProvider) as Provider<UserAgentInterceptor>
    )

    /**
     * KeystoreStringCipher is made once, on the first get, through the auth encryptor factory; the
     * token store below is its only consumer in this component.
     */
    private val stringCipherProvider: Provider<StringCipher> =
        DoubleCheck.provider(ProvideEncryptorFactory(authMarker, Provider { KeystoreStringCipher() }) as Provider<StringCipher>)

    /**
     * One token store for the app, built from the shared preferences and the cipher; the token
     * manager, the account repository and the dashboard's session step each get this instance.
     */
    val tokenStoreProvider: Provider<TokenStore> =
        DoubleCheck.provider(PreferencesProvider(sharedPreferencesProvider, stringCipherProvider) as Provider<TokenStore>)

    /**
     * Builds the OAuth API over its own chain: an OkHttp client with the user-agent interceptor,
     * the interceptor set and the certificate pinner, a Retrofit on it with the shared Gson, then
     * the service. This client has no token interceptor or authenticator: the authenticator is
     * built from the token manager, and the token manager needs this API, so taking it here would
     * make a cycle. Only the outer API is cached.
     */
    private val oAuthApiProvider: Provider<OAuthApi> = DoubleCheck.provider(
        ProvideOAuthApiServiceFactory(
            authMarker,
            ProvideRetrofitFactory(
                authMarker,
                ProvideOkHttpClientFactory(
                    authMarker, userAgentInterceptorProvider, interceptorsProvider,
                    NoArgModule.Holder.instance as Provider<ApiCertificatePinner>
                ),
                gsonProvider
            )
        )
    )

    /**
     * Not memoized: the token manager and the account repository each get a parser from
     * AccountErrorParserFactory over the shared Gson. The user repository does not use it; it
     * takes UserErrorHandlerFactory's parser instead.
     */
    private val failureParserProvider: Provider<FailureParser> =
        AccountErrorParserFactory(gsonProvider) as Provider<FailureParser>

    /**
     * The one token manager, built from the token store, OAuth API and failure parser. The token
     * interceptor, the authenticator, the onboarding and JWT use cases, both logout use case
     * factories and ReadAccountUseCase take it; ReadAccountUseCase's mapper calls its refreshToken
     * after the last name is stored, and a failed refresh turns the whole call into an
     * ErrorResult.
     */
    val tokenManagerProvider: Provider<TokenManager> = DoubleCheck.provider(
        StorageProvider(tokenStoreProvider, oAuthApiProvider, failureParserProvider) as Provider<TokenManager>
    )

    /**
     * The config use cases are not wrapped in DoubleCheck, so each get asks its factory again; all
     * three read the one cached config repository.
     */
    val remoteConfigUseCaseProvider: Provider<RemoteConfigUseCase> =
        CacheHolderFactory(configRepositoryProvider) as Provider<RemoteConfigUseCase>

    /**
     * Config loading is taken by the splash, game-link, country selection, progress, activation,
     * tag overview, profile and statistics view models.
     */
    val loadConfigUseCaseProvider: Provider<LoadConfigUseCase> =
        CounterFactory(configRepositoryProvider) as Provider<LoadConfigUseCase>

    /**
     * Also reads the onboarding session; the consent checks, social login, country consent, chat,
     * account options and the dashboard's tag and logout screens take it.
     */
    val selectedCountryUseCaseProvider: Provider<app.country.SelectedCountryUseCase> =
        LoaderFactory(configRepositoryProvider, onboardingSessionProvider) as Provider<app.country.SelectedCountryUseCase>

    /**
     * Built from the onboarding session and the token manager; only the start screen's
     * StartupViewModel takes it.
     */
    val onboardingUseCaseProvider: Provider<OnboardingUseCase> =
        SessionFactory(onboardingSessionProvider, tokenManagerProvider) as Provider<OnboardingUseCase>

    /**
     * Built from the token manager and DefaultFactory's data source, the same data source the
     * account repository gets. The start screen, the profile, manage accounts, account options,
     * the request form and the chat view model take it.
     */
    val getUserFromJwtUseCaseProvider: Provider<GetUserFromJwtUseCase> = AccountLoadCallableFactory(
        tokenManagerProvider, DefaultFactory.Holder.INSTANCE as Provider<AccountDataSource>
    ) as Provider<GetUserFromJwtUseCase>

    /**
     * The analytics trackers the app sends its events to.
     */
    val trackersProvider: Provider<Set<Tracker>> = DoubleCheck.provider(
        Provider { setOf(TrackingModuleFactory(contextProvider).get() as Tracker) }
    )

    /**
     * One tracking state for the app, from the context and the shared preferences; the dispatcher
     * and the "do not sell" view model share it.
     */
    val trackingStateProvider: Provider<TrackingState> = DoubleCheck.provider(
        TrackingStateFactory(contextProvider, sharedPreferencesProvider) as Provider<TrackingState>
    )

    /**
     * One dispatcher for the app over the tracker set and the tracking state; every fragment's
     * tracker field set here, and the metrics filter's trackingHelper, is this instance.
     */
    val trackerDispatcherProvider: Provider<TrackerDispatcher> = DoubleCheck.provider(
        TrackingManagerFactory(trackersProvider, trackingStateProvider) as Provider<TrackerDispatcher>
    )

    /**
     * One AppConfig, made on the first get; each fragment that goes through an injectBaseFragment
     * gets this instance as its appConfig.
     */
    val appConfigProvider: Provider<AppConfig> = DoubleCheck.provider(Provider { AppConfig() })

    // The account gateway, the session's authenticated clients and the user API.

    val tokenInterceptorProvider: Provider<TokenInterceptor> = SessionManagerFactory(tokenManagerProvider)

    /**
     * Not memoized: ProvideAuthInterceptorFactory wraps the token authenticator built from the
     * token manager. The authenticated client casts it to okhttp3.Authenticator, which OkHttp
     * calls on a 401 response; the account gateway's client gets it too.
     */
    val tokenAuthenticatorProvider: Provider<TokenAuthenticator> =
        ProvideAuthInterceptorFactory(authMarker, TokenAuthenticatorFactory(tokenManagerProvider))

    /** The client of the signed-in calls: the bearer token on each request, a refresh on a 401. */
    val authenticatedClientProvider: Provider<OkHttpClient> = DoubleCheck.provider(
        OkHttpClientModule(
            apiHelper, tokenInterceptorProvider, userAgentInterceptorProvider, interceptorsProvider,
            tokenAuthenticatorProvider as Provider<okhttp3.Authenticator>,
            NoArgModule.Holder.instance as Provider<ApiCertificatePinner>
        ) as Provider<OkHttpClient>
    )

    /**
     * One Placeholder instance passed first to the account client, Retrofit and API providers;
     * Placeholder declares no members.
     */
    private val accountPlaceholder = Placeholder()

    /**
     * The account gateway's own client, separate from authenticatedClientProvider: it carries the
     * user-agent interceptor, the token interceptor, the interceptor set, the authenticator and
     * the pinner. The gateway's look-up, account creation and password reset go over this same
     * client as the signed-in calls. Only the API object is cached here, not the client or
     * Retrofit providers.
     */
    private val accountApiProvider: Provider<AccountApi> = DoubleCheck.provider(
        ApiServiceProvider(
            accountPlaceholder,
            AccountRetrofitProvider(
                accountPlaceholder,
                OkHttpClientProvider(
                    accountPlaceholder, userAgentInterceptorProvider, tokenInterceptorProvider, interceptorsProvider,
                    tokenAuthenticatorProvider, NoArgModule.Holder.instance as Provider<ApiCertificatePinner>
                ) as Provider<OkHttpClient>,
                gsonProvider
            ) as Provider<Retrofit>
        ) as Provider<AccountApi>
    )

    /**
     * The one account repository: ModuleFactory builds the implementation from the token store,
     * onboarding session, config repository, OAuth API, account API, failure parser, account data
     * source and tracker dispatcher, and EmailRepositoryFactory with AccountConstants hands it out
     * as AccountRepository. The e-mail check, login, registration, password reset, social login
     * and each account request use case below take this instance.
     */
    val accountRepositoryProvider: Provider<AccountRepository> = DoubleCheck.provider(
        EmailRepositoryFactory(
            AccountConstants(),
            ModuleFactory(
                tokenStoreProvider, onboardingSessionProvider, configRepositoryProvider, oAuthApiProvider,
                accountApiProvider, failureParserProvider, DefaultFactory.Holder.INSTANCE as Provider<AccountDataSource>,
                trackerDispatcherProvider
            ) as Provider<app.account.remote.AccountRepositoryImpl>
        ) as Provider<AccountRepository>
    )

    /**
     * One UserUtils passed first to the user Retrofit and API service providers.
     */
    private val userUtils = UserUtils()

    /**
     * The user API's Retrofit on the authenticated client and the shared Gson, cached once for the
     * app. The dashboard builds its placements and goals APIs on this same Retrofit, so they go
     * through the bearer token and the 401 refresh too.
     */
    val userRetrofitProvider: Provider<Retrofit> =
        DoubleCheck.provider(UserRetrofitProvider(userUtils, authenticatedClientProvider, gsonProvider) as Provider<Retrofit>)

    /**
     * The user API service, cached; only the user repository below takes it.
     */
    val userApiServiceProvider: Provider<UserApiService> =
        DoubleCheck.provider(UserApiServiceProvider(userUtils, userRetrofitProvider) as Provider<UserApiService>)

    /**
     * The one user repository, from the user API, a FifaBannerManager made once over the shared
     * preferences, the tag info cache and UserErrorHandlerFactory's parser. Because the
     * dashboard's banner managers wrap the same preferences object, a linking status this manager
     * writes reaches their changes() listeners and updates the banner and button streams.
     */
    val userRepositoryProvider: Provider<GmrUserRepository> = DoubleCheck.provider(
        UserSessionProvider(
            userApiServiceProvider, DoubleCheck.provider(Provider { FifaBannerManager(sharedPreferencesProvider.get()) }),
            ujtInfoCacheProvider, UserErrorHandlerFactory.SingletonHolder.INSTANCE as Provider<FailureParser>
        ) as Provider<GmrUserRepository>
    )

    /** The profile the onboarding screens edit: one store for the app. */
    val personalizationStoreProvider: Provider<PersonalizationStore> =
        DoubleCheck.provider(ProfileFactoryProvider.InstanceHolder.INSTANCE as Provider<PersonalizationStore>)

    // What a session's end wipes: the workout database, the sync work and the rating events.

    val databaseProvider: Provider<GmrDatabase> =
        DoubleCheck.provider(DatabaseProvider(ConfigHolder(), contextProvider) as Provider<GmrDatabase>)

    /**
     * One sync manager for the app, from a new SyncConfig and a worker factory over the context
     * and config repository; the dashboard and metrics view models and the session step all take
     * this instance.
     */
    val syncManagerProvider: Provider<SyncManager> =
        DoubleCheck.provider(app.gmr.network.WorkoutSyncManagerProvider(
            app.gmr.network.SyncConfig(), app.sync.work.SyncWorkerFactory(contextProvider, configRepositoryProvider)
        ) as Provider<SyncManager>)

    /**
     * One rating manager for the app, on the events repository from RatingHelperFactory; the tag
     * overview, the three rating dialogs, the session step and the upload worker factory all get
     * it.
     */
    val appRatingManagerProvider: Provider<AppRatingManager> = DoubleCheck.provider(
        AppRatingFactory(RatingHelperFactory(contextProvider) as Provider<AppRatingEventsRepository>) as Provider<AppRatingManager>
    )

    /** Whether the phone has a validated network; a new monitor on each get. */
    val networkMonitorProvider: Provider<app.onboarding.pairing.NetworkMonitor> =
        ScannerProvider(contextProvider) as Provider<app.onboarding.pairing.NetworkMonitor>

    // The tag: its connection state, search and pairing, firmware and commands.

    val sessionDaoProvider: Provider<app.workout.dao.SessionDao> =
        DaoProvider(ConfigHolder(), databaseProvider) as Provider<app.workout.dao.SessionDao>

    /**
     * The one module state repository, from the context, the tag info cache and a session DAO. The
     * DAO provider is not cached, but it reads the cached database.
     */
    val gmrModuleStateRepositoryProvider: Provider<GmrModuleStateRepository> = DoubleCheck.provider(
        SyncServiceFactory(contextProvider, ujtInfoCacheProvider, sessionDaoProvider) as Provider<GmrModuleStateRepository>
    )

    /**
     * Not cached: each get asks GmrModuleFactoryProvider again, over the one module state
     * repository.
     */
    val ralvoniaTagFactoryProvider: Provider<RalvoniaTag.RalvoniaTagFactory> =
        GmrModuleFactoryProvider(gmrModuleStateRepositoryProvider) as Provider<RalvoniaTag.RalvoniaTagFactory>

    /**
     * The one tag state repository, from the tag service, the tag factory and the tag info cache;
     * the onboarding pairing screens, the dashboard, tag settings, the firmware repository and the
     * download and clean-up workers all use this instance.
     */
    val tagStateRepositoryProvider: Provider<TagStateRepository> = DoubleCheck.provider(
        TagSessionFactory(ralvoniaServiceProvider, ralvoniaTagFactoryProvider, ujtInfoCacheProvider) as Provider<TagStateRepository>
    )

    /**
     * The one tag lookup, from the tag service, tag factory, info cache and context; only the
     * onboarding's pairing view model takes it.
     */
    val ralvoniaTagLookupProvider: Provider<RalvoniaTagLookup> = DoubleCheck.provider(
        UpdateManagerProvider(ralvoniaServiceProvider, ralvoniaTagFactoryProvider, ujtInfoCacheProvider, contextProvider)
            as Provider<RalvoniaTagLookup>
    )

    /**
     * The one firmware repository, built on the tag service and the tag state repository, so the
     * firmware screens see the same tag state as the rest of the app.
     */
    val tagFirmwareRepositoryProvider: Provider<TagFirmwareRepository> = DoubleCheck.provider(
        DeviceManagerProvider(ralvoniaServiceProvider, tagStateRepositoryProvider) as Provider<TagFirmwareRepository>
    )

    /**
     * One tag controller, from the factory's InstanceHolder; tag pairing, renaming, tag settings
     * and UjtInfoUseCase take it.
     */
    val ralvoniaTagControllerProvider: Provider<RalvoniaTagController> =
        DoubleCheck.provider(UpdateTaskProvider.InstanceHolder.INSTANCE as Provider<RalvoniaTagController>)

    // The game account link: the user's link state and the activation token for the game's deep link.

    val getUserUseCaseProvider: Provider<GetUserUseCase> = ReportProvider(userRepositoryProvider) as Provider<GetUserUseCase>

    /**
     * Asked anew per get from the user repository, the config repository and the onboarding
     * session; the onboarding's game-link screen, the dashboard's activation view model and the
     * profile take it.
     */
    val getFifaConfigUseCaseProvider: Provider<GetFifaConfigUseCase> = ProfilePresenterFactory(
        userRepositoryProvider, configRepositoryProvider, onboardingSessionProvider
    ) as Provider<GetFifaConfigUseCase>

    // The profile save: the user created or updated, the tag linked to it, the profile written to the tag.

    val createUserUseCaseProvider: Provider<CreateUserUseCase> = ProfileProvider(userRepositoryProvider) as Provider<CreateUserUseCase>
    /**
     * The profile-save use cases are not cached; each wraps the one user repository, and the sync
     * use case also the tag info cache.
     */
    val updateUserUseCaseProvider: Provider<UpdateUserUseCase> = ChartProvider(userRepositoryProvider) as Provider<UpdateUserUseCase>
    val userSyncUseCaseProvider: Provider<UserSyncUseCase> =
        SyncProvider(userRepositoryProvider, ujtInfoCacheProvider) as Provider<UserSyncUseCase>
    /**
     * UjtInfoUseCase combines the tag controller, the user repository and the tag info cache; the
     * onboarding's profile save and the dashboard's TagSessionViewModel both take it.
     */
    val ujtInfoUseCaseProvider: Provider<UjtInfoUseCase> = ProfileDependencyFactory(
        ralvoniaTagControllerProvider, userRepositoryProvider, ujtInfoCacheProvider
    ) as Provider<UjtInfoUseCase>

    /**
     * The component of the start activity: it routes the splash and welcome screens and fills
     * what they get injected.
     */
    internal class WelcomeSplashSubcomponent(
        private val rootComponent: AppComponent2,
        activity: AppCompatActivity
    ) : ActivityComponent, StartupNavigator {

        // Holds the activity for this component's lifetime; the navigator's router gets it through
        // this provider.
        private val activityProvider: Provider<AppCompatActivity> = Provider { activity }

        // Cached per component: one Navigator for this activity, from a set built on its first
        // get.
        val navigatorProvider: Provider<Navigator> = DoubleCheck.provider(
            SetProvider(Provider {
                // The set holds exactly one router, from SessionProviderFactory over this
                // component's activity provider; the result is cast to NavigationRouter, so
                // another type fails here with a ClassCastException.
                setOf(SessionProviderFactory(activityProvider).get() as NavigationRouter)
            }) as Provider<Navigator>
        )

        // Not cached: MapProvider receives a lambda, so the map and its factories are made only
        // when the lambda is called, not when the component is built.
        val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> = MapProvider(Provider {
            // StartupViewModel gets the remote config, onboarding and JWT use cases and the tag
            // info cache; ConfigurationViewModel gets the config loading use case. Only these two
            // view model classes are in this map.
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                StartupViewModel::class.java to WelcomeViewModelFactory(
                    rootComponent.remoteConfigUseCaseProvider,
                    rootComponent.onboardingUseCaseProvider,
                    rootComponent.getUserFromJwtUseCaseProvider,
                    rootComponent.ujtInfoCacheProvider
                ) as Provider<ViewModel>,
                ConfigurationViewModel::class.java to
                    SplashViewModelFactory(rootComponent.loadConfigUseCaseProvider) as Provider<ViewModel>
            )
        }) as Provider<ViewModelProvider.Factory>

        // The splash and welcome screens get the same two-entry view model factory, then the base
        // fields.
        override fun navigateToSplash(fragment: SplashScreenFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun navigateToWelcome(fragment: WelcomeFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        // Each fragment gets the app's AppConfig and tracker dispatcher but this component's
        // navigator, so navigation runs against this activity.
        private fun injectBaseFragment(fragment: BaseFragment) {
            fragment.appConfig = rootComponent.appConfigProvider.get()
            fragment.tracker = rootComponent.trackerDispatcherProvider.get()
            fragment.navigator = navigatorProvider.get()
        }
    }

    /**
     * The component of the onboarding activity: it routes the onboarding screens and fills what
     * they get injected.
     */
    class ActivityComponentImpl(
        private val rootComponent: AppComponent2,
        activity: AppCompatActivity
    ) : ActivityComponent, OnboardingNavigator, OnboardingComponent {

        /**
         * One consent check for the activity: the login and confirmation screens trigger it and the
         * activity's consent view model routes its outcome.
         */
        private val consentCheckProvider: Provider<ConsentCheckImpl> = DoubleCheck.provider(
            ProfileMapperFactory(rootComponent.selectedCountryUseCaseProvider) as Provider<ConsentCheckImpl>
        )

        /**
         * Not cached: both the login and reset-password view models take this provider, and each
         * get asks ResetPasswordRepositoryFactory again over the one account repository.
         */
        private val resetPasswordUseCaseProvider: Provider<app.resetpassword.data.ResetPasswordUseCase> =
            ResetPasswordRepositoryFactory(rootComponent.accountRepositoryProvider) as Provider<app.resetpassword.data.ResetPasswordUseCase>

        /**
         * Cached per component: one Navigator from a set holding a single router; unlike the start
         * component's, it is not built with the activity.
         */
        val navigatorProvider: Provider<Navigator> = DoubleCheck.provider(
            SetProvider(Provider {
                // Calls get on AppProvider's InstanceHolder once, when the cached navigator is
                // first asked for, and casts the result to NavigationRouter; a different type
                // fails right here with a ClassCastException.
                setOf(AppProvider.InstanceHolder.INSTANCE.get() as NavigationRouter)
            }) as Provider<Navigator>
        )

        /** The pickers' unit models: WeightPickerModelFactory is the weight one, WeightPickerModel the height one. */
        private val weightModelProvider: Provider<WeightPickerModelFactory> = ProfileEditorInteractorFactory(
            rootComponent.contextProvider, rootComponent.onboardingSessionProvider, rootComponent.configRepositoryProvider
        ) as Provider<WeightPickerModelFactory>
        /**
         * Both unit models are built from the context, the onboarding session and the config
         * repository, and neither is cached; the height picker, the weight picker and the profile
         * formatter each get their own.
         */
        private val heightModelProvider: Provider<WeightPickerModel> = ProfileFormatterFactory(
            rootComponent.contextProvider, rootComponent.onboardingSessionProvider, rootComponent.configRepositoryProvider
        ) as Provider<WeightPickerModel>

        /**
         * The log sharer from context, tag info cache and session; not cached, so the pairing view
         * model's two arguments, the sharer and a LogFileSender around it, each call get
         * separately.
         */
        private val logFileSharerProvider: Provider<app.di.network.LogFileSharer> = app.di.network.NetworkProvider(
            rootComponent.contextProvider, rootComponent.ujtInfoCacheProvider, rootComponent.onboardingSessionProvider
        ) as Provider<app.di.network.LogFileSharer>

        /**
         * Not cached: the map below is built only when MapProvider calls the lambda. Each value is
         * the provider of one view model class.
         */
        val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> = MapProvider(Provider {
            // Two classes named ConsentViewModel (app.consent and app.auth.register) are separate
            // keys; both get the one cached ConsentCheckImpl, so they, the social login and the
            // login view models all share one check. The social login entry builds its repository
            // over this activity, so the map holds the activity too.
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                ConsentViewModel::class.java to OnboardingViewModelFactory(consentCheckProvider as Provider<ConsentCheck>) as Provider<ViewModel>,
                app.auth.register.ConsentViewModel::class.java to ModelProviderFactory(consentCheckProvider) as Provider<ViewModel>,
                CountryConsentViewModel::class.java to
                    ConsentViewModelFactory(rootComponent.selectedCountryUseCaseProvider) as Provider<ViewModel>,
                CountryConsentConfig::class.java to
                    ConsentPresenterFactory(rootComponent.selectedCountryUseCaseProvider) as Provider<ViewModel>,
                SocialLoginViewModel::class.java to ProviderViewModelFactory(
                    FetcherFactory(
                        SocialLoginHostFactory(Provider { activity }, rootComponent.contextProvider) as Provider<app.auth.social3.SocialLoginRepository>
                    ) as Provider<app.auth.social3.SocialLoginUseCase>,
                    ConsumerFactory(rootComponent.accountRepositoryProvider) as Provider<app.auth.social3.SocialUserLoginUseCase>,
                    rootComponent.selectedCountryUseCaseProvider,
                    rootComponent.onboardingSessionProvider,
                    consentCheckProvider as Provider<ConsentCheck>
                ) as Provider<ViewModel>,
                EmailInputViewModel::class.java to EmailViewModelFactory(
                    EmailDataSourceFactory(rootComponent.accountRepositoryProvider) as Provider<app.account.availability.CheckAccountAvailability>
                ) as Provider<ViewModel>,
                LoginViewModel::class.java to LoginViewModelFactory(
                    LoginUseCaseFactory(rootComponent.accountRepositoryProvider) as Provider<app.auth.credentials.LoginUseCase>,
                    resetPasswordUseCaseProvider,
                    consentCheckProvider as Provider<ConsentCheck>
                ) as Provider<ViewModel>,
                RegistrationViewModel::class.java to ComposedFactory(
                    RemoteCallableFactory(rootComponent.accountRepositoryProvider) as Provider<app.auth.register.domain.RegisterUserUseCase>,
                    ContextBoundFactory(rootComponent.contextProvider) as Provider<app.auth.register.PasswordHintBuilder>
                ) as Provider<ViewModel>,
                ResetPasswordViewModel::class.java to ResetPasswordViewModelFactory(resetPasswordUseCaseProvider) as Provider<ViewModel>,
                FifaLinkViewModel::class.java to LinkAccountViewModelFactory(
                    rootComponent.getFifaConfigUseCaseProvider,
                    LinkAccountRepositoryFactory(rootComponent.contextProvider) as Provider<FifaLinkHandler>,
                    rootComponent.loadConfigUseCaseProvider,
                    rootComponent.getUserUseCaseProvider,
                    rootComponent.onboardingSessionProvider
                ) as Provider<ViewModel>,
                CountrySelectionViewModel::class.java to CountryViewModelFactory(
                    rootComponent.loadConfigUseCaseProvider,
                    RepositoryFactory(rootComponent.onboardingSessionProvider) as Provider<app.country.GetUserSettingsUseCase>,
                    CountryStoreProvider.InstanceHolder.INSTANCE as Provider<app.countryselection.SelectableCountryMapper>
                ) as Provider<ViewModel>,
                OnboardingViewModel::class.java to ProgressPresenterFactory(
                    rootComponent.onboardingSessionProvider,
                    rootComponent.loadConfigUseCaseProvider
                ) as Provider<ViewModel>,
                WebViewViewModel::class.java to TypeUrlMapperFactory(
                    WebViewUrlProvider(rootComponent.onboardingSessionProvider, rootComponent.configRepositoryProvider)
                ) as Provider<ViewModel>,
                PersonalizationViewModel::class.java to DataStoreFactory(
                    rootComponent.personalizationStoreProvider,
                    rootComponent.getUserUseCaseProvider,
                    rootComponent.onboardingSessionProvider,
                    ContextServiceFactory(
                        rootComponent.contextProvider, weightModelProvider, heightModelProvider
                    ) as Provider<ProfileValueFormatter>,
                    rootComponent.ujtInfoCacheProvider
                ) as Provider<ViewModel>,
                GenderViewModel::class.java to ProfileViewStateFactory(rootComponent.personalizationStoreProvider) as Provider<ViewModel>,
                BirthdateViewModel::class.java to StateFactory(rootComponent.personalizationStoreProvider) as Provider<ViewModel>,
                HeightPickerViewModel::class.java to
                    app.onboarding.ViewModelFactory(rootComponent.personalizationStoreProvider, heightModelProvider) as Provider<ViewModel>,
                WeightPickerViewModel::class.java to
                    ProfileEditorPresenterFactory(rootComponent.personalizationStoreProvider, weightModelProvider) as Provider<ViewModel>,
                UserProfileViewModel::class.java to ConfigurationFactory(
                    rootComponent.personalizationStoreProvider, rootComponent.createUserUseCaseProvider,
                    rootComponent.updateUserUseCaseProvider, rootComponent.userSyncUseCaseProvider,
                    rootComponent.onboardingSessionProvider, rootComponent.tagStateRepositoryProvider,
                    rootComponent.ujtInfoUseCaseProvider
                ) as Provider<ViewModel>,
                TagPairingViewModel::class.java to TagViewModelFactory(
                    rootComponent.tagStateRepositoryProvider, rootComponent.ralvoniaTagControllerProvider,
                    rootComponent.personalizationStoreProvider, rootComponent.onboardingSessionProvider
                ) as Provider<ViewModel>,
                app.device.update.PairingViewModel::class.java to app.device.update.UpdatePresenterProvider(
                    rootComponent.tagStateRepositoryProvider, rootComponent.tagFirmwareRepositoryProvider
                ) as Provider<ViewModel>,
                app.onboarding.pairing.TagRenameViewModel::class.java to app.onboarding.pairing.PairingUseCaseFactory(
                    rootComponent.tagStateRepositoryProvider, rootComponent.ralvoniaTagControllerProvider
                ) as Provider<ViewModel>,
                app.onboarding.pairing.PairingViewModel::class.java to app.onboarding.pairing.PairingViewModelFactory(
                    rootComponent.ralvoniaTagLookupProvider, rootComponent.tagFirmwareRepositoryProvider,
                    rootComponent.tagStateRepositoryProvider, rootComponent.networkMonitorProvider,
                    Provider { app.auth.session.LogFileSender(logFileSharerProvider.get()) }, logFileSharerProvider
                ) as Provider<ViewModel>
            )
        }) as Provider<ViewModelProvider.Factory>

        /**
         * The country selection and the four progress screens delegate to their inject overloads,
         * so both entry points fill the same fields.
         */
        override fun showCountrySelection(fragment: CountrySelectionFragment) = inject(fragment)
        /**
         * The package content, charging and pairing tutorial screens get only the base fields;
         * this component sets no view model factory on them.
         */
        override fun showPackageContent(fragment: PackageContentFragment) = injectBaseFragment(fragment)
        override fun showCharging(fragment: ChargingFragment) = injectBaseFragment(fragment)
        override fun showPairingTutorial(fragment: PairingTutorialFragment) = injectBaseFragment(fragment)
        override fun showWelcomeProgress(fragment: WelcomeProgressFragment) = inject(fragment)
        override fun showAlmostThereProgress(fragment: AlmostThereProgressFragment) = inject(fragment)
        override fun showFinalStepProgress(fragment: FinalStepProgressFragment) = inject(fragment)
        override fun showGameTimeProgress(fragment: GameTimeProgressFragment) = inject(fragment)

        /**
         * The login screen's factory holds LoginViewModel, which shares the cached consent check
         * and the reset-password use case provider.
         */
        override fun showLogin(fragment: LoginFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun showProviderSelection(fragment: ProviderSelectionFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun showEmailInput(fragment: EmailInputFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        /**
         * Country consent gets only the base fields, unlike age verification below, which also
         * gets the view model factory.
         */
        override fun showCountryConsent(fragment: CountryConsentFragment) = injectBaseFragment(fragment)

        /**
         * Delegates to inject(RegistrationFragment), as showConfirmation does for its screen.
         */
        override fun showRegistration(fragment: RegistrationFragment) = inject(fragment)

        override fun showAgeVerification(fragment: AgeVerificationFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun showConfirmation(confirmationFragment: ConfirmationFragment) = inject(confirmationFragment)

        /**
         * The map's FifaLinkViewModel entry is built from the game-link config, a link handler
         * over the context, config loading, the user use case and the session.
         */
        override fun showLinkFifaAccount(fragment: LinkFifaAccountFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        /**
         * The onboarding's reset screen uses this activity's map, whose ResetPasswordViewModel
         * shares resetPasswordUseCaseProvider with the login view model; the dashboard's
         * bindFragment for the same fragment uses the account settings map instead.
         */
        override fun bindFragment(fragment: ResetPasswordFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun inject(fragment: RegistrationFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun inject(fragment: ConfirmationFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        /**
         * The onboarding's web view gets this map, whose WebViewViewModel has a URL provider over
         * the onboarding session and the config repository.
         */
        override fun bindFragment(fragment: WebViewFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun inject(fragment: CountrySelectionFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun inject(fragment: WelcomeProgressFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun inject(fragment: AlmostThereProgressFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun inject(fragment: FinalStepProgressFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun inject(fragment: GameTimeProgressFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        /**
         * The profile editor screens share the one PersonalizationStore through this map's gender,
         * birthdate, height, weight and personalization view models.
         */
        override fun showProfileEditor(fragment: ProfileEditorFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        /**
         * Removing the old soles gets only the base fields.
         */
        override fun showRemoveOldSoles(fragment: RemoveOldSolesFragment) = injectBaseFragment(fragment)
        override fun showInsertNewSoles(fragment: InsertNewSolesFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showFootSelection(fragment: FootSelectionFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showInsertSymmetryTag(fragment: InsertSymmetryTagFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showInsertRalvoniaTag(fragment: OnboardingInsertRalvoniaTagFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        /**
         * Each of the four picker dialogs gets only the view model factory, none of the base
         * fields.
         */
        override fun onTutorialResult(dialog: DateOfBirthPickerDialog) { dialog.viewModelFactory = viewModelFactoryProvider.get() }
        override fun onPairingResult(dialog: GenderPickerDialog) { dialog.viewModelFactory = viewModelFactoryProvider.get() }
        override fun onAuthenticationResult(dialog: WeightPickerDialog) { dialog.viewModelFactory = viewModelFactoryProvider.get() }
        override fun onPersonalizationResult(dialog: HeightPickerDialogFragment) { dialog.viewModelFactory = viewModelFactoryProvider.get() }
        /**
         * This map's app.device.update.PairingViewModel entry is built on the tag state and
         * firmware repositories.
         */
        override fun showZeroFirmwareUpdate(fragment: com.lorvidex.gmr.onboarding.pairing.presentation.ZeroFirmwareUpdateFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        /**
         * Delegates to inject(RenameTagFragment), so both entry points set the same fields.
         */
        override fun showRenameTag(fragment: com.lorvidex.gmr.onboarding.pairing.presentation.RenameTagFragment) = inject(fragment)
        override fun inject(fragment: com.lorvidex.gmr.onboarding.pairing.presentation.RenameTagFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        /**
         * The map's TagPairingViewModel entry is built on the tag state repository, the tag
         * controller, the personalization store and the session.
         */
        override fun showTagPairing(fragment: com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showScreen(fragment: app.onboarding.pairing.PairingInstructionsDialogFragment) {}

        /**
         * Same three fields as the other components set, with this component's navigator.
         */
        private fun injectBaseFragment(fragment: BaseFragment) {
            fragment.appConfig = rootComponent.appConfigProvider.get()
            fragment.tracker = rootComponent.trackerDispatcherProvider.get()
            fragment.navigator = navigatorProvider.get()
        }
    }

    /**
     * The component of the dashboard activity: it builds the activity's view model and will route
     * the dashboard screens as they come into the build.
     */
    class DashboardComponentImpl(
        private val rootComponent: AppComponent2,
        activity: AppCompatActivity
    ) : ActivityComponent, DashboardFragmentRouter {

        /**
         * Cached per component: one Navigator from a set of two routers, from
         * ChatViewModelFactoryProvider's holder and the sharing ComponentFactory's holder.
         */
        val navigatorProvider: Provider<Navigator> = DoubleCheck.provider(
            SetProvider(Provider {
                // Each holder's result is cast to NavigationRouter, so a wrong type fails here, on
                // the navigator's first get.
                setOf(app.navigation.destinations.ChatViewModelFactoryProvider.Holder.INSTANCE.get() as NavigationRouter,
                    app.sharing.di.ComponentFactory.InstanceHolder.INSTANCE.get() as NavigationRouter)
            }) as Provider<Navigator>
        )

        /**
         * The map below is joined with the metrics, placements, statistics and sharing maps by
         * plus; on an equal key the later map's entry wins, and the keys shown are all distinct.
         * Those helper functions and the providers they use (placementsApiProvider,
         * goalsRepositoryProvider, graphUseCaseProvider, fifaBannerControllerProvider) are
         * declared further down, which works only because the lambda runs after construction; a
         * get during construction would see them still null.
         */
        val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> = MapProvider(Provider {
            // TagStateViewModel and FifaActivationViewModel each get fifaBannerControllerProvider,
            // which is not cached, so each get makes a new FifaBannerManager; all of them wrap the
            // one shared preferences object and so see the same stored status.
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                TagSessionViewModel::class.java to DashboardPresenterFactory(
                    rootComponent.tagStateRepositoryProvider,
                    rootComponent.tagFirmwareRepositoryProvider,
                    rootComponent.getUserUseCaseProvider,
                    rootComponent.selectedCountryUseCaseProvider,
                    rootComponent.ujtInfoUseCaseProvider,
                    rootComponent.syncManagerProvider,
                    rootComponent.onboardingSessionProvider
                ) as Provider<ViewModel>,
                // The dashboard's firmware update screen and tag tutorial, as in the onboarding.
                app.device.update.PairingViewModel::class.java to app.device.update.UpdatePresenterProvider(
                    rootComponent.tagStateRepositoryProvider, rootComponent.tagFirmwareRepositoryProvider
                ) as Provider<ViewModel>,
                app.onboarding.TagPairingViewModel::class.java to TagViewModelFactory(
                    rootComponent.tagStateRepositoryProvider, rootComponent.ralvoniaTagControllerProvider,
                    rootComponent.personalizationStoreProvider, rootComponent.onboardingSessionProvider
                ) as Provider<ViewModel>,
                // Tag overview
                TagStateViewModel::class.java to TagStateViewModelFactory(
                    rootComponent.tagStateRepositoryProvider,
                    rootComponent.syncManagerProvider,
                    rootComponent.ujtInfoCacheProvider,
                    ContextAndRepositoryFactory(rootComponent.contextProvider, rootComponent.networkMonitorProvider) as Provider<ConnectionIndicatorSource>,
                    TagOverviewViewModelFactory(
                        rootComponent.contextProvider,
                        TagRepositoryFactory(rootComponent.contextProvider) as Provider<BatteryLevelMapper>,
                        WidgetContextFactory(rootComponent.contextProvider) as Provider<LastSyncFormatter>,
                        app.dashboard.model.ContextServiceFactory(rootComponent.contextProvider) as Provider<AppContextHolder>
                    ) as Provider<TagStateFactory>,
                    fifaBannerControllerProvider,
                    rootComponent.selectedCountryUseCaseProvider,
                    LinkAccountRepositoryFactory(rootComponent.contextProvider) as Provider<FifaLinkHandler>,
                    rootComponent.loadConfigUseCaseProvider
                ) as Provider<ViewModel>,
                FifaActivationViewModel::class.java to ConfigPresenterFactory(
                    rootComponent.getFifaConfigUseCaseProvider,
                    LinkAccountRepositoryFactory(rootComponent.contextProvider) as Provider<FifaLinkHandler>,
                    fifaBannerControllerProvider,
                    rootComponent.loadConfigUseCaseProvider,
                    rootComponent.onboardingSessionProvider
                ) as Provider<ViewModel>
            ) + metricsViewModels() + placementsViewModels() + statisticsViewModels() + sharingViewModels()
        }) as Provider<ViewModelProvider.Factory>

        // Tag overview: the game-link banner state, kept in the app's preferences
        val fifaBannerControllerProvider: Provider<FifaBannerController> =
            Provider { FifaBannerManager(rootComponent.sharedPreferencesProvider.get()) }

        // The app-rating prompt's dialogs: one rating manager for the app (the sync's completion calls it).
        override fun injectRateDialog(rateDialogFragment: app.rating.dialog.RateDialogFragment) {
            // The rate and app-rating dialogs get the one rating manager and nothing else; no base
            // fields.
            rateDialogFragment.appRating = rootComponent.appRatingManagerProvider.get()
        }
        override fun injectAppRatingDialog(appRatingDialogFragment: app.rating.dialog.AppRatingDialogFragment) {
            appRatingDialogFragment.appRating = rootComponent.appRatingManagerProvider.get()
        }
        override fun injectFeedbackDialog(feedbackDialogFragment: app.rating.dialog.FeedbackDialogFragment) {
            feedbackDialogFragment.appRating = rootComponent.appRatingManagerProvider.get()
            // The feedback dialog also gets the tag info cache.
            feedbackDialogFragment.ujtInfoCache = rootComponent.ujtInfoCacheProvider.get()
        }


        // --- Settings: the settings menu, its view models and the web view pages ---

        /** The session step: a cleared token (log out) wipes the user's data and restarts at the start. */
        val tokenSessionStepProvider: Provider<app.auth.session2.TokenSessionPresenter> = Provider {
            // Each get of tokenSessionStepProvider builds a new presenter with a new social login
            // repository over this activity; the token store, sync manager, database, tag info
            // cache, rating manager and onboarding session are the app's single instances.
            app.auth.session2.TokenSessionPresenter(
                rootComponent.tokenStoreProvider.get(),
                rootComponent.syncManagerProvider.get(),
                rootComponent.databaseProvider.get(),
                rootComponent.ujtInfoCacheProvider.get(),
                app.auth.social2.SocialLoginHostFactory(Provider { activity }, rootComponent.contextProvider).get()
                    as app.auth.social3.SocialLoginRepository,
                rootComponent.appRatingManagerProvider.get(),
                rootComponent.onboardingSessionProvider.get()
            )
        }

        /**
         * The settings' own log sharer provider, separate from the onboarding's; the logout view
         * model gets it both directly and wrapped in a LogFileSender, each through its own get.
         */
        private val settingsLogFileSharerProvider: Provider<app.di.network.LogFileSharer> = app.di.network.NetworkProvider(
            rootComponent.contextProvider, rootComponent.ujtInfoCacheProvider, rootComponent.onboardingSessionProvider
        ) as Provider<app.di.network.LogFileSharer>

        /**
         * Not cached: the settings map has the logout view model (logout use case over the token
         * manager, log sharing, selected country), the web view and the user settings view model
         * over the onboarding session.
         */
        val settingsViewModelFactoryProvider: Provider<ViewModelProvider.Factory> = MapProvider(Provider {
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                app.account.management.LogoutViewModel::class.java to app.account.management.SettingsViewModelFactory(
                    app.auth.session.LogoutCallableFactory(rootComponent.tokenManagerProvider) as Provider<app.auth.session.LogoutUseCase>,
                    Provider { app.auth.session.LogFileSender(settingsLogFileSharerProvider.get()) },
                    settingsLogFileSharerProvider,
                    rootComponent.selectedCountryUseCaseProvider
                ) as Provider<ViewModel>,
                WebViewViewModel::class.java to TypeUrlMapperFactory(
                    WebViewUrlProvider(rootComponent.onboardingSessionProvider, rootComponent.configRepositoryProvider)
                ) as Provider<ViewModel>,
                app.account.management.UserSettingsViewModel::class.java to
                    app.account.management.SessionProvider(rootComponent.onboardingSessionProvider) as Provider<ViewModel>
            )
        }) as Provider<ViewModelProvider.Factory>

        /**
         * Units selection and the settings menu use the settings map.
         */
        override fun showUnitsSelection(fragment: com.lorvidex.gmr.dashboard.settings.presentation.UnitsSelectionFragment) {
            fragment.viewModelFactory = settingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun showSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment) {
            fragment.viewModelFactory = settingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        /**
         * The dashboard's web view uses the settings map's WebViewViewModel, built like the
         * onboarding's from the onboarding session and config repository.
         */
        override fun bindFragment(fragment: WebViewFragment) {
            fragment.viewModelFactory = settingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        /**
         * Firmware update and the tag tutorial use the main map, which repeats the onboarding's
         * firmware and tag pairing entries.
         */
        override fun showFirmwareUpdate(fragment: com.lorvidex.gmr.dashboard.presentation.FirmwareUpdateFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showDashboardTagTutorial(fragment: com.lorvidex.gmr.personalization.presentation.DashboardTagTutorialFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        /**
         * Sets the same three fields as the other components, with the dashboard's navigator.
         */
        private fun injectBaseFragment(fragment: BaseFragment) {
            fragment.appConfig = rootComponent.appConfigProvider.get()
            fragment.tracker = rootComponent.trackerDispatcherProvider.get()
            fragment.navigator = navigatorProvider.get()
        }
        // Metrics: the cards (MetricsDashboardViewModel) and the filter (MetricsFilterViewModel) share one
        // MetricsViewModel for the activity; the filter pushes its choice through its filterSubject.
        private val metricsPlaceholder = app.metrics.network.MetricsPlaceholder()

        /**
         * The metrics API on a Retrofit from the metrics RetrofitFactory over the authenticated
         * client and the shared Gson, so its calls go through the bearer token. The Retrofit
         * DoubleCheck here belongs to this expression only: statsApiProvider builds its own
         * Retrofit from the same inputs.
         */
        private val metricsApiProvider: Provider<app.metrics.api.MetricsApi> = DoubleCheck.provider(
            app.metrics.network.MetricsApiFactory(
                metricsPlaceholder,
                DoubleCheck.provider(
                    app.metrics.network.RetrofitFactory(
                        metricsPlaceholder, rootComponent.authenticatedClientProvider, rootComponent.gsonProvider
                    ) as Provider<retrofit2.Retrofit>
                )
            ) as Provider<app.metrics.api.MetricsApi>
        )

        /**
         * Cached per dashboard component, so the cards and the filter get the same
         * MetricsViewModel while this component lives; a new component builds a new one. Its
         * repository is the remote metrics one; its cache control comes from the tag info cache.
         */
        val metricsViewModelProvider: Provider<app.metrics.domain.MetricsViewModel> = DoubleCheck.provider(
            app.metrics.domain.MetricsViewModelFactory(
                app.metrics.data.mapping.RemoteMetricsRepositoryFactory(metricsApiProvider)
                    as Provider<app.metrics.domain.MetricsRepository>,
                app.statistic.repository.RepositoryProvider(rootComponent.ujtInfoCacheProvider)
                    as Provider<app.statistic.repository.CacheControlProvider>
            ) as Provider<app.metrics.domain.MetricsViewModel>
        )

        /**
         * Called on each run of the main map's lambda; the factories it makes are new each time
         * but share metricsViewModelProvider, the sync manager and the network monitor.
         */
        private fun metricsViewModels() = mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            app.metrics.adapters.MetricsDashboardViewModel::class.java to app.metrics.adapters.MetricsViewModelFactory(
                rootComponent.contextProvider, metricsViewModelProvider,
                rootComponent.onboardingSessionProvider, rootComponent.syncManagerProvider
            ) as Provider<ViewModel>,
            app.metrics.filter.MetricsFilterViewModel::class.java to app.metrics.filter.FilterViewModelFactory(
                metricsViewModelProvider,
                rootComponent.networkMonitorProvider
            ) as Provider<ViewModel>
        )

        /**
         * The filter sets its fields directly instead of through injectBaseFragment: the factory,
         * the dispatcher as trackingHelper and the navigator; appConfig is not set.
         */
        override fun showMetricsFilter(fragment: com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            fragment.trackingHelper = rootComponent.trackerDispatcherProvider.get()
            fragment.navigator = navigatorProvider.get()
        }

        /**
         * The rules screen gets the main map and the navigator as its rulesListener, with no
         * appConfig or tracker.
         */
        override fun showMetricsRules(fragment: com.lorvidex.gmr.dashboard.metrics.presentation.rules.MetricsRulesFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            fragment.rulesListener = navigatorProvider.get()
        }

        // The placements API on the user API's Retrofit (bearer token of the signed-in account).
        private val apiServiceModule = app.data.service.ApiServiceModule()
        /**
         * The placements API on the user API's cached Retrofit, cached here once per dashboard
         * component.
         */
        private val placementsApiProvider: Provider<app.statistic.api.PlacementsApi> = DoubleCheck.provider(
            app.data.service.PlacementsServiceFactory(apiServiceModule, rootComponent.userRetrofitProvider) as Provider<app.statistic.api.PlacementsApi>
        )

        // --- Settings: the profile (e-mail, foot, the game-account link) ---
        private val profileValueFormatterProvider: Provider<ProfileValueFormatter> = ContextServiceFactory(
            rootComponent.contextProvider,
            ProfileEditorInteractorFactory(
                rootComponent.contextProvider, rootComponent.onboardingSessionProvider, rootComponent.configRepositoryProvider
            ) as Provider<WeightPickerModelFactory>,
            ProfileFormatterFactory(
                rootComponent.contextProvider, rootComponent.onboardingSessionProvider, rootComponent.configRepositoryProvider
            ) as Provider<WeightPickerModel>
        ) as Provider<ProfileValueFormatter>

        /**
         * Not cached: the profile map's one view model gets a new UnlinkFifaUseCase per get, over
         * the one user repository, along with the game-link config, the link handler, the
         * personalization store, the formatter and config loading.
         */
        val profileViewModelFactoryProvider: Provider<ViewModelProvider.Factory> = MapProvider(Provider {
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                app.account.management.UserProfileViewModel::class.java to app.account.management.ManageAccountsPresenterProvider(
                    rootComponent.getUserUseCaseProvider,
                    rootComponent.getUserFromJwtUseCaseProvider,
                    Provider { app.config.repo.UnlinkFifaUseCase(rootComponent.userRepositoryProvider.get()) },
                    rootComponent.getFifaConfigUseCaseProvider,
                    LinkAccountRepositoryFactory(rootComponent.contextProvider) as Provider<FifaLinkHandler>,
                    rootComponent.personalizationStoreProvider,
                    profileValueFormatterProvider,
                    rootComponent.onboardingSessionProvider,
                    rootComponent.loadConfigUseCaseProvider
                ) as Provider<ViewModel>
            )
        }) as Provider<ViewModelProvider.Factory>

        /**
         * The profile is the only screen that uses this map.
         */
        override fun showProfile(fragment: com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment) {
            fragment.viewModelFactory = profileViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        // Tag overview: the dashboard's start destination (tag state, game banner, metric cards, rating prompt).
        override fun showTagOverview(fragment: com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment) {
            // The tag overview also gets the one rating manager, before the base fields.
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            fragment.appRating = rootComponent.appRatingManagerProvider.get()
            injectBaseFragment(fragment)
        }

        // Placements (the screen's week, a statistics tab's period): PlacementsViewModel → GoalsUseCase → PlacementsRepository → the placements API.
        private fun placementsViewModels() = mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            app.goals.statistics.PlacementsViewModel::class.java to app.goals.statistics.ComparisonViewModelFactory(
                app.feature.mapping.ChartMapperFactory(
                    app.statistic.repository.UserCacheProvider(placementsApiProvider) as Provider<app.feature.mapping.HeatZonesRepository>,
                    rootComponent.onboardingSessionProvider
                ) as Provider<app.feature.mapping.GoalsUseCase>,
                rootComponent.networkMonitorProvider
            ) as Provider<ViewModel>
        )

        /**
         * Placements use the main map, whose PlacementsViewModel wraps the placements API in
         * UserCacheProvider and reads the onboarding session.
         */
        override fun showPlacements(fragment: com.lorvidex.gmr.statistic.presentation.PlacementsFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        // Activity preview, history and graph: the statistics API on the metrics service's Retrofit
        // (StatsRepository), its use case (GraphUseCase) and the two chart view models.
        private val statsApiProvider: Provider<app.statistic.api.StatsApi> = DoubleCheck.provider(
            app.data.service.StatsServiceFactory(apiServiceModule, app.metrics.network.RetrofitFactory(
                metricsPlaceholder, rootComponent.authenticatedClientProvider, rootComponent.gsonProvider
            ) as Provider<retrofit2.Retrofit>) as Provider<app.statistic.api.StatsApi>
        )

        /**
         * Not cached: the chart, graph and statistics view models each get the use case anew from
         * PresenterFactory, over a stats repository, the tag info cache's cache control and the
         * config repository.
         */
        private val graphUseCaseProvider: Provider<app.feature.mapping.GraphUseCase> = app.feature.mapping.PresenterFactory(
            app.statistic.repository.StatsRepositoryFactory(statsApiProvider, rootComponent.onboardingSessionProvider)
                as Provider<app.feature.mapping.MetricsRepository>,
            app.statistic.repository.RepositoryProvider(rootComponent.ujtInfoCacheProvider)
                as Provider<app.statistic.repository.CacheControlProvider>,
            rootComponent.configRepositoryProvider
        ) as Provider<app.feature.mapping.GraphUseCase>

        /**
         * StatisticsChartViewModel and GraphViewModel get the same three inputs;
         * StatisticsViewModel adds config loading. GoalsViewModel reads goalsRepositoryProvider,
         * declared below, which works because this function runs only from the main map's lambda.
         */
        private fun statisticsViewModels() = mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            app.goals.statistics.StatisticsChartViewModel::class.java to app.goals.statistics.StatsDetailViewModelFactory(
                graphUseCaseProvider,
                rootComponent.networkMonitorProvider,
                rootComponent.onboardingSessionProvider
            ) as Provider<ViewModel>,
            app.goals.statistics.GraphViewModel::class.java to app.goals.statistics.StatsViewModelFactory(
                graphUseCaseProvider,
                rootComponent.networkMonitorProvider,
                rootComponent.onboardingSessionProvider
            ) as Provider<ViewModel>,
            // The weekly comparison and its pro picker share one StatisticsViewModel (activity scope).
            app.goals.statistics.StatisticsViewModel::class.java to app.goals.statistics.LevelViewModelFactory(
                rootComponent.loadConfigUseCaseProvider,
                graphUseCaseProvider,
                rootComponent.networkMonitorProvider,
                rootComponent.onboardingSessionProvider
            ) as Provider<ViewModel>,
            // The weekly goals' screens share one GoalsViewModel (activity scope).
            app.goals.statistics.GoalsViewModel::class.java to app.goals.statistics.StatisticViewModelFactory(
                app.feature.mapping.ChartDataFactory(goalsRepositoryProvider) as Provider<app.feature.mapping.RepositoryWrapper>,
                rootComponent.networkMonitorProvider
            ) as Provider<ViewModel>
        )

        /**
         * History details, activity preview, graph, comparison and compare-with-pro all use the
         * main map.
         */
        override fun showHistoryDetails(fragment: com.lorvidex.gmr.statistic.presentation.HistoryDetailsFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun showActivityPreview(fragment: com.lorvidex.gmr.statistic.presentation.ActivityPreviewFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun showGraph(fragment: com.lorvidex.gmr.statistic.presentation.GraphFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun showComparison(fragment: com.lorvidex.gmr.statistic.presentation.ComparisonFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun showCompareWithPro(fragment: com.lorvidex.gmr.statistic.presentation.CompareWithProFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        // Weekly goals: the goals API on the user API's Retrofit (bearer token of the signed-in account),
        // GoalsRepositoryImpl behind RepositoryWrapper, and the goals fragments.
        private val goalsRepositoryProvider: Provider<app.feature.mapping.GoalsRepository> = app.statistic.repository.CacheProvider(
            DoubleCheck.provider(
                app.data.service.GoalsServiceFactory(apiServiceModule, rootComponent.userRetrofitProvider) as Provider<app.statistic.api.GoalsApi>
            )
        ) as Provider<app.feature.mapping.GoalsRepository>

        /**
         * Both goals screens use the main map, whose GoalsViewModel sits on
         * goalsRepositoryProvider.
         */
        override fun showDialogScreen(fragment: app.goals.statistics.GoalsFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showDialogScreen(fragment: app.goals.statistics.GoalsDetailFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        /**
         * The goals setup screen gets only the base fields, no view model factory.
         */
        override fun showProfileSummary(fragment: app.goals.statistics.GoalsSetupFragment) {
            injectBaseFragment(fragment)
        }
        override fun showGoalsSelection(fragment: com.lorvidex.gmr.statistic.presentation.GoalsSelectionFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showGoalsHistory(fragment: com.lorvidex.gmr.statistic.presentation.GoalsHistoryFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showGoalsCancellation(fragment: com.lorvidex.gmr.statistic.presentation.GoalsCancellationFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        // --- Settings: foot, profile editor, tag settings, manage accounts ---
        val accountSettingsViewModelFactoryProvider: Provider<ViewModelProvider.Factory> = MapProvider(Provider {
            // Not cached. This map's gender, birthdate, height and weight entries repeat the
            // onboarding's, on the same PersonalizationStore, so the settings' profile editor and
            // the onboarding edit one profile; the height and weight entries build new unit models
            // inline. Two classes named AccountOptionsViewModel (management and request packages)
            // are separate keys. The request form's ReadAccountUseCase gets the token manager for
            // the refresh after the name is stored, and RetrieveAccountUseCase sends the
            // subdivision "CA" with the id.
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                app.account.management.FootPreferenceViewModel::class.java to app.account.management.ProfileViewModelProvider(
                    rootComponent.updateUserUseCaseProvider, rootComponent.personalizationStoreProvider
                ) as Provider<ViewModel>,
                // The profile editor and its pickers (the onboarding's dialogs), on the app's one PersonalizationStore
                app.account.management.ProfileEditorViewModel::class.java to app.account.management.TagSettingsViewModelProvider(
                    rootComponent.personalizationStoreProvider, rootComponent.getUserUseCaseProvider,
                    rootComponent.updateUserUseCaseProvider, profileValueFormatterProvider
                ) as Provider<ViewModel>,
                app.onboarding.GenderViewModel::class.java to ProfileViewStateFactory(rootComponent.personalizationStoreProvider) as Provider<ViewModel>,
                BirthdateViewModel::class.java to StateFactory(rootComponent.personalizationStoreProvider) as Provider<ViewModel>,
                app.onboarding.HeightPickerViewModel::class.java to app.onboarding.ViewModelFactory(
                    rootComponent.personalizationStoreProvider,
                    ProfileFormatterFactory(rootComponent.contextProvider, rootComponent.onboardingSessionProvider, rootComponent.configRepositoryProvider) as Provider<WeightPickerModel>
                ) as Provider<ViewModel>,
                app.onboarding.WeightPickerViewModel::class.java to ProfileEditorPresenterFactory(
                    rootComponent.personalizationStoreProvider,
                    ProfileEditorInteractorFactory(rootComponent.contextProvider, rootComponent.onboardingSessionProvider, rootComponent.configRepositoryProvider) as Provider<WeightPickerModelFactory>
                ) as Provider<ViewModel>,
                // Tag settings: name and LED, serial number, rename (the onboarding's view model), firmware state
                app.account.management.TagViewModel::class.java to app.account.management.ProfileSettingsFactory(
                    rootComponent.tagStateRepositoryProvider, rootComponent.ralvoniaTagControllerProvider, rootComponent.ujtInfoCacheProvider
                ) as Provider<ViewModel>,
                app.account.management.UjtInfoViewModel::class.java to
                    app.account.management.ProfileEditorFactory(rootComponent.ujtInfoCacheProvider) as Provider<ViewModel>,
                app.onboarding.pairing.TagRenameViewModel::class.java to app.onboarding.pairing.PairingUseCaseFactory(
                    rootComponent.tagStateRepositoryProvider, rootComponent.ralvoniaTagControllerProvider
                ) as Provider<ViewModel>,
                app.account.management.FirmwareUpdateViewModel::class.java to app.account.management.ProfileViewModelFactory(
                    rootComponent.tagStateRepositoryProvider, rootComponent.tagFirmwareRepositoryProvider, rootComponent.ujtInfoCacheProvider
                ) as Provider<ViewModel>,
                // Change password: the reset e-mail of the onboarding's reset screen
                ResetPasswordViewModel::class.java to ResetPasswordViewModelFactory(
                    ResetPasswordRepositoryFactory(rootComponent.accountRepositoryProvider) as Provider<app.resetpassword.data.ResetPasswordUseCase>
                ) as Provider<ViewModel>,
                // Manage accounts: delete all accounts (gateway), delete the app's account (user API), my data; then log out
                app.account.management.AccountManagementViewModel::class.java to app.account.management.ManageAccountsViewModelProvider(
                    rootComponent.getUserFromJwtUseCaseProvider,
                    app.account.repository.UserSaverFactory(rootComponent.accountRepositoryProvider) as Provider<app.account.repository.UserDataRequestUseCase>,
                    app.account.repository.UserLoaderFactory(rootComponent.accountRepositoryProvider) as Provider<app.account.repository.GdprRequestUseCase>,
                    app.gmr.user.usecase.HistoryProvider(rootComponent.userRepositoryProvider) as Provider<app.gmr.user.usecase.DeleteGmrUserUseCase>,
                    app.auth.session.LogoutCallableFactory(rootComponent.tokenManagerProvider) as Provider<app.auth.session.LogoutUseCase>,
                    rootComponent.selectedCountryUseCaseProvider
                ) as Provider<ViewModel>,
                // The GDPR screen, the US states, a state's options, the request form, "do not sell"
                app.account.management.AccountOptionsViewModel::class.java to app.account.management.SettingsViewModelProvider(
                    rootComponent.getUserFromJwtUseCaseProvider, rootComponent.selectedCountryUseCaseProvider
                ) as Provider<ViewModel>,
                app.account.request.StatesViewModel::class.java to
                    app.account.request.StateRepositoryFactory(rootComponent.selectedCountryUseCaseProvider) as Provider<ViewModel>,
                app.account.request.AccountOptionsViewModel::class.java to app.account.request.AccountViewModelFactory(
                    rootComponent.getUserFromJwtUseCaseProvider,
                    app.country.ReaderFactory(rootComponent.onboardingSessionProvider, rootComponent.configRepositoryProvider) as Provider<app.country.CountryByCodeUseCase>
                ) as Provider<ViewModel>,
                app.account.request.AccountRequestViewModel::class.java to app.account.request.AccountRequestViewModelFactory(
                    rootComponent.getUserFromJwtUseCaseProvider,
                    app.account.usecase.CreateAccountUseCaseProvider(rootComponent.accountRepositoryProvider) as Provider<app.account.usecase.CreateAccountUseCase>,
                    app.account.repository.UserLoaderFactory(rootComponent.accountRepositoryProvider) as Provider<app.account.repository.GdprRequestUseCase>,
                    app.account.usecase.RetrieveAccountUseCaseProvider(rootComponent.accountRepositoryProvider) as Provider<app.account.usecase.RetrieveAccountUseCase>,
                    app.account.usecase.ReadAccountUseCaseProvider(rootComponent.tokenManagerProvider, rootComponent.accountRepositoryProvider) as Provider<app.account.usecase.ReadAccountUseCase>,
                    app.account.repository.DataClearerFactory(rootComponent.accountRepositoryProvider) as Provider<app.account.repository.PortabilityDataRequestUseCase>,
                    app.account.repository.UserSaverFactory(rootComponent.accountRepositoryProvider) as Provider<app.account.repository.UserDataRequestUseCase>
                ) as Provider<ViewModel>,
                app.account.request.TrackingViewModel::class.java to
                    app.account.request.DoNotSellViewModelFactory(rootComponent.trackingStateProvider) as Provider<ViewModel>
            )
        }) as Provider<ViewModelProvider.Factory>

        /**
         * Tag settings, renaming, serial number and firmware state use the account settings map,
         * which holds the same TagRenameViewModel class and factory as the onboarding's map.
         */
        override fun showTagSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.TagSettingsFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showRenameTagSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.RenameTagSettingsFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showTagSerialNumberSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.TagSerialNumberSettingsFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showFirmwareStateSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.FirmwareStateSettingsFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        /**
         * The reset screen reached from settings gets a ResetPasswordViewModel from this map, with
         * its own reset use case provider over the one account repository.
         */
        override fun bindFragment(fragment: ResetPasswordFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        /**
         * Manage accounts, the GDPR and state screens, the request form and the "do not sell" info
         * all use the account settings map.
         */
        override fun showManageAccounts(fragment: com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showGdprAccountManagement(fragment: com.lorvidex.gmr.dashboard.settings.presentation.GdprAccountManagementFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showStateSelection(fragment: com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateSelectionFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showStateAccountManagement(fragment: com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateAccountManagementFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showAccountRequest(fragment: com.lorvidex.gmr.dashboard.settings.stateselection.presentation.AccountRequestFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        override fun showDoNotSellInfo(fragment: com.lorvidex.gmr.dashboard.settings.stateselection.presentation.DoNotSellInfoFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun showProfileEditorSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
        /**
         * In the dashboard the four picker dialogs get the account settings map, so they read the
         * same PersonalizationStore as the settings' profile editor.
         */
        override fun onTutorialResult(dialog: DateOfBirthPickerDialog) { dialog.viewModelFactory = accountSettingsViewModelFactoryProvider.get() }
        override fun onPairingResult(dialog: GenderPickerDialog) { dialog.viewModelFactory = accountSettingsViewModelFactoryProvider.get() }
        override fun onAuthenticationResult(dialog: WeightPickerDialog) { dialog.viewModelFactory = accountSettingsViewModelFactoryProvider.get() }
        override fun onPersonalizationResult(dialog: HeightPickerDialogFragment) { dialog.viewModelFactory = accountSettingsViewModelFactoryProvider.get() }

        override fun showFootSelectionSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.FootSelectionSettingsFragment) {
            fragment.viewModelFactory = accountSettingsViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        // Chat tab: the country's chat (Salesforce or web view) with its opening hours.
        val chatViewModelFactoryProvider: Provider<ViewModelProvider.Factory> = MapProvider(Provider {
            // Not cached: the chat view model gets the JWT user, a chat config from the config
            // repository and onboarding session, and the selected country.
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                app.chat.viewmodel.ChatViewModel::class.java to app.chat.viewmodel.ChatViewModelProvider(
                    rootComponent.getUserFromJwtUseCaseProvider,
                    app.chat.entity.ChatConfigProvider(rootComponent.configRepositoryProvider, rootComponent.onboardingSessionProvider),
                    rootComponent.selectedCountryUseCaseProvider
                ) as Provider<ViewModel>
            )
        }) as Provider<ViewModelProvider.Factory>

        /**
         * The chat router is the only screen using this map.
         */
        override fun showChatRouter(fragment: com.lorvidex.gmr.dashboard.chat.presentation.ChatRouterFragment) {
            fragment.viewModelFactory = chatViewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        // Player-card sharing: the metric cards' view model (the tag overview's) and the sharing view model, both
        // for the activity, so the crop screen hands its image back to the share screen.
        private fun sharingViewModels() = mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            app.sharing.presentation.SharingViewModel::class.java to app.sharing.presentation.ServiceFactory(
                rootComponent.contextProvider, app.sharing.presentation.HelperFactory(rootComponent.contextProvider)
            ) as Provider<ViewModel>
        )

        /**
         * Sharing and cropping both use the main map, whose SharingViewModel is built from the
         * context and a HelperFactory over it.
         */
        override fun showSocialSharing(fragment: com.lorvidex.gmr.socialsharing.presentation.SocialSharingFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }

        override fun showCropPlayerImage(fragment: com.lorvidex.gmr.socialsharing.presentation.cropimage.CropPlayerImageFragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get()
            injectBaseFragment(fragment)
        }
    }

    // The tag's data sync: the workout repository on the tag's side, and WorkManager's worker factory
    // (the configuration GmrApplication provides) with one factory per sync worker.

    /** The workout upload bindings. */
    val workoutUpload: WorkoutUploadComponent by lazy { WorkoutUploadComponent(this) }

    /**
     * Not cached itself, but each get returns the cached repository of the lazily made
     * WorkoutUploadComponent, so every worker shares one WorkoutRepositoryImpl; the first get
     * creates that component.
     */
    val gmrModuleServiceProvider: Provider<app.device.module.GmrModuleService> =
        Provider<app.device.module.GmrModuleService> { workoutUpload.workoutRepositoryProvider.get() }

    /**
     * The one WorkManager factory: a map from each worker class to its factory provider, built
     * when the lambda runs, wrapped in a MapWorkerFactory and cached. The download and clean-up
     * workers get the tag state repository and the module service; the upload worker also gets the
     * config repository, session DAO, tag info cache, rating manager and network monitor.
     */
    val workerFactoryProvider: Provider<androidx.work.WorkerFactory> = DoubleCheck.provider(app.gmr.network.MapWorkerFactoryProvider(
        app.gmr.network.SyncConfig(), app.sync.work.WorkerFactoryMapProvider(Provider {
            mapOf<Class<out androidx.work.ListenableWorker>, Provider<app.sync.work.WorkerFactory>>(
                com.lorvidex.gmr.sync.data.DownloadFromTagWorker::class.java to app.sync.work.DownloadWorkerFactoryProvider(
                    tagStateRepositoryProvider, gmrModuleServiceProvider
                ) as Provider<app.sync.work.WorkerFactory>,
                com.lorvidex.gmr.sync.data.UploadMyWorkoutWorker::class.java to app.sync.work.UploadWorkerFactoryProvider(
                    configRepositoryProvider, gmrModuleServiceProvider, sessionDaoProvider, ujtInfoCacheProvider,
                    appRatingManagerProvider, networkMonitorProvider
                ) as Provider<app.sync.work.WorkerFactory>,
                com.lorvidex.gmr.sync.data.CleanUpDataWorker::class.java to app.sync.work.CleanUpWorkerFactoryProvider(
                    tagStateRepositoryProvider, gmrModuleServiceProvider
                ) as Provider<app.sync.work.WorkerFactory>
            )
        }) as Provider<app.sync.work.MapWorkerFactory>) as Provider<androidx.work.WorkerFactory>
    )
}

/**
 * The workout upload: the workout API on the signed-in client (bearer token, server override),
 * the body signer and the repository that posts a workout.
 */
class WorkoutUploadComponent(private val root: AppComponent2) {

    /**
     * One SyncConfig shared by the workout Retrofit and API providers; it is a different instance
     * from those the root makes for the sync manager and worker factory.
     */
    private val syncConfig = app.gmr.network.SyncConfig()

    /**
     * The workout Retrofit on the root's authenticated client and shared Gson, cached per
     * component.
     */
    val workoutRetrofitProvider: Provider<Retrofit> = DoubleCheck.provider(
        app.gmr.network.RetrofitProvider(syncConfig, root.authenticatedClientProvider, root.gsonProvider) as Provider<Retrofit>
    )

    /**
     * The workout API from that Retrofit, cached.
     */
    val workoutApiProvider: Provider<app.gmr.workout.api.WorkoutApi> = DoubleCheck.provider(
        app.gmr.network.WorkoutApiProvider(syncConfig, workoutRetrofitProvider) as Provider<app.gmr.workout.api.WorkoutApi>
    )

    /**
     * The one workout repository per component, from the workout API, a Gson holder, the session
     * DAO, the tag info cache and the HMAC handler; the root's gmrModuleServiceProvider hands out
     * this instance to the sync workers.
     */
    val workoutRepositoryProvider: Provider<app.ralvonia.connection.WorkoutRepositoryImpl> = DoubleCheck.provider(
        app.ralvonia.connection.ServiceSessionFactory(
            workoutApiProvider,
            app.ralvonia.connection.GsonFactory(root.gsonProvider) as Provider<app.ralvonia.connection.GsonHolder>,
            root.sessionDaoProvider,
            root.ujtInfoCacheProvider,
            app.ralvonia.connection.ServiceFactory(root.gsonProvider) as Provider<app.ralvonia.connection.HmacHandler>
        ) as Provider<app.ralvonia.connection.WorkoutRepositoryImpl>
    )
}
