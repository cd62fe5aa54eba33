package app.account.management

import app.country.Country
import io.reactivex.functions.Function

/** Whether the selected country is China (LogoutViewModel's country flag). */
object IsChinaFactory : Function<Country?, Boolean> {
    override fun apply(country: Country): Boolean = country.countryCode == "CN"
}
