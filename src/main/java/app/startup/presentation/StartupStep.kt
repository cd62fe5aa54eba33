/*
 * Base class for startup steps, each of which implements prepare and run against an activity.
 */
package app.startup.presentation

import com.lorvidex.gmr.core.exception.Failure
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.subjects.PublishSubject

abstract class StartupStep {
  /**
   * PublishSubject, so a failure reaches only the subscribers attached when it is emitted.
   */
  val failures = PublishSubject.create<Failure>()

  abstract fun prepare(activity: AppCompatActivity)

  abstract fun run(activity: AppCompatActivity)
}
