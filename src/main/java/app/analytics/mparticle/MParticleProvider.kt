/*
 * Sends app analytics to mParticle. init configures the SDK, registers an attribution callback
 * that flags first launches and opens deferred deep links, and starts the SDK later on the main
 * thread. setUserAttributes copies attributes onto the current identity and logs the user in.
 * logEvent turns purchases into commerce events and everything else into generic events. Calls
 * that run before the posted start find no instance, and their null-safe calls do nothing.
 */
package app.analytics.mparticle

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import app.analytics.LaunchState
import app.analytics.provider.AnalyticsProvider
import app.event.AttributedEvent
import app.event.ScreenEvent
import app.event.purchase.PurchaseCompletedEvent
import app.event.user.LoginEvent
import com.mparticle.AttributionError
import com.mparticle.AttributionListener
import com.mparticle.AttributionResult
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.commerce.CommerceEvent
import com.mparticle.commerce.Product
import com.mparticle.commerce.TransactionAttributes
import com.mparticle.identity.BaseIdentityTask
import com.mparticle.identity.IdentityApiRequest

class MParticleProvider(
    private val apiKey: String,
    private val apiSecret: String,
    private val sessionTimeout: Int
) : AnalyticsProvider {


    /**
     * Logging is off and a BaseIdentityTask is set. MParticle.getInstance() can still be null
     * right after this returns, because start is posted.
     */
    override fun init(application: Application) {
        val newOptions = MParticleOptions.builder(application.applicationContext)
            .credentials(apiKey, apiSecret)
            .sessionTimeout(sessionTimeout)
            .logLevel(MParticle.LogLevel.NONE)
            .identifyTask(BaseIdentityTask())
            .attributionListener(object : AttributionListener {
                override fun onResult(result: AttributionResult) {
                    // A null parameters bundle or a missing key makes the nullable equals return
                    // false, so only the exact string "true" counts. postValue is used because,
                    // unlike setValue, it is allowed from any thread.
                    if (result.parameters?.getString("is_first_launch").equals("true")) {
                        LaunchState.firstLaunch.postValue(true)
                    }
                    var context = application.applicationContext

                    // Open the deferred deep link on the first launch
                    if (result.parameters?.getString("is_first_launch").equals("true")) {
                        // On a first launch, an af_dp value that is present is parsed as a URI and
                        // opened. NEW_TASK is needed because the application context is not an
                        // activity.
                        result.parameters?.getString("af_dp")?.let { deeplink ->
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(deeplink)
                                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }
                    }
                }

                override fun onError(error: AttributionError) {

                }
            })
        // Development environment outside production builds
        if ("production" != "production") {
            newOptions.environment(MParticle.Environment.Development)
        }

        val options = newOptions.build()
        // Once the SDK has started, the shouldHandleDeferredDeepLink preference is set false;
        // apply writes it asynchronously.
        Handler(Looper.getMainLooper()).post {
            MParticle.start(options)

            val pref = PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
            val editor = pref.edit()
            editor.putBoolean("shouldHandleDeferredDeepLink", false)
            editor.apply()
        }
    }

    override fun setUserAttributes(userAttributes: AttributedEvent) {
        // If there is no instance or no current user, no attribute is set. Null values are stored
        // as empty strings.
        val currentUser = MParticle.getInstance()?.Identity()?.currentUser
        for (entry in userAttributes.attributes.entries) {
            currentUser?.setUserAttribute(entry.key, entry.value ?: "")
        }

        // Only a LoginEvent with LOGGED_IN status triggers an identity login, with euci as the
        // customer id.
        when (userAttributes) {
            is LoginEvent -> {
                if (userAttributes.loginStatus == LoginEvent.LoginStatus.LOGGED_IN) {
                    val request = IdentityApiRequest.withEmptyUser()
                        .customerId(userAttributes.euci)
                        .build()
                    MParticle.getInstance()?.Identity()?.login(request)
                }
            }
        }
    }

    /**
     * Any exception while building or logging the event is caught and dropped.
     */
    override fun logEvent(event: ScreenEvent) {
        try {
            if (event is PurchaseCompletedEvent) {

                // The unit price is price divided by quantity, so price 30.0 with quantity 3 gives
                // 10.0. A null product list becomes empty.
                val products: List<Product> = event.products.orEmpty().map {
                    Product.Builder(it.name, it.eanCode, it.price / it.quantity.toDouble())
                        .quantity(it.quantity.toDouble())
                        .customAttributes(it.customAttributes)
                        .build()
                }

                val transaction = TransactionAttributes(event.orderId)

                // first() throws on an empty product list; the catch then drops the purchase.
                val mParticleEvent = CommerceEvent.Builder(
                    Product.PURCHASE,
                    products.first()
                )
                    .transactionAttributes(transaction)
                    .products(products)
                    .currency(event.orderCurrency)
                    .customAttributes(event.customAttributes)
                    .build()

                MParticle.getInstance()?.logEvent(mParticleEvent)
            } else {
                val mParticleEvent = MPEvent.Builder(event.eventName, MParticle.EventType.Other)
                    .info(event.customAttributes).build()
                MParticle.getInstance()?.logEvent(mParticleEvent)
            }
        } catch (e: Exception) {
        }

    }

    override fun toString(): String {
        return "mParticle"
    }
}
