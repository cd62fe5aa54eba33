package app.startup.presentation

import app.session.StartupState
import s.b.c0.Consumer
import s.b.i0.PublishSubject

class StartupStateForwarder(private val subject: PublishSubject<StartupState>) :
    Consumer<StartupState> {

  /**
   * Relays each state unchanged; nothing is filtered, buffered or transformed.
   */
  override fun accept(result: StartupState) = subject.onNext(result)
}
