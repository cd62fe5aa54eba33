/*
 * Name predicate that accepts every name, whatever its content.
 */
package app.onboarding.pairing

object AcceptAllNames : (String) -> Boolean {
  override fun invoke(name: String) = true
}
