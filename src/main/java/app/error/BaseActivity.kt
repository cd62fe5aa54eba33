package app.error

import android.os.Bundle
import androidx.annotation.CallSuper
import app.di.AppComponent
import app.di.AppFactory
import app.di.ServiceLocator
import app.di.ui.router.Navigator
import app.startup.presentation.StartupStep
import app.util.autoDisposeObservable
import javax.inject.Inject
import io.reactivex.Observable

/**
 * Base implementation of an [Activity] containing startup steps.
 */
abstract class BaseActivity :
    androidx.appcompat.app.AppCompatActivity() {

    /**
     * Holds the dependency injection container of this activity.
     */
    lateinit var daggerComponent: AppFactory

    /**
     * Set of delegates to be executed in order to complete application initialization.
     */
    @Inject
    lateinit var startupDelegates: MutableSet<StartupStep>

    @Inject
    lateinit var navigator: Navigator

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate so the component already exists during it. startupDelegates
        // must be injected before the next lines run, or reading it throws.
        this.daggerComponent = createComponent(ServiceLocator.appComponent)
        super.onCreate(savedInstanceState)

        // Every delegate is prepared before error events are subscribed and before any run call.
        startupDelegates.forEach { it.prepare(this) }

        // Error events from all delegates feed one FailureDialogConsumer tied to this activity.
        Observable.merge(startupDelegates.map { it.failures })
            .autoDisposeObservable(this)
            .subscribe(FailureDialogConsumer(this))
    }

    @CallSuper
    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so delegates run again each time the activity restarts.
        startupDelegates.forEach { it.run(this) }
    }

    abstract fun createComponent(appComponent: AppComponent): AppFactory
}
