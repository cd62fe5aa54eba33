package com.lorvidex.gmr

import android.app.Application
import androidx.work.Configuration
import app.di.AppComponent2
import app.di.ServiceLocator
import app.di.network.ServerOverride
import app.log.LogLevel
import app.log.Logger
import app.log.aws.AwsLogDestination
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * The application: loads the time-zone rules of the date library and builds the app component
 * before any activity is created. WorkManager starts on its first use with the app's configuration: the sync workers made by
 * the app component's worker factory.
 */
class GmrApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        ServiceLocator.appComponent = AppComponent2(this)
        // Errors and log-file records go to the remote log endpoint (placeholder key, as the SDK's API keys have).
        Logger.addDestination(AwsLogDestination(ServerOverride.url(LOG_ENDPOINT), LOG_API_KEY), LogLevel.ERROR)
    }

    companion object {
        private const val LOG_ENDPOINT = "https://logs.example/v1/logs"
        private const val LOG_API_KEY = "gmr-logs-api-key"
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setWorkerFactory((ServiceLocator.appComponent as AppComponent2).workerFactoryProvider.get())
        .build()
}
