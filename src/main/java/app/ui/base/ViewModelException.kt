/*
 * Unchecked error raised when a view model cannot be created.
 */
package app.ui.base

class ViewModelException : RuntimeException {
  constructor(message: String) : super(message)
  constructor(cause: Throwable) : super(cause)
}
