package app.onboarding

import app.ui.base.ViewState
import io.reactivex.Observable

/**
 * Every value is an Observable, so views subscribe rather than read a snapshot.
 */
interface PairingDataSource {
  fun getDisplayName(): Observable<String>

  fun getProfileState(): Observable<ViewState>

  fun getUnitLabel(): Observable<String>

  fun getWeightText(): Observable<String>

  fun getHeightText(): Observable<String>

  fun isButtonEnabled(): Observable<Boolean>
}
