/*
 * Base fragment that receives the app config, analytics dispatcher and navigator by field
 * injection, and lets subclasses send analytics events through the dispatcher.
 */
package app.ui.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.analytics.events.AnalyticsEvent2
import app.analytics.events.TrackerDispatcher
import com.example.app.core.config.AppConfig
import app.di.ui.router.Navigator
import javax.inject.Inject

abstract class BaseFragment : Fragment {

    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var tracker: TrackerDispatcher
    @Inject
    lateinit var navigator: Navigator

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
    constructor() : super()

    /**
     * Calling this before injection throws, because the lateinit tracker is still unset.
     */
    fun trackEvent(event: AnalyticsEvent2) {
        tracker.trackEvent(event)
    }
}
