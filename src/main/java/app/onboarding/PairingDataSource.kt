package app.onboarding

import app.ui.base.StatusModel
import io.reactivex.Observable

/**
 * Every value is an Observable, so views subscribe rather than read a snapshot.
 */
interface PairingDataSource {
  fun getDisplayName(): Observable<String>

  fun getProfileState(): Observable<StatusModel>

  fun getUnitLabel(): Observable<String>

  fun getWeightText(): Observable<String>

  fun getHeightText(): Observable<String>

  fun isButtonEnabled(): Observable<Boolean>
}
