package app.account.management

/**
 * Running it has no effect and changes no state.
 */
private class EmptyAction : s.b.c0.a {

  override fun run() = Unit
}
