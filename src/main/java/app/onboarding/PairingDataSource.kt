/*
 * Declares observable display text for birthday, height, weight and gender, plus the profile
 * status and whether the button is enabled.
 */
package app.onboarding

import app.ui.base.StatusModel
import io.reactivex.Observable

interface PairingDataSource {
  fun getBirthdayText(): Observable<String>

  fun getProfileState(): Observable<StatusModel>

  fun getHeightText(): Observable<String>

  fun getWeightText(): Observable<String>

  fun getGenderText(): Observable<String>

  fun isButtonEnabled(): Observable<Boolean>
}
