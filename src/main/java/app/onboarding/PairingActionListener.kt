/*
 * Declares a single callback, onDone, that implementers receive.
 */
package app.onboarding

interface PairingActionListener {
  fun onDone()
}
