/*
 * Decides at creation whether an age check is needed and publishes the starting state through
 * LiveData. The init block loads the selected country's configuration and reduces it to whether
 * minimumAge is above zero. It sets Unknown when a check is needed and Confirmed otherwise. Errors
 * only reach ErrorLogger and leave the state unset. The subscription is kept in disposables.
 */
package app.consent.ui

import app.consent.domain.AgeVerificationState
import app.country.SelectedCountryUseCase
import app.di.network.Logger
import io.reactivex.rxkotlin.addTo
import app.ui.base.DisposableViewModel
import app.util.executeAction
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class CountryConsentViewModel(
        getCountryConfiguration: SelectedCountryUseCase
): DisposableViewModel() {

    /**
     * This has no value until the configuration arrives, and nothing in this class sets Declined.
     */
    @JvmField val ageVerificationState = MutableLiveData<AgeVerificationState>()

    init{

        disposables.add(
                getCountryConfiguration.executeAction()
                        // an age check is only needed where the country sets a minimum age
                        .map { config -> config.minimumAge > 0 }
                        .subscribe(
                                { ageVerificationRequired ->
                                    if(ageVerificationRequired)
                                        // For example, a minimumAge of 18 gives Unknown, while 0
                                        // or any negative value gives Confirmed. setValue must run
                                        // on the main thread.
                                        ageVerificationState.setValue(AgeVerificationState.Unknown)
                                    else
                                        ageVerificationState.setValue(AgeVerificationState.Confirmed)
                                },
                                ErrorLogger<Any>()
                        )
        )
    }

    class ErrorLogger<T> : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            // The error is logged under the Core category and is not rethrown, so the stream
            // simply ends.
            Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
        }
    }


}
