/*
 * Keeps onboarding progress, the chosen country code, the dominant foot and unit choices in
 * SharedPreferences behind the OnboardingSession interface. Enums are stored by ordinal and read
 * back by indexing values(), so reordering an enum changes what stored settings mean, and a stored
 * ordinal past the end throws. Every write goes through apply(), which returns before the disk
 * write completes. finish sets the flag that isLinked reads, and clear drops that flag together
 * with the step, foot and unit keys.
 */
package app.user.data

import android.content.SharedPreferences
import app.country.CountryConfig
import app.country.DistanceUnit
import app.country.HeightUnit
import app.country.WeightUnit
import app.gmr.user.usecase.Foot
import app.gmr.user.usecase.OnboardingSession
import app.gmr.user.usecase.OnboardingStep
import app.personalization.PersonalizationData
import app.personalization.PersonalizationSource
import java.util.Locale

class SharedPrefsUserSettings(private val preferences: SharedPreferences) : OnboardingSession {

  override fun isLinked(): Boolean = preferences.getBoolean(PREFS_ONBOARDING_COMPLETE, false)

  /**
   * The elvis covers the platform-typed null, so callers always get a code, "EN" when none was
   * chosen.
   */
  override fun getCountryCode() = preferences.getString(PREFS_USER_COUNTRY_CODE, "EN") ?: "EN"
  override fun setCountryCode(countryCode: String) =
    preferences.edit().putString(PREFS_USER_COUNTRY_CODE, countryCode).apply()

  override fun setOnboardingStep(step: OnboardingStep) =
    preferences.edit().putInt(PREF_ONBOARDING_STEP, step.ordinal).apply()

  /**
   * With nothing stored, ordinal 0 gives the first step.
   */
  override fun getOnboardingStep() =
    OnboardingStep.values()[preferences.getInt(PREF_ONBOARDING_STEP, 0)]

  override fun setPersonalizationData(personalizationData: PersonalizationData) {
    preferences.edit().apply {
      // A null foot removes the key rather than storing a value, so getPersonalizationData reads
      // the -1 default and returns null.
      if (personalizationData.dominantFoot == null) {
        remove(PREF_DEVICE)
      } else {
        putInt(PREF_DEVICE, personalizationData.dominantFoot.ordinal).apply()
      }
      apply()
    }
  }

  override fun getPersonalizationData(): PersonalizationData {
    // -1 marks "no foot stored"; only the foot is restored, and every other field comes back null
    // with a Local source.
    val device = preferences.getInt(PREF_DEVICE, -1).let { deviceOrdinal ->
      if (deviceOrdinal >= 0) Foot.values()[deviceOrdinal] else null
    }

    return PersonalizationData(null, device, null, null, null, PersonalizationSource.Local, false)
  }

  override fun setHeightUnit(heightUnit: HeightUnit) =
    preferences.edit().putInt(PREF_UNIT_HEIGHT, heightUnit.ordinal).apply()

  /**
   * Unset height and weight units fall back to ordinal 0, the first enum value, unlike the
   * locale-based length defaults.
   */
  override fun getHeightUnit() = HeightUnit.values()[preferences.getInt(PREF_UNIT_HEIGHT, 0)]

  override fun setWeightUnit(weightUnit: WeightUnit) =
    preferences.edit().putInt(PREF_UNIT_WEIGHT, weightUnit.ordinal).apply()

  override fun getWeightUnit() = WeightUnit.values()[preferences.getInt(PREF_UNIT_WEIGHT, 0)]

  override fun setDistanceUnit(lengthUnit: DistanceUnit) =
    preferences.edit().putInt(PREF_UNIT_DISTANCE, lengthUnit.ordinal).apply()

  /**
   * Distance and speed share readLengthUnit, so both fall back to the same locale rule.
   */
  override fun getDistanceUnit() = readLengthUnit(PREF_UNIT_DISTANCE)

  override fun setSpeedUnit(lengthUnit: DistanceUnit) =
    preferences.edit().putInt(PREF_UNIT_SPEED, lengthUnit.ordinal).apply()

  override fun getSpeedUnit() = readLengthUnit(PREF_UNIT_SPEED)

  /**
   * The chosen country code with the device language; the country's site id is its code in lower
   * case.
   */
  override fun getCountryConfig(): CountryConfig {
    val countryCode = getCountryCode()
    // A stored code "DE" gives the site id "de" alongside the device language.
    return CountryConfig(Locale.getDefault().language, countryCode.lowercase(Locale.ROOT), countryCode, CHANNEL)
  }

  /**
   * The country code is not removed, so a cleared session keeps the chosen country.
   */
  override fun clear() = preferences.edit().apply {
    remove(PREF_ONBOARDING_STEP)
    remove(PREFS_ONBOARDING_COMPLETE)
    remove(PREF_DEVICE)
    remove(PREF_UNIT_HEIGHT)
    remove(PREF_UNIT_WEIGHT)
    remove(PREF_UNIT_DISTANCE)
    remove(PREF_UNIT_SPEED)
  }.apply()

  /**
   * After this, isLinked returns true until clear removes the flag.
   */
  override fun finish() = preferences.edit().putBoolean(PREFS_ONBOARDING_COMPLETE, true).apply()

  // Without a stored choice, US and GB default to miles, everyone else to kilometres.
  private fun readLengthUnit(pref: String): DistanceUnit = if (preferences.contains(pref)) {
    // The contains check separates a stored ordinal 0 from no choice at all.
    DistanceUnit.values()[preferences.getInt(pref, 0)]
  } else {
    // A device locale of en_GB yields Mile even before the user picks anything.
    val country = Locale.getDefault().country
    if (country == "US" || country == "GB") DistanceUnit.Mile else DistanceUnit.Kilometre
  }

  companion object {
    private const val PREFS_USER_COUNTRY_CODE = "gmr_chosen_country_code"
    private const val PREF_ONBOARDING_STEP = "gmr_onboarding_step"
    /**
     * Existing installs hold the completion flag under this exact text, so changing it makes
     * isLinked read false for them.
     */
    private const val PREFS_ONBOARDING_COMPLETE = "gmr_onboaring_complete"
    private const val PREF_DEVICE = "gmr_onboarding_dominant_foot"
    private const val PREF_UNIT_HEIGHT = "gmr_unit_height"
    private const val PREF_UNIT_WEIGHT = "gmr_unit_weight"
    private const val PREF_UNIT_DISTANCE = "gmr_unit_distance"
    private const val PREF_UNIT_SPEED = "gmr_unit_speed"
    private const val CHANNEL = "android"
  }
}
