/*
 * Hosts the onboarding navigation graph and builds its own dependencies by hand: createComponent
 * creates the activity component and fills the startup delegates, navigator and view model
 * factory. onCreate then relies on those fields to bind the navigator to the nav host, tie the
 * toolbar to the controller and route view model confirmation events to a consumer. A restoring
 * flag is saved and read back under one bundle key, and onSupportNavigateUp uses it to choose
 * between a back press and regular up navigation.
 */
package com.lorvidex.gmr.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.auth.session2.TokenSessionPresenter
import app.auth.social2.SocialLoginHostFactory
import app.auth.social3.SocialLoginRepository
import app.util.autoDisposeObservable
import app.error.BaseActivity
import com.app.core.ui.di.ActivityComponent
import app.di.AppComponent
import app.di.AppComponent2 as DaggerAppComponent
import app.device.update.RalvoniaPairingHook
import app.consent.ConsentViewModel
import app.consent.OnboardingEventConsumer
import app.consent.ToolbarTitleListener
import app.startup.presentation.CorrelationIdStep
import com.lorvidex.gmr.R
import com.google.common.collect.ImmutableSet
import javax.inject.Inject
import javax.inject.Provider

/**
 * Onboarding entrypoint.
 *
 * Hosts the onboarding navigation graph.
 * When [OnboardingActivity] is launched with an intent containing data it sets [isRestoringState] to true,
 * and navigating up then behaves like a back press.
 */
class OnboardingActivity : BaseActivity() {

    /**
     * Assigned directly in createComponent rather than filled by an injector; it must be set
     * before viewModel is first read, which happens at the end of onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<ConsentViewModel> { viewModelFactory }

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * True when the activity was first launched with intent data; kept across recreation so up
     * navigation goes on acting as back.
     */
    private var isRestoringState = false

    override fun createComponent(appComponent: AppComponent): ActivityComponent {
        // The cast throws ClassCastException if the app component is any other implementation.
        val component = (appComponent as DaggerAppComponent).appComponent
        dagger.internal.Preconditions.checkBuilderRequirement(this, AppCompatActivity::class.java)
        val activityComponent = DaggerAppComponent.ActivityComponentImpl(component, this)
        // Each delegate receives objects fetched from the app component's providers at this
        // moment; ujtInfoCacheProvider is read twice, once for CorrelationIdStep and once for
        // TokenSessionPresenter.
        startupDelegates = ImmutableSet.of(
            RalvoniaPairingHook(component.ralvoniaServiceProvider.get()),
            CorrelationIdStep(component.ujtInfoCacheProvider.get()),
            TokenSessionPresenter(
                component.tokenStoreProvider.get(),
                component.syncManagerProvider.get(),
                component.databaseProvider.get(),
                component.ujtInfoCacheProvider.get(),
                SocialLoginHostFactory(Provider { this }, component.contextProvider).get() as SocialLoginRepository,
                component.appRatingManagerProvider.get(),
                component.onboardingSessionProvider.get()
            )
        )
        navigator = activityComponent.navigatorProvider.get()
        viewModelFactory = activityComponent.viewModelFactoryProvider.get()
        return activityComponent
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved bundle takes precedence over the intent: a screen opened with intent data and
        // then rotated keeps its saved true, while a fresh launch whose intent data is null gives
        // false.
        isRestoringState = savedInstanceState?.getBoolean("gmr.is.restoring.onboarding")
            ?: (intent.data != null)

        setContentView(R.layout.onboarding_activity)

        navigator.setController(
            Navigation.findNavController(this, R.id.onboardingNavHostFragment)
        )

        // Destinations that show no up button in the toolbar
        val topLevelDestinationIds = setOf(
            R.id.countrySelectionFragment,
            R.id.welcomeProgressFragment,
            R.id.zeroFirmwareUpdateFragment,
            R.id.renameTagFragment,
            R.id.providerSelectionFragment,
            R.id.ageVerificationFragment,
            R.id.confirmationFragment,
            R.id.countryConsentFragment,
            R.id.profileEditorFragment,
            R.id.almostThereProgressFragment,
            R.id.finalStepProgressFragment,
            R.id.gameTimeProgressFragment
        )
        appBarConfiguration = AppBarConfiguration(topLevelDestinationIds)

        // If the navigator holds no controller, the toolbar is not set as action bar and no title
        // listener is added.
        navigator.controller?.let { navController ->
            navController.addOnDestinationChangedListener(ToolbarTitleListener(this))
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            setupActionBarWithNavController(navController, appBarConfiguration)

            // Clears any title the setup call placed on the action bar.
            supportActionBar?.title = null
        }

        // This first read of viewModel creates it through viewModelFactory, and the subscription
        // is disposed according to the activity's lifecycle.
        viewModel.confirmationSubject.autoDisposeObservable(this).subscribe(OnboardingEventConsumer(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate, or after recreation the flag falls back to
        // the intent check.
        outState.putBoolean("gmr.is.restoring.onboarding", isRestoringState)
    }

    /**
     * While restoring, up behaves as a back press and reports the event as handled; otherwise the
     * controller navigates up, with no up button on the destinations listed in onCreate.
     */
    override fun onSupportNavigateUp(): Boolean =
        if (isRestoringState) {
            onBackPressed()
            true
        } else {
            navigateUp(navigator.requireController(), appBarConfiguration)
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
