package com.lorvidex.gmr

import android.app.Application
import androidx.work.Configuration
import app.di.AppComponent2
import app.di.ServiceLocator
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * The application: loads the time-zone rules of the date library and builds the app component
 * before any activity is created. WorkManager starts on its first use with the app's configuration.
 */
class GmrApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        ServiceLocator.appComponent = AppComponent2(this)
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
