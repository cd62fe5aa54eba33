package app.startup.presentation

import app.session.StartupState
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class StartupStateForwarder(private val subject: PublishSubject<StartupState>) :
    Consumer<StartupState> {

  /**
   * Relays each state unchanged; nothing is filtered, buffered or transformed.
   */
  override fun accept(result: StartupState) = subject.onNext(result)
}
