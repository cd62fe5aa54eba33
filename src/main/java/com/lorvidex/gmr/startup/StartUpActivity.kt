package com.lorvidex.gmr.startup

import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import com.lorvidex.gmr.R
import app.device.update.RalvoniaPairingHook
import app.startup.presentation.CorrelationIdStep
import app.error.BaseActivity
import com.app.core.ui.di.ActivityComponent
import app.di.AppComponent
import app.di.AppComponent2
import com.google.common.collect.ImmutableSet

class StartUpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.startup_activity)
        navigator.setController(Navigation.findNavController(this, R.id.nav_host_fragment))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later getIntent calls then return the newest intent, not the one that first launched the
        // activity.
        setIntent(intent)
    }

    override fun createComponent(appComponent: AppComponent): ActivityComponent {
        // Assumes the app component is an AppComponent2; its rootComponent backs the new
        // subcomponent.
        val component:AppComponent2 = (appComponent as AppComponent2).rootComponent
        return AppComponent2.WelcomeSplashSubcomponent(component, this).also {
            // Fills the activity's dependencies from the new subcomponent
            val delegate = RalvoniaPairingHook(component.ralvoniaServiceProvider.get())
            // The SDK start and the log correlation id run as startup delegates.
            startupDelegates = ImmutableSet.of(delegate, CorrelationIdStep(component.ujtInfoCacheProvider.get()))
            // navigator is set here and read in onCreate, so this has to run before
            // setController.
            navigator = it.navigatorProvider.get()
        }
    }
}
