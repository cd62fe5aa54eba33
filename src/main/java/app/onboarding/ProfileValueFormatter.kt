/*
 * Turns profile values into display strings. Gender and foot come from string resources, the birth
 * date is a short localized date, and height and weight are snapped to the nearest picker entry
 * and shown with their unit. Each format method that accepts a nullable value returns an empty
 * string for null, so callers can bind the result to text directly.
 */
package app.onboarding

import android.content.Context
import app.gmr.user.usecase.Gender
import com.lorvidex.gmr.R
import org.threeten.bp.LocalDate
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.DecimalStyle
import org.threeten.bp.format.FormatStyle
import java.util.Locale

class ProfileValueFormatter(
  private val context: Context,
  private val weightPickerContext: WeightPickerModelFactory,
  private val heightPickerContext: WeightPickerModel
) {
  fun formatGender(gender: Gender?):String {
    val genderText = when(gender) {
              Gender.Male -> context.getString(R.string.pairing_profile_male)
              Gender.Female -> context.getString(R.string.pairing_profile_female)
              Gender.Other -> context.getString(R.string.pairing_profile_other)
              else -> ""
            }
    return genderText
  }

  /** The dominant foot's label (the settings' profile shows it). */
  fun transform(foot: app.gmr.user.usecase.Foot): String = context.getString(
    if (foot == app.gmr.user.usecase.Foot.Left) R.string.select_stronger_foot_left else R.string.select_stronger_foot_right
  )

  fun formatDate(date:LocalDate?):String {
    // Short localized date using the default locale's digits and separators
    val localDateFormatter = DateTimeFormatterBuilder()
      .appendLocalized(FormatStyle.SHORT, null).toFormatter().withChronology(IsoChronology.INSTANCE)
      .withLocale(Locale.getDefault()).withDecimalStyle(DecimalStyle.of(Locale.getDefault()))
    return date?.format(localDateFormatter) ?: ""
  }

  fun formatHeight(height: Float?): String {
    if (height == null) return ""
    // The height snaps to the nearest picker entry, and the text uses that entry's displayedValue
    // rather than the raw float. The unit is always appended after a space.
    val entry = heightPickerContext.calculateNearestIndex(height)
    val text = heightPickerContext.unit.formatHeight(entry.displayedValue)
    val unitText = context.getText(heightPickerContext.unit.stringResId)
    return "$text $unitText"
  }

  fun formatWeight(weight: Float?): String {
    if (weight == null) return ""
    val entry = weightPickerContext.findClosestEntry(weight)
    var weightText = weightPickerContext.unit.format(entry.displayedValue)
    val unitText = context.getText(weightPickerContext.unit.labelResId)
    // Unlike height, weight gets its unit label only when showLabel is set.
    if(weightPickerContext.unit.showLabel) {
      weightText+= " $unitText"
    }
    return weightText
  }

}
