/*
 * Hosts the dashboard screens: it wires the bottom navigation and the toolbar to one nav
 * controller and reacts to session signals from a view model. createComponent assigns navigator,
 * viewModelFactory and the startup steps. onCreate then connects the nav controller and toolbar.
 * onStart subscribes to connection and configuration streams with subscriptions tied to this
 * activity's lifecycle. Each destination change reapplies toolbar visibility and status bar
 * colour, so the chrome follows whichever screen is shown.
 */
package com.lorvidex.gmr.dashboard

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.util.autoDisposeObservable
import app.util.autoDisposeSingle
import app.util.emitUnit
import app.util.executeAction as getCountryConfiguration
import app.util.hideKeyboard
import app.error.BaseActivity
import com.app.core.ui.di.ActivityComponent
import app.di.AppComponent
import app.di.AppComponent2 as DaggerAppComponent
import app.di.ui.navigation.BottomNavigationSelector
import app.di.ui.navigation.NavigationItemListener
import app.dashboard.ChatMenuVisibilityConsumer
import app.dashboard.MandatoryUpdateListener
import app.dashboard.NavigationDestinationListener
import app.dashboard.NonDefaultConfigFilter
import app.dashboard.OptionalUpdateListener
import app.dashboard.TagSessionViewModel
import app.startup.presentation.GmrConfigurationStep as ConfigStartupDelegate
import app.device.update.RalvoniaPairingHook as TagStartupDelegate
import app.analytics.AnalyticsStartupDelegate
import com.lorvidex.gmr.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.common.collect.ImmutableSet
import dagger.internal.Preconditions
import java.lang.ref.WeakReference

/**
 * Main activity hosting the dashboard fragments
 */
class DashboardActivity : BaseActivity() {

    /**
     * Assigned in createComponent; the viewModels delegate reads it on first access to viewModel,
     * so an earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val viewModel: TagSessionViewModel by viewModels { viewModelFactory }
    /**
     * Lazy because a context is needed to resolve colours, and that is only ready after the
     * activity is created.
     */
    private val fullscreenStatusColor: Int by lazy { ContextCompat.getColor(this, R.color.dark_grey) }
    private val defaultStatusColor: Int by lazy { ContextCompat.getColor(this, R.color.trueblack) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dashboard_activity)

        // Must run before any requireController call below, since all of them read the controller
        // set here.
        navigator.setController(Navigation.findNavController(this, R.id.dashboardNavHostFragment))

        val bottomNavView = findViewById<BottomNavigationView>(R.id.bottomNavView)
        val navController = navigator.requireController()
        // Item taps drive navigation, and the destination listener moves the selection back. The
        // view is held weakly, so the controller's listener list does not keep the view alive.
        bottomNavView.setOnNavigationItemSelectedListener(NavigationItemListener(navController))
        navController.addOnDestinationChangedListener(
            BottomNavigationSelector(WeakReference(bottomNavView), navController)
        )

        // These destinations are top level: the toolbar shows no Up arrow on them, and navigateUp
        // from them falls through to super.
        appBarConfiguration = setOf(
            R.id.firmwareUpdateFragment,
            R.id.tagOverviewFragment,
            R.id.faqFragment,
            R.id.chatFragment,
            R.id.statisticFragment,
            R.id.settingsFragment
        ).let { AppBarConfiguration(it) }
        // Applies the toolbar state for the destination already shown when the activity is
        // created.
        navigator.requireController().currentDestination?.let { updateToolbarForDestination(it) }

        navigator.requireController().addOnDestinationChangedListener(NavigationDestinationListener(this))
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = null
        setupActionBarWithNavController(navigator.requireController(), appBarConfiguration)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUserTrigger.emitUnit()
    }

    override fun onStart() {
        super.onStart()

        // Both signals are dropped while the firmware update screen is current, so update prompts
        // cannot open on top of it.
        viewModel.connectedSignal
            .filter { notInFirmwareUpdate() }
            .autoDisposeObservable(this)
            .subscribe(MandatoryUpdateListener(this))

        viewModel.disconnectedSignal
            .filter { notInFirmwareUpdate() }
            .autoDisposeObservable(this)
            .subscribe(OptionalUpdateListener(this))

        // The configuration result is mapped through NonDefaultConfigFilter, and the consumer uses
        // it to set the chat menu's visibility.
        getCountryConfiguration(viewModel.getCountryConfiguration)
            .map(NonDefaultConfigFilter.INSTANCE)
            .autoDisposeSingle(this)
            .subscribe(ChatMenuVisibilityConsumer(this))
    }

    override fun onSupportNavigateUp(): Boolean {
        (currentFocus ?: View(this)).hideKeyboard()
        return navigator.requireController().navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun notInFirmwareUpdate(): Boolean {
        // Also true when no destination is current yet, because the null id differs from the
        // fragment id.
        return navigator.requireController().currentDestination?.id != R.id.firmwareUpdateFragment
    }

    fun updateToolbarForDestination(currentDestination: NavDestination) {
        when (currentDestination.id) {
            // These screens get no toolbar and the dark status bar colour.
            R.id.statisticFragment,
            R.id.metricsFilterFragment,
            R.id.metricsRulesFragment,
            R.id.tagOverviewFragment -> {
                findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                window.statusBarColor = fullscreenStatusColor
            }
            else -> {
                findViewById<Toolbar>(R.id.toolbar).title = null
                // For example, on chatFragment the toolbar is hidden but the status bar still
                // takes the default colour; any other destination shows the toolbar with no title.
                findViewById<Toolbar>(R.id.toolbar).visibility =
                    if (currentDestination.id == R.id.chatFragment) View.GONE else View.VISIBLE
                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(defaultStatusColor)
                window.statusBarColor = defaultStatusColor
            }
        }
    }

    /**
     * Builds the dashboard component from the root component and fills the activity's injected
     * fields by hand. These are navigator, viewModelFactory and startupDelegates. It must run
     * before onCreate reads navigator and before viewModel is first used.
     */
    override fun createComponent(appComponent: AppComponent): ActivityComponent {
        val root = (appComponent as DaggerAppComponent).appComponent
        Preconditions.checkBuilderRequirement(this, AppCompatActivity::class.java)
        val component = DaggerAppComponent.DashboardComponentImpl(root, this)

        // The startup steps are built by hand from the root component's providers. The tag
        // repository and the view model connect the tag and schedule its sync (no steps of their own).
        val tagStartupDelegate = TagStartupDelegate(root.ralvoniaServiceProvider.get())
        val configStartupDelegate = ConfigStartupDelegate(root.loadConfigUseCaseProvider.get())
        val analyticsStartupDelegate = AnalyticsStartupDelegate(
            root.getUserUseCaseProvider.get(),
            root.trackerDispatcherProvider.get()
        )

        // The set holds the four startup steps in insertion order.
        startupDelegates = ImmutableSet.of(
            tagStartupDelegate,
            configStartupDelegate,
            analyticsStartupDelegate,
            component.tokenSessionStepProvider.get()
        )
        navigator = component.navigatorProvider.get()
        this.viewModelFactory = component.viewModelFactoryProvider.get()
        return component
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
