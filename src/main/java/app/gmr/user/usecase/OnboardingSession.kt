/*
 * Defines the state an onboarding flow reads and writes: units, country code, current step and
 * personalization data. Each setter stores what its matching getter returns. Country config and
 * link status have getters only, and finish and clear end or reset the session.
 */
package app.gmr.user.usecase

import app.country.CountryConfig
import app.country.DistanceUnit
import app.country.HeightUnit
import app.country.WeightUnit
import app.personalization.PersonalizationData

/**
 * Setters pair one to one with getters.
 */
interface OnboardingSession {
    fun getHeightUnit(): HeightUnit
    fun getWeightUnit(): WeightUnit
    fun getOnboardingStep(): OnboardingStep
    fun getPersonalizationData(): PersonalizationData
    fun getCountryCode(): String
    fun getDistanceUnit(): DistanceUnit
    /**
     * Speed is typed as DistanceUnit, the same type as the distance unit, so both getters return
     * values of one enum.
     */
    fun getSpeedUnit(): DistanceUnit
    fun getCountryConfig(): CountryConfig

    fun setHeightUnit(heightUnit: HeightUnit)
    fun setWeightUnit(weightUnit: WeightUnit)
    fun setOnboardingStep(onboardingStep: OnboardingStep)
    fun setPersonalizationData(personalizationData: PersonalizationData)
    fun setCountryCode(countryCode: String)
    fun setDistanceUnit(distanceUnit: DistanceUnit)
    fun setSpeedUnit(speedUnit: DistanceUnit)

    fun isLinked(): Boolean

    fun finish()

    fun clear()
}
