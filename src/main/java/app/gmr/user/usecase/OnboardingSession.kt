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
    fun getTagInfo(): HeightUnit
    fun getTagState(): WeightUnit
    fun getOnboardingStep(): OnboardingStep
    fun getDevice(): PersonalizationData
    fun getUserName(): String
    fun getPairingSession(): DistanceUnit
    fun getPendingSession(): DistanceUnit
    fun getCountryConfig(): CountryConfig

    fun setTagInfo(tagInfo: HeightUnit)
    fun setTagState(tagState: WeightUnit)
    fun setOnboardingStep(onboardingStep: OnboardingStep)
    fun setDevice(device: PersonalizationData)
    fun setUserName(userName: String)
    fun setSession(sessionId: DistanceUnit)
    fun setPendingSession(sessionId: DistanceUnit)

    fun isLinked(): Boolean

    fun finish()

    fun clear()
}
