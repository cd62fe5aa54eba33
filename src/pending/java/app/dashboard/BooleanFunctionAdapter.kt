package app.dashboard

import q.s.a0.c.b_2

/**
 * Each a() call invokes the wrapped function anew; nothing is cached.
 */
private class BooleanFunctionAdapter(private val function: () -> Boolean) : b_2 {
  override fun a(): Boolean = function.invoke()
}
